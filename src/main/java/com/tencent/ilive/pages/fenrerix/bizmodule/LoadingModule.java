/*
 * Gates the preparation page behind login and AV initialization. super.onCreate builds the
 * ToolbarComponent loading view and registers the error, show and hide observers. onCreate then
 * caches the SDK source and ReportService and calls checkLoginState, which registers the login
 * listener and either starts preparation or puts the toolbar into a failure or waiting state.
 * startPrepareLive hides the toolbar and posts StartFenreRixEvent to begin the page flow, and
 * reLogin asks the service hub to log in again. onDestroy unregisters the login listener and the
 * error observer.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.events.HideLoadingEvent;
import com.tencent.ilive.pages.fenrerix.events.FenreRixErrEndEvent;
import com.tencent.ilive.pages.fenrerix.events.ShowLoadingEvent;
import com.tencent.ilive.pages.fenrerix.events.StartFenreRixEvent;

import app.service.hub.ServiceHub;
import app.live.api.report.ReportService;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import e.n.e.contracts.ToolbarComponent;
import app.fenrerix.listeners.LoadingErrEndObserver;
import app.fenrerix.listeners.LoadingHideObserver;
import app.fenrerix.listeners.LoadingLoginListener;
import app.fenrerix.listeners.LoadingPageCallback;
import app.fenrerix.listeners.LoadingShowObserver;
import app.live.ids2.ViewIds;
import app.live.login.api.LoginCallback;
import app.lyric.source.LyricSource;

public class LoadingModule extends FenreRixBaseModule  {


    public final String tag = "LoadingModule";
    public ReportService reportService;

    // 模块内公用成员（业务组件和一些逻辑成员）
    public LyricSource loginManager;
    public ToolbarComponent toolbar;

    /**
     * Created together with the module, so the same instance is added in checkLoginState and
     * removed in onDestroy.
     */
    public final LoginCallback loginListener = new LoadingLoginListener(this);

    // 注册事件回调侦听
    public final Observer<FenreRixErrEndEvent> errEndObserver = new LoadingErrEndObserver(this);
    public final Observer<ShowLoadingEvent> showLoadingObserver = new LoadingShowObserver(this);
    public final Observer<HideLoadingEvent> hideLoadingObserver = new LoadingHideObserver(this);


    public static void callStartPrepareLive(LoadingModule module) {
        module.startPrepareLive();
    }

    public static void callReLogin(LoadingModule module) {
        module.reLogin();
    }

    public static Context contextOf(LoadingModule module) {
        return module.context;
    }

    @Override
    public void initViews() {
        ComponentFactory.ComponentBuilder loadingBuilder = getComponentFactory().getBuilder(ToolbarComponent.class);
        loadingBuilder.setRootView(getRootView().findViewById(ViewIds.prepare_loading_view));

        this.toolbar = (ToolbarComponent) loadingBuilder.build();
        toolbar.setActionCallback(new LoadingPageCallback(this));
    }

    @Override
    public void registerEvents() {
        super.registerEvents();

        getEvent().observe(FenreRixErrEndEvent.class, errEndObserver);
        getEvent().observe(ShowLoadingEvent.class, showLoadingObserver);
        getEvent().observe(HideLoadingEvent.class, hideLoadingObserver);
    }

    @Override
    public void onFenreRix() {
        getLog().i("LoadingModule", "onFenreRix");
        super.onFenreRix();
        // The toolbar is hidden again on each onFenreRix, whatever state checkLoginState left it
        // in.
        toolbar.hide();
    }

    // 判断是否登录成功和组件是否初始化成功，来确定loading页的显示状态
    public final void checkLoginState() {
            LyricSource loginService = LyricManager.getInstance().getSource();
            if (loginService != null) {
                // The listener is added before the checks, whichever branch then runs.
                loginService.addListener(loginListener);
                // AV init success is tested first, so it wins over any failure flag; only when
                // neither success nor a failure holds does the toolbar reset to waiting.
                if (loginService.isAvInitSuccess()) {
                    getLog().i("LoadingModule", "checkState--avInitSuccess");
                    toolbar.onEnable();
                    startPrepareLive();
                } else if (loginService.isLoginFail()) {
                    getLog().i("LoadingModule", "checkState--loginFail");
                    toolbar.setTitle("登录失败，请重新登录后重试");
                } else if (loginService.isAvInitFail()) {
                    getLog().i("LoadingModule", "checkState--avInitFail");
                    toolbar.setTitle("直播组件初始化失败，请重启APP后重试");
                } else {
                    getLog().i("LoadingModule", "checkState--wait login or wait avinit");
                    toolbar.reset();
                }
            }
        }

    public final void reLogin() {
        getLog().i("LoadingModule", "reLogin");
        ServiceHub serviceHub = LyricManager.getInstance().getConfig().getService(ServiceHub.class);
        // The hub's login adapter (its MessageCodec) starts the login again; nothing happens without one.
        if (serviceHub.getMessageCodec() != null) {
            serviceHub.getMessageCodec().flush();
        }
    }

    public final void startPrepareLive() {
        getLog().i("LoadingModule", "startPrepareLive");
        // The toolbar is hidden before the event is posted, so observers of StartFenreRixEvent run
        // with the loading view already gone.
        toolbar.hide();
        getEvent().post(new StartFenreRixEvent());
    }

    @Override
    public void onCreate(Context context) {
        // checkLoginState comes after super.onCreate because it needs toolbar. It may post
        // StartFenreRixEvent while onCreate is still running.
        super.onCreate(context);
        loginManager = LyricManager.getInstance().getSource();
        reportService = loginManager.getService(ReportService.class);
        checkLoginState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loginManager != null) {
            // Removes the listener that checkLoginState added, if the source was found at create
            // time.
            loginManager.removeListener(loginListener);
        }
        getEvent().removeObserver(FenreRixErrEndEvent.class, errEndObserver);
    }
}
