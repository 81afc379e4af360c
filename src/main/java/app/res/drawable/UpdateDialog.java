/*
 * Shows an upgrade prompt as a non-cancelable DialogFragment with a title, scrollable content and
 * one or two buttons. Callers fill the public fields through setTitle, setContent, setButtons and
 * setConfirmListener, then call showIn, which shows the dialog only for a FragmentActivity context
 * and only when isValid passes. Once the fragment is shown, onCreateView inflates the layout and
 * onViewCreated calls bindViews, which copies the fields into the views and routes button clicks
 * to the listener. show and showNow log exceptions instead of throwing them, and dismiss allows
 * state loss.
 */
package app.res.drawable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.report.click.ClickReporter;
import app.report.bind.ViewBinder;
import app.trace.Trace;
import e.n.E.a.e.view.DimensionUtils;
import e.n.E.a.e.view.ScreenUtils;

public class UpdateDialog extends DialogFragment {

    public String content;
    public String title;
    /**
     * When true, only the positive button is shown, and isValid does not require negativeText.
     */
    public boolean forceUpdate;
    public String positiveText;
    public String negativeText;
    /**
     * Receives each button click together with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE;
     * isValid refuses to show the dialog while this is null.
     */
    public DialogInterface.OnClickListener listener;

    /**
     * Both checks run before any fragment transaction, so a context that is not a
     * FragmentActivity, or incomplete fields, produce only a trace line and no dialog.
     */
    public void showIn(Context context) {
        if (!(context instanceof FragmentActivity)) {
            Trace.trace(UpgradeConstants.TAG, "", "must show in FragmentActivity");
            return;
        }
        if (!isValid()) {
            Trace.trace(UpgradeConstants.TAG, "", "upgrade info invalid, do not show dialog");
            return;
        }
        show((((FragmentActivity) context).getSupportFragmentManager()), UpgradeConstants.TAG);
    }

    public final void bindViews(View root) {
        View upgradeRoot = root.findViewById(ViewIds.upgrade_root_view);
        // Example at density 3, where 360dp is 1080px: a 1440px screen is wider, so the width is
        // 320dp, or 960px; a 1080px screen is not wider, so the width is 80 percent of it, 864px.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // 320dp on screens wider than 360dp, otherwise 80% of the screen width
        int width = screenWidth > DimensionUtils.dpToPx(360.0F) ?
                DimensionUtils.dpToPx(320.0F) : (int) (screenWidth * 0.8f);
        ScreenUtils.setLayoutSize(upgradeRoot, width, -100);

        TextView upgradeTitle = root.findViewById(ViewIds.upgrade_title_tv);
        upgradeTitle.setText(title);
        TextView upgradeContent = root.findViewById(ViewIds.upgrade_content_tv);
        upgradeContent.setText(content);
        // Lets long content scroll inside its TextView.
        upgradeContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView upgradePositive = root.findViewById(ViewIds.upgrade_positive_tv);
        TextView upgradeNegative = root.findViewById(ViewIds.upgrade_negative_tv);
        upgradePositive.setText(positiveText);
        upgradePositive.setVisibility(View.VISIBLE);
        // Reports the click first and then notifies the listener; this handler does not dismiss
        // the dialog itself.
        upgradePositive.setOnClickListener(v -> {
            ClickReporter.getInstance().reportClick(v);
            listener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        });

        // For a forced update the negative button is hidden and gets no click handler, so with
        // cancelling also turned off in onCreateDialog, the positive button is the only control
        // left.
        if (forceUpdate) {
            upgradeNegative.setVisibility(View.GONE);
        } else {
            upgradeNegative.setText(negativeText);
            upgradeNegative.setVisibility(View.VISIBLE);
            upgradeNegative.setOnClickListener(v -> {
                ClickReporter.getInstance().reportClick(v);
                listener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
            });
        }

    }

    @Override
    public void dismiss() {
        // Uses dismissAllowingStateLoss, so a dismiss after the host has saved its state does not
        // throw.
        super.dismissAllowingStateLoss();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Checks the title, then the content, then the button texts, then the listener; the first
     * failure is traced and ends the check. Example: forceUpdate true with positiveText "OK" and a
     * null negativeText passes, while the same values with forceUpdate false fail at the button
     * check.
     */
    public final boolean isValid() {
        if (TextUtils.isEmpty(title)) {
            Trace.trace(UpgradeConstants.TAG, "", "title must not be null");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            Trace.trace(UpgradeConstants.TAG, "", "content must not be null");
            return false;
        }

        if (forceUpdate) {
            if (TextUtils.isEmpty(positiveText)) {
                Trace.trace(UpgradeConstants.TAG, "", "force text must not be null");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(positiveText) || TextUtils.isEmpty(negativeText)) {
                Trace.trace(UpgradeConstants.TAG, "", "button text must not be null");
                return false;
            }
        }
        if (listener == null) {
            Trace.trace(UpgradeConstants.TAG, "", "listener must not be null");
            return false;
        }
        return true;
    }

    //---------- base ---------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, so the inflated layout and the
        // UpgradeTheme style decide how the dialog looks.
        setStyle(STYLE_NO_FRAME, StyleIds.UpgradeTheme);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        // Blocks cancelling by the back key and by touches outside the dialog, so it closes only
        // through code such as dismiss.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window spans the full width, while bindViews gives the inner root view its own
            // narrower width.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.dialog_upgrade, container, false);
        ViewBinder.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing through a fragment manager can throw, for example after the host has saved its
        // state; any exception becomes a trace line and the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            Trace.trace(UpgradeConstants.TAG, "", Log.getStackTraceString(e));
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            super.showNow(manager, tag);
        } catch (Exception e) {
            Trace.trace(UpgradeConstants.TAG, "", Log.getStackTraceString(e));
        }
    }

    /**
     * For a forced update negativeText is left untouched, so any earlier value stays in place but
     * is neither checked nor shown.
     */
    public void setButtons(boolean forceUpdate, String positiveText, String negativeText) {
        this.forceUpdate = forceUpdate;
        this.positiveText = positiveText;
        if (!this.forceUpdate) {
            this.negativeText = negativeText;
        }
    }

    /**
     * Returns this so that calls can be chained.
     */
    public UpdateDialog setConfirmListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
