package app.tab.cache;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

/**
 * Polls for new data: while in use and auto poll is on, it tells its step listener of step 1 once
 * every roll interval, on the injector's data-roll looper. Without a thread or looper it never
 * rolls.
 */
public abstract class BaseRoller<
        Setting extends TabSettings,
        DependInjector extends TabDependInjector,
        Context extends ComponentContext<Setting, DependInjector, EventType, EventManager, DataType, DataKey, Data>,
        EventType extends Enum<EventType>,
        EventManager extends BaseEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data> {

    /**
     * Told of each roll step; step 1 means the roll interval has passed.
     */
    public interface ToggleStepListener {
        void onStepChanged(int step);
    }

    @NonNull
    public final Setting setting;

    @Nullable
    public final ITabLog logger;

    @NonNull
    public final ToggleStepListener listener;

    @Nullable
    public final Handler handler;

    @NonNull
    public final ToggleUseState useState = new ToggleUseState();

    /**
     * Milliseconds between two steps; set by startRoll.
     */
    public long rollIntervalMillis;

    public final Runnable rollTask = this::roll;

    public BaseRoller(@NonNull Setting setting, @NonNull DependInjector injector, @NonNull Context componentContext,
                      @NonNull ToggleStepListener listener) {
        this.setting = setting;
        this.logger = injector.getLogImpl();
        this.listener = listener;
        ITabThread thread = injector.getThreadImpl();
        Looper looper = thread == null ? null : thread.getDataRollLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    @NonNull
    public abstract String getLogTag();

    public void initUse() {
        useState.markInitialized();
    }

    public void startUse() {
        useState.markStarted();
    }

    /**
     * Stopping is final: pending steps are dropped and no later startRoll schedules one.
     */
    public void stopUse() {
        useState.markStopped();
        if (handler != null) {
            handler.removeCallbacks(rollTask);
        }
    }

    /**
     * (Re)starts the countdown to the next step, replacing any pending one. Does nothing when auto
     * poll is off, the roller is not in use or the interval is not positive.
     */
    public void startRoll(int intervalSeconds) {
        if (handler == null || !setting.isAutoPoll() || !useState.isActive() || intervalSeconds <= 0) {
            log("startRoll-----return, intervalSeconds = " + intervalSeconds);
            return;
        }
        rollIntervalMillis = intervalSeconds * 1000L;
        handler.removeCallbacks(rollTask);
        handler.postDelayed(rollTask, rollIntervalMillis);
    }

    public final void roll() {
        if (!useState.isActive()) {
            return;
        }
        log("roll-----step 1");
        listener.onStepChanged(1);
        // The next step follows one interval later, whatever the listener did.
        if (handler != null && useState.isActive()) {
            handler.postDelayed(rollTask, rollIntervalMillis);
        }
    }

    public void log(String message) {
        if (logger == null) {
            return;
        }
        logger.i(getLogTag(), StringOrDefault.formatLog(setting.getEnvironment(), setting.getAppId(),
                setting.getAccountId(), setting.getDeviceId(), message));
    }
}
