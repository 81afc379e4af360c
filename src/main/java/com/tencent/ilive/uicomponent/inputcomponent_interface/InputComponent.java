package com.tencent.ilive.uicomponent.inputcomponent_interface;

import android.content.Context;
import android.view.View;

import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;

/**
 * The room's chat input: an entry icon in the operator bar that opens an input box above the
 * keyboard; the typed text goes to the send callback.
 */
public interface InputComponent {

    /**
     * The adapter gives the component the login state (guests may not comment) and the toast.
     */
    void init(InputComponentAdapter adapter);

    /**
     * inputSlot holds the input box, cover is the layer that closes it when touched, operatorView
     * is the bar holding the entry icon.
     */
    void initView(Context context, InputLayoutStyle style, View inputSlot, View cover, View operatorView);

    void setSendCallback(SendClickCallback callback);

    /**
     * Hides the entry icon, so no comment can be started.
     */
    void goneInputIcon();

    /**
     * Opens the input box with the keyboard, to write a comment.
     */
    void showInputCommentMode();

    void unInit();

    interface InputComponentAdapter {
        LoginService2 getLoginService();

        ToastHelper getToast();
    }
}
