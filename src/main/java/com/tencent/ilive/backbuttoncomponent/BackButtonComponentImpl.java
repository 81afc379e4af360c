/*
 * Inflates the back button layout when handed a ViewStub and attaches a click listener built
 * around this component. If the root is not a ViewStub, nothing is inflated and backButton stays
 * null.
 */
package com.tencent.ilive.backbuttoncomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import ui.backbutton.api.BackButtonHost;
import ui.backbutton.api.BackButtonView;
import ui.backbutton.listener.BackButtonClickListener;
import com.tencent.videolivekaibo.R;

public class BackButtonComponentImpl extends UIBaseComponent implements BackButtonView {

    public View backButton;
    /**
     * Not assigned in this class; outside code is left to set it.
     */
    public BackButtonHost controller;

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        if (rootView instanceof ViewStub) {
            ViewStub backButtonView = (ViewStub) (rootView);
            backButtonView.setLayoutResource(R.layout.back_button_layout);
            backButton = backButtonView.inflate();
            backButton.setOnClickListener(new BackButtonClickListener(this));
        }
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

}
