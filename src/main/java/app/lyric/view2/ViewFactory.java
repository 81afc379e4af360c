/*
 * Single-method factory that builds a ComponentView for a given Android Context; the
 * implementation decides which view is created.
 */
package app.lyric.view2;

import android.content.Context;

import app.live.api.lottie.ComponentView;

public interface ViewFactory {
    ComponentView createView(Context context);
}
