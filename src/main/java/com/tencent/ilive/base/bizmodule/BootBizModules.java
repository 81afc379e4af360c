package com.tencent.ilive.base.bizmodule;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilivesdk.domain.factory.LiveUseCaseFactory;
import com.tencent.ilive.base.event.ModuleEvent;
import app.live.framework.event.bus.EventBusHelper;
import com.tencent.ilive.base.page.BaseComponent;
import com.tencent.ilive.base.service.ServiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The module set of a page. A page stacks three layers in one root view: bottom (e.g. the camera
 * preview), normal (the page's controls) and top (loading, gift animations). Each layer has a
 * layout from createXxxLayout and modules added by createXxxModules; a module is attached to the
 * layout of its layer. onCreate builds the layers in that order, then creates every module in the
 * order it was added. The modules share one event bus, component factory and service manager.
 * addPreModules and addModules are the hooks of the bottom and normal layers, by default calling
 * createBottomModules and createNormalModules; addPreModule and addModule add to those layers.
 */
public abstract class BootBizModules {

    public Context context;
    public ViewGroup rootView;
    public ModuleEvent eventBus = new ModuleEvent();
    public Set<BaseBizModule> bizModules = new LinkedHashSet<>();
    public ComponentFactory componentFactory = new ComponentFactory();
    public LiveUseCaseFactory useCaseFactory = new LiveUseCaseFactory();
    public ServiceManager serviceManager = new ServiceManager(ServiceManager.getAppServices());
    public LifecycleOwner lifecycleOwner;
    public BaseComponent pageContainer;

    public ViewGroup bottomLayout;
    public ViewGroup normalLayout;
    public ViewGroup topLayout;
    private final List<BaseBizModule> bottomModules = new ArrayList<>();
    private final List<BaseBizModule> normalModules = new ArrayList<>();
    private final List<BaseBizModule> topModules = new ArrayList<>();
    public boolean created;
    /**
     * True once onCreate has created the modules added while it built the page.
     */
    public boolean built;
    /**
     * The number of layers (from the bottom) whose modules onCreate has created.
     */
    private int layersCreated;

    public BootBizModules() {
        componentFactory.setServices(serviceManager);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        // the modules share the page's bus, which the events sent to the page (EventBusHelper) reach
        eventBus = EventBusHelper.getInstance().busOf(owner);
        componentFactory.setLifecycleOwner(owner);
    }

    public <T extends BaseComponent> void setPageContainer(T pageContainer) {
        this.pageContainer = pageContainer;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseComponent> T getPageContainer() {
        return (T) pageContainer;
    }

    /**
     * Builds the page with the context given before (setContext).
     */
    public void onCreate() {
        onCreate(context);
    }

    /**
     * The same as onCreate().
     */
    public void initialize() {
        onCreate(context);
    }

    public void onCreate(Context context) {
        if (created) {
            return;
        }
        created = true;
        this.context = context;
        if (lifecycleOwner == null && context instanceof LifecycleOwner) {
            setLifecycleOwner((LifecycleOwner) context);
        }
        rootView = new FrameLayout(context);
        bottomLayout = addLayer(createBottomLayout());
        normalLayout = addLayer(createNormalLayout());
        topLayout = addLayer(createTopLayout());
        onLayersCreated();

        addPreModules();
        addModules();
        addSytaToModules();
        createTopModules();

        createModules(bottomModules, bottomLayout);
        layersCreated = 1;
        createModules(normalModules, normalLayout);
        layersCreated = 2;
        createModules(topModules, topLayout);
        layersCreated = 3;
        for (BaseBizModule module : bizModules) {
            module.onLayoutReady();
        }
        built = true;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(activityObserver);
        }
    }

    /**
     * Hands the page's lifecycle (the activity or fragment that owns it) to every module, in the
     * order they were added.
     */
    private final LifecycleEventObserver activityObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            for (BaseBizModule module : new ArrayList<>(bizModules)) {
                switch (event) {
                    case ON_CREATE:
                        module.onActivityCreate(source);
                        break;
                    case ON_START:
                        module.onActivityStart(source);
                        break;
                    case ON_RESUME:
                        module.onActivityResume(source);
                        break;
                    case ON_PAUSE:
                        module.onActivityPause(source);
                        break;
                    case ON_STOP:
                        module.onActivityStop(source);
                        break;
                    case ON_DESTROY:
                        module.onActivityDestroy(source);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private ViewGroup addLayer(ViewGroup layout) {
        if (layout == null) {
            return null;
        }
        rootView.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    private void createModules(List<BaseBizModule> modules, ViewGroup layout) {
        for (int i = 0; i < modules.size(); i++) {
            BaseBizModule module = modules.get(i);
            module.attach(this, layout != null ? layout : rootView);
            BaseComponent config = getPageContainer();
            if (config != null) {
                module.setConfig(config);
            }
            module.onCreate(context);
            module.onLoadServices();
            module.onCreateView();
            module.onInitView();
            module.onBindView();
            module.onInitComponents();
            module.onBindEvents();
            module.onRegisterObservers();
            module.onInit();
            module.onLoad();
        }
    }

    /**
     * The back key goes to the modules, newest first, until one handles it.
     */
    public boolean onBackPressed() {
        List<BaseBizModule> modules = new ArrayList<>(bizModules);
        for (int i = modules.size() - 1; i >= 0; i--) {
            if (modules.get(i).onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Destroys the modules (newest first), then the components, and drops the observers.
     */
    public void onDestroy() {
        List<BaseBizModule> modules = new ArrayList<>(bizModules);
        for (int i = modules.size() - 1; i >= 0; i--) {
            modules.get(i).onDestroy();
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(activityObserver);
        }
        componentFactory.destroyAll();
        eventBus.clear();
        created = false;
        built = false;
        layersCreated = 0;
    }

    public void onOrientationChanged(boolean landscape) {
        for (BaseBizModule module : bizModules) {
            module.onOrientationChanged(landscape);
        }
    }

    /**
     * The three layers exist (added to the root view); their modules are not added yet.
     */
    public void onLayersCreated() {
    }

    public ViewGroup createBottomLayout() {
        return null;
    }

    public ViewGroup createNormalLayout() {
        return null;
    }

    public ViewGroup createTopLayout() {
        return null;
    }

    public void createBottomModules() {
    }

    public void createNormalModules() {
    }

    public void createTopModules() {
    }

    public void addPreModules() {
        createBottomModules();
    }

    public void addModules() {
        createNormalModules();
    }

    /**
     * Hook for the link-mic modules (their video slots), added to the bottom layer after addModules.
     */
    public void addSytaToModules() {
    }

    public boolean addBottomModule(BaseBizModule module) {
        return add(bottomModules, module);
    }

    public boolean addNormalModule(BaseBizModule module) {
        return add(normalModules, module);
    }

    public boolean addTopModule(BaseBizModule module) {
        return add(topModules, module);
    }

    public boolean addPreModule(BaseBizModule module) {
        return addBottomModule(module);
    }

    public boolean addModule(BaseBizModule module) {
        return addNormalModule(module);
    }

    public boolean addSytaToModule(BaseBizModule module) {
        return addBottomModule(module);
    }

    /**
     * A page holds one module of a class: a second one of the same class is not added.
     */
    private boolean add(List<BaseBizModule> layer, BaseBizModule module) {
        if (module == null || hasModuleOf(module.getClass()) || !bizModules.add(module)) {
            return false;
        }
        layer.add(module);
        onModuleAdded(module);
        return true;
    }

    private boolean hasModuleOf(Class<?> moduleClass) {
        for (BaseBizModule module : bizModules) {
            if (module.getClass() == moduleClass) {
                return true;
            }
        }
        return false;
    }

    /**
     * A module added after the page is built (e.g. on the first turn to landscape) is created at
     * once, in the layout of its layer.
     */
    public void onModuleAdded(BaseBizModule module) {
        int layer = bottomModules.contains(module) ? 0 : topModules.contains(module) ? 2 : 1;
        if (built || layer < layersCreated) {
            createModules(Collections.singletonList(module), layer == 0 ? bottomLayout
                    : layer == 2 ? topLayout : normalLayout);
            if (built) {
                module.onLayoutReady();
            }
        }
    }

    /**
     * The first module of the class (or a subclass), or null.
     */
    public <T extends BaseBizModule> T findModule(Class<T> moduleClass) {
        for (BaseBizModule module : bizModules) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    public int getOrientation() {
        return 1;
    }

    public boolean isDebugMode() {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    /**
     * The page's layer layouts by number, from the bottom: 1 bottom, 2 normal, 3 top; the entry of
     * a layer without a layout (or before onCreate) is null.
     */
    public SparseArray<ViewGroup> getViews() {
        SparseArray<ViewGroup> views = new SparseArray<>();
        views.put(1, bottomLayout);
        views.put(2, normalLayout);
        views.put(3, topLayout);
        return views;
    }

    public ModuleEvent getEventBus() {
        return eventBus;
    }

    public ComponentFactory getComponentFactory() {
        return componentFactory;
    }

    public LiveUseCaseFactory getUseCaseFactory() {
        return useCaseFactory;
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
