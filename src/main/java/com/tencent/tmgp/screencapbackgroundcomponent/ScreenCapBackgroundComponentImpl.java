/*
 * Shows the background of the screen-recording page in one of four modes: mute (1), privacy (2),
 * notification (3) and default (4). Each mode sets an image, two texts and an optional
 * description. The interface callbacks keep a stack of active modes. show, updateState and
 * showNotice push mute, privacy and notification and display that mode. hide, dismiss and
 * hideNotice remove that mode and display whatever is now on top, or default when the stack is
 * empty. onCreate must inflate the ViewStub and bind the views before any mode is shown.
 */
package com.tencent.tmgp.screencapbackgroundcomponent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import e.n.A.strings.DrawableIds;
import com.tencent.videolivekaibo.R;
import e.n.A.strings.StringResources;
import e.n.A.strings.ViewIds;
import e.n.A.ui.MuteUiComponent;

import java.util.Stack;

/**
 * 录屏页背景
 */
public class ScreenCapBackgroundComponentImpl extends UIBaseComponent implements MuteUiComponent {
    public Context context;
    public View rootView;
    public ImageView modeImage;
    public TextView liveText;
    public TextView noticeText;
    public TextView descText;

    /**
     * The most recently activated mode is on top; a mode pushed twice appears twice, because push
     * does not check for duplicates.
     */
    public Stack<Integer> modeStack = new Stack<>();

    public final static int muteBackground = DrawableIds.screen_cap_mute_background;
    public final static int privacyBackground = DrawableIds.screen_cap_privacy_background;
    public final static int notificationBackground = DrawableIds.screen_cap_notification_background;
    public final static int defaultBackground = DrawableIds.screen_cap_background;

    public final void bindViews(){
        modeImage = (ImageView)rootView.findViewById(ViewIds.screen_cap_image);
        liveText = (TextView)rootView.findViewById(ViewIds.screen_cap_live_text);
        noticeText = (TextView)rootView.findViewById(ViewIds.screen_cap_notice_text);
        descText = (TextView)rootView.findViewById(ViewIds.screen_cap_desc_text);
    }

    public final void setModeContent(int imageId, String liveString, String noticeString, String desc){
        modeImage.setImageResource(imageId);
        liveText.setText(liveString);
        noticeText.setText(noticeString);
        // Only the notification mode passes a description; the other modes pass an empty one,
        // which hides the line.
        if (!TextUtils.isEmpty(desc)){
            descText.setText(desc);
            descText.setVisibility(View.VISIBLE);
        }
        else {
            descText.setVisibility(View.GONE);
        }
    }

    public final String getStringOrEmpty(int resId) {
        // Without a stored context every text becomes empty instead of failing.
        return context != null ? context.getString(resId) : "";
    }

    public final void showPrivacyMode(){
        setModeContent(privacyBackground, getStringOrEmpty(StringResources.privacy_mode_instruction_text),
                getStringOrEmpty(StringResources.privacy_mode_notice_text), "");

    }

    public final void showMuteMode(){
        setModeContent(muteBackground, getStringOrEmpty(StringResources.mute_mode_instruction_text),
                getStringOrEmpty(StringResources.mute_mode_notice_text), "");
    }

    public final void showNotificationMode(){
        setModeContent(notificationBackground, getStringOrEmpty(StringResources.notification_mode_instruction_text),
                getStringOrEmpty(StringResources.notification_mode_notice_text), getStringOrEmpty(StringResources.notification_mode_desc_text));
    }

    public final void showDefaultMode(){
        setModeContent(defaultBackground, getStringOrEmpty(StringResources.default_mode_instruction_text),
                getStringOrEmpty(StringResources.default_mode_notice_text), "");
    }

    // 模式：1 静音，2 隐私，3 通知，4 默认
    public final void showMode(int mode){
        // Values outside 1 to 4 leave the current content unchanged.
        switch (mode){
            case 1:
                showMuteMode();
                break;
            case 2:
                showPrivacyMode();
                break;
            case 3:
                showNotificationMode();
                break;
            case 4:
                showDefaultMode();
                break;
        }
    }

    /**
     * Removes only the topmost occurrence of the mode and keeps the others in order. Example, with
     * the top last: removing 3 from [1,3,2,3] pops the 3, which matches, and stops, giving
     * [1,3,2]. Removing 1 from [1,2] moves 2 into temp, pops the 1, then pushes 2 back, giving
     * [2]. If the mode is absent, everything is moved to temp and restored unchanged.
     */
    public final void removeModeFromStack(int mode){
        Stack<Integer> tempStack = new Stack<>();
        while (!modeStack.isEmpty()){
            int current = modeStack.pop();
            if (current == mode){
                break;
            }
            else {
                tempStack.push(current);
            }
        }
        while (!tempStack.isEmpty()){
            modeStack.push(tempStack.pop());
        }
    }

    public final void showTopMode(){
        // An empty stack falls back to mode 4, the default background.
        if (!modeStack.isEmpty()){
            showMode(modeStack.peek());
        }
        else{
            showMode(4);
        }
    }

    @Override
    public void show() {
        modeStack.push(1);
        showMode(1);
    }

    @Override
    public void hide() {
        removeModeFromStack(1);
        showTopMode();
    }

    @Override
    public void showNotice() {
        modeStack.push(3);
        showMode(3);
    }

    @Override
    public void hideNotice() {
        removeModeFromStack(3);
        showTopMode();
    }

    @Override
    public void updateState() {
        modeStack.push(2);
        showMode(2);
    }

    @Override
    public void dismiss() {
        removeModeFromStack(2);
        showTopMode();
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        super.onCreate(rootView);
        // Roots that are not ViewStubs are ignored, which leaves the views unbound that
        // setModeContent writes to.
        if (rootView instanceof ViewStub){
            ViewStub viewStub = (ViewStub)rootView;
            viewStub.setLayoutResource(R.layout.screen_cap_background_layout);
            this.rootView = viewStub.inflate();
            this.context = this.rootView.getContext();
            bindViews();
        }
    }
}
