/*
 * Receives the result of an avatar bitmap download for the save-avatar activity. It writes a
 * delivered bitmap into the device image gallery and tells the user the outcome with a toast.
 */
package app.sytato.panel;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.tencent.kaibo.openlive.view.SaveAvatarActivity;

import app.image.loader.BitmapLoader;
import toast.ui.ToastUtils;

public class AvatarSaveCallback implements BitmapLoader.BitmapCallback {

    public final SaveAvatarActivity activity;

    public AvatarSaveCallback(SaveAvatarActivity activity) {
        this.activity = activity;
    }

    /**
     * insertImage returns null when the gallery write fails. The image title is the current time
     * in milliseconds, so each save gets its own title.
     */
    @Override
    public void onSuccess(Bitmap bitmap, String url) {
        // A null bitmap, or one the gallery refuses, is treated as a failed save.
        // insert into gallery
        if (bitmap != null && MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), "") != null) {
            ToastUtils.showTextDefault(activity, "保存头像成功");
        } else {
            ToastUtils.showTextDefault(activity, "保存头像失败，请重启APP后重试");
        }
    }

    @Override
    public void onFailure(String msg) {
        // A download failure uses its own message, separate from the gallery failure handled in
        // onSuccess.
        ToastUtils.showTextDefault(activity, "下载图片失败，请稍后重试");
    }

    @Override
    public void onCancel(String url) {

    }
}
