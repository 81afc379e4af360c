/*
 * Serves the prepare-loading component. createService turns a caller's context into a
 * ComponentView through the app LoadingService, and getLogger exposes the app logger. Both resolve
 * their service through the builder at call time.
 */
package e.n.e.S.prepareloading;

import android.content.Context;

import app.live.api.lottie.ComponentView;
import app.live.api.lottie.LoadingService;
import app.live.api.log.Logger3;
import e.n.e.contracts.ServiceFactory;

/**
 * Creates loading views by delegating to LoadingService with the caller's context. Nothing is
 * cached here.
 */
public class PrepareLoadingAdapter implements ServiceFactory {

    public final PrepareLoadingBuilder builder;

    public PrepareLoadingAdapter(PrepareLoadingBuilder preparelodingbuilder) {
        builder = preparelodingbuilder;
    }

    @Override
    public ComponentView createService(Context context) {
        // The view is built on the context passed in, not on one held by the builder.
        return builder.getAppServices().getService(LoadingService.class).createView(context);
    }

    @Override
    public Logger3 getLogger() {
        return builder.getAppServices().getService(Logger3.class);
    }
}
