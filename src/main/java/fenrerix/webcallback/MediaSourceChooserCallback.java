/*
 * Handles the cover photo chooser's choices: gallery, camera or cancel. Each choice reports a code
 * (2, 1 or 0). Gallery and camera each check their permission first, and when it is missing on API
 * 23 or later they show the activity's explanation dialog and request it instead of opening the
 * picker.
 */
package fenrerix.webcallback;

import android.Manifest;
import android.os.Build;

import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;

import app.res3.CoverReporter;
import e.n.e.photoselect.SelectPhotoDialog;
import app.permission2.PermissionChecker;

public class MediaSourceChooserCallback implements SelectPhotoDialog.SelectPhotoCallback {
  public final LivePredictWebActivity.LivePreviewUiInterface uiInterface;

  public MediaSourceChooserCallback(LivePredictWebActivity.LivePreviewUiInterface uiInterface) {
    this.uiInterface = uiInterface;
  }

  @Override
  public void onSelectPhoto() {
    CoverReporter.getInstance().reportCoverChoiceClick(2);
    // Runtime permissions exist only from API 23 (M), so older devices go straight to the picker
    // even when the check fails.
    if (!PermissionChecker.checkPermission(uiInterface.mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Requires mActivity to be a LivePredictWebActivity; the explanation dialog is shown before
      // the system prompt.
      LivePredictWebActivity.showPermissionDialog((LivePredictWebActivity) uiInterface.mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
      // requestPermissions returns this code with the result, so 105 here and 106 for the camera
      // keep the two requests apart.
      uiInterface.mActivity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 105);
    } else {
      // Reached when the permission is granted or the device is below API 23.
      uiInterface.doSelectPhoto();
    }
  }

  @Override
  public void onTakePhoto() {
    CoverReporter.getInstance().reportCoverChoiceClick(1);

    if (!PermissionChecker.checkPermission(uiInterface.mActivity, Manifest.permission.CAMERA)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      LivePredictWebActivity.showPermissionDialog((LivePredictWebActivity) uiInterface.mActivity, Manifest.permission.CAMERA);
      // After the prompt, taking the photo is not started from here.
      uiInterface.mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 106);
    } else {
      uiInterface.doTakePhoto();
    }
  }

  @Override
  public void cancel() {
    CoverReporter.getInstance().reportCoverChoiceClick(0);
  }
}
