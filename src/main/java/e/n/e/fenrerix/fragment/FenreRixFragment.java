/*
 * Hosts a page built from FenreRixBootBizModules and runs the runtime-permission flow for its
 * modules. A module posts PermissionRequestEvent, and requestPermission either reports the
 * permission as granted at once or shows a guide and asks the system. onRequestPermissionsResult
 * passes each answer to onPermissionResult, which posts PermissionResultEvent and, for a denial
 * without rationale, opens a settings dialog. The audio, camera and storage dialog fields and
 * permissionHelper are shared with the listener classes, which dismiss them and reset them to
 * null. Float-window permission takes a separate path from FloatPermissionEvent through
 * showFloatDialog to FWPermission.
 */
package e.n.e.fenrerix.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.floatwindow.permission.FWPermission;
import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.FenreRixBootBizModules;
import com.tencent.ilive.pages.fenrerix.events.ActivityResultEvent;
import com.tencent.ilive.pages.fenrerix.events.FloatPermissionEvent;
import com.tencent.ilive.pages.fenrerix.events.PermissionRequestEvent;
import com.tencent.ilive.pages.fenrerix.events.PermissionResultEvent;

import app.live.api.log.Logger2;
import app.live.api.login.LoginService2;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.common.DisplayUtils;
import e.n.e.dialog.DialogFactory;
import com.tencent.ilive.base.event.ModuleEvent;
import com.tencent.ilive.base.page.BaseComponent;
import lib.live.app.framework.page.fragment.BaseFragment;
import app.player.lyrics.LyricManager;
import app.fenrerix.report.FenreRixReport;
import app.permission.tips.PermissionTipsDialog;
import app.permission2.PermissionChecker;
import app.live.ids2.StringResources;
import app.report.bind.ViewBinder;

public class FenreRixFragment extends BaseFragment {
    /**
     * Set when the microphone dialog is built and cleared only by its two button listeners, so at
     * most one exists at a time.
     */
    public CustomizedDialog audioDialog;
    /**
     * Built by createPageConfig; reportToAnalytics reads roomId and programId from it, so it must
     * be set before any report.
     */
    public FenreRixConfig liveConfig;
    public CustomizedDialog cameraDialog;
    /**
     * Set by createBizModules; onCreateView takes its root view and registerEventListeners
     * subscribes on its event bus.
     */
    public FenreRixBootBizModules liveBootModules;
    public CustomizedDialog storageDialog;
    /**
     * Guide shown while the system prompt is up; closeRequestFragment dismisses it and nulls it.
     */
    public PermissionTipsDialog permissionHelper;

    @Override
    public void onPageDestroyed() {

    }

    @Override
    public BaseComponent createPageConfig() {
        liveConfig = new FenreRixConfig();
        liveConfig.source = getActivity().getIntent().getStringExtra("source");
        // A missing or empty "source" extra becomes "0"; for example, an intent with no extras
        // yields source "0".
        if (TextUtils.isEmpty(liveConfig.source)) {
            liveConfig.source = "0";
        }
        return liveConfig;
    }

