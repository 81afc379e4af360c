/*
 * Shows and dismisses an alert dialog only while its context resolves to an Activity that is not
 * finishing, and arbitrates between dialogs by an integer priority. A static list of weak
 * references records the prioritized dialogs that have been shown. When show() is called, it
 * refuses if any live entry has a higher priority, dismisses live entries with a lower one, then
 * adds itself. A forwarder installed as the real dismiss listener at construction removes the
 * dismissed dialog from that list and then calls the listener given to setOnDismissListener.
 * Priority 0 skips the list entirely.
 */
package com.tencent.videolite.android.business.framework.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportAlertDialog;

import app.log.api.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommonPriorityDialog extends ReportAlertDialog implements DialogInterface {

    // 联通免流优先级
    public static final int PRIORITY_UNICOM_FREE = 1;
    // 星耀主题优先级
    public static final int PRIORITY_STAR_THEME = 2;
    // 3G下载提醒优先级
    public static final int PRIORITY_3G_DOWNLOAD = 3;
    // 应用升级优先级
    public static final int PRIORITY_APP_UPDATE = 4;
    // 升级引导优先级
    public static final int PRIORITY_UPGRADE_GUIDE = 5;
    // 隐私协议优先级
    public static final int PRIORITY_PIIVATE_PROTOCOL = 6;
    // 强制升级优先级 最高，可以打断其他弹框
    public static final int PRIORITY_FORCE_APP_UPDATE = 7;

    public static final String TAG = "CommonPriorityDialog";
    // 全局正在弹出的Dialog
    public static final List<WeakReference<CommonPriorityDialog>> showingDialogList = new ArrayList<>();

    /**
     * Caller's listener, kept here because the base dialog's own listener slot is taken by the
     * forwarder.
     */
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * 0 means no arbitration. Set it before show(), since the value is read only there and by
     * later show() calls of other dialogs.
     */
    public int priority = 0;
    /**
     * Holds only a weak reference back to this dialog, so the listener does not keep the dialog
     * reachable.
     */
    public WeakDismissForwarder listener = new WeakDismissForwarder(this);

    public CommonPriorityDialog(Context context) {
        super(context);
        // Goes through super because the overridden setOnDismissListener only stores into the
        // field and would not install the forwarder.
        super.setOnDismissListener(listener);
    }

    public CommonPriorityDialog(Context context, int themeResId) {
        super(context, themeResId);
        super.setOnDismissListener(listener);
    }

    public CommonPriorityDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        try {
            Context context = getContext();
            // Dialog's getContext() returns a theme wrapper, so one getBaseContext() step is taken
            // to reach the Activity the dialog was built with.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // If the context is not an Activity, the Activity is finishing, or the dialog is not
            // showing, the call does nothing.
            if (context != null && context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    if (isShowing()) {
                        super.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so callers never see a dismiss failure.
            Logger2.logError("DialogException", e, "dismissDialog");
        }
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Called by the forwarder with this dialog as the argument. It does nothing when no listener
     * was set.
     */
    public void onDismiss(DialogInterface dialog) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * 此Dialog show的时候，控制优先级. 根据优先级的高低决定是否弹框
     */
    @Override
    public void show() {
        try {
            Context context = getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != null && context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    // A priority-0 dialog never joins the list, so no other dialog can block it or
                    // dismiss it.
                    if (priority == 0) {
                        super.show();
                    } else {
                        if (showingDialogList != null) {
                            if (showingDialogList.size() > 0) {
                                // 弹出列表中有优先级更高的Dialog时，不能弹出当前的Dialog
                                for (WeakReference<CommonPriorityDialog> showingDialog : showingDialogList) {
                                    // References whose dialog was collected are skipped here and
                                    // pruned later by the forwarder.
                                    CommonPriorityDialog showing = showingDialog.get();
                                    if (showing == null) {
                                        continue;
                                    }

                                    Logger2.logInfo(TAG, "I showingDialog priority=" + showing.priority + ";this priority=" + priority);
                                    // Only a strictly higher listed priority blocks. For example,
                                    // with 5 listed, a new 4 returns here, while a new 5 passes
                                    // on.
                                    if (priority < showing.priority) {
                                        Logger2.logInfo(TAG, "not show showingDialog");
                                        return;
                                    }
                                }

                                // 关闭掉弹出列表中优先级低的Dialog
                                for (WeakReference<CommonPriorityDialog> showingDialog : showingDialogList) {
                                    CommonPriorityDialog showing = showingDialog.get();
                                    if (showing == null) {
                                        continue;
                                    }

                                    Logger2.logInfo(TAG, "II showingDialog priority=" + showing.priority + ";this priority=" + priority);
                                    // Only strictly lower priorities are dismissed, so equal ones
                                    // stay showing together. For example, with 2 and 5 listed, a
                                    // new 5 dismisses the 2 and leaves the 5.
                                    if (priority > showing.priority) {
                                        // dissmiss掉弹出列表中的Dialog
                                        Logger2.logInfo(TAG, "dismiss showingDialog");
                                        showing.dismiss();
                                    }
                                }
                            }

                            // 将自己加入Dialog列表中
                            showingDialogList.add(new WeakReference<CommonPriorityDialog>(this));
                            // The dialog is listed before it is shown, so its priority already
                            // counts for any dialog shown next.
                            super.show();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the dialog may then stay hidden.
            Logger2.logInfo(TAG, e.toString());
        }
    }

    /**
     * 通过弱引用把dismiss事件转发给Dialog
     */
    private static class WeakDismissForwarder implements DialogInterface.OnDismissListener {

        public WeakReference<CommonPriorityDialog> dialogRef;

        public WeakDismissForwarder(CommonPriorityDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // 处理全局dissmiss事件
            if (showingDialogList.size() > 0) {
                // An explicit iterator lets entries be removed while walking the list.
                Iterator<WeakReference<CommonPriorityDialog>> iterator = showingDialogList.iterator();

                while (iterator.hasNext()) {
                    CommonPriorityDialog shownDialog = iterator.next().get();
                    // Drops the entry for the dismissed dialog together with any cleared
                    // references found on the way.
                    if (shownDialog == null || shownDialog.equals(dialog)) {
                        iterator.remove();
                    }
                }
                Logger2.logInfo(TAG, "remove showingDialog = " + (dialog == null ? "" : dialog.getClass().getSimpleName()) + ", size = " + showingDialogList.size());
            }

            CommonPriorityDialog ownerDialog = dialogRef.get();
            if (ownerDialog != null) {
                // The owner is passed as the DialogInterface argument, so the caller's listener
                // receives this dialog.
                ownerDialog.onDismiss(ownerDialog);
            }
        }
    }


}
