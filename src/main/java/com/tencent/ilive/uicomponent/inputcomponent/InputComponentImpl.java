/*
 * Builds the room's chat input box and wires up its controls. initView inflates the input layout
 * into the input slot, caps the text length, wires the send button, hides the cover and, in
 * STYLE_SINGLE_ICON, adds a text icon to the front of the operator bar. showInputCommentMode and
 * hideInputLayout toggle the box and the cover together, and do nothing until initView has set
 * inputRootView. unInit hides the keyboard and drops the callback and adapter but leaves the views
 * attached. The static accessors take the component as an argument and return its fields as they
 * stand.
 */
package com.tencent.ilive.uicomponent.inputcomponent;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.inputcomponent_interface.InputComponent;
import com.tencent.ilive.uicomponent.inputcomponent_interface.InputLayoutStyle;
import com.tencent.ilive.uicomponent.inputcomponent_interface.SendClickCallback;
import com.tencent.videolivekaibo.R;

import app.common.KeyboardUtils;
import e.n.e.wb.input.CommentModeClickListener;
import e.n.e.wb.input.FocusInputRunnable;
import e.n.e.wb.input.InputTouchListener;
import e.n.e.wb.input.LengthLimitWatcher;
import e.n.e.wb.input.SendClickListener;

/**
 * The room's chat input. The entry icon sits in the operator bar; a click opens the input box
 * (guests are asked to log in instead) with the keyboard, a touch on the cover closes it, and
 * send hands the text to the send callback.
 */
public class InputComponentImpl extends UIBaseComponent implements InputComponent {

    /**
     * Longest chat message, in characters.
     */
    public static final int MAX_INPUT_LENGTH = 30;

    /**
     * Set by init; null again after unInit.
     */
    public InputComponentAdapter componentAdapter;
    /**
     * Set by setSendCallback; null until then and after unInit.
     */
    public SendClickCallback messageSender;
    /**
     * The inflated input box; null until initView, which show and hide check first.
     */
    public View inputRootView;
    public EditText inputEditText;
    /**
     * May be null when no cover was passed; every use checks it.
     */
    public View coverView;
    /**
     * Stays null unless initView added the single icon, so goneInputIcon is then a no-op.
     */
    public View inputIcon;

    /**
     * Returns null before init or after unInit.
     */
    public static InputComponentAdapter getComponentAdapter(InputComponentImpl component) {
        return component.componentAdapter;
    }

    public static EditText getInputEditText(InputComponentImpl component) {
        return component.inputEditText;
    }

    /**
     * Returns null before setSendCallback or after unInit.
     */
    public static SendClickCallback getMessageSender(InputComponentImpl component) {
        return component.messageSender;
    }

    public static View getInputRootView(InputComponentImpl component) {
        return component.inputRootView;
    }

    /**
     * Static form of the instance hideInputLayout, taking the component explicitly.
     */
    public static void hideInputLayout(InputComponentImpl component) {
        component.hideInputLayout();
    }

    @Override
    public void init(InputComponentAdapter adapter) {
        this.componentAdapter = adapter;
    }

    @Override
    public void initView(Context context, InputLayoutStyle style, View inputSlot, View cover, View operatorView) {
        // The slot is passed as parent so layout params are built for it, but with attachToRoot
        // false, so addView attaches it. inputSlot must be a ViewGroup, or the cast throws.
        inputRootView = LayoutInflater.from(context).inflate(R.layout.input_component_layout, (ViewGroup) inputSlot, false);
        ((ViewGroup) inputSlot).addView(inputRootView);
        inputEditText = inputRootView.findViewById(R.id.et_chat_input);
        inputEditText.addTextChangedListener(new LengthLimitWatcher(inputEditText, MAX_INPUT_LENGTH));
        inputRootView.findViewById(R.id.btn_send_chat_msg).setOnClickListener(new SendClickListener(this));

        // Hidden at start, so the cover only shows together with the input box.
        coverView = cover;
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
            coverView.setOnTouchListener(new InputTouchListener(this));
        }

        // STYLE_SINGLE_ICON: one icon in the operator bar opens the input box.
        if (style == InputLayoutStyle.STYLE_SINGLE_ICON && operatorView instanceof ViewGroup) {
            // the icon's word on a plain placeholder, readable over the video
            TextView icon = new TextView(context);
            icon.setText(R.string.input_component_chat);
            icon.setTextColor(Color.WHITE);
            // ARGB white with alpha 0x33, that is 51 of 255, about 20% opaque.
            icon.setBackgroundColor(0x33FFFFFF);
            // 8 dp in pixels: density 2.0 gives 16, 3.0 gives 24, 2.625 gives 21 (21.0), and 1.5
            // gives 12; the cast truncates any fraction.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            icon.setPadding(padding, padding, padding, padding);
            icon.setOnClickListener(new CommentModeClickListener(this));
            ((ViewGroup) operatorView).addView(icon, 0);
            inputIcon = icon;
        }
    }

    /**
     * Shows the input box and the cover, then focuses the text field and opens the keyboard.
     */
    @Override
    public void showInputCommentMode() {
        // Guards against calls before initView.
        if (inputRootView == null) {
            return;
        }
        inputRootView.setVisibility(View.VISIBLE);
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
        }
        // Posted to the field's queue rather than run now, so it runs after the visibility change
        // just made.
        inputEditText.post(new FocusInputRunnable(this));
    }

    public void hideInputLayout() {
        if (inputRootView == null) {
            return;
        }
        // Uses the field's own context and the field itself for the keyboard call.
        KeyboardUtils.hideSoftInput(inputEditText.getContext(), inputEditText);
        inputEditText.clearFocus();
        inputRootView.setVisibility(View.GONE);
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSendCallback(SendClickCallback callback) {
        this.messageSender = callback;
    }

    @Override
    public void goneInputIcon() {
        if (inputIcon != null) {
            inputIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void unInit() {
        // inputEditText is null if initView never ran.
        if (inputEditText != null) {
            KeyboardUtils.hideSoftInput(inputEditText.getContext(), inputEditText);
        }
        // Only the callbacks are dropped; the views stay in their parents.
        messageSender = null;
        componentAdapter = null;
    }
}
