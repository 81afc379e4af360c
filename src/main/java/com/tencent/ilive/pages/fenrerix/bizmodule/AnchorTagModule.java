/*
 * Sets up channel tag configuration for the anchor. onCreate keeps the activity context, fetches
 * ChannelAuthService and registers an AnchorTagCallback on the listener registry, and onDestroy
 * removes that callback again. onFenreRix gives the auth service an AnchorTagAuthCallback.
 * openTagConfigWebView opens a web page carrying the "anchortag" JS module; its skipCheckChannel
 * posts an AnchorTagInitEvent on success and dismisses the dialog.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.events.AnchorTagInitEvent;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.service.hub.ListenerRegistry;
import app.service.hub.ServiceHub;
import app.session.AppSession;
import app.player.lyrics.LyricManager;
import app.fenrerix.listeners.AnchorTagAuthCallback;
import app.fenrerix.listeners.AnchorTagCallback;
import app.live.service.channel.ChannelAuthService;
import app.live.service.web.WebLauncher;
import web.jsmodule.BaseJsModule;

import java.util.Map;

public class AnchorTagModule extends FenreRixBaseModule {

    /**
     * Default page address; registerListener overwrites it based on legacy mode.
     */
    public String initUrl = "https://portal.example/base/h5/c_channel_init.html";

    public ChannelAuthService authService;
    public CustomizedDialog dialog;
    public Context activityContext;
    /**
     * The registry and the callback instance are kept so that onDestroy can remove the same
     * callback it added.
     */
    private ListenerRegistry listenerRegistry;
    private AnchorTagCallback anchorTagCallback;

    @Override
    public void onFenreRix() {
        super.onFenreRix();
        // authService is assigned in onCreate, so this relies on onCreate having run first.
        authService.setCallback(new AnchorTagAuthCallback(this));
    }


    public final void registerListener() {
        ListenerRegistry registry = LyricManager.getInstance().getSource().getService(ServiceHub.class).getListenerRegistry();
        boolean isFastest = (LyricManager.getInstance().getConfig().getService(AppSession.class)).isLegacyMode();
        // The URL is set before the null check, so it is updated even when no registry is
        // available.
        initUrl = isFastest ? "https://fastest.portal.example/base/h5/c_channel_init.html" : "https://portal.example/base/h5/c_channel_init.html";
        // Without a registry no callback is added, and onDestroy skips the removal because
        // listenerRegistry stays null.
        if (registry != null) {
            listenerRegistry = registry;
            anchorTagCallback = new AnchorTagCallback(this);
            registry.addListener(anchorTagCallback);
        }
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        this.activityContext = context;
        authService = LyricManager.getInstance().getSource().getService(ChannelAuthService.class);
        registerListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listenerRegistry != null) {
            listenerRegistry.removeListener(anchorTagCallback);
            listenerRegistry = null;
            anchorTagCallback = null;
        }

    }


    public void openTagConfigWebView(String url) {
        getLog().i("AnchorTagModule", "openTagConfigWebView url = " + url);


        WebLauncher launcher = LyricManager.getInstance().getConfig().getService(WebLauncher.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);

        // activityContext is cast to FragmentActivity, so the context passed to onCreate has to be
        // one.
        launcher.open((FragmentActivity) activityContext, bundle,
                      new AnchorTagJsModule());
    }

    /**
     * A non-static inner class, so it reaches the module's log, event bus and dialog directly.
     */
    public class AnchorTagJsModule extends BaseJsModule {

        @Override
        public void onJsCreate() {

        }

        @Override
        public void onJsDestroy() {
        }

        @Override
        public String getName() {
            // The name under which the page's script reaches this module.
            return "anchortag";
        }

        @NewJavascriptInterface
        public void skipCheckChannel(Map<String, String> param) {

            getLog().i("AnchorTagModule", "skipCheckChannel");
            // A missing "success" key gives null, which "1".equals rejects, so no event is posted
            // in that case.
            String success = param.get("success");
            getLog().i("AnchorTagModule", "skipCheckChannel success = " + success);

            if ("1".equals(success)) {
                AnchorTagInitEvent chatroomEvent = new AnchorTagInitEvent();
                chatroomEvent.initialized = true;
                getEventBus().post(chatroomEvent);
            }

            // The dialog is dismissed whatever the success value was.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }


}
