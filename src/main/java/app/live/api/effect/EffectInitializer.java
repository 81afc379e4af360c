/*
 * One-call setup taking a Context, a ConfigService and a TaskListener.
 */
package app.live.api.effect;

import android.content.Context;

import app.live.api.config.ConfigService;
import app.task.listener.TaskListener;

public interface EffectInitializer {
    void init(Context ctx, ConfigService c, TaskListener listener);
}
