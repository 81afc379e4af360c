package app.live.api;

import android.content.Context;

/**
 * Base lifecycle contract that the components in this API extend.
 */
public interface LiveComponent {

    void onCreate(Context context);

    void clearEventOutput();

    void onDestroy();
}
