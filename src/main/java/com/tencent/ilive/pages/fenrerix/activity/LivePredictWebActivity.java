/*
 * Hosts the live-preview web page and serves its requests to pick a cover photo or to start a
 * broadcast. The page calls showCoverSelectDialog, which stores its JS callback name. The chooser
 * then leads to permission checks and then the camera or the album, each started for result with
 * its own request code. onActivityResult sends camera and album images through a size check into
 * the crop screen, and the cropped CoverInfo goes back to the page through callBackPhoto.
 * startLive turns the page's fields into a CoverItem, posts it to every event-bus owner and closes
 * the page.
 */
package com.tencent.ilive.pages.fenrerix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;
import com.tencent.ilivesdk.photocomponent.activity.AlbumListActivity;
import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;
import com.tencent.ilivesdk.webcomponent.js.TopicJsModule;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;
import app.player.lyrics.LyricManager;
import app.common.ActivityHelper;
import app.common.ImageSizeUtils;
import app.live.framework.event.bus.EventBusHelper;
import app.permission.tips.PermissionTipsDialog;
import app.res3.CoverReporter;
import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomTag;
import app.videostate.res.log.DebugLog;
import app.web.ui.jsbridge.JsCallBuilder;
import app.report.click.ClickReporter;
import e.n.e.dialog.DialogFactory;
import fenrerix.webcallback.DialogDismissListener;
import fenrerix.webcallback.H5DialogJsHandler;
import fenrerix.webcallback.DialogFinishListener;
import fenrerix.webcallback.DialogFinishReportListener;
import fenrerix.webcallback.MediaSourceChooserCallback;
import e.n.e.photoselect.SelectPhotoDialog;
import web.client.BaseWebClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class LivePredictWebActivity extends BaseWebActivity {
    /**
     * Request codes for the album picker, camera capture and crop screen; onActivityResult picks
     * the next step by these values, so each must stay distinct.
     */
    private static final int REQ_HEADER_ALBUM = 101;  // 图库
    private static final int REQ_HEADER_CAMERA = 102;  // 照相
    private static final int REQ_HEADER_CUT = 104;  // 截图
    private static final String TAG = "LivePredictWebActivity";
    /**
     * Absolute path of the file the camera writes into; doTakePhoto sets it before the camera
     * starts and validatePhoto reads it when the camera returns.
     */
    public String photoPath;
    /**
     * Holds at most one tip dialog; showUploadDialog replaces it and dismissPermissionDialog
     * clears it.
     */
    public PermissionTipsDialog dialog;  // 权限提示框
    public LivePreviewUiInterface previewInterface;  // webview 交互逻辑
    public TopicJsModule topicModule;
    public Logger3 logger;
    /**
     * Created with the activity and handed to TopicJsModule in initJsModules.
     */
    public TopicJsModule.SelectLabelListener topicListener = new H5DialogJsHandler(LivePredictWebActivity.this);
    public ToastHelper toast;

    /**
     * These static helpers expose the activity's fields and dialog methods to code that holds only
     * an activity reference.
     */
    public static TopicJsModule getTopicModule(LivePredictWebActivity activity) {
        return activity.topicModule;
    }

    public static void dismissDialog(LivePredictWebActivity activity) {
        activity.dismissPermissionDialog();
    }

    public static Logger3 getLogger(LivePredictWebActivity activity) {
        return activity.logger;
    }

    public static ToastHelper getPhotoService(LivePredictWebActivity activity) {
        return activity.toast;
    }

    public static void showPermissionDialog(LivePredictWebActivity activity, String permission) {
        activity.showUploadDialog(permission);
    }

    /**
     * Stores the path as the camera output path and returns the same value.
     */
    public static String setPhotoPath(LivePredictWebActivity activity, String path) {
        activity.photoPath = path;
        return path;
    }

    @Override
    public void initJsModules() {
        // Both interfaces are built on the shared webClient and registered for the page;
        // previewInterface must exist before any permission or activity result arrives, because
        // those paths call it without a null check.
        super.initJsModules();
        previewInterface = new LivePreviewUiInterface(webClient);
        topicModule = new TopicJsModule(webClient, topicListener);
        registerJsModule(previewInterface);
        registerJsModule(topicModule);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either service may come back null, so every use of logger or toast is
        // null-checked.
        toast = LyricManager.getInstance().getConfig().getService(ToastHelper.class);
        logger = LyricManager.getInstance().getConfig().getService(Logger3.class);
    }

    /**
     * Only RESULT_OK is handled; a cancelled camera, album or crop screen, or an unknown request
     * code, leaves the page unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (logger != null) {
            logger.i(TAG, "onActivityResult " + "requestCode: " + requestCode + ", resultCode: " + resultCode);
        }
        if (resultCode == RESULT_OK) {
            // 图库
            if (requestCode == REQ_HEADER_ALBUM) {  // 选择图片
                handleAlbumResult(data);
            } else if (requestCode == REQ_HEADER_CAMERA) {   // 拍照上传
                validatePhoto();
            } else if (requestCode == REQ_HEADER_CUT) {  // 截图
                handleCoverResult(data);
            }
        }
    }

    /**
     * 校验图片尺寸，最小尺寸不能小于320x320
     */
    public final void validatePhoto() {
        if (logger != null) {
            logger.i(TAG, "photoPath: " + photoPath);
        }
        // A null or empty path, or a file that no longer exists, is only logged and nothing else
        // happens.
        if (photoPath != null && !photoPath.isEmpty()) { // 拍照成功后去剪辑
            File file = new File(photoPath);
            if (file.exists()) {
                Point wh = ImageSizeUtils.getImageSize(photoPath);
                // The small-image dialog appears only when width and height are both below 320.
                // For example, 300x300 shows it, while 300x500 goes on to crop. A null size also
                // goes to crop.
                if (wh != null && wh.x < 320 && wh.y < 320) {
                    showSmallImageDialog();
                } else {
                    startPhotoCrop(photoPath);
                }
            } else {
                if (logger != null) {
                    logger.i(TAG, "photoPath not exist");
                }
            }
        } else {
            if (logger != null) {
                logger.i(TAG, "photoPath isEmpty");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionResult(permissions, grantResults);
    }

    /**
     * dismissAllowingStateLoss lets this run after the activity state is saved, and nulling the
     * field makes repeated calls do nothing.
     */
    public final void dismissPermissionDialog() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    public final void showUploadDialog(String permission) {
        // Any earlier tip dialog is dismissed first, so the field never loses track of a dialog
        // still on screen.
        dismissPermissionDialog();
        dialog = new PermissionTipsDialog();
        dialog.showForPermission(permission, this);
    }

    public final void showSmallImageDialog() {
        // Shared by the camera and album paths when an image fails the size check in validatePhoto
        // or handleAlbumResult.
        DialogFactory.createOneButtonDialog(this, "", "图片过小，请重新上传（最小需要320x320）", "好的", new DialogDismissListener(LivePredictWebActivity.this)).show(getSupportFragmentManager(), "");
    }

    // 处理授权结果
    public final void handlePermissionResult(String[] permissions, int[] grantResults) {
        // Mismatched arrays are ignored entirely, so no photo action or dialog follows.
        if (permissions.length != grantResults.length) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            // After a denial, false here means the system will not show its own prompt again, so
            // showPermissionRationale points the user to settings. True means an ordinary denial,
            // and only the tip dialog is closed.
            boolean isShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);

            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {   // 授权成功
                dismissPermissionDialog();
                // Every granted entry triggers an action: CAMERA opens the camera and any other
                // permission opens the album, so a result that grants two permissions runs both.
                if (Manifest.permission.CAMERA.equals(permissions[i])) { // 相机
                    previewInterface.doTakePhoto();
                } else {  // 存储权限、选取图片
                    previewInterface.doSelectPhoto();
                }
            } else if (!isShow) {  // 禁止提示展示
                showPermissionRationale(permissions[i]);
            } else {   // 授权失败
                dismissPermissionDialog();
            }
        }
    }

    public final void showPermissionRationale(String permission) {
        String msg;
        // Any permission other than CAMERA gets the storage message, and the app name is put in
        // front of the text.
        if (Manifest.permission.CAMERA.equals(permission)) {
            msg = "需要有摄像头权限才可以获取图像";
        } else {
            msg = "需要存储权限才可以选取图片";
        }
        // Shown under the tag permission_reject with cancel and settings buttons, whose handlers
        // are the DialogFinishListener and DialogFinishReportListener bound to this activity.
        DialogFactory.createDialogNotCancelable(this, "", ActivityHelper.getAppName(this) + msg, "取消", "去设置", new DialogFinishListener(
                LivePredictWebActivity.this),
                new DialogFinishReportListener(LivePredictWebActivity.this), false).show(getSupportFragmentManager(),
                "permission_reject");
    }

    public final void handleAlbumResult(Intent data) {
        if (data == null) {
            return;
        }
        // The album returns paths under this literal key. Only the first path is used, which
        // matches the single-photo limit set in doSelectPhoto.
        ArrayList<String> pathList = data.getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
        // A null or empty list does nothing.
        if (pathList != null && pathList.size() > 0) {
            Point wh = ImageSizeUtils.getImageSize(pathList.get(0));
            if (wh != null && wh.x < 320 && wh.y < 320) {
                showSmallImageDialog();
            } else {
                startPhotoCrop(pathList.get(0));
            }
        }
    }

    public final void handleCoverResult(Intent data) {
        if (data == null) {
            return;
        }
        // A missing CoverInfo is ignored. Otherwise the result is marked as edited before it goes
        // to the page.
        CoverInfo coverInfo = (CoverInfo) data.getSerializableExtra("COVER_INFO_KEY");
        if (coverInfo != null) {
            coverInfo.edit = true;
            previewInterface.callBackPhoto(coverInfo);
        }
    }

    /**
     * The crop screen's result comes back as REQ_HEADER_CUT and is handled by handleCoverResult.
     */
    public final void startPhotoCrop(String srcPath) {
        Intent intent = new Intent(this, LiveStartPhotoCropActivity.class);
        intent.putExtra("SINGLE_PHOTO_PATH", srcPath);
        startActivityForResult(intent, REQ_HEADER_CUT);
    }


    /**
     * JavaScript-facing interface for the preview page; as an inner class it reads and writes the
     * outer activity's photoPath and starts activities on the activity's behalf.
     */
    public class LivePreviewUiInterface extends UIJavascriptInterface {
        /**
         * Name of the JS function that receives the cropped cover; showCoverSelectDialog sets it
         * and callBackPhoto reads it, so it stays null until the page opens the chooser.
         */
        public String photoCallback;

        public LivePreviewUiInterface(BaseWebClient client) {
            super(client);
        }

        @NewJavascriptInterface
        public void startLive(Map<String, String> data) {
            CoverItem coverItem = new CoverItem();
            coverItem.roomTitle = data.get("room_title");
            coverItem.roomPrompt = data.get("room_prompt");

            coverItem.roomTags = new ArrayList<>();
            LiveRoomTag tag = new LiveRoomTag();
            // All numeric parses share one try block, so the first missing or non-numeric value
            // stops the rest. If tag_type is absent, anchorUid and the three logo times keep their
            // defaults, while the string fields below are still filled.
            try {
                tag.uint32Type = Integer.parseInt(data.get("tag_type"));
                coverItem.anchorUid = Long.parseLong(data.get("anchor_uid"));
                coverItem.roomLogo11Time = Long.parseLong(data.get("room_logo_1_1_time"));
                coverItem.roomLogo34Time = Long.parseLong(data.get("room_logo_3_4_time"));
                coverItem.roomLogo169Time = Long.parseLong(data.get("room_logo_16_9_time"));
            } catch (Exception e) {
                DebugLog.error("UIJavascriptInterface", Log.getStackTraceString(e));
            }
            tag.stringText = data.get("tag_str");
            coverItem.roomTags.add(tag);
            coverItem.programId = data.get("program_id");
            coverItem.roomLogo11 = data.get("room_logo_1_1");
            coverItem.roomLogo34 = data.get("room_logo_3_4");
            coverItem.roomLogo169 = data.get("room_logo_16_9");
            coverItem.ext = data.get("ext");

            // The event is posted once for each owner registered in the event bus, and the page
            // closes right after posting.
            Collection<LifecycleOwner> owners = EventBusHelper.getInstance().getOwnerMap().keySet();
            for (LifecycleOwner owner : owners) {
                EventBusHelper.getInstance().post(owner, new AnchorPredictEvent(coverItem, true));
            }

            LivePredictWebActivity.this.closePage();
        }

        @NewJavascriptInterface
        public void showCoverSelectDialog(Map<String, String> param) {
            photoCallback = param.get("callback");
            SelectPhotoDialog dialog = new SelectPhotoDialog();
            dialog.setLogger(getLogger(LivePredictWebActivity.this));
            // The chooser is wired to this interface through MediaSourceChooserCallback, and a
            // cover-choice view is reported each time the dialog opens.
            dialog.setListener(new MediaSourceChooserCallback(this));
            dialog.show(getSupportFragmentManager(), "");
            CoverReporter.getInstance().reportCoverChoiceView();
        }

        public void callBackPhoto(CoverInfo coverInfo) {
            if (coverInfo != null) {
                // Builds a one-shot call (callback id 0, not kept alive) to the stored function,
                // passing the three cover URLs and their times.
                JsCallBuilder jsCallBuilder = JsCallBuilder.of(mWebClient.getStrategyInfo());
                jsCallBuilder.setFunction(photoCallback);
                jsCallBuilder.setCallbackId(0);
                jsCallBuilder.setKeepAlive(false);
                jsCallBuilder.putParam("cover_1_1", coverInfo.roomLogo);
                jsCallBuilder.putParam("cover_1_1_time", coverInfo.roomLogoTime);
                jsCallBuilder.putParam("cover_3_4", coverInfo.roomLogo_3_4);
                jsCallBuilder.putParam("cover_3_4_time", coverInfo.roomLogo_3_4_Time);
                jsCallBuilder.putParam("cover_16_9", coverInfo.roomLogo_16_9);
                jsCallBuilder.putParam("cover_16_9_time", coverInfo.roomLogo_16_9_Time);
                jsCallBuilder.dispatch();
            }
        }

        public void doTakePhoto() {
            // 存储不存在
            if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                if (getPhotoService(LivePredictWebActivity.this) != null) {
                    getPhotoService(LivePredictWebActivity.this).showToast("相机不可用，请退出APP后重试");
                }
                return;
            }
            try {
                // The same file is reused for every capture; photoPath is set before the camera
                // starts because validatePhoto reads it when the result returns.
                File photo = new File(getFilesDir(), "tmp_photo.jpg"); // 存放到 files 目录
                if (!photo.exists()) {
                    photo.createNewFile();  // 重新创建
                }
                photoPath = photo.getAbsolutePath();
                // The file is shared through a FileProvider whose authority is the package name
                // plus .provider; getUriForFile throws if no such provider covers the files
                // directory.
                Uri contentUri = FileProvider.getUriForFile(LivePredictWebActivity.this, ActivityHelper.getPackageName(LivePredictWebActivity.this) + ".provider", photo);
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 查询可操作的应用
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intentCamera, PackageManager.MATCH_DEFAULT_ONLY);
                // Each app that can handle the capture intent gets read and write access to the
                // URI, so it can store the photo there.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startActivityForResult(intentCamera, REQ_HEADER_CAMERA);
            } catch (IOException e) {
                // On a file error the stack trace is printed and the camera is not launched.
                e.printStackTrace();
            }
        }

        public void doSelectPhoto() {
            Intent intentAlbum = new Intent(LivePredictWebActivity.this, AlbumListActivity.class);
            // Asks the album for a single photo; the result arrives as REQ_HEADER_ALBUM.
            intentAlbum.putExtra("SELECT_FOR_HEAD", true);
            intentAlbum.putExtra("MAX_SELECT_PHOTO", 1);
            startActivityForResult(intentAlbum, REQ_HEADER_ALBUM);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean ret = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, ret, false);
        return ret;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
