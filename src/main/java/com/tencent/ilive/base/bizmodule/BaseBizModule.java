package com.tencent.ilive.base.bizmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.base.event.ModuleEvent;
import com.tencent.ilive.base.log.LogInterface;
import com.tencent.ilive.base.page.BaseComponent;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilivesdk.domain.factory.LiveUseCaseFactory;

/**
 * A business module of a page. Its module set (BootBizModules) adds it to one layer of the page,
 * hands it the page config, then creates it with the page's context; the module finds its views
 * under getRootView (the layer's layout), builds its UI components with getComponentFactory, gets
 * services from getServiceManager and talks to the other modules through getEventBus.
 * After onCreate the module set calls, in order: onLoadServices; onCreateView, onInitView and
 * onBindView (views); onInitComponents (UI components; initComponents runs in onCreate); onBindEvents and
 * onRegisterObservers (event observers); onInit and onLoad. onLayoutReady follows once every
 * module of the page is created. A hook is the same phase under the names the modules use.
 * getEvent, getModuleEvent and getEventManager are the same bus; getServices, getServiceProvider,
 * getComponentContext and getService the same services.
 */
public class BaseBizModule {

    private static final LogInterface LOG = new LogInterface();

    public Context context;
    public ViewGroup rootView;
    public BootBizModules bizModules;
    public boolean created;

    public void attach(BootBizModules bizModules, ViewGroup rootView) {
        this.bizModules = bizModules;
        setRootView(rootView);
    }

    /**
     * The layout the module puts its views in (its layer of the page).
     */
    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /**
     * Hands the module the page config. Modules that need it keep it.
     */
    public <T extends BaseComponent> void setConfig(T config) {
    }

    /**
     * Keeps the context and builds the module's UI components (initComponents), so a module's own
     * onCreate can use them after super.onCreate.
     */
    public void onCreate(Context context) {
        this.context = context;
        created = true;
        initComponents();
    }

    public void onDestroy() {
        created = false;
    }

    public void onLoadServices() {
    }

    public void onCreateView() {
    }

    public void onInitView() {
    }

    public void onBindView() {
    }

    public void onInitComponents() {
    }

    public void initComponents() {
    }

    public void onBindEvents() {
    }

    public void onRegisterObservers() {
    }

    public void onInit() {
    }

    public void onLoad() {
    }

    /**
     * Every module of the page is created and its views are in place.
     */
    public void onLayoutReady() {
    }

    /**
     * The back key: true when the module handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onActivityCreate(LifecycleOwner owner) {
    }

    public void onActivityStart(LifecycleOwner owner) {
    }

    public void onActivityResume(LifecycleOwner owner) {
    }

    public void onActivityPause(LifecycleOwner owner) {
    }

    public void onActivityStop(LifecycleOwner owner) {
    }

    public void onActivityDestroy(LifecycleOwner owner) {
    }

    /**
     * The page switched between portrait and landscape.
     */
    public void onOrientationChanged(boolean landscape) {
    }

    public Context getContext() {
        return context;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public View getView() {
        return rootView;
    }

    public ModuleEvent getEventBus() {
        return bizModules != null ? bizModules.getEventBus() : null;
    }

    public ModuleEvent getEvent() {
        return getEventBus();
    }

    public ModuleEvent getModuleEvent() {
        return getEventBus();
    }

    public ModuleEvent getEventManager() {
        return getEventBus();
    }

    public ComponentFactory getComponentFactory() {
        return bizModules != null ? bizModules.getComponentFactory() : null;
    }

    /**
     * Makes the use cases (InfoCase...) that the module asks for by type.
     */
    public LiveUseCaseFactory getUseCaseFactory() {
        return bizModules != null ? bizModules.getUseCaseFactory() : new LiveUseCaseFactory();
    }

    public ServiceManager getServiceManager() {
        return bizModules != null ? bizModules.getServiceManager() : ServiceManager.getAppServices();
    }

    public ServiceManager getServices() {
        return getServiceManager();
    }

    public ServiceManager getServiceProvider() {
        return getServiceManager();
    }

    public ServiceManager getComponentContext() {
        return getServiceManager();
    }

    public ServiceManager getService() {
        return getServiceManager();
    }

    public LifecycleOwner getLifecycleOwner() {
        return bizModules != null ? bizModules.getLifecycleOwner() : null;
    }

    public LogInterface getLog() {
        return LOG;
    }
}
