/*
 * Holds the dialog's content in public fields that the setters fill before the dialog is shown,
 * and turns them into views only in onCreateView, so the setters change nothing already on screen
 * except setCancelableOutside, which also reaches a live dialog. The layout id travels in the
 * fragment arguments set by create. The three row buttons get click listeners from e.n.e.dialog
 * classes that are given this dialog, while the third button's click is handled inline. The static
 * getters expose the row listeners and the dismiss flag to code outside the class.
 */
package com.tencent.ilive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.videolivekaibo.R;

import e.n.e.dialog.LeftButtonClickListener;
import e.n.e.dialog.MiddleButtonClickListener;
import e.n.e.dialog.RightButtonClickListener;

/**
 * The live pages' message dialog: an optional title, a message and up to three buttons in a row
 * (left, middle, right) plus an optional third button below them. A button shows only when it has
 * text. A click runs the button's listener and then, unless setDismissOnBtnClick(false) was set,
 * dismisses the dialog. Built with create(context, layout) (see e.n.e.dialog.DialogFactory).
 */
public class CustomizedDialog extends DialogFragment {

    /**
     * Argument key under which create stores the layout id; onCreateView reads it back.
     */
    private static final String KEY_LAYOUT = "layout_id";
    /**
     * A color of 0 means the layout's own color is kept, because show skips setTextColor for it; a
     * fully transparent color, which is also 0, cannot be set through these setters.
     */
    private static final int NO_COLOR = 0;

    /**
     * Which button was clicked.
     */
    public enum DialogBtn {
        LEFT,
        MIDDLE,
        RIGHT,
        THIRD
    }

    /**
     * A button's action; the dialog is still open when it runs.
     */
    public interface OnBtnClickListener {
        void onClick(Dialog dialog, DialogBtn btn);
    }

    /**
     * The same listener under the names its callers use.
     */
    public interface OnDialogBtnClickListener extends OnBtnClickListener {
    }

    public interface DialogClickListener extends OnBtnClickListener {
    }

    public interface OnButtonClickListener extends OnBtnClickListener {
    }

    public interface ButtonClickListener extends OnBtnClickListener {
    }

    public interface DialogBtnListener extends OnBtnClickListener {
    }

    public interface ButtonListener extends OnBtnClickListener {
    }

    public interface DialogBtnClickListener extends OnBtnClickListener {
    }

    /**
     * All of these are read once in onCreateView, so they must be set before the dialog's view is
     * built.
     */
    public String titleText;
    public CharSequence message;
    public boolean messageWithoutTitle;
    public String leftText;
    public String middleText;
    public String rightText;
    /**
     * A string resource id; 0 keeps the third button hidden even when thirdButtonEnabled is true.
     */
    public int thirdTextRes;
    public boolean thirdButtonEnabled;
    public OnBtnClickListener leftListener;
    public OnBtnClickListener middleListener;
    public OnBtnClickListener rightListener;
    public OnBtnClickListener thirdListener;
    public boolean dismissOnBtnClick = true;
    public boolean cancelableOutside = true;
    public int titleColor = NO_COLOR;
    public int leftTextColor = NO_COLOR;
    public int middleTextColor = NO_COLOR;
    public int rightTextColor = NO_COLOR;

