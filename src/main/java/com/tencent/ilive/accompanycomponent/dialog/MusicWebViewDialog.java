/*
 * Shows a song-picker web page in a frameless dialog fragment and exposes a JavaScript module
 * named music, through which the page manages songs via the helper. The page URL comes from the
 * helper in onCreate, so setMusicHelper must be called before the dialog is shown; a recreated
 * instance without a helper dismisses itself. The context used for network checks and toasts is
 * captured in onDialogShown and cleared in onDestroy. Replies reach the page through JsCallBuilder
 * under the callback name the page passed, with callback id 0 on success paths and 1 on failure
 * paths.
 */
package com.tencent.ilive.accompanycomponent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.live.api.report.EventBuilder;
import app.common.NetworkUtils;
import com.tencent.videolivekaibo.R;

import app.accompany.impl.ResourceIds;
import app.ui.accompany.ReportingComponent;
import app.webpage.dialog.BaseWebDialogFragment;
import app.videostate.res.log.DebugLog;
import app.web.ui.jsbridge.JsCallBuilder;
import web.client.BaseWebClient;
import web.config.WebOptions;
import web.jsmodule.BaseJsModule;

import java.util.HashMap;
import java.util.Map;

public class MusicWebViewDialog extends BaseWebDialogFragment {

    /**
     * Provides the page URL, the data reporter and the song operations; show and the JS methods
     * that act on songs dereference it.
     */
    public ReportingComponent helper;
    /**
     * Set once the dialog window is shown and cleared in onDestroy; the JS methods read it for
     * network checks and toasts.
     */
    public Context context;
    /**
     * Created in configureWebView, so requestCurrentMusic must not be called before that.
     */
    public MusicJavaScriptInterface musicJsInterface;

    public MusicWebViewDialog() {
    }

    @Override
    public WebOptions getWebConfig() {
        WebOptions.Builder builder = new WebOptions.Builder();
        builder.setCacheWebView(true);
        builder.setReloadable(true);
        builder.setShowError(true);
        return builder.build();
    }

    @Override
    public void initViews(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.music_web_dialog_layout;
    }

    @Override
    public FrameLayout createWebContainer(View rootView) {
        return rootView.findViewById(ResourceIds.music_web_container);
    }

    @Override
    public void configureWebView() {
        // Both modules are registered on the same web component, and the music module is also kept
        // in a field for calls that start on the native side.
        musicJsInterface = new MusicJavaScriptInterface(webComponent);
        registerJsInterface(musicJsInterface);
        registerJsInterface(new UIJavascriptInterface(webComponent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the dialog is built, which is when a DialogFragment
        // style takes effect.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Light);
        if (helper == null) {
            // Recreated by the system without a helper; there is no page URL to show.
            dismissAllowingStateLoss();
            return;
        }
        url = helper.getStatus();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        EventBuilder builder = helper.getDataReporter().newEvent();
        builder.setTag("music_page");
        builder.setSubCategory("伴奏页面");
        builder.setName("music");
        builder.setMessage("选歌页面");
        builder.setKey("view");
        builder.setValue("选歌页面曝光一次");
        builder.send();
    }

    @Override
    public FrameLayout createContentContainer(View rootView) {
        return rootView.findViewById(ResourceIds.music_loading_container);
    }

    @Override
    public void onDialogShown(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        context = dialog.getContext();
    }

    @Override
    public void onDestroy() {
        this.context = null;
        super.onDestroy();
    }

    /**
     * Native entry to onCutSong with a fixed callback name, so the page receives the current song
     * id without having to ask for it.
     */
    public void requestCurrentMusic() {
        Map<String, String> param = new HashMap<>();
        param.put("callback", "_getCurrentMusic");
        musicJsInterface.onCutSong(param);
    }

    public void setMusicHelper(ReportingComponent helper) {
        this.helper = helper;
    }

    /**
     * An inner class, so its methods can reach the dialog's helper and context and can dismiss the
     * dialog. Each method reads the page's callback name from the param map.
     */
    public class MusicJavaScriptInterface extends BaseJsModule {

        public MusicJavaScriptInterface(BaseWebClient webClient) {
            super(webClient);
        }

        @Override
        public String getName() {
            return "music";
        }

        @NewJavascriptInterface
        public void getMyMusicList(Map<String, String> param) {
            String callback = param.get("callback"); // 动态回调名称
        }

        @NewJavascriptInterface
        public void addMusic(Map<String, String> param) {
            String song = param.get("musicItem");
            String callback = param.get("callback"); // 动态回调名称
            if (!NetworkUtils.isNetworkAvailable(context)) {
                JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                builder.setFunction(callback);
                builder.setCallbackId(1);
                builder.setKeepAlive(false);
                builder.dispatch();
                return;
            }
            String songId = helper.getLabel(song);
            JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
            builder.setFunction(callback);
            builder.setCallbackId(0);
            builder.setKeepAlive(false);
            builder.putParam("song_id", Long.valueOf(songId));
            builder.dispatch();
        }

        @NewJavascriptInterface
        public void deleteMusic(Map<String, String> param) {
            String songId = param.get("songId");
            String callback = param.get("callback"); // 动态回调名称
            helper.lookupValue(songId);
            JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
            builder.setFunction(callback);
            builder.setCallbackId(0);
            builder.setKeepAlive(false);
            builder.dispatch();
        }

        @NewJavascriptInterface
        public void setMyMusicList(Map<String, String> param) {
            String list = param.get("list");
            String callback = param.get("callback"); // 动态回调名称

            if (!NetworkUtils.isNetworkAvailable(context)) {
                JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                builder.setFunction(callback);
                builder.setCallbackId(1);
                builder.setKeepAlive(false);
                builder.dispatch();
                return;
            }

            try {
                helper.reportPage(list);
            } catch (Exception e) {
                JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                builder.setFunction(callback);
                builder.setCallbackId(1);
                builder.setKeepAlive(false);
                builder.dispatch();
                e.printStackTrace();
                return;
            }

            JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
            builder.setFunction(callback);
            builder.setCallbackId(0);
            builder.setKeepAlive(false);
            builder.dispatch();
        }

        @NewJavascriptInterface
        public void onCutSong(Map<String, String> param) {
            String callback = param.get("callback"); // 动态回调名称
            String currentSong = helper.getTitle();
            if (!TextUtils.isEmpty(currentSong)) {
                JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                builder.setFunction(callback);
                builder.setCallbackId(0);
                builder.putParam("songId", Long.valueOf(currentSong));
                builder.setKeepAlive(false);
                builder.dispatch();
            }
        }

        @NewJavascriptInterface
        public void jump2Room(Map<String, String> param) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                return;
            }

            String current = param.get("currentMusic");
            String list = param.get("musicList");
            String callback = param.get("callback");

            DebugLog.info("music", "js jump2Room,currentMusic:" + current + " musilcList:" + list);
            try {
                helper.putValue(current, list);
            } catch (Exception e) {
                DebugLog.error("music", e.toString());
            } finally {
                MusicWebViewDialog.this.dismissAllowingStateLoss();
            }
        }

        @Override
        public void onJsCreate() {

        }

        @Override
        public void onJsDestroy() {

        }
    }

}
