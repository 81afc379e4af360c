/*
 * Handles a tap on the save button by calling the activity's startCropFlow, which decides what is
 * saved and uploaded.
 */
package core.sdk.live.cover.crop;

import android.view.View;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The save button: starts saving and uploading the crops.
 */
public class SaveClickListener implements View.OnClickListener {

    public final LiveStartPhotoCropActivity activity;

    public SaveClickListener(LiveStartPhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCropFlow();
    }
}
