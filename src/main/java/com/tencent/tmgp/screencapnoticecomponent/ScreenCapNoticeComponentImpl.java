package com.tencent.tmgp.screencapnoticecomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import screencap.ui.ScreenCapView;

/**
 * 录屏开播准备页的提示: shows the screen-capture notice in the slot the prepare page gives it. A
 * ViewStub slot is inflated with the layout set on it; any other view is used as is.
 */
public class ScreenCapNoticeComponentImpl extends UIBaseComponent implements ScreenCapView {
    public View rootView;

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        if (view instanceof ViewStub) {
            rootView = ((ViewStub) view).inflate();
        } else {
            rootView = view;
        }
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }
}
