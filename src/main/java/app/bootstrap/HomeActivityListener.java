/*
 * Applies the OEM window flag to each HomeActivity as it is created; other activities are left
 * alone.
 */
package app.bootstrap;

import android.app.Activity;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolite.android.ui.HomeActivity;

import app.device.util.OemUtils;

public final class HomeActivityListener implements CommonActivity.CreateListener {
    @Override
    public void onCreated(Activity activity) {
        if (activity instanceof HomeActivity) {
            OemUtils.applyWindowFlag(activity);
        }
    }
}
