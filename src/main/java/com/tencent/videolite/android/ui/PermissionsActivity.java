/*
 * Lists four permission rows and, when the button is tapped, asks for phone state, camera, audio
 * and storage one at a time, then opens the live prepare screen through LiveSdkLauncher.
 * checkNextPermission takes a start position from 0 to 4 and walks the check methods in that
 * order, stopping at the first one that requests a permission or finds its dialog showing. Each
 * result handler resumes the chain one position after its own; for camera, audio and storage, a
 * denial without a rationale shows a settings dialog instead. resultCount counts handled callbacks
 * against requiredCount, and the activity finishes once they match and no dialog is showing.
 */
package com.tencent.videolite.android.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolivekaibo.R;

import app.account.AccountManager;
import app.log.api.Logger2;
import app.shared.business.common.permission.AudioCancelListener;
import app.shared.business.common.permission.AudioSettingsListener;
import app.shared.business.common.permission.CameraCancelListener;
import app.shared.business.common.permission.CameraSettingsListener;
import app.shared.business.common.permission.StorageCancelListener;
import app.shared.business.common.permission.StorageSettingsListener;
import app.ui.factory.InsetDividerItemDecoration;
import app.permission.PermissionManager;
import app.network.ScreenUtils;
import app.report.click.ClickReporter;
import app.live.room.LiveSdkLauncher;
import app.live.room.PermissionChecker;

import java.util.ArrayList;

public class PermissionsActivity extends CommonActivity {
    private static final String TAG = "PermissionsActivity";
    /**
     * Taken from PermissionChecker.countDeniedPermissions in initPermissionItems and again on each
     * button tap; completion waits for resultCount to reach this number.
     */
    public int requiredCount;
    public RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter, so it must be filled before initRecyclerView hands it
     * over.
     */
    public ArrayList<PermissionItem> permissionItems;
    /**
     * Each dialog field is set by its show method and then stops that method from building
     * another; the static setters can replace or clear it. A showing dialog also halts the chain
     * at that permission's check.
     */
    public CommonDialog cameraDialog;
    public CommonDialog storageDialog;
    public CommonDialog audioDialog;
    /**
     * Number of request-code-1000 callbacks with non-empty results since the last button tap; the
     * tap resets it to 0.
     */
    public int resultCount;

    public final void initPermissionItems() {
        if (this.permissionItems == null) {
            this.permissionItems = new ArrayList<>();
        }
        // Clearing first means a repeat call leaves exactly four items instead of appending
        // duplicates; each item takes icon, title and description resource ids in that order.
        this.permissionItems.clear();
        this.permissionItems.add(new PermissionItem(
                R.drawable.mw,
                R.string.nu,
                R.string.np));
        this.permissionItems.add(new PermissionItem(
                R.drawable.lm,
                R.string.ns,
                R.string.nn));
        this.permissionItems.add(new PermissionItem(
                R.drawable.mk,
                R.string.nt,
                R.string.no));
        this.permissionItems.add(new PermissionItem(
                R.drawable.nj,
                R.string.nv,
                R.string.nq));

        requiredCount = PermissionChecker.countDeniedPermissions(this);
    }

