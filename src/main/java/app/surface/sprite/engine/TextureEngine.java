/*
 * Hosts a TextureView in a FrameLayout and ties a DrawThread's life to the view's surface texture.
 * The first available surface starts one thread drawing into a fixed 95 by 250 dp rectangle. The
 * thread is stopped and released when the surface is destroyed, when the view reports an
 * exception, or when resume finds it dead. Sprite calls go to the current thread and return false
 * or null while none exists. setPaint must come before the surface becomes available, since the
 * paint is handed to the thread only when it is created.
 */
package app.surface.sprite.engine;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.engine.IEngine;
import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.engine.MyTextureView;

import app.common.DisplayUtils;
import e.n.e.wb.heart.sprite.BitmapSprite;
import e.n.e.wb.heart.sprite.Sprite;

/**
 * textureView的管理类
 */

public class TextureEngine implements TextureView.SurfaceTextureListener , IEngine{
    public MyTextureView textureView;
    public DrawThread drawThread;
    public FrameLayout container;
    public Context context;
    public Paint paint;
    public int cachedValue = Integer.MIN_VALUE;
    public Rect surfaceSize;
    public MyTextureView.TextureExceptionListener exceptionListener;

    public TextureEngine(FrameLayout container) {
        exceptionListener = new TextureExceptionHandler(this);
        surfaceSize = new Rect();
        context = container.getContext();
        this.container = container;

        // The draw area is fixed here in dp and does not follow the view's actual size;
        // onSurfaceTextureSizeChanged only logs.
        int height = DisplayUtils.dpToPx(context, 250.0F);
        int width = DisplayUtils.dpToPx(context, 95.0F);

        this.surfaceSize.set(0, 0, width, height);
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    @Override
    public void initView() {
        initView(null);
    }

    @Override
    public void initView(FrameLayout.LayoutParams params) {
        textureView = new MyTextureView(context);
        textureView.setSurfaceTextureListener(this);
        textureView.setListener(exceptionListener);
        // Without params, the view fills the container.
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(textureView, params);
        } else {
            container.addView(textureView, params);
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.i("TextureEngine", "onSurfaceTextureAvailable");
        // Only one thread is created. A later available surface starts another only after
        // stopEngine has nulled this field.
        if (drawThread == null) {
            drawThread = new DrawThread("draw_thread", paint, new Surface(surface), surfaceSize);
            drawThread.start();
        }
    }


    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.i("TextureEngine", "onSurfaceTextureSizeChanged");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.i("TextureEngine", "onSurfaceTextureDestroyed");
        stopEngine();
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public boolean startSprite(Sprite sprite) {
        boolean result = false;
        // Returns false when no thread exists or when the thread is paused.
        if (drawThread != null) {
            result =  drawThread.addSprite(sprite);
        }
        return result;
    }

    @Override
    public void cancelSprite(Sprite sprite) {
        if (drawThread != null) {
            drawThread.removeSprite(sprite);
        }
    }

    @Override
    public BitmapSprite getImageSprite() {
        if (drawThread != null) {
            return drawThread.getImageSprite();
        } else {
            return null;
        }
    }

    @Override
    public void stopEngine() {
        if (drawThread != null) {
            // stopThread wakes a paused loop and clears running, and interrupt breaks the loop out
            // of its frame sleep. join then waits at most 150 ms, after which the thread's lists
            // and pool are released either way.
            drawThread.stopThread();
            try {
                drawThread.interrupt();
                drawThread.join(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            drawThread.release();
            // Nulling the field lets the next onSurfaceTextureAvailable create a fresh thread.
            drawThread = null;
        }
    }

    @Override
    public void resume() {
        // Keeps a running thread; a finished one is released so the next available surface starts
        // a new one.
        if (drawThread != null && !drawThread.isAlive()) {
            stopEngine();
        }
    }

    @Override
    public void pauseEngine() {

    }

    public void setCachedValue(int cachedValue) {
        this.cachedValue = cachedValue;
    }
}
