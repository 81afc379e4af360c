/*
 * Handles the camera permission result for the media JavaScript interface. A grant opens the
 * camera through that interface. A denial shows a two-button dialog whose buttons either just
 * close it or open the app's settings.
 */
package e.n.f.pb.jsbridge;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;

import java.util.List;

import app.videostate.res.StringIds;
import e.n.e.dialog.DialogFactory;
import soltavex.permission.PermissionCallback;

public class CameraPermissionCallback implements PermissionCallback {

    public final MediaJavascriptInterface jsInterface;

    public CameraPermissionCallback(MediaJavascriptInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void onPermissionsDenied(List<String> failedPerms, int requestCode) {
        // The dialog needs the support fragment manager, so it is shown only when the interface's
        // activity is a FragmentActivity. Otherwise a denial shows nothing.
        if ((jsInterface).mActivity instanceof FragmentActivity) {
            DialogFactory.createDialog(jsInterface.mActivity, "",
                    "你已拒绝读取相机权限，请到应用权限中打开",
                    jsInterface.mActivity.getString(StringIds.permission_request_cancel),
                    jsInterface.mActivity.getString(StringIds.permission_request_goto_setting),
                    new CancelDialogListener(this),
                    new GoToSettingsDialogListener(this)).show(((FragmentActivity) (jsInterface).mActivity).getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onPermissionsGranted(String[] perms, int requestCode) {
        jsInterface.openSelfCamera();
    }
}
