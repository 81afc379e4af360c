package app.live.api;

import android.content.Context;

/**
 * Base lifecycle contract that the components in this API extend.
 */
public interface LiveComponent {

    void onCreate(Context context);

    /**
     * Drops the listeners that receive this component's events; most components keep none.
     */
    default void clearEventOutput() {
    }

    void onDestroy();
}
