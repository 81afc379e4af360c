package e.n.e.r.component;

import android.content.Context;

import app.live.api.lottie.ComponentView;

/**
 * A single abstract method, so a lambda can implement this interface.
 */
public interface ComponentFactory {
    /**
     * 构建ComponentView
     */
    ComponentView buildUI(Context context);
}
