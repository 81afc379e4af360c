/*
 * TextureView made transparent, which reports failures during window detachment. The constructor
 * enables drawing, clears the background on API 23 and below, and marks the surface non-opaque so
 * content beneath shows through. onDetachedFromWindow catches any exception from the superclass
 * and notifies the listener, if one is set.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.engine;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

public class MyTextureView extends TextureView {

    public TextureExceptionListener listener;

    public interface TextureExceptionListener {
        void onTextureException();
    }

    public MyTextureView(Context context) {
        this(context, null, 0);
    }

    public MyTextureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Without this, a view that sets willNotDraw skips onDraw.
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT <= 23) {
            // ColorDrawable(0) is fully transparent.
            setBackground(new ColorDrawable(0));
        }
        setOpaque(false);
    }

    public void onDetachedFromWindow() {
        Log.i("MyTextureView", "onDetachedFromWindow");
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onTextureException();
            }
        }
    }

    public void setListener(TextureExceptionListener textureExceptionListener) {
        this.listener = textureExceptionListener;
    }
}
