/*
 * Lets the user pick a live-room cover from the album or the camera, checks its size, sends it to
 * a crop screen and shows the cropped result. onCreate inflates the cover layout into the given
 * ViewStub and attaches a click listener to the container; showCoverPicker opens a choice dialog
 * whose callbacks start the album (request 101) or the camera (request 102). onActivityResult
 * routes both results to cropPhoto (request 104), and the crop result is stored in coverInfo,
 * displayed by showCover and passed to coverChangeListener. The host, event reporter and crop
 * service are static, so every instance shares them, and they are cleared when the activity
 * finishes.
 */
package com.tencent.ilive.covercomponent;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilivesdk.photocomponent.activity.AlbumListActivity;

import app.common.ActivityHelper;
import app.common.ImageSizeUtils;
import app.common.KeyboardUtils;
import app.res3.ViewIds;
import app.res3.CoverLayoutRes;
import app.res3.CoverClickListener;
import app.res3.CoverReporter;
import app.res3.CoverServiceProvider;
import core.sdk.live.cover.crop.CoverService;
import e.n.e.photoselect.SelectPhotoDialog;
import e.n.e.cover.CoverComponent;
import e.n.e.cover.CoverHost;
import e.n.e.cover.CoverInfoListener;
import e.n.e.cover.PermissionChecker;
import e.n.e.cover.EventReporter;
import e.n.e.dialog.DialogFactory;
import app.core.service.event.LiveEventManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

/**
 * 封面设置
 */

public class CoverComponentImpl extends UIBaseComponent implements CoverComponent {

    private static final String TAG = "BriveDorComponentImpl";
    public Context context;
    public FrameLayout coverContainer;
    public ImageView addCoverIcon;
    public ImageView coverImage;
    public TextView changeCoverText;
    public String photoPath;
    public CoverInfo coverInfo = new CoverInfo();

    /**
     * Minimum edge in pixels. An image is rejected only when both its width and its height are
     * below this value.
     */
    private static final int HEAD_PHOTO_SIZE = 320;

    /**
     * Static, so every instance shares it until onActivityPause sees the activity finishing.
     * onActivityResult and showCover return early while it is null.
     */
    public static CoverHost componentContext;
    public static EventReporter coverListener;
    public static CoverService coverService;

    public PermissionChecker callback;
    public CoverInfoListener coverChangeListener;

    public final void showImageTooSmallDialog() {
        // The message embeds HEAD_PHOTO_SIZE twice, giving a 320x320 minimum, and the button
        // listener does nothing. The cast requires context to be a FragmentActivity.
        DialogFactory.createOneButtonDialog(context, "", "图片过小，请重新上传（最小需要" + HEAD_PHOTO_SIZE + "x" + HEAD_PHOTO_SIZE + "）", "好的", new CustomizedDialog.OnBtnClickListener() {
            @Override
            public void onClick(Dialog dialog, CustomizedDialog.DialogBtn btn) {

            }
        }).show(((FragmentActivity) context).getSupportFragmentManager(), "");


    }

    public final void startAlbumActivity() {
        // Asks for a single photo. The result comes back to onActivityResult under request code
        // 101, where the paths are read from the PhotoConst.PHOTO_PATHS extra.
        Intent intent = new Intent(context, AlbumListActivity.class);
        intent.putExtra("SELECT_FOR_HEAD", true);
        intent.putExtra("MAX_SELECT_PHOTO", 1);
        ((Activity)context).startActivityForResult(intent, 101);
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }


    /**
     * The cover upload failed: the crop page shows it.
     */
    @Override
    public void refresh() {
        // Forwards only when a crop service is present; with none, the call is dropped.
        if (coverService != null) {
            coverService.onUploadFailed();
        }
    }

