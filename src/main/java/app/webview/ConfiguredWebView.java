/*
 * A web view that applies a fixed set of settings in its constructor: zoom, JavaScript, storage,
 * cache and file access choices, plus a user agent extended with app and network details.
 * createClient ties each view to a SoltaVexViewClientImpl built around this instance.
 */
package app.webview;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;

import java.io.File;

import soltavex.config.SoltaVexManager;
import soltavex.util.NetworkChecker;

public class ConfiguredWebView extends SoltaVexView {
    public ConfiguredWebView(Context context) {
        super(context);
        initWebView();
    }

    @Override
    public SoltaVexViewClient createClient() {
        // Each call builds a new client bound to this view; it does not reuse a shared one.
        return new SoltaVexViewClientImpl(this);
    }

    public void initWebView() {
        WebSettings settings = getSettings();
        // With no settings object, nothing else is configured, including the user agent and the
        // scrollbar changes below, and the view keeps its defaults.
        if (settings == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 8) {
            settings.setPluginState(WebSettings.PluginState.ON);
        }

        // Scrollbar options go to getView(), the inner view, not to this wrapper.
        this.getView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.getView().setVerticalScrollBarEnabled(false);
        this.getSettings().setLoadsImagesAutomatically(true);
        this.getSettings().setBlockNetworkImage(false);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        //隐藏缩放控制
        settings.setDisplayZoomControls(false);
        // 显示网页缩放控制
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        // 是否可访问content://
        settings.setAllowContentAccess(true);
        // 允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 关闭File Access
        settings.setAllowFileAccess(false);
        // 是否可访问file://中的内容
        settings.setAllowFileAccessFromFileURLs(false);
        // 表示是否允许在file：//协议运行JavaScript读取其他源（包括file：
        // //和http：//和https：//源）位置
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setGeolocationEnabled(false);
        //开启app缓存功能
        settings.setAppCacheEnabled(true);
        // 设置缓存大小
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        // The app cache, capped just above at 8 * 1024 * 1024 = 8,388,608 bytes, lives in a
        // private app directory that getDir creates if it is missing.
        File dir = getContext().getDir("cache", Context.MODE_PRIVATE);
        settings.setAppCachePath(dir.getPath());
        // 开启DOM Storage
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The custom segment is appended to the engine's own user agent rather than replacing it;
        // its leading space keeps it separate from the base string.
        String ua = settings.getUserAgentString();
        String ver = SoltaVexManager.getInstance().getVersion();
        int verCode = SoltaVexManager.getInstance().getVersionCode();
        String androidVer = Build.VERSION.RELEASE;
        // The network type is read once here, so the user agent keeps the value from construction
        // time even if the connection later changes.
        int netType = NetworkChecker.getNetType(getContext().getApplicationContext());
        String customUA = " ILiveSDK/" + ver + "_" + Build.VERSION.RELEASE + " VersionCode/" + verCode + " NetType/" + netType + " TencentLive/" + verCode + "_" + androidVer;
        settings.setUserAgentString(ua + customUA);

        // 允许混合内容（兼容模式）
        settings.setMixedContentMode(2);
    }
}
