package com.tencent.videolite.android.business.framework.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.webview.H5BaseView;

import app.ui.click.ImageLongClickListener;
import app.ui.titlebar.TitleBarRefreshButton;
import net.telrador.ActionUtils;

/**
 * Web page in a title-bar activity. The page address comes from the "url" extra and an optional
 * fixed title from the "title" extra; otherwise the page's own title is shown. Subclasses give a
 * layout holding an h5_view and bind it in inflateContent; the base builds a plain H5BaseView.
 * Schema (non-web) links leave the page through the router unless shouldInterceptSchema takes them.
 */
public class H5BaseActivity extends TitleBarActivity implements H5BaseView.H5LifeCycleListener {

    public H5BaseView webView;
    public String url;
    public String fixedTitle;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        String title = getIntent() == null ? null : getIntent().getStringExtra("title");
        return title == null ? "" : title;
    }

    public void inflateContent() {
        webView = new H5BaseView(this);
        contentContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Called with message 10 (obj: the schema url). True consumes the url.
     */
    public boolean shouldInterceptSchema(Message msg) {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedTitle = getTitleText();
        toolBar.setToolView(new TitleBarRefreshButton(this).setClickListener(v -> reload()));
        inflateContent();
        webView.setH5LifeCycleListener(this);
        View inner = webView.getInnerWebview();
        if (inner != null) {
            inner.setOnLongClickListener(new ImageLongClickListener(this));
        }
        url = getIntent() == null ? null : getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void reload() {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onReceivedError(Message msg) {
    }

    @Override
    public void onPageStarted(Message msg) {
        if (msg.obj instanceof String && ((String) msg.obj).startsWith("http")) {
            url = (String) msg.obj;
        }
    }

    @Override
    public void onRetryLoad(Message msg) {
    }

    @Override
    public void onProgressChanged(Message msg) {
    }

    @Override
    public void onPageFinished(Message msg, boolean needReload) {
    }

    @Override
    public void onReceivedTitle(Message msg) {
        // A title given by the caller stays; otherwise the page's title is shown.
        if (TextUtils.isEmpty(fixedTitle) && msg.obj instanceof String) {
            setTitleText((String) msg.obj);
        }
    }

    @Override
    public void onStartSchema(Message msg) {
        if (shouldInterceptSchema(msg)) {
            return;
        }
        if (msg.obj instanceof String) {
            ActionUtils.openUrl(this, (String) msg.obj);
        }
    }

    @Override
    public void onOverrideUrl(Message msg) {
        if (msg.obj instanceof String) {
            url = (String) msg.obj;
            webView.loadUrl(url);
        }
    }
}
