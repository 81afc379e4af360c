/*
 * Dialog base that sends button clicks through Android Messages instead of calling listeners
 * directly. setButton stores one Message per button index, and performClick sends a copy of it and
 * then a dismiss message to mHandler. ButtonHandler treats what -256 as dismissal, so that index
 * is refused, and treats any other what as a button index whose obj is the click listener.
 */
package com.tencent.kaibo.openlive.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import com.tencent.videolite.android.business.framework.dialog.SafeDialog;

import java.lang.ref.WeakReference;

public class BaseConfirmDialog extends SafeDialog {
    /**
     * Keyed by button index; calling setButton again with the same index replaces the earlier
     * message.
     */
    public SparseArray<Message> mMessages = new SparseArray<>();
    public Handler mHandler;

    static final class ButtonHandler extends Handler {
        /**
         * Held weakly, so the handler does not keep the dialog alive; if the dialog is gone the
         * listener receives null.
         */
        public WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // -256 carries the dialog to dismiss; any other value carries the button's click listener
                case -256:
                    ((DialogInterface) msg.obj).dismiss();
                    return;
                default:
                    DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) msg.obj;
                    if (onClickListener != null) {
                        // msg.what is the button index, because setButton obtains the message with
                        // what set to that index.
                        onClickListener.onClick(this.dialogRef.get(), msg.what);
                        return;
                    }
                    return;
            }
        }
    }

    public BaseConfirmDialog(Context context) {
        super(context);
        this.mHandler = new ButtonHandler(this);
    }

    public BaseConfirmDialog(Context context, boolean boolean1, DialogInterface.OnCancelListener onCancelListener) {
        super(context, boolean1, onCancelListener);
        this.mHandler = new ButtonHandler(this);
    }

    public BaseConfirmDialog(Context context, int i) {
        super(context, i);
        this.mHandler = new ButtonHandler(this);
    }

    public void performClick(int i) {
        Message message = this.mMessages.get(i);
        if (message != null) {
            // A copy is sent so the stored message stays reusable for later clicks.
            Message.obtain(message).sendToTarget();
        }
        // Queued after the click message, so when both target mHandler the listener runs before
        // the dialog is dismissed; dismissal happens even when no button is set for this index.
        this.mHandler.obtainMessage(-256, this).sendToTarget();
    }

    @Override
    public void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        // Wraps the listener as a message on mHandler with what equal to the button index.
        setButton(i, charSequence, this.mHandler.obtainMessage(i, onClickListener));
    }

    @Override
    public void setButton(int i, CharSequence charSequence, Message message) {
        // -256 is the handler's dismiss code, so a button stored there would be read as dismissal.
        if (i == -256) {
            throw new IllegalArgumentException("index can't be ButtonHandler.MSG_DISMISS_DIALOG");
        }
        this.mMessages.put(i, message);
    }
}
