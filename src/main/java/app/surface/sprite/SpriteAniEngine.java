/*
 * Abstract type that combines surface-holder callbacks, a Runnable body and the engine interface,
 * and declares no members of its own.
 */
package app.surface.sprite;

import android.view.SurfaceHolder;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.IAniEngine;

public abstract class SpriteAniEngine implements SurfaceHolder.Callback, Runnable, IAniEngine {
}
