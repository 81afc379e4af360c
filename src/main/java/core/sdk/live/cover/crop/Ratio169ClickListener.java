/*
 * Click handler that sends a tap on the 16:9 button to the activity's static selectRatio.
 */
package core.sdk.live.cover.crop;

import android.view.View;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The 16:9 ratio button: selects that crop.
 */
public class Ratio169ClickListener implements View.OnClickListener {

    public final LiveStartPhotoCropActivity activity;

    public Ratio169ClickListener(LiveStartPhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ratio 2 is the 16:9 type in ImageCropper's numbering.
        LiveStartPhotoCropActivity.selectRatio(activity, 2);
    }
}
