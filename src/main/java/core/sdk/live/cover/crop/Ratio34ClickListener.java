/*
 * Click handler that sends a tap on the 3:4 button to the activity's static selectRatio.
 */
package core.sdk.live.cover.crop;

import android.view.View;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The 3:4 ratio button: selects that crop.
 */
public class Ratio34ClickListener implements View.OnClickListener {

    public final LiveStartPhotoCropActivity activity;

    public Ratio34ClickListener(LiveStartPhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ratio 3 is the 3:4 type in ImageCropper's numbering.
        LiveStartPhotoCropActivity.selectRatio(activity, 3);
    }
}