    public final void showCoverPicker() {
        if (context == null) {
            return;
        }
        // Hides the soft keyboard before the dialog appears. Context must be an Activity, and
        // componentContext must already be set, because its logger is read here without a null
        // check.
        KeyboardUtils.hideKeyboard(((Activity)context));
        SelectPhotoDialog dialog = new SelectPhotoDialog();
        dialog.setLogger(componentContext.getLogger());
        dialog.setListener(new SelectPhotoDialog.SelectPhotoCallback() {
            @Override
            public void onSelectPhoto() {
                // 打开相册 (the checker asks for READ_EXTERNAL_STORAGE itself when it is missing)
                if (callback == null || callback.isShowing()) {
                    // With no checker set, the album opens directly; otherwise it opens only when
                    // the checker's isShowing returns true.
                    startAlbumActivity();
                }
            }

            @Override
            public void onTakePhoto() {
                // the checker asks for CAMERA itself when it is missing
                if (callback == null || callback.isEnabled()) {
                    // The camera follows the same pattern, gated on the checker's isEnabled
                    // instead.
                    capturePhoto();
                }
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");

        // Reports that the choice view was shown, using the ids stored by setDependencies.
        CoverReporter.getInstance().reportCoverChoiceView();
    }

    /**
     * The cover upload result: the crop page takes it for its current ratio.
     */
    @Override
    public void setConfig(JSONObject config) {
        if (coverService != null) {
            coverService.onResult(config);
        }
    }

    public final void cropPhoto(String path) {
        // 启动直播封面裁剪页面
        Intent intent = new Intent(context, LiveStartPhotoCropActivity.class);
        // The crop activity returns the finished CoverInfo under request code 104.
        intent.putExtra("SINGLE_PHOTO_PATH", path);
        ((Activity)context).startActivityForResult(intent, 104);
    }

    @Override
    public void onActivityPause(LifecycleOwner activity) {
        super.onActivityPause(activity);
        // The statics are cleared only when the hosting activity is finishing, so a plain pause
        // keeps them for the next resume. The event manager is emptied too, removing the
        // registration made in setDependencies.
        if (context != null && ((Activity) context).isFinishing()) {
            componentContext = null;
            coverService = null;
            coverListener = null;
            LiveEventManager.getInstance().clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (componentContext == null) {
            return;
        }
        componentContext.getLogger().i(TAG, "onActivityResult requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Cancelled or failed results of every request code are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            // 跳转相册照片获得的返回
            if (data == null) {
                return;
            }
            // Only the first path is used, since the album was opened with a limit of one photo.
            List<String> fileList = data.getStringArrayListExtra("PhotoConst.PHOTO_PATHS");
            if (fileList != null && fileList.size() > 0) {
                Point point = ImageSizeUtils.getImageSize(fileList.get(0));
                // Rejects only when both sides are under 320. For example, 200x250 shows the
                // dialog, 300x400 goes to cropping, and an unreadable size (null) also goes to
                // cropping.
                if(point != null && point.x < HEAD_PHOTO_SIZE && point.y < HEAD_PHOTO_SIZE) {
                    showImageTooSmallDialog();
                } else {
                    cropPhoto(fileList.get(0));
                }
            }
        } else if (requestCode == 102) {
            // The camera writes to the file created in capturePhoto and returns no path, so the
            // photoPath stored by that call is used here.
            componentContext.getLogger().i(TAG, "photoPath: " + photoPath);

            if (TextUtils.isEmpty(photoPath)) {
                componentContext.getLogger().i(TAG, "photoPath isEmpty");
                return;
            }

            File photoFile = new File(photoPath);
            // If the file is missing, the flow stops after logging, with nothing shown to the
            // user.
            if (!photoFile.exists()) {
                componentContext.getLogger().i(TAG, "photoPath not exist");
                return;
            }

            Point point = ImageSizeUtils.getImageSize(photoPath);
            componentContext.getLogger().i(TAG, "point: " + point);
            if(point != null && point.x < HEAD_PHOTO_SIZE && point.y < HEAD_PHOTO_SIZE) {
                showImageTooSmallDialog();
            } else {
                cropPhoto(photoPath);
            }

        } else if (requestCode == 104) {
            if (data == null) {
                return;
            }
            // A missing extra sets coverInfo to null. Only a non-null result is marked as edited
            // and shown, while the listener is notified either way.
            coverInfo = (CoverInfo)data.getSerializableExtra("COVER_INFO_KEY");
            if (coverInfo != null) {
                coverInfo.edit = true;
                showCover(coverInfo);
            }
            if (coverChangeListener != null) {
                coverChangeListener.onCoverChanged(coverInfo);
            }

        }
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        if (view == null) {
            return;
        }
        // The passed view must be a ViewStub. Inflating it replaces the stub with the cover
        // layout, and the child views are then looked up inside the container.
        ViewStub viewStub = (ViewStub) view;
        context = view.getContext();
        viewStub.setLayoutResource(CoverLayoutRes.cover_layout);
        View coverView = viewStub.inflate();
        coverContainer = (FrameLayout) coverView.findViewById(ViewIds.fl_cover);
        addCoverIcon = (ImageView) coverContainer.findViewById(ViewIds.iv_add_cover);
        coverImage = (ImageView) coverContainer.findViewById(ViewIds.iv_cover);
        changeCoverText = (TextView) coverContainer.findViewById(ViewIds.tv_change_cover);

        // The listener receives this component so that clicks on the cover area can reach it.
        coverContainer.setOnClickListener(new CoverClickListener(this));
    }

    public final void capturePhoto() {
        // The camera is only attempted when external storage is mounted, even though the file
        // itself goes into the app's internal files directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent;
            try {
                // The same file name is reused on each capture, so a new photo overwrites the
                // previous temporary one.
                File photo = new File(context.getFilesDir(), "tmp_photo.jpg");
                if (!photo.exists()) {
                    photo.createNewFile();
                }
                photoPath = photo.getAbsolutePath();
                // The authority is the package name plus .provider, and it must match a
                // FileProvider declared for the app or getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(context, ActivityHelper.getPackageName(context) + ".provider", photo);
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Each activity that can handle the capture intent is granted read and write
                // access to the URI, so whichever camera app runs can write the photo.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                ((Activity)context).startActivityForResult(intent, 102);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            if (componentContext != null) {
                // The unavailable-camera toast is shown only when a host is set; otherwise the
                // call does nothing.
                componentContext.getToast().t("相机不可用，请退出APP后重试");
            }
        }
    }

    // 修改封面信息
    @Override
    public void setCoverInfo(CoverInfo info) {
        // The listener is notified before the view updates and receives info even when it is null.
        // showCover then ignores a null model or an empty logo.
        coverInfo = info;
        if (coverChangeListener != null) {
            coverChangeListener.onCoverChanged(coverInfo);
        }
        showCover(info);
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public void setDependencies(CoverHost host) {
        componentContext = host;
        // uid stays 0 when no login info is available.
        long uid = 0;
        if (componentContext.getLoginService().getLoginInfo() != null) {
            uid = componentContext.getLoginService().getLoginInfo().uid;
        }
        CoverReporter.getInstance().setIds(uid, componentContext.getRoomId(), componentContext.getProgramId());

        // 这里注册封面修改回调。
        LiveEventManager.getInstance().register(new CoverServiceProvider(this));
    }

    @Override
    public void setCoverListener(CoverInfoListener listener) {
        coverChangeListener = listener;
    }

    public final void showCover(CoverInfo model) {
        if (componentContext == null || model == null) {
            return;
        }
        componentContext.getLogger().i(TAG, "setCover path=" + model.roomLogo);
        // An empty roomLogo leaves the add-cover state as it is.
        if (TextUtils.isEmpty(model.roomLogo)) {
            return;
        }
        // Switches from the add icon to the cover image and relabels the text as a change-cover
        // prompt.
        addCoverIcon.setVisibility(View.GONE);
        changeCoverText.setText("更换封面");
        coverImage.setVisibility(View.VISIBLE);
        componentContext.getImageLoader().displayImage( model.roomLogo, coverImage);
    }

    @Override
    public void setEventReporter(EventReporter listener) {
        // Also static, so the last reporter set applies to every instance.
        coverListener = listener;
    }

    @Override
    public void setPermissionChecker(PermissionChecker listener) {
        // A null checker removes the permission gate in showCoverPicker.
        callback = listener;
    }
}
