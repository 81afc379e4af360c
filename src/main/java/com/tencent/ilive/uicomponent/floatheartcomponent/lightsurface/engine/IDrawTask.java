/*
 * Contract for a sprite draw worker: add, remove or clear sprites, fetch the image sprite, and
 * pause, resume or stop its thread.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.engine;

import e.n.e.wb.heart.sprite.BitmapSprite;
import e.n.e.wb.heart.sprite.Sprite;

public interface IDrawTask {
    boolean addSprite(Sprite sprite);

    void clear();

    BitmapSprite getImageSprite();

    boolean isPause();

    void pauseThread();

    void removeSprite(Sprite sprite);

    void resumeThread();

    void stopThread();
}
