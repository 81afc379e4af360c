/*
 * Image loading component: it reads a bitmap straight from the cache, shows an image in an
 * ImageView with default or given DisplayOptions, loads a bitmap either returned directly or
 * through an ImageLoadingListener, and gives the disk cache file for a URI.
 */
package app.image2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;

import app.live.api.LiveComponent;

/**
 * 图片加载
 */
public interface ImageLoader extends LiveComponent {

    /**
     * 直接取缓存中获取bitmap
     */
    Bitmap getCachedBitmap(String uri);

    /**
     * 加载图片
     */
    void displayImage(String uri, ImageView view);

    void displayImageWithOptions(String uri, ImageView view, DisplayOptions options);


    void loadImage(String uri, ImageLoadingListener listener);

    void loadBitmapWithListener(String uri, DisplayOptions options, ImageLoadingListener listener);

    Bitmap loadBitmap(String uri,DisplayOptions options);


    void displayImageWithListener(String uri, ImageView view, DisplayOptions options, ImageLoadingListener listener);

    /**
     * 获取图片在磁盘种位置
     */
    File getDiskCacheFile(String uri);
}
