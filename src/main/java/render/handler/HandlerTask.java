package render.handler;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * An engine part that works on the engine's handler thread: it is handed that handler, and is told
 * to drop what init set up (its implementers log this as unInit).
 */
public interface HandlerTask {

    void onInitWithHandler(@NonNull Handler handler);

    void onInit();
}
