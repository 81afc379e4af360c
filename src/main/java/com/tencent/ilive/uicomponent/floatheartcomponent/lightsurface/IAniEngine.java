/*
 * Contract for a sprite animation engine: start or cancel sprites, set the paint and clear colour,
 * build or remove its views, and resume or stop it.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface;

import android.graphics.Paint;
import android.widget.FrameLayout;

import e.n.e.wb.heart.sprite.Sprite;

public interface IAniEngine {

    /**
     * Receives the engine itself when it starts and when it stops.
     */
    public interface EngineListener {
        void onEngineStart(IAniEngine iAniEngine);

        void onEngineStop(IAniEngine iAniEngine);
    }

    void cancelSprite(Sprite sprite);

    void fireEngineEnd();

    void fireEngineStart();

    void initView();

    void initView(FrameLayout.LayoutParams layoutParams);

    boolean isSpecialVersion();

    void removeViews();

    void resume();

    void setClearColor(int i);

    void setPaint(Paint paint);

    boolean startSprite(Sprite sprite);

    void stopEngine();

    void updateSpriteTasks(Sprite sprite, long j);
}
