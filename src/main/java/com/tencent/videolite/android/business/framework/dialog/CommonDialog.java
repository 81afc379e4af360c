/*
 * Wraps an AlertDialogController around the dialog's own window, and its Builder collects title,
 * message, buttons, styling, priority and cancel settings into the controller's AlertParams. build
 * copies those params into a fresh dialog's controller, then sets priority, dimming and the
 * cancel, dismiss and key listeners; show builds and shows in one call. The controller installs
 * its content only when onCreate runs, on the first show, and onCreate also applies dimming, so
 * dimBackground must be set before that first show. Show and dismiss reach DialogCallbackManager
 * only when the showing state actually changed.
 */
package com.tencent.videolite.android.business.framework.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.label.view.AlertDialogController;
import app.label.view.DialogCallback;
import app.label.view.DialogCallbackManager;

/**
 * The app's common alert dialog: title, message, up to three buttons and an optional custom view,
 * laid out by AlertDialogController. It keeps CommonPriorityDialog's priority rules, and every show
 * and dismiss is dispatched to DialogCallbackManager (0 show, 1 dismiss).
 */
public class CommonDialog extends CommonPriorityDialog implements DialogCallback {

    /**
     * Created in every constructor from the dialog's own window, so it already exists when
     * Builder.build applies params to it.
     */
    public final AlertDialogController controller;
    /**
     * Read only once, in onCreate. Builder.build copies the Builder's flag here.
     */
    public boolean dimBackground;

    public CommonDialog(Context context) {
        super(context);
        controller = new AlertDialogController(getContext(), this, getWindow());
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        controller = new AlertDialogController(getContext(), this, getWindow());
    }