    /**
     * The layout id is kept in the fragment arguments, where onCreateView looks for it.
     */
    public static CustomizedDialog create(Context context, int layoutId) {
        CustomizedDialog dialog = new CustomizedDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * These getters let code outside the class, such as the row button listeners, reach the
     * listeners and the dismiss flag.
     */
    public static OnBtnClickListener getLeftBtnListener(CustomizedDialog dialog) {
        return dialog.leftListener;
    }

    public static OnBtnClickListener getMiddleBtnListener(CustomizedDialog dialog) {
        return dialog.middleListener;
    }

    public static OnBtnClickListener getRightBtnListener(CustomizedDialog dialog) {
        return dialog.rightListener;
    }

    public static boolean isDismissOnBtnClick(CustomizedDialog dialog) {
        return dialog.dismissOnBtnClick;
    }

    public void setTitleText(String title) {
        titleText = title;
    }

    /**
     * Clears the without-title mode, so whichever of setMessage and setMessageWithoutTitle runs
     * last decides where the message appears.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        messageWithoutTitle = false;
    }

    /**
     * The message alone, in the place of the title row.
     */
    public void setMessageWithoutTitle(CharSequence message) {
        this.message = message;
        // In this mode onCreateView hides the title even when titleText is set.
        messageWithoutTitle = true;
    }

    public void setLeftBtn(String text, OnBtnClickListener listener) {
        leftText = text;
        leftListener = listener;
    }

    public void setMiddleBtn(String text, OnBtnClickListener listener) {
        middleText = text;
        middleListener = listener;
    }

    public void setRightBtn(String text, OnBtnClickListener listener) {
        rightText = text;
        rightListener = listener;
    }

    /**
     * The third button shows only when this is true and setThirdButton gave a nonzero text
     * resource.
     */
    public void setThirdButtonEnabled(boolean enabled) {
        thirdButtonEnabled = enabled;
    }

    public void setThirdButton(int textRes, OnBtnClickListener listener) {
        thirdTextRes = textRes;
        thirdListener = listener;
    }

    public void setDismissOnBtnClick(boolean dismiss) {
        dismissOnBtnClick = dismiss;
    }

    /**
     * A dialog that already exists takes the new value at once; otherwise onCreateDialog applies
     * the field when it builds the dialog.
     */
    public void setCancelableOutside(boolean cancelable) {
        cancelableOutside = cancelable;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    /**
     * Text color of every button.
     */
    public void setButtonTextColor(int color) {
        // A later per-button setter overrides this for its own button; the middle button has no
        // setter of its own.
        leftTextColor = color;
        middleTextColor = color;
        rightTextColor = color;
    }

    public void setButtonColor(int color) {
        setButtonTextColor(color);
    }

    public void setLeftButtonTextColor(int color) {
        leftTextColor = color;
    }

    public void setLeftButtonColor(int color) {
        leftTextColor = color;
    }

    public void setRightButtonTextColor(int color) {
        rightTextColor = color;
    }

    public void setRightButtonColor(int color) {
        rightTextColor = color;
    }

    /**
     * The confirm button is the right one.
     */
    public void setConfirmColor(int color) {
        // Both the confirm color and the right button color set rightTextColor, so whichever is
        // called last wins.
        rightTextColor = color;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature has to run before the dialog gets its content, which happens only
        // after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // Swaps the window's default background for a transparent one, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A dialog without arguments, for example one made with new instead of create, falls back
        // to dialog_simple_layout.
        int layoutId = args != null ? args.getInt(KEY_LAYOUT, R.layout.dialog_simple_layout)
                : R.layout.dialog_simple_layout;
        View root = inflater.inflate(layoutId, container, false);

        // A view id missing from the layout gives null, and show and the null checks below skip
        // it, so a layout may leave parts out.
        TextView title = root.findViewById(R.id.dialog_title);
        TextView msg = root.findViewById(R.id.dialog_msg_text);
        TextView msgWithoutTitle = root.findViewById(R.id.dialog_msg_text_without_title);
        // For example, setTitleText("A") followed by setMessageWithoutTitle("B") shows only "B",
        // in dialog_msg_text_without_title.
        boolean hasTitle = !messageWithoutTitle && !TextUtils.isEmpty(titleText);
        show(title, hasTitle ? titleText : null, titleColor);
        show(msg, messageWithoutTitle ? null : message, NO_COLOR);
        show(msgWithoutTitle, messageWithoutTitle ? message : null, NO_COLOR);

        TextView left = root.findViewById(R.id.dialog_left_btn);
        TextView middle = root.findViewById(R.id.dialog_middle_btn);
        TextView right = root.findViewById(R.id.dialog_right_btn);
        show(left, leftText, leftTextColor);
        show(middle, middleText, middleTextColor);
        show(right, rightText, rightTextColor);
        // Listeners are attached even to buttons that show hid, since a gone view cannot be
        // clicked.
        if (left != null) {
            left.setOnClickListener(new LeftButtonClickListener(this));
        }
        if (middle != null) {
            middle.setOnClickListener(new MiddleButtonClickListener(this));
        }
        if (right != null) {
            right.setOnClickListener(new RightButtonClickListener(this));
        }
        View leftDivider = root.findViewById(R.id.dialog_left_vert_divider);
        if (leftDivider != null) {
            // The left divider needs a left button and at least one button to its right. For
            // example, left and right text with no middle text shows the left divider and hides
            // the right one.
            leftDivider.setVisibility(!TextUtils.isEmpty(leftText)
                    && (!TextUtils.isEmpty(middleText) || !TextUtils.isEmpty(rightText)) ? View.VISIBLE : View.GONE);
        }
        View rightDivider = root.findViewById(R.id.dialog_right_vert_divider);
        if (rightDivider != null) {
            // The right divider separates the middle and right buttons, so it needs text on both.
            rightDivider.setVisibility(!TextUtils.isEmpty(middleText) && !TextUtils.isEmpty(rightText)
                    ? View.VISIBLE : View.GONE);
        }

        TextView third = root.findViewById(R.id.dialog_third_btn);
        if (third != null) {
            if (thirdButtonEnabled && thirdTextRes != 0) {
                third.setText(thirdTextRes);
                third.setVisibility(View.VISIBLE);
                third.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (thirdListener != null) {
                            // The listener runs before the dismiss, so it still gets the open
                            // dialog from getDialog.
                            thirdListener.onClick(getDialog(), DialogBtn.THIRD);
                        }
                        if (dismissOnBtnClick) {
                            // dismissAllowingStateLoss avoids the IllegalStateException that
                            // dismiss throws after the activity has saved its state.
                            dismissAllowingStateLoss();
                        }
                    }
                });
            } else {
                third.setVisibility(View.GONE);
            }
        }
        return root;
    }

    /**
     * Null or empty text hides the view; otherwise the view gets the text, is made visible and
     * takes the color unless the color is NO_COLOR.
     */
    private static void show(TextView view, CharSequence text, int color) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        if (color != NO_COLOR) {
            view.setTextColor(color);
        }
    }
}
