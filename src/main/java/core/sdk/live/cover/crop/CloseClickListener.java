package core.sdk.live.cover.crop;

import android.view.View;

import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

/**
 * The close button: leaves the crop page without a cover.
 */
public class CloseClickListener implements View.OnClickListener {

    public final LiveStartPhotoCropActivity activity;

    public CloseClickListener(LiveStartPhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