    public CommonDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        controller = new AlertDialogController(getContext(), this, getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, on the first show, so the controller lays out whatever params
        // were applied before it.
        controller.installContent();
        // The dim flag is only ever added, and only at creation. Changing dimBackground after the
        // first show has no effect.
        if (dimBackground && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps the Dialog's window title and the controller's title view in step.
        super.setTitle(title);
        controller.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        controller.setMessage(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the controller claims are consumed here and never reach Dialog's default key
        // handling.
        if (controller.shouldInterceptKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        // A show refused by priority or by a finishing activity is not reported.
        if (isShowing()) {
            DialogCallbackManager.getInstance().dispatch(this, 0);
        }
    }

    @Override
    public void dismiss() {
        // The state is read before super.dismiss because afterwards it is gone. A dismiss on a
        // dialog that was not showing, or one that leaves it still showing, dispatches nothing.
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing && !isShowing()) {
            DialogCallbackManager.getInstance().dispatch(this, 1);
        }
    }

    /**
     * Runs the caller's button listener, then closes the dialog.
     */
    public static class DismissingClickListener implements DialogInterface.OnClickListener {
        /**
         * May be null; onClick then only dismisses.
         */
        public final DialogInterface.OnClickListener listener;

        public DismissingClickListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            // For a CommonDialog this goes through its overridden dismiss, so the dismiss callback
            // is dispatched too.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Button ids are DialogInterface's: BUTTON_NEGATIVE fills the controller's first (left) slot,
     * BUTTON_POSITIVE the second and BUTTON_NEUTRAL the third.
     */
    public static class Builder {
        /**
         * Holds the context the int-resource overloads use to resolve text, plus all the content
         * build later copies into the dialog's controller.
         */
        public final AlertDialogController.AlertParams params;
        /**
         * Passed to setPriority in build; 0 unless set.
         */
        public int priority;
        public boolean dismissOnButtonClick;
        public boolean dimBackground;

        public Builder(Context context) {
            params = new AlertDialogController.AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(params.context.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(params.context.getText(messageId));
        }

        /**
         * Only the three DialogInterface ids are accepted; any other, such as 1, throws
         * IllegalArgumentException. A second call with the same id replaces both the text and the
         * listener.
         */
        public Builder setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
            switch (whichButton) {
                case DialogInterface.BUTTON_NEGATIVE:
                    params.button1Text = text;
                    params.button1Listener = listener;
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    params.button2Text = text;
                    params.button2Listener = listener;
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    params.button3Text = text;
                    params.button3Listener = listener;
                    break;
                default:
                    throw new IllegalArgumentException("Button does not exist");
            }
            return this;
        }

        public Builder setButton(int whichButton, int textId, DialogInterface.OnClickListener listener) {
            return setButton(whichButton, params.context.getText(textId), listener);
        }

        /**
         * Text color (a color resource id) of a button.
         */
        public Builder setButtonStyle(int whichButton, int colorRes) {
            // Unlike setButton, this setter and the two below silently ignore an unknown button
            // id.
            switch (whichButton) {
                case DialogInterface.BUTTON_NEGATIVE:
                    params.button1TextColor = colorRes;
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    params.button2TextColor = colorRes;
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    params.button3TextColor = colorRes;
                    break;
                default:
                    break;
            }
            return this;
        }

        /**
         * Background color (a color resource id) of a button.
         */
        public Builder setButtonAttr(int whichButton, int colorRes) {
            switch (whichButton) {
                case DialogInterface.BUTTON_NEGATIVE:
                    params.button1BgColor = colorRes;
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    params.button2BgColor = colorRes;
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    params.button3BgColor = colorRes;
                    break;
                default:
                    break;
            }
            return this;
        }

        /**
         * Typeface style of a button's text, e.g. Typeface.BOLD (1).
         */
        public Builder setButtonColor(int whichButton, int typefaceStyle) {
            switch (whichButton) {
                case DialogInterface.BUTTON_NEGATIVE:
                    params.button1Typeface = typefaceStyle;
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    params.button2Typeface = typefaceStyle;
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    params.button3Typeface = typefaceStyle;
                    break;
                default:
                    break;
            }
            return this;
        }

        /**
         * Button layout: 1 puts the buttons in one row, any other value in a column.
         */
        public Builder setViewRes(int buttonLayoutMode) {
            params.buttonLayoutMode = buttonLayoutMode;
            return this;
        }

        /**
         * Show priority of the dialog, one of CommonPriorityDialog's PRIORITY_* values (0: none).
         */
        public Builder setHeaderRes(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Horizontal gravity of the message text, e.g. Gravity.CENTER.
         */
        public Builder setIcon(int messageGravity) {
            params.messageGravity = messageGravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnButtonClick(boolean dismissOnButtonClick) {
            this.dismissOnButtonClick = dismissOnButtonClick;
            return this;
        }

        public Builder setDimBackground(boolean dimBackground) {
            this.dimBackground = dimBackground;
            return this;
        }

        /**
         * Custom content view with its own padding in pixels.
         */
        public Builder setView(View view, int left, int top, int right, int bottom) {
            // Each call replaces any earlier custom view and its padding.
            params.customView = view;
            params.useCustomPadding = true;
            params.customPaddingLeft = left;
            params.customPaddingTop = top;
            params.customPaddingRight = right;
            params.customPaddingBottom = bottom;
            return this;
        }

        /**
         * build fills whatever this returns, so overriding it swaps in a CommonDialog subclass
         * while keeping every Builder setting.
         */
        public CommonDialog newDialog() {
            return new CommonDialog(params.context);
        }

        public CommonDialog build() {
            // Null listeners are wrapped too, so every button closes the dialog. Resetting the
            // flag stops a later build from wrapping the already wrapped listeners a second time.
            if (dismissOnButtonClick) {
                params.button1Listener = new DismissingClickListener(params.button1Listener);
                params.button2Listener = new DismissingClickListener(params.button2Listener);
                params.button3Listener = new DismissingClickListener(params.button3Listener);
                dismissOnButtonClick = false;
            }
            CommonDialog dialog = newDialog();
            // The controller receives all content now but lays it out later, in onCreate.
            params.apply(dialog.controller);
            dialog.setPriority(priority);
            dialog.dimBackground = dimBackground;
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            // Each listener is set only when one was given, so a null leaves the dialog's own
            // setting untouched.
            if (params.cancelListener != null) {
                dialog.setOnCancelListener(params.cancelListener);
            }
            if (params.dismissListener != null) {
                dialog.setOnDismissListener(params.dismissListener);
            }
            if (params.keyListener != null) {
                dialog.setOnKeyListener(params.keyListener);
            }
            return dialog;
        }

        public CommonDialog show() {
            // Returns the dialog even when the show was refused, so callers can check isShowing.
            CommonDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
