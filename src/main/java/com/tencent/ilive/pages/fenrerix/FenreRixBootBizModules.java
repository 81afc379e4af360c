package com.tencent.ilive.pages.fenrerix;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.fenrerix.bizmodule.FenreRixBaseModule;
import com.tencent.ilive.pages.fenrerix.events.FenreRixEndEvent;

import app.player.lyrics.LyricManager;
import com.tencent.ilive.base.bizmodule.BaseBizModule;
import com.tencent.ilive.base.page.BaseComponent;
import e.n.e.fenrerix.fragment.EndEventObserver;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import e.n.e.fenrerix.fragment.ModulesCallback;
import app.live.module.callback.ModuleLoadCallback;

import java.util.Set;

/**
 * Base for the prepare page's module sets. It forwards the source's start and resume state to
 * every module, and every module must be a FenreRixBaseModule.
 */
public abstract class FenreRixBootBizModules extends BootBizModules {
    public FenreRixConfig pageContainer = new FenreRixConfig();
    public Observer endEventObserver = new EndEventObserver(this);
    public ModuleLoadCallback stateListener = new ModulesCallback(this);

    public static void startModulesOf(FenreRixBootBizModules fenreRixBizModules) {
        fenreRixBizModules.startModules();
    }

    public static void resumeModulesOf(FenreRixBootBizModules fenreRixBizModules) {
        fenreRixBizModules.resumeModules();
    }

    @Override
    public <T extends BaseComponent> void setPageContainer(T pageContainer) {
        // Any container other than a FenreRixConfig throws ClassCastException.
        this.pageContainer = (FenreRixConfig) pageContainer;
    }

    @Override
    public <T extends BaseComponent> T getPageContainer() {
        return (T) pageContainer;
    }

    @Override
    public void onModuleAdded(BaseBizModule module) {
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // The listener is added before the current state is checked, so later transitions are
        // received. The checks below cover states reached before this set was created, starting
        // before resuming.
        LyricManager.getInstance().getSource().addStateListener(stateListener);

        if (LyricManager.getInstance().getSource().isStarted()) {
            startModules();
        }
        if (LyricManager.getInstance().getSource().isResumed()) {
            resumeModules();
        }
        registerEndEventObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops state callbacks once this set is destroyed.
        LyricManager.getInstance().getSource().removeStateListener(stateListener);
    }

    public final void registerEndEventObserver() {
        eventBus.observe(FenreRixEndEvent.class, endEventObserver);
    }

    public final void resumeModules() {
        // An empty set is a no-op. A module that is not a FenreRixBaseModule throws
        // ClassCastException.
        if (bizModules.size() > 0) {
            for (BaseBizModule module : bizModules) {
                FenreRixBaseModule fenreRixBaseModule = (FenreRixBaseModule) module;
                fenreRixBaseModule.onFenreRix();
            }
        }
    }

    public final void startModules() {
        if (bizModules.size() > 0) {
            for (BaseBizModule module : bizModules) {
                FenreRixBaseModule fenreRixBaseModule = (FenreRixBaseModule) module;
                fenreRixBaseModule.onFenreRixStart();
            }
        }
    }

    /**
     * The prepare step ended with the server's room (FenreRixEndEvent): every module loads again
     * and gets its prepared callback, so each takes the room info that has now arrived.
     */
    public void destroyModules() {
        Set<BaseBizModule> modules = this.bizModules;
        // Unlike start and resume, this also tolerates a null module set.
        if (modules != null && modules.size() > 0) {
            for (BaseBizModule module : modules) {
                FenreRixBaseModule fenreRixBaseModule = (FenreRixBaseModule) module;
                fenreRixBaseModule.onFenreRixEnd();
                fenreRixBaseModule.onLoad();
                fenreRixBaseModule.onFenreRix();
            }
        }
    }
}
