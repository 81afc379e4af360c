/*
 * Shows a placeholder resource and then a bitmap fetched from a URL through BitmapLoader. Each
 * load call builds a ScaleConfig that decides the scale types for the placeholder and for the
 * loaded image. The loadImage... chain narrows down to loadImageWithOptions, which applies the
 * placeholder and starts the request with a TXImageLoadCallback bound to this view. Static
 * accessors expose the URL, bitmap and handler fields, and applyBitmap sets an image, from outside
 * an instance. A null or recycled bitmap clears the image.
 */
package com.tencent.videolite.android.business.framework.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.loader.BitmapLoader;
import app.label.view.ImageHandler;
import app.label.view.TXImageLoadCallback;

public class TXSimpleImageView extends AppCompatImageView {
    /**
     * URL of the most recent request. It is kept unchanged when a call returns early.
     */
    public String imageUrl;
    /**
     * Written only through the static setBitmap.
     */
    public Bitmap currentBitmap;
    /**
     * Created in the constructor and bound to the main looper.
     */
    public Handler mainHandler;
    /**
     * Callback of the latest request, replaced on each load.
     */
    public BitmapLoader.BitmapCallback loadRequest;
    /**
     * Config of the latest call, or null before any load.
     */
    public ScaleConfig scaleConfig = null;

    public TXSimpleImageView(Context context) {
        this(context, null, 0);
    }

    public TXSimpleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TXSimpleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor delegates here, so each instance gets its handler.
        initHandler();
    }

    // 静态访问方法
    public static Handler getHandler(TXSimpleImageView view) {
        return view.mainHandler;
    }

    public static String getUrl(TXSimpleImageView view) {
        return view.imageUrl;
    }

    public static Bitmap getBitmap(TXSimpleImageView view) {
        return view.currentBitmap;
    }

    public static String setUrl(TXSimpleImageView view, String imageUrl) {
        view.imageUrl = imageUrl;
        // Returns its argument, so the call can be used as an expression.
        return imageUrl;
    }

    public static void applyBitmap(TXSimpleImageView view, Bitmap bitmap) {
        // Goes through setImageWithBitmap, so a null or recycled bitmap clears the image.
        view.setImageWithBitmap(bitmap);
    }

    public static Bitmap setBitmap(TXSimpleImageView view, Bitmap bitmap) {
        view.currentBitmap = bitmap;
        return bitmap;
    }

    /**
     * 设置默认图片
     *
     * @param defResourceId 默认图片 resID
     */
    public void setDefaultImage(int defResourceId) {
        // An empty URL means only the resource is shown and no request is made.
        loadImageWithResource("", defResourceId);
    }

    public void loadImageWithResource(String imageUrl, int resourceId) {
        // CENTER_CROP serves as both the image scale type and the placeholder fallback.
        loadImageScaled(imageUrl, ScaleType.CENTER_CROP, resourceId, false);
    }

    public void loadImageScaled(String imageUrl, ScaleType scaleType, int resourceId, boolean fitXY) {
        loadImageWithConfig(imageUrl, scaleType, resourceId, ScaleType.CENTER_CROP, fitXY);
    }

    public void loadImageWithConfig(String imageUrl, ScaleType scaleType, int resourceId, ScaleType fallbackScaleType, boolean fitXY) {
        // A new config is built on each call, so earlier settings never carry over.
        ScaleConfig scaleConfig = new ScaleConfig();
        scaleConfig.scaleType = scaleType;
        scaleConfig.resId = resourceId;
        scaleConfig.fallbackScaleType = fallbackScaleType;
        scaleConfig.fitXY = fitXY;
        loadImageWithOptions(imageUrl, scaleConfig);
    }

    public void loadImageWithOptions(String imageUrl, ScaleConfig scaleConfig) {
        this.scaleConfig = scaleConfig;
        // A null config clears the image and returns without changing imageUrl.
        if(this.scaleConfig == null) {
            setImageBitmap(null);
            return;
        }
        
        // With no URL, a positive resId shows the placeholder. Otherwise the image is cleared
        // under the image scale type.
        if(TextUtils.isEmpty(imageUrl)) {
            if(this.scaleConfig.resId > 0) {
                // fitXY overrides the fallback scale type for the placeholder.
                if(this.scaleConfig.fitXY) {
                    setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    setScaleType(this.scaleConfig.fallbackScaleType);
                }
                setImageResource(this.scaleConfig.resId);
            } else {
                setScaleType(this.scaleConfig.scaleType);
                setImageBitmap(null);
            }
            return;
        }
        
        // Unlike the empty-URL branch, a resId of 0 also passes this check.
        if (this.scaleConfig.resId >= 0) {
            if(this.scaleConfig.fitXY) {
                setScaleType(ScaleType.FIT_XY);
            } else {
                setScaleType(this.scaleConfig.fallbackScaleType);
            }
            setImageResource(this.scaleConfig.resId);
        }

        this.imageUrl = imageUrl;
        loadRequest = new TXImageLoadCallback(this);
        // The placeholder stays visible until the callback delivers a result.
        BitmapLoader.loadBitmap(this.imageUrl, loadRequest);
    }
    
    public final void initHandler() {
        // ImageHandler receives this view and the main looper.
        mainHandler = new ImageHandler(this, Looper.getMainLooper());
    }

    public final boolean isBitmapValid(Bitmap bitmap) {
        // A recycled bitmap counts as invalid as well as a null one.
        return bitmap != null && !bitmap.isRecycled();
    }

    private void setImageWithBitmap(Bitmap bitmap) {
        if (isBitmapValid(bitmap)) {
            if(scaleConfig != null) {
                // The loaded image uses scaleType, not the placeholder's fallback.
                this.setScaleType(this.scaleConfig.scaleType);
            }
            this.setImageBitmap(bitmap);
        } else {
            this.setImageBitmap(null);
        }
    }

    /**
     * Pairs a bitmap with the URL it came from.
     */
    public static class CachedBitmap {
        public Bitmap bitmap;
        public String url;

        public CachedBitmap(Bitmap btmp, String url) {
            this.bitmap = btmp;
            this.url = url;
        }
    }

    public static class ScaleConfig {
        public ScaleType scaleType = ScaleType.CENTER_CROP; //图片原始的ScaleType
        public int resId = 0;                               //默认图资源ID
        /**
         * The initializer copies scaleType's value at construction, which is CENTER_CROP. Later
         * changes to scaleType do not update it.
         */
        public ScaleType fallbackScaleType = scaleType;     //默认图的ScaleType
        public boolean fitXY = false;                       //默认图是否拉伸, 如果true,则 fallbackScaleType 失效使用fitXY
    }
}
