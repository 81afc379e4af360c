/*
 * Shows the avatar full screen and saves it on long press, asking for storage read permission
 * first where the platform requires it. The save button in showSaveOptions calls
 * checkStoragePermission, and a granted check saves at once. Otherwise a tips dialog appears, and
 * the system's answer arrives in onRequestPermissionsResult, which feeds onPermissionResult.
 * storagePermissionHelper is the shared handle for that tips dialog: requestStoragePermission
 * opens it and dismissDialog closes it. Saving itself is handed to BitmapLoader with an
 * AvatarSaveCallback.
 */
package com.tencent.kaibo.openlive.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.tencent.videolite.android.component.imageloader.LiteImageView;

import app.common.ActivityHelper;
import app.common.DisplayUtils;
import e.n.e.dialog.DialogFactory;
import app.image.ImageRequest2;
import app.image.loader.BitmapLoader;
import app.sytato.panel.AvatarSaveCallback;
import app.sytato.panel.SaveAvatarDialog;
import app.permission.tips.PermissionTipsDialog;
import app.permission2.PermissionChecker;
import app.report.click.ClickReporter;
import app.res4.LayoutRes2;
import app.res4.ViewIds;

public class SaveAvatarActivity extends AppCompatActivity {
    /**
     * Holds at most one tips dialog, since requestStoragePermission dismisses any existing one
     * first. It is null when none is open.
     */
    public PermissionTipsDialog storagePermissionHelper;
    /**
     * Reassigned each time the save options are shown, and left set after saveAvatar dismisses the
     * dialog.
     */
    public SaveAvatarDialog optionDialog;
    public String avatarUrl;
    public String userNick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_save_avatar);

        // Extras must be read before initViews, which loads avatarUrl into the image view.
        readIntentExtras();
        initViews();
    }

    /**
     * Repeated calls do nothing once the field is null. Dismissing with state loss avoids a
     * failure if the activity state has already been saved.
     */
    public final void dismissDialog() {
        if (storagePermissionHelper != null) {
            storagePermissionHelper.dismissAllowingStateLoss();
            storagePermissionHelper = null;
        }
    }

    public final boolean checkStoragePermission() {
        // Below Android M, permissions are granted at install, so the save goes ahead without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return true;
            } else {
                // Shows the tips dialog alongside the system prompt. Returning false stops the
                // caller from saving, and the save then waits for onRequestPermissionsResult.
                requestStoragePermission();
                requestPermissions(
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, PermissionChecker.defaultValue);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored. PermissionChecker.defaultValue is the
        // code sent in checkStoragePermission.
        if (requestCode != PermissionChecker.defaultValue) {
            return;
        }
        if (permissions.length > 0 && grantResults.length > 0) {
            int index = 0;
            // Finds the storage permission's position in permissions and reads the grant at the
            // same index in grantResults. If the permission is absent or either array is empty,
            // onPermissionResult is not called.
            for (String permission : permissions) {
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                    onPermissionResult(grantResults[index] == PackageManager.PERMISSION_GRANTED);
                    break;
                }
                index++;
            }
        }
    }

    public final void onPermissionResult(boolean result) {
        if (result) {
            dismissDialog();
            saveAvatar();
        } else {
            // A denial with no rationale to show, as after the user chooses not to be asked again,
            // leads to the settings dialog. A denial that still allows a rationale just closes the
            // tips dialog.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionDeniedDialog();
            } else {
                dismissDialog();
            }
        }
    }

    public final void saveAvatar() {
        if (optionDialog != null) {
            optionDialog.dismissAllowingStateLoss();
        }
        // Loading the image from avatarUrl, and what is done with it, are left to BitmapLoader and
        // AvatarSaveCallback, which is given this activity.
        AvatarSaveCallback callback = new AvatarSaveCallback(this);
        BitmapLoader.loadBitmap(avatarUrl, callback);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        avatarUrl = intent.getStringExtra("avatar_url");
        userNick = intent.getStringExtra("user_nick");
    }

    public final void initViews() {
        // Tapping the container closes the viewer.
        findViewById(ViewIds.save_avatar_container).setOnClickListener(v -> {
            ClickReporter.getInstance().onViewClicked(v);
            finish();
        });
        ImageView avatarView = (LiteImageView) findViewById(ViewIds.save_avatar_iv);
        ImageRequest2 imageRequest = ImageRequest2.newRequest();
        imageRequest.load(avatarView, avatarUrl);
        imageRequest.setRounded(true);
        // The image is decoded at screen width in both dimensions, giving a square sized to the
        // display.
        imageRequest.setResizeSize(DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenWidth(this));
        imageRequest.start();
        avatarView.setOnLongClickListener(v -> {
            showSaveOptions();
            return true;
        });
    }

    public final void showPermissionDeniedDialog() {
        String content = "保存头像需要存储权限";
        DialogFactory.createDialogNotCancelable(this, "", content, "取消",
                "去设置",
                (dialog, button) -> {
                    dialog.dismiss();
                    dismissDialog();
                },
                (dialog, button) -> {
                    dialog.dismiss();
                    dismissDialog();
                    ActivityHelper.openAppSettings(SaveAvatarActivity.this);
                }, false).show(getSupportFragmentManager(), "");
    }

    public final void showSaveOptions() {
        // A new options dialog is created on every long press, replacing the previous reference.
        optionDialog = new SaveAvatarDialog();
        optionDialog.setSaveListener(v -> {
            ClickReporter.getInstance().onViewClicked(v);
            if (checkStoragePermission()) {
                saveAvatar();
            }
        });
        optionDialog.show(getSupportFragmentManager(), "");
    }

    public final void requestStoragePermission() {
        dismissDialog();
        storagePermissionHelper = new PermissionTipsDialog();
        storagePermissionHelper.showForPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                SaveAvatarActivity.this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean r = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, r, false);
        return r;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onConfigurationChanged(this, newConfig);
    }
}