    /**
     * Needs recyclerView already found and permissionItems filled; with a null list the adapter
     * reports zero rows. The divider decoration takes two 30dp values converted to pixels.
     */
    public final void initRecyclerView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(new PermissionAdapter(this.permissionItems));
        this.recyclerView.addItemDecoration(new InsetDividerItemDecoration(
                getDrawable(R.drawable.dl),
                ScreenUtils.dipToPx(30.0F),
                ScreenUtils.dipToPx(30.0F)
        ));
    }

    public final void openSettingsPage() {
        PermissionManager.openPermissionManager(this);
    }

    /**
     * The account's e-commerce flag is passed to LiveSdkLauncher before the prepare screen opens,
     * and this activity finishes only after that.
     */
    public final void completeAndFinish() {
        LiveSdkLauncher.setEcommerceAuthenticated(AccountManager.getInstance().isEcommerceAuthenticated());
        LiveSdkLauncher.openPrepareLive(this);
        finish();
    }

    public final void restartPermissionChecks() {
        // Position 0 starts the chain at the phone-state check, so every permission is considered
        // again.
        this.checkNextPermission(0);
    }

    /**
     * Guarded by the field, not by isShowing: once audioDialog is non-null, later calls do nothing
     * until setAudioDialog clears it, even if the dialog was dismissed.
     */
    public final void showAudioDialog() {
        if (this.audioDialog != null) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.nk);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, R.string.nr, new AudioSettingsListener(this));
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, R.string.nm, new AudioCancelListener(this));
        this.audioDialog = builder.build();
        this.audioDialog.show();
    }

    /**
     * Same pattern as showAudioDialog, with the camera title and camera listeners on cameraDialog.
     */
    public final void showCameraDialog() {
        if (this.cameraDialog != null) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.nl);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, R.string.nr, new CameraSettingsListener(this));
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, R.string.nm, new CameraCancelListener(this));
        this.cameraDialog = builder.build();
        this.cameraDialog.show();
    }

    /**
     * Same pattern as showAudioDialog, with the storage title and storage listeners on
     * storageDialog.
     */
    public final void showStorageDialog() {
        if (this.storageDialog != null) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.o2);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, R.string.nr, new StorageSettingsListener(this));
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, R.string.nm, new StorageCancelListener(this));

        this.storageDialog = builder.build();
        this.storageDialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // recyclerView must be looked up before initRecyclerView, and initPermissionItems runs
        // before it so the adapter receives a filled list.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.af);
        this.recyclerView = this.findViewById(R.id.zw);
        // Recounted on every tap, with the results counted afresh, so permissions granted since
        // onCreate (for example on the settings page) are taken into account; with none denied
        // the chain is skipped.
        this.findViewById(R.id.eh).setOnClickListener(v -> {
            ClickReporter.getInstance().reportClick(v);
            this.requiredCount = PermissionChecker.countDeniedPermissions(this);
            this.resultCount = 0;
            if (this.requiredCount != 0) {
                this.restartPermissionChecks();
            } else {
                this.completeAndFinish();
            }
        });

        this.initPermissionItems();
        this.initRecyclerView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger2.logVerbose("PermissionsActivity", "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every request made by the check methods uses code 1000, so other codes are left to the
        // superclass alone.
        if (requestCode != 1000) {
            return;
        }

        // Empty arrays skip both the handlers and the resultCount increment.
        if (permissions.length > 0 && grantResults.length > 0) {
            int index = 0;
            // index tracks the position in permissions so each handler reads the matching
            // grantResults entry; READ_EXTERNAL_STORAGE, sent with the storage request, matches no
            // branch but still advances index.
            for (String permission : permissions) {
                if (Manifest.permission.CAMERA.equals(permission)) {
                    this.handleCameraResult(grantResults, index);
                } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                    this.handleAudioResult(grantResults, index);
                } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    this.handleStorageResult(grantResults, index);
                } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                    this.handlePhoneStateResult(grantResults, index);
                }
                index++;
            }
            // Counts callbacks, not permissions. Example: with requiredCount 2, the second
            // callback that has results calls completeAndFinish, unless a settings dialog is showing.
            this.resultCount++;
            if (this.resultCount == this.requiredCount
                    && (this.cameraDialog == null || !this.cameraDialog.isShowing())
                    && (this.audioDialog == null || !this.audioDialog.isShowing())
                    && (this.storageDialog == null || !this.storageDialog.isShowing())) {
                this.completeAndFinish();
            }
        }
    }

    /**
     * Three resource ids for one row: the icon drawable, the title string and the description
     * string.
     */
    static class PermissionItem {
        public int iconRes;
        public int titleRes;
        public int descriptionRes;

        public PermissionItem(int iconRes_, int titleRes_, int descriptionRes_) {
            this.iconRes = iconRes_;
            this.titleRes = titleRes_;
            this.descriptionRes = descriptionRes_;
        }
    }

    static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView description;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.a74);
            // The title view is found by an id from androidx.media's R class, while icon and
            // description use the app's own ids.
            this.title = itemView.findViewById(androidx.media.R.id.title);
            this.description = itemView.findViewById(R.id.hz);
        }
    }

    static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        public ArrayList<PermissionItem> items;

        public PermissionAdapter(ArrayList<PermissionItem> permissionItems) {
            this.items = permissionItems;
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            holder.icon.setImageResource(this.items.get(position).iconRes);
            holder.title.setText(this.items.get(position).titleRes);
            holder.description.setText(this.items.get(position).descriptionRes);
            // getItemId is not overridden, so the report receives RecyclerView's default NO_ID for
            // every row.
            ClickReporter.getInstance().reportBind(holder, position, this.getItemId(position));
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty view instead of a NullPointerException in size.
            if (this.items == null) {
                return 0;
            }
            return this.items.size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.en, parent, false);
            return new PermissionViewHolder(itemView);
        }
    }

    /**
     * Each of these three setters assigns one dialog field on the given activity and returns the
     * same dialog; passing null lets the matching show method build a new dialog.
     */
    public static CommonDialog setCameraDialog(PermissionsActivity permissionsActivity, CommonDialog dialog) {
        permissionsActivity.cameraDialog = dialog;
        return dialog;
    }

    public static CommonDialog setStorageDialog(PermissionsActivity permissionsActivity, CommonDialog dialog) {
        permissionsActivity.storageDialog = dialog;
        return dialog;
    }

    public static CommonDialog setAudioDialog(PermissionsActivity permissionsActivity, CommonDialog dialog) {
        permissionsActivity.audioDialog = dialog;
        return dialog;
    }

    /**
     * Static route to openSettingsPage, which hands the activity to
     * PermissionManager.openPermissionManager.
     */
    public static void openSettingsFor(PermissionsActivity permissionsActivity) {
        permissionsActivity.openSettingsPage();
    }

    /**
     * Returns true when the chain must stop here, either because the audio dialog is showing or
     * because RECORD_AUDIO was just requested; returns false when index is 3 or more or the
     * permission is already granted. Example: index 2 from handleCameraResult checks audio, while
     * index 3 from handleAudioResult returns false at once.
     */
    public boolean checkAudioPermission(int index) {
        Logger2.logVerbose("PermissionsActivity", "checkAudioPermission");
        // 检查是否所有组件都已经完成了检查
        if ((index >= 3)) {
            return false;
        }

        // 已经弹出权限设置窗口
        if (this.audioDialog != null && this.audioDialog.isShowing()) {
            return true;
        }

        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        // 判断是否已获取权限
        if (!isPermissionGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    1000);
            return true;
        }
        return false;
    }

    /**
     * Same contract as checkAudioPermission for CAMERA, but an index of 2 or more already counts
     * as past camera.
     */
    public boolean checkCameraPermission(int index) {
        Logger2.logVerbose("PermissionsActivity", "checkCameraPermission");
        // 检查是否所有组件都已经完成了检查
        if ((index >= 2)) {
            return false;
        }

        // 已经弹出权限设置窗口
        if (this.cameraDialog != null && this.cameraDialog.isShowing()) {
            return true;
        }

        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        // 判断是否已获取权限
        if (!isPermissionGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1000);
            return true;
        }
        return false;
    }

    /**
     * The rationale flag is read before the bounds check. A denial with no rationale to show opens
     * the settings dialog and leaves the chain paused; a grant, or a denial with a rationale,
     * dismisses any camera dialog and resumes at position 2, which is audio.
     */
    public void handleCameraResult(int[] grantResults, int index) {
        boolean shouldShowPermissionReason = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        if (grantResults.length <= index) {
            return;
        }
        if (grantResults[index] == PackageManager.PERMISSION_DENIED && !shouldShowPermissionReason) {
            this.showCameraDialog();
        } else {
            if (this.cameraDialog != null) {
                this.cameraDialog.dismiss();
            }
            this.checkNextPermission(2);
        }
    }

    /**
     * Resumes at position 1 (camera) before looking at the result, so the chain goes on whether
     * phone state was granted or denied; only a denial inside the array's bounds calls
     * PermissionChecker.recordRejectTime.
     */
    public void handlePhoneStateResult(int[] grantResults, int id_) {
        this.checkNextPermission(1);
        if (grantResults.length <= id_ || grantResults[id_] != PackageManager.PERMISSION_DENIED) {
            return;
        }
        PermissionChecker.recordRejectTime();
    }

    public boolean checkNextPermission(int requestCode) {
        // requestCode is a start position, not a request code: each check returns false when the
        // value is at or past its own slot (phone 0, camera 1, audio 2, storage 3). Example: 2
        // skips phone and camera and tries audio; if audio is granted it falls through to storage;
        // 4 checks nothing and returns false. The || chain stops at the first true.
        return (this.checkPhoneStatePermission(requestCode) ||
                this.checkCameraPermission(requestCode)) ||
                this.checkAudioPermission(requestCode) ||
                this.checkStoragePermission(requestCode);
    }

    /**
     * Requests WRITE_ and READ_EXTERNAL_STORAGE together but decides only on
     * WRITE_EXTERNAL_STORAGE; an index of 4 or more returns false.
     */
    public boolean checkStoragePermission(int index) {
        Log.i(TAG, "checkStoragePermission");
        if ((index >= 4)) {
            return false;
        }

        // 已经弹出权限设置窗口
        if (this.storageDialog != null && this.storageDialog.isShowing()) {
            return true;
        }

        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        // 判断是否已获取权限
        if (!isPermissionGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
            return true;
        }
        return false;
    }

    /**
     * Has no dialog guard, and may leave a denied permission unrequested: when
     * PermissionChecker.shouldRequestPermissionAgain is false it returns false and the chain moves
     * on to camera.
     */
    public final boolean checkPhoneStatePermission(int index) {
        Logger2.logVerbose("PermissionsActivity", "checkReadPhoneStatePermission");
        // 检查是否所有组件都已经完成了检查
        if ((index >= 1)) {
            return false;
        }

        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
        // 判断是否已获取权限
        if (!isPermissionGranted) {
            if (PermissionChecker.shouldRequestPermissionAgain()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                        1000);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Same rule as handleCameraResult; resumes at position 3, which can only reach storage.
     */
    public void handleAudioResult(int[] grantResults, int id_) {
        boolean shouldShowPermissionReason = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO);
        if (grantResults.length <= id_) {
            return;
        }
        if (grantResults[id_] == PackageManager.PERMISSION_DENIED && !shouldShowPermissionReason) {
            this.showAudioDialog();
        } else {
            if (this.audioDialog != null) {
                this.audioDialog.dismiss();
            }
            this.checkNextPermission(3);
        }
    }

    /**
     * Resumes at position 4, which checks nothing, so the chain ends here; whether the activity
     * finishes is decided by the counter in onRequestPermissionsResult.
     */
    public void handleStorageResult(int[] grantResults, int index) {
        boolean shouldShowPermissionReason = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (grantResults.length <= index) {
            return;
        }
        if (grantResults[index] == PackageManager.PERMISSION_DENIED && !shouldShowPermissionReason) {
            this.showStorageDialog();
        } else {
            if (this.storageDialog != null) {
                this.storageDialog.dismiss();
            }
            this.checkNextPermission(4);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ClickReporter sees the event before and after default dispatch, and the default result
        // is returned unchanged.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean defDispatchResult = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, defDispatchResult, false);
        return defDispatchResult;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // ClickReporter is told of each configuration change after the framework has handled it.
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
