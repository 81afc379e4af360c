/*
 * Keeps up to 50 recycled BitmapSprites in a synchronized pool, so the draw thread can return
 * removed sprites and callers can reuse them.
 */
package app.surface.sprite.engine;

import androidx.core.util.Pools;

import e.n.e.wb.heart.sprite.BitmapSprite;

/**
 * @desc 用于精灵回收
 */

public class SpritePool {
    public Pools.SynchronizedPool<BitmapSprite> pool = new Pools.SynchronizedPool<>(50);

    public void recycle(BitmapSprite recycled) {
        try {
            // release throws when the sprite is already pooled and returns false when all 50 slots
            // are full. After destroy, getPool is null and the access throws; each case is caught
            // and the sprite is not pooled.
            getPool().release(recycled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BitmapSprite obtain() {
        try {
            BitmapSprite ret = getPool().acquire();
           // An empty pool, or a destroyed one whose null access throws, falls back to a new
           // sprite.
           return ret == null ? new BitmapSprite() : ret;
        } catch (Exception e) {
           return new BitmapSprite();
        }
    }

    public Pools.SynchronizedPool<BitmapSprite> getPool() {
        return pool;
    }

    public void destroy() {
        pool = null;
    }
}
