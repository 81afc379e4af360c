package app.live.timeshift;

import app.core.ServiceContainer;
import live.module.base.LiveCase;

/**
 * The live case of watching a live stream shifted back in time (audience side); the live SDK
 * supplies its implementation.
 */
public abstract class TimeShiftLiveCase extends LiveCase {
    public TimeShiftLiveCase(ServiceContainer module) {
        super(module);
    }
}
