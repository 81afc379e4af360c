package app.lyric.source;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.tencent.kaibo.openlive.api.LiveUnregisterStatus;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;

import app.core.ServiceContainer;
import app.live.callback2.UnregisterListener;
import app.live.login.api.LoginCallback;
import app.live.module.callback.ModuleLoadCallback;
import app.lyric.model.LyricLine;
import live.core.services.LiveCore;

/**
 * The live SDK's user engine with its room engines. Service lookups go to the current room engine
 * (room, then user, then live scope) or, with no room, to the user scope; getContainer,
 * getServices, getServiceProvider, getRouter, getComponentContext and reset hand out that same
 * container. It also follows the host app's activities: started while one is visible, resumed while
 * one is in front, and tells its state listeners of each change. It hears the host's live login
 * results and tells its login listeners of them and of the SDK init (the AV init) retried here.
 */
public class LyricSource implements ServiceContainer, Application.ActivityLifecycleCallbacks, UnregisterListener {
    public final List<LyricLine> roomEngines = new ArrayList<>();
    public LyricLine currentRoomEngine;
    public final List<ModuleLoadCallback> stateListeners = new ArrayList<>();
    public int startedCount;
    public int resumedCount;
    public final List<LoginCallback> loginListeners = new ArrayList<>();
    public boolean loginFail;

    /**
     * True once LiveCore.init has made the scope accessors.
     */
    public boolean isInitialized() {
        return LiveCore.manager != null && LiveCore.manager.userAccessor != null;
    }

    /**
     * The SDK's own init (LiveCore.init) is its AV init: it stands or fails for the whole process.
     */
    public boolean isAvInitSuccess() {
        return isInitialized();
    }

    public boolean isAvInitFail() {
        return !isInitialized();
    }

    public boolean isLoginFail() {
        return loginFail;
    }

    /**
     * The live-business login, as the host's LiveLoginManager holds it (this source hears its
     * results).
     */
    public boolean isLoggedIn() {
        return LiveLoginManager.getInstance().isLoggedIn();
    }

    /**
     * The init can be rerun once LiveCore.init has run.
     */
    public boolean hasAvInit() {
        return LiveCore.manager != null && LiveCore.manager.application != null;
    }

    public LyricSource getAvInit() {
        return this;
    }

    /**
     * Reruns the SDK init (fresh scopes) and tells the login listeners how it went.
     */
    public void init() {
        LiveCore.manager.initAccessors();
        for (LoginCallback listener : new ArrayList<>(loginListeners)) {
            if (isInitialized()) {
                listener.onAvInitSuccess();
            } else {
                listener.onAvInitFail(-1);
            }
        }
    }

    public void addListener(LoginCallback listener) {
        if (listener != null && !loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    public void removeListener(LoginCallback listener) {
        loginListeners.remove(listener);
    }

    @Override
    public void onSuccess() {
        loginFail = false;
        for (LoginCallback listener : new ArrayList<>(loginListeners)) {
            listener.onLoginSuccess();
        }
    }

    /**
     * The live login went through; the account's unregister state is the host's to show.
     */
    @Override
    public void onUnregistered(LiveUnregisterStatus liveUnregisterStatus) {
        onSuccess();
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        loginFail = true;
        for (LoginCallback listener : new ArrayList<>(loginListeners)) {
            listener.onLoginFail(errCode, errMsg);
        }
    }

    public void attach(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public ServiceContainer getContainer() {
        if (currentRoomEngine != null) {
            return currentRoomEngine;
        }
        return isInitialized() ? LiveCore.manager.userAccessor : null;
    }

    public ServiceContainer getServices() {
        return getContainer();
    }

    public ServiceContainer getServiceProvider() {
        return getContainer();
    }

    public ServiceContainer getRouter() {
        return getContainer();
    }

    public ServiceContainer getComponentContext() {
        return getContainer();
    }

    public ServiceContainer reset() {
        return getContainer();
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        ServiceContainer container = getContainer();
        return container == null ? null : container.getService(serviceClass);
    }

    @Override
    public <T> T get(Class<T> serviceClass) {
        return getService(serviceClass);
    }

    public LyricLine getRoomEngine() {
        return currentRoomEngine;
    }

    public LyricLine getCurrentRoomEngine() {
        return currentRoomEngine;
    }

    /**
     * Adds a room engine; it becomes the current one.
     */
    public synchronized void addRoomEngine(LyricLine roomEngine) {
        if (!roomEngines.contains(roomEngine)) {
            roomEngines.add(roomEngine);
        }
        currentRoomEngine = roomEngine;
    }

    /**
     * The engine of the room on that side (anchor or audience), made and made current when there
     * is none yet; null before the SDK is initialised.
     */
    public synchronized LyricLine getRoomEngine(long roomId, boolean isAnchor) {
        for (LyricLine engine : roomEngines) {
            if (engine.roomId == roomId && engine.isAnchor == isAnchor) {
                return engine;
            }
        }
        if (!isInitialized()) {
            return null;
        }
        LyricLine engine = new LyricLine(LiveCore.manager.application, LiveCore.manager.userAccessor, roomId, isAnchor);
        addRoomEngine(engine);
        return engine;
    }

    /**
     * Destroys the room engine's services; the current engine becomes the last one left.
     */
    public synchronized void removeRoomEngine(LyricLine roomEngine) {
        if (roomEngines.remove(roomEngine)) {
            roomEngine.destroyServices();
        }
        if (currentRoomEngine == roomEngine) {
            currentRoomEngine = roomEngines.isEmpty() ? null : roomEngines.get(roomEngines.size() - 1);
        }
    }

    public boolean isStarted() {
        return startedCount > 0;
    }

    public boolean isResumed() {
        return resumedCount > 0;
    }

    public void addStateListener(ModuleLoadCallback listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeStateListener(ModuleLoadCallback listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (ModuleLoadCallback listener : new ArrayList<>(stateListeners)) {
                listener.onModulesReady();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (resumedCount++ == 0) {
            for (ModuleLoadCallback listener : new ArrayList<>(stateListeners)) {
                listener.onModuleError(resumedCount);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedCount > 0 && --resumedCount == 0) {
            for (ModuleLoadCallback listener : new ArrayList<>(stateListeners)) {
                listener.onModuleFailed(resumedCount, activity.getClass().getName());
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            for (ModuleLoadCallback listener : new ArrayList<>(stateListeners)) {
                listener.onModulesDone();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
