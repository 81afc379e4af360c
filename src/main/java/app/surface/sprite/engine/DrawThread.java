/*
 * Runs the sprite render loop on its own thread. Other threads hand sprites in through addSprite
 * and removeSprite, which only append to the pending and removed queues under each queue's own
 * lock. Each frame, updateSprites folds those queues into the draw list, steps every sprite's
 * animators and reports whether any sprite is visible and active. drawFrame then clears the
 * surface area and draws the unfinished active sprites. Pause, resume and stop share the lock
 * monitor with run, and removed sprites go back to the SpritePool that getImageSprite takes from.
 */
package app.surface.sprite.engine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani.Animator;
import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.engine.IDrawTask;

import e.n.e.wb.heart.sprite.BitmapSprite;
import e.n.e.wb.heart.sprite.Sprite;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 绘制精灵线程
 */

public class DrawThread extends Thread implements IDrawTask {
    private final String TAG = "DrawSpriteThread";

    /**
     * Changed by the draw thread each frame; callers on other threads go through the two queues
     * below instead.
     */
    public List<Sprite> sprites = new LinkedList<>();  //用于绘制的列表
    public Paint paint;        //画笔
    /**
     * Volatile, so a stop or pause set on another thread reaches the loop without the loop holding
     * the lock.
     */
    public volatile boolean running = true;
    public volatile boolean paused = false;

    public final LinkedList<Sprite> pendingSprites = new LinkedList<>();   //用于暂时接收未加入用于绘制的列表的精灵
    public final LinkedList<Sprite> removedSprites = new LinkedList<>();   //用于暂时接收被移除的精灵
    public SpritePool spritePool;

    /**
     * Monitor for pause, resume and stop; run waits on it while paused.
     */
    public final Object lock = new Object();

    public Surface surface;
    public Rect surfaceRect;

    /**
     * Target frame period in milliseconds; run sleeps off whatever part of it the update and draw
     * did not use.
     */
    private static final int FRAME_INTERVAL = 30;

    public DrawThread(String name, Paint paint, Surface surface, Rect rect) {
        super(name);
        this.paint = paint;
        this.surface = surface;
        this.surfaceRect = rect;
        spritePool = new SpritePool();
        clear();
    }

    @Override
    public boolean addSprite(Sprite sprite) {
        boolean result = false;
        // While paused, the sprite is rejected and its animators are not started, so the caller
        // gets false.
        if(paused) {
            Log.d(TAG, "don't add, Thread pause");
        } else {
            List<Animator> animators = sprite.getAnimators();
            // Animators are started here, on the caller's thread, before the sprite is queued for
            // the next frame.
            for (Animator animator : animators) {
                animator.start();
            }
            synchronized (pendingSprites) {
                pendingSprites.add(sprite);
            }
            result = true;
        }

        return result;
    }

    @Override
    public void removeSprite(Sprite sprite) {
        // Removal is deferred: the sprite stays in the draw list until the next updateSprites,
        // which also recycles it into the pool.
        synchronized (removedSprites) {
            removedSprites.add(sprite);
        }
    }

    @Override
    public void clear() {
        // Empties all three lists, dropping queued and live sprites without recycling them.
        pendingSprites.clear();
        removedSprites.clear();
        sprites.clear();
    }

    @Override
    public BitmapSprite getImageSprite() {
       // Once release has nulled the pool this returns null; otherwise it hands out a recycled or
       // new BitmapSprite.
       return spritePool == null ? null : spritePool.obtain();
    }

    @Override
    public boolean isPause() {
        return paused;
    }

    @Override
    public void pauseThread() {
        synchronized (lock) {
            paused = true;
        }

    }

    @Override
    public void stopThread() {
        synchronized (lock) {
            // A paused loop is blocked in lock.wait, so it is woken here. It then sees paused as
            // false and runs one last update and draw with running false, which only clears the
            // surface, and then exits.
            if (paused) {
                paused = false;
                lock.notify();
            }
            running = false;
        }
    }

    @Override
    public void resumeThread() {
        synchronized (lock) {
            // notify wakes the waiting loop, which rechecks paused, leaves the wait loop and
            // resumes drawing.
            paused = false;
            lock.notify();
        }
    }

    public void release() {
        // After this, getImageSprite returns null and sprites passed to recycleRemovedSprites are
        // dropped instead of pooled.
        clear();
        spritePool.destroy();
        spritePool = null;
    }

