/*
 * Loading callbacks, each given the URI and the view; completion also carries the Bitmap, and
 * failure carries a reason string.
 */
package app.image2;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 监听图片加载过程：开始，完成，失败和取消回调
 */
public interface ImageLoadingListener {
    void onLoadingStarted(String uri, View view);

    void onLoadingComplete(String uri, View view, Bitmap bitmap);

    void onLoadingFailed(String uri, View view, String reason);

    void onLoadingCancelled(String uri, View view);
}
