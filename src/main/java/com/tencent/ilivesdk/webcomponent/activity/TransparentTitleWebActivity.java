package com.tencent.ilivesdk.webcomponent.activity;

import android.graphics.Color;

import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;
import com.tencent.videolivekaibo.R;

import app.webpage.activity.TitleJsCallback;
import app.webpage.activity.TransparentTitleCloseListener;
import app.webpage.activity.TransparentTitleExitListener;
import app.web.ui.status.TitleBar;

/**
 * Web page whose title bar lies over the page (the page draws under it); started for urls with
 * the transparent bit (_wv / _pageparam 0x1000000). The back button goes once the page has
 * loaded; "right_close" puts a close button on the right.
 */
public class TransparentTitleWebActivity extends BaseWebActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_transparent_title_webview;
    }

    @Override
    public TitleBar createTitleBar() {
        TitleBar bar = super.createTitleBar();
        if (bar == null) {
            return null;
        }
        bar.setBackgroundColor(Color.TRANSPARENT);
        if (rightClose) {
            bar.setRightClickListener(new TransparentTitleCloseListener(this));
        } else if (hideTitleLeft) {
            bar.setBackClickListener(new TransparentTitleExitListener(this));
        }
        return bar;
    }

    @Override
    public void initJsModules() {
        super.initJsModules();
        AppJavascriptInterface appModule = new AppJavascriptInterface(webClient);
        appModule.setPageFinishListener(new TitleJsCallback(this));
        registerJsModule(appModule);
    }
}
