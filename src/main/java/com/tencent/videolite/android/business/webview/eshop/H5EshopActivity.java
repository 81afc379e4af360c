/*
 * Web activity for the eshop layout that, after base creation, hides the toolbar's default tool
 * view and installs a title-text view in its place. Clicking that view reports the click and then
 * opens a confirmation dialog from EshopDialogBuilder with a message resource. Touch and
 * configuration events are also passed to the click reporter around normal handling.
 */
package com.tencent.videolite.android.business.webview.eshop;

import com.tencent.videolivekaibo.R;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.webview.H5BaseView;

import app.ui.titlebar.ManagementTitleText;
import app.resource2.ViewIds;
import app.report.click.ClickReporter;

public class H5EshopActivity extends H5BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_eshop_h5;
    }

    @Override
    public void inflateContent() {
        webView = (H5BaseView) findViewById(ViewIds.h5_view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first, because toolBar is read right after it and is set up by
        // the base activity.
        super.onCreate(savedInstanceState);

        ((View) toolBar.getToolView()).setVisibility(View.GONE);

        toolBar.setToolView(new ManagementTitleText(this).setClickListener(v -> {
            ClickReporter.instance().reportClick(v);
            showMiniProgramDialog();
        }));
    }

    public void showMiniProgramDialog() {
        // Buttons, styles and listener come preset from the builder's constructor, so only the
        // message is set here.
        CommonDialog.Builder builder = new EshopDialog.EshopDialogBuilder(this);
        builder.setMessage(R.string.go_miniprogram_management);
        builder.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.instance().onActivityDispatchTouchEvent(H5EshopActivity.this,ev,false,true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.instance().onActivityDispatchTouchEvent(H5EshopActivity.this,ev,result,false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.instance().onActivityConfigurationChanged(H5EshopActivity.this, newConfig);
    }
}
