/*
 * Forwards exceptions reported by the texture view to the engine, which stops and releases its
 * draw thread so the next available surface starts a new one.
 */
package app.surface.sprite.engine;

import android.util.Log;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.engine.MyTextureView;

public class TextureExceptionHandler implements MyTextureView.TextureExceptionListener {
    public final TextureEngine engine;

    public TextureExceptionHandler(TextureEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onTextureException() {
        Log.i("TextureEngine", "TextureView exception, just clear");
        engine.stopEngine();
    }
}
