/*
 * Lets a page take a photo with the system camera and receive the result through its callback.
 * openCamera stores the page's callback in mCameraCallBack and requests the CAMERA permission
 * through ProxyPermissionActivity with CameraPermissionCallback. openSelfCamera launches the
 * capture intent writing to mTakePhotoPath, and finishOpenCamera reads the result bundle and
 * either schedules TakePhotoTask or replies with callback id -1. mCameraCallBack and
 * mTakePhotoPath are the state these steps share, so a result is answered to the callback of the
 * latest openCamera call. Static helpers build hashed album file names, read the package name and
 * open the app's settings page.
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;
import com.tencent.okweb.permission.ProxyPermissionActivity;

import app.common.TaskScheduler;
import app.web.ui.jsbridge.JsCallBuilder;
import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;
import soltavex.permission.PermissionCallback;
import soltavex.permission.PermissionRequest;
import app.videostate.res.StringIds;
import app.videostate.res.WebComponentManager;
import e.n.f.pb.jsbridge.CameraPermissionCallback;
import e.n.f.pb.jsbridge.TakePhotoTask;
import app.videostate.res.log.DebugLog;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

public class MediaJavascriptInterface extends BaseJsModule {
    public static final String TAG = "MediaJavascriptInterface";

    /**
     * 调用系统相机
     */
    public static final int CODE_CAMERA = 1;

    /**
     * 照相机权限callback
     */
    public PermissionCallback mPermissionCallback = new CameraPermissionCallback(MediaJavascriptInterface.this);

    /**
     * 照片保存目录名
     */
    public static final String PHOTO_DIR = "ilive_photos";

    /**
     * 临时相片文件名
     */
    public static final String PHOTO_TMP_FILE = "tmp_photo.jpg";

    /**
     * 照相文件的绝对路径
     */
    public String mTakePhotoPath;

    /**
     * 当拍照结束后h5页面的回调产生标示
     */
    public String mCameraCallBack;

    @Override
    public String getName() {
        return "media";
    }

    public MediaJavascriptInterface(BaseWebClient wv) {
        super(wv);
        // The photo goes under the app-specific external files directory, as <files
        // dir>/ilive_photos/tmp_photo.jpg, and every capture targets that one path.
        File photoDir = new File(WebComponentManager
                .getInstance().getContext().getExternalFilesDir((String)null)
                .getPath(), PHOTO_DIR);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        mTakePhotoPath = new File(photoDir, PHOTO_TMP_FILE).getAbsolutePath();
    }

    @Override
    public void onJsCreate() {

    }

    @Override
    public void onJsDestroy() {

    }

    //根据图片地址，获取文件扩展名
    public static String getExtensionName(String filename) {
        if (!TextUtils.isEmpty(filename)) {
            int index = filename.lastIndexOf("/");
            if (0 != index) {
                filename = filename.substring(index + 1);
            }
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return "." + filename.substring(dot + 1);
            }
        }

        return ".jpg";
    }

    public static String getFileName(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }

        // Files live under ALBUM_PIC_FILE_PATH on external storage. The directory is created on
        // demand, and an empty string is returned if it still does not exist.
        String sdcard_path = android.os.Environment.getExternalStorageDirectory() + File.separator + ALBUM_PIC_FILE_PATH;

        File dir = new File(sdcard_path);
        if (!dir.exists()) {
            DebugLog.info(TAG, "mkdir " + sdcard_path);
            dir.mkdirs();
        }
        if (!dir.exists()) {
            DebugLog.info(TAG, "文件夹无法建立");
            return "";
        } else {
            // The name is the URL's MD5 hex plus its extension, so the same URL always maps to the
            // same file path.
            String urlmd5 = getMD5(imgUrl);
            return android.os.Environment.getExternalStorageDirectory()
                    + File.separator + ALBUM_PIC_FILE_PATH + urlmd5 + getExtensionName(imgUrl);
        }

    }

    public static String getMD5(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            byte[] bytes = messageDigest.digest(str.getBytes());
            // Signum 1 makes the digest a positive number. toString(16) drops leading zeros, so
            // the hex string may be shorter than 32 characters. Any failure, including a null
            // input, returns null.
            BigInteger bi = new BigInteger(1, bytes);

            return bi.toString(16);
        } catch (Exception e) {
            DebugLog.error(TAG, e.toString());
            return null;
        }
    }
    public static final String ALBUM_PIC_FILE_PATH = "/Tencent/now/mAlbum/";
    /**
     * 申请相机权限
     */
    @NewJavascriptInterface
    public void openCamera(Map<String, String> brigeMap) {
        mCameraCallBack = brigeMap.get("callback");
        Log.i("media_camera", "openCamera--mCameraCallBack=" + mCameraCallBack);

        // Only the CAMERA permission is requested, with request code 12, and the outcome goes to
        // mPermissionCallback.
        PermissionRequest request = new PermissionRequest();
        String camera = Manifest.permission.CAMERA;
        request.setPermissions(camera);
        request.setRequestCode(12);
        request.setCallback(mPermissionCallback);
        request.request(ProxyPermissionActivity.class);

    }

    public void finishOpenCamera(Bundle result) {
        Log.i("media_camera", "finishOpenCamera");
        // A null bundle is ignored. With RESULT_OK and CODE_CAMERA, an empty path or a missing
        // photo file answers the page with callback id -1, and an existing file schedules
        // TakePhotoTask on TaskScheduler. Any other result code for CODE_CAMERA also answers -1,
        // and other request codes are ignored.
        if (null != result) {
            int resultCode = result.getInt("resultCode");
            int requestCode = result.getInt("requestCode");
            if (resultCode == Activity.RESULT_OK) {

                if (requestCode == CODE_CAMERA) {
                    if (TextUtils.isEmpty(mTakePhotoPath)) {
                        JsCallBuilder  builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                        builder.setFunction(mCameraCallBack);
                        builder.setCallbackId(-1);
                        builder.setKeepAlive(true);
                        builder.dispatch();
                    } else {
                        File picFile = new File(mTakePhotoPath);
                        if (!picFile.exists()) {
                            JsCallBuilder  builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                            builder.setFunction(mCameraCallBack);
                            builder.setCallbackId(-1);
                            builder.setKeepAlive(true);
                            builder.dispatch();
                        } else {
                            TakePhotoTask photoTask = new TakePhotoTask(MediaJavascriptInterface.this);
                            TaskScheduler.schedule(photoTask);
                        }
                    }
                }
            } else {
                if (requestCode == CODE_CAMERA) {
                    JsCallBuilder builder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                    builder.setFunction(mCameraCallBack);
                    builder.setCallbackId(-1);
                    builder.setKeepAlive(true);
                    builder.dispatch();
                }
            }
        }
    }

    public static String getPackageName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // Returns null when the lookup throws or yields no package info.
            if (null != packageInfo) {
                return packageInfo.packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * 跳转到应用设置页
     */
    public static void jumpAppSettings(Context context) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the settings screen. A failed
        // launch is printed and swallowed.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setData(Uri.fromParts("package",
                getPackageName(context), null));
        try {
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用系统相机
     */
    public final void openSelfCamera() {

        Log.i("media_camera", "openSelfCamera");
        // Without mounted external storage, a toast is shown and no camera is opened.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            WebComponentManager.getInstance().getToastHelper().showToast(StringIds.camera_unavailable);
            return;
        }
        File file = new File(mTakePhotoPath);
        // The parent directory and an empty file are created only when the directory is missing.
        // If either creation fails, the method returns without launching the camera; an
        // IOException is printed and the launch continues.
        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                return;
            }
            try {
                if (!file.createNewFile()) {
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri localUri = null;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            localUri = Uri.fromFile(file);
        } else { // 针对android 7.0以上
            localUri = FileProvider.getUriForFile(WebComponentManager.getInstance()
                    .getContext(), getPackageName(WebComponentManager
                    .getInstance().getContext()) + ".provider", file);

        }

        Intent localIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full-size photo to mTakePhotoPath, which
        // finishOpenCamera then checks for existence.
        localIntent.putExtra(MediaStore.EXTRA_OUTPUT, localUri);
        // CODE_CAMERA is the request code finishOpenCamera looks for; it is distinct from the
        // permission request code 12.
        mActivity.startActivityForResult(localIntent,
                CODE_CAMERA);
    }

}