    @Override
    public void run() {
        long lastFrameTime;
        long sleepTime;
        Log.i(TAG, "thread start");
        while (running) {
            // paused is rechecked under the lock, so a resume that lands between the outer check
            // and the wait is not missed.
            while (paused) {
                synchronized (lock) {
                    try {
                        if (!paused) {
                            break;
                        }
                        Log.i(TAG, "thread wait");
                        // Pausing drops every queued and live sprite before waiting.
                        clear();
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            lastFrameTime = SystemClock.uptimeMillis();
            // The loop always passes 0 as deltaTime.
            boolean draw_able = updateSprites(0);
            drawFrame(draw_able);
            // Example: a frame started at 1000 ms that ends at 1012 ms sleeps 30 + 1000 - 1012 =
            // 18 ms; one ending at 1035 ms gives -5, so the next frame starts at once.
            sleepTime = FRAME_INTERVAL + lastFrameTime - SystemClock.uptimeMillis();
            if (sleepTime > 0 && running) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    // An interrupt while sleeping ends the loop; stopEngine interrupts the thread
                    // to get it out of this sleep.
                    break;
                }
            }
        }

        Log.d(TAG, "Thread run finished");
    }

    /**
     * 更新精灵，并返回根据精灵状态返回课绘制与否
     * @return true，如果有课绘制的精灵，反之false
     */
    public final boolean updateSprites(long deltaTime) {
        //从待添加列表或移除列表更新
        if (removedSprites.size() > 0) {
            // The queue sizes are read without the lock, so a sprite queued just after the check
            // waits for the next frame. The copy itself runs under the queue's lock.
            synchronized (removedSprites) {
                sprites.removeAll(removedSprites);
                // Recycling runs inside the same lock, so no removal can be appended while the
                // queue is emptied.
                recycleRemovedSprites();
            }
        }

        if (pendingSprites.size() > 0) {
            synchronized (pendingSprites) {
                // Pending sprites join the end of the list, so they are drawn after, and therefore
                // over, older ones.
                sprites.addAll(pendingSprites);
                pendingSprites.clear();
            }
        }

        boolean hasActiveSprite = false;
        if (sprites != null && sprites.size() > 0) {
            try {
                Iterator<Sprite> iterator = sprites.iterator();
                while (iterator.hasNext()) {
                    Sprite sprite = iterator.next();
                    // Null entries are skipped but left in the list.
                    if (sprite == null) {
                        continue;
                    }
                    // An exception from one sprite's animators is logged, and the loop moves on to
                    // the next sprite.
                    try {
                        List<Animator> animators = sprite.getAnimators();
                        if (animators != null && animators.size() > 0) {
                            int size = animators.size();
                            for (int i = 0; i < size; i++) {
                                Animator animator = animators.get(i);
                                animator.update(sprite, deltaTime);
                            }
                        }

                        // Only visible and active sprites make the frame drawable. drawFrame
                        // resets visible to false on each unfinished sprite, so a sprite counts
                        // again only after something sets visible back to true.
                        if (sprite.visible && sprite.active) {
                            hasActiveSprite = true;
                        }
                    } catch (RuntimeException e) {
                        Log.d(TAG, "animator exception", e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return hasActiveSprite;
    }

    public final void drawFrame(boolean hasActiveSprite) {
        Canvas targetCanvas = null;

        try {
            if (surface != null) {
                // Only surfaceRect is locked, so drawing is confined to that rectangle of the
                // surface.
                targetCanvas = surface.lockCanvas(surfaceRect);
            }
            if (targetCanvas != null) {
                // The area is cleared to transparent every frame, so a frame with no active sprite
                // leaves it empty.
                targetCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

                // running is checked again, so a frame drawn after stopThread only clears.
                if (hasActiveSprite && running) {

                    int size = sprites.size();
                    for (int i = 0; i < size; i++) {
                        Sprite sprite = sprites.get(i);
                        // Finished sprites are neither drawn nor reset. Inactive unfinished ones
                        // are not drawn but still have visible cleared.
                        if (!sprite.isFinished())
                        {
                            if(sprite.active) {
                                sprite.draw(targetCanvas, paint);
                            }
                            sprite.visible = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "draw exception", e);
            e.printStackTrace();
        } finally {
            // Posting in finally returns the locked canvas even when a sprite's draw throws.
            if (targetCanvas != null) {
                try {
                    surface.unlockCanvasAndPost(targetCanvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 回收需要移除的精灵
     */
    public final void recycleRemovedSprites() {
        int size = removedSprites.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            // Every removed sprite is cast to BitmapSprite, the type the pool holds.
            BitmapSprite sprite = (BitmapSprite) removedSprites.get(i);
            // The finished flag is reset before pooling, so an obtained sprite starts out
            // unfinished; with a null pool the sprite is just dropped.
            sprite.setFinished(false);
            if (spritePool != null) {
                spritePool.recycle(sprite);
            }
        }
        // updateSprites calls this while holding the removed queue's lock.
        removedSprites.clear();
    }
}
