/*
 * Engine contract for starting, cancelling and fetching sprites, building its view, and pausing,
 * resuming or stopping.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.engine;

import android.widget.FrameLayout;

import e.n.e.wb.heart.sprite.BitmapSprite;
import e.n.e.wb.heart.sprite.Sprite;

public interface IEngine {
    void cancelSprite(Sprite sprite);

    BitmapSprite getImageSprite();

    void initView();

    void initView(FrameLayout.LayoutParams layoutParams);

    void pauseEngine();

    void resume();

    boolean startSprite(Sprite sprite);

    void stopEngine();
}
