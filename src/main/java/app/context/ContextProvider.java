package app.context;

import android.content.Context;

/**
 * Hands a capture source (camera, screen, custom frames) the context it opens its device with.
 */
public interface ContextProvider {

    Context getContext();
}