    @Override
    public BootBizModules createBizModules() {
        // Landscape is true whenever the display is not portrait, and reaches the modules through
        // the bundle.
        boolean mLandscape = !DisplayUtils.isPortrait(getActivity());
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation_landscape", mLandscape);

        PageModuleProvider pageRegistry = new PageModuleProvider();
        // The pages from PageModuleProvider go into the factory's page configs before create is
        // called with pageInfo.
        getBizModulesFactory().getPageConfigs().putAll(pageRegistry.buildPages());
        // The cast requires the factory to return FenreRixBootBizModules. Any other type throws
        // ClassCastException.
        liveBootModules = (FenreRixBootBizModules) getBizModulesFactory().create(pageInfo, bundle);
        return liveBootModules;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The modules are fetched again here, and the result is dropped when either the modules or
        // their bus is missing.
        bootModules = getBootModules();
        if (bootModules != null) {
            ModuleEvent eventBus = bootModules.getEventBus();
            if (eventBus != null) {
                eventBus.post(new ActivityResultEvent(requestCode, resultCode, data));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // bootModules must be non-null here, and liveBootModules must already be set by
        // createBizModules, or this throws NullPointerException.
        bootModules.onCreate();

        initBizModules();
        ViewGroup rootView = liveBootModules.getRootView();
        ViewBinder.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FenreRixReport.reset();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.i("FenreRixFragment", "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to requests made with PermissionChecker.defaultValue, the code
        // requestPermission uses, are handled.
        if (requestCode != PermissionChecker.defaultValue) {
            return;
        }
        // Empty arrays, as after a cancelled prompt, notify nothing; otherwise results pair by
        // index, e.g. {CAMERA} with {PERMISSION_DENIED} calls onPermissionResult(CAMERA, false).
        if (permissions.length > 0 && grantResults.length > 0) {
            int i = 0;
            for (String permission : permissions) {
                int grantResult = grantResults[i];
                onPermissionResult(permission, grantResult == PackageManager.PERMISSION_GRANTED);
                i++;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("FenreRixFragment", "onResume");
        Log.v("LiveFragment", "LiveStartFragment --onResume)");
    }

    @Override
    public void registerEventListeners() {
        super.registerEventListeners();
        // The first observer shows the float dialog only while that permission is missing; the
        // second passes each non-null permission name to requestPermission.
        liveBootModules.getEventBus().observe(FloatPermissionEvent.class, new FloatPermissionObserver(this));
        liveBootModules.getEventBus().observe(PermissionRequestEvent.class, new PermissionRequestObserver(this));
    }

    /**
     * Static entry points that let the listener and observer classes reach this fragment's methods
     * and dialog fields.
     */
    public static void dismissRequestFragment(FenreRixFragment fragment) {
        fragment.closeRequestFragment();
    }

    public static CustomizedDialog setAudioDialog(FenreRixFragment fragment, CustomizedDialog
            customizedDialog) {
        return fragment.audioDialog = customizedDialog;
    }

    public static CustomizedDialog setCameraDialog(FenreRixFragment fragment, CustomizedDialog
            customizedDialog) {
        return fragment.cameraDialog = customizedDialog;
    }

    public static CustomizedDialog setStorageDialog(FenreRixFragment fragment, CustomizedDialog
            customizedDialog) {
        return fragment.storageDialog = customizedDialog;
    }

    public static void requestFloatPermissionFor(FenreRixFragment fragment, Activity
            activity) {
        fragment.requestFloatPermission(activity);
    }

    public static void requestPermissionFor(FenreRixFragment fragment,
                                            String permission) {
        fragment.requestPermission(permission);
    }

    public static void showFloatPermissionDialog(FenreRixFragment fragment) {
        fragment.showFloatDialog();
    }

    public final void closeRequestFragment() {
        if (permissionHelper != null) {
            // dismissAllowingStateLoss also works after the activity state is saved; nulling the
            // field makes the next showPermissionGuide create a new guide.
            permissionHelper.dismissAllowingStateLoss();
            permissionHelper = null;
        }
    }

    public final CustomizedDialog getDialogForPermission(String scope) {
        CustomizedDialog result = null;
        // Any other name yields null. A null name would throw NullPointerException in this string
        // switch, so PermissionRequestObserver filters null out beforehand.
        switch (scope) {
            case Manifest.permission.CAMERA:
                result = cameraDialog;
                break;
            case Manifest.permission.RECORD_AUDIO:
                result = audioDialog;
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                result = storageDialog;
                break;
        }
        return result;
    }

    /**
     * Any permission other than these three shows no dialog.
     */
    public final void handlePermissionDenied(String scope) {
        if (Manifest.permission.CAMERA.equals(scope)) {
            showCameraPermissionDialog();
        } else if (Manifest.permission.RECORD_AUDIO.equals(scope)) {
            showAudioPermissionDialog();
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(scope)) {
            showStorageDialog();
        }
    }

    public final void notifyPermissionResult(String scope, boolean granted) {
        // A null or empty name posts nothing.
        if (!TextUtils.isEmpty(scope)) {
            Logger2.info("FenreRixFragment", "notifyRequestPermissionResult, " +
                            "currentReqType = " + scope + ", isSuccess = " + granted);
            getBootModules().getEventBus().post(new PermissionResultEvent(scope, granted));
        }
    }

    public void onPermissionResult(String scope, boolean granted) {
        // True when the user denied but may still be asked again; false after a permanent denial
        // or when no denial happened.
        boolean denied = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), scope);
        // A grant, or a denial that can be asked again, closes the guide and posts the result. A
        // permanent denial posts false and opens that permission's settings dialog, e.g. CAMERA
        // opens the camera dialog, and the guide stays until a dialog button closes it.
        if (granted || denied) {
            closeRequestFragment();
            notifyPermissionResult(scope, granted);
        } else {
            notifyPermissionResult(scope, false);
            handlePermissionDenied(scope);
        }
    }

    public final void requestFloatPermission(Activity activity) {
        FWPermission.requestPermission(activity, new FloatPermissionCallback(this));
    }

    public final void requestPermission(String scope) {
        // CustomizedDialog is a Fragment here; while this permission's settings dialog is visible,
        // a new request is ignored.
        Fragment dialog = getDialogForPermission(scope);
        if (dialog != null && dialog.isVisible()) return;

        // An already granted permission is reported without a prompt; otherwise the answer arrives
        // later in onRequestPermissionsResult.
        if (PermissionChecker.checkPermission(getContext(), scope)) {
            notifyPermissionResult(scope, true);
        } else {
            showPermissionGuide(scope);
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{scope}, PermissionChecker.defaultValue);
        }
    }

    public final void showAudioPermissionDialog() {
        // No dialog is built without an activity or while one already exists; the button listeners
        // clear the field. The camera and storage dialogs follow the same rule.
        if (audioDialog == null && getActivity() != null) {
            audioDialog = DialogFactory.createDialogNotCancelable(getContext(),
                    "",
                    "如您需要开启直播功能，请在设备系统设置中开启麦克风权限",
                    "取消",
                    "去设置",
                    new AudioCancelListener(this),
                    new AudioSettingsListener(this),
                    false);
            audioDialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    public final void showCameraPermissionDialog() {
        if (cameraDialog == null && getActivity() != null) {
            cameraDialog = DialogFactory.createDialogNotCancelable(getContext(),
                    "",
                    "如您需要开启直播功能，请在设备系统设置中开启摄像头权限",
                    "取消",
                    "去设置",
                    new CameraCancelListener(this),
                    new CameraSettingsListener(this),
                    false);
            cameraDialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    public final void showStorageDialog() {
        if (storageDialog == null && getActivity() != null) {
            storageDialog = DialogFactory.createDialogNotCancelable(getContext(),
                    "",
                    "如您需要上传直播封面，请在设备系统设置中开启存储权限",
                    "取消",
                    "去设置",
                    new StorageCancelListener(this),
                    new StorageSettingsListener(this),
                    false);
            storageDialog.show(getActivity().getSupportFragmentManager(), "");
            // An exposure event is sent each time a storage dialog is built; the storage button
            // listeners send click events with the same zt_str1 value of 2.
            EventBuilder builder = LyricManager.getInstance().getConfig().getService(ReportService.class).newEvent();
            builder.setTag("authority_page");
            builder.setSubCategory("权限页面");
            builder.setName("window");
            builder.setMessage("用户权限");
            builder.setKey("view");
            builder.setValue("权限页面弹窗曝光");
            builder.addKeyValue("zt_str1", "2");
            reportToAnalytics(builder);
        }
    }

    public final void showFloatDialog() {
        // This dialog is not kept in a field, so each FloatPermissionEvent that arrives without
        // the permission builds a new one.
        FragmentActivity activity = getActivity();
        CustomizedDialog dialog = DialogFactory.createDialog(activity,
                activity.getString(StringResources.float_permission_dialog_title),
                activity.getString(StringResources.float_permission_msg),
                activity.getString(StringResources.ilive_cancel),
                activity.getString(StringResources.ilive_go_setting),
                new FloatCancelListener(this),
                new FloatSettingsListener(this, activity));
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    public void reportToAnalytics(EventBuilder builder) {
        LoginService2 loginService = LyricManager.getInstance().getSource().getService(LoginService2.class);

        // The uid stays 0 when there is no login info.
        long uid = 0L;
        if (loginService.getLoginInfo() != null) {
            uid = loginService.getLoginInfo().uid;
        }
        builder.addKeyValue("roomid", liveConfig.roomId);
        builder.addKeyValue("program_id", liveConfig.programId);
        builder.addKeyValue("anchor", uid);
        builder.send();
    }

    public final void showPermissionGuide(String flag) {
        // An existing guide is reused until closeRequestFragment drops it.
        if (permissionHelper == null) {
            permissionHelper = new PermissionTipsDialog();
        }
        permissionHelper.showForPermission(flag, getActivity());
    }
}
