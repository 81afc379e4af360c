/*
 * Per-sprite work run with a SpriteAniEngine, a sprite and a long value, plus a shouldClear query.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface;

import app.surface.sprite.SpriteAniEngine;
import e.n.e.wb.heart.sprite.Sprite;

public interface Task {
    boolean shouldClear();

    void task(SpriteAniEngine spriteAniEngine, Sprite sprite, long j);
}
