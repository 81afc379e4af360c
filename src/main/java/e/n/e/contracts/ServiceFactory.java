package e.n.e.contracts;

import android.content.Context;

import app.live.api.lottie.ComponentView;
import app.live.api.log.Logger3;

/**
 * Gives a component view for a context, plus the logger to use.
 */
public interface ServiceFactory {
    ComponentView createService(Context mContext);
    Logger3 getLogger();
}
