/*
 * Saves the chosen stream format as an integer under VIDEO_FORMAT through the activity's dev
 * preferences: the rtmp button stores 1 and the flv button stores 2.
 */
package app.live.ui.commonpages.devoption;

import android.widget.RadioGroup;

import app.live.ids2.ViewIds;
import app.report.click.ClickReporter;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class VideoFormatListener implements RadioGroup.OnCheckedChangeListener {
    public final DevOptionActivity activity;

    public VideoFormatListener(DevOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ClickReporter.getInstance().onCheckedChanged(group, checkedId);
        // Any other id, such as the -1 from a cleared group, matches neither branch, so the stored
        // value is left unchanged and no toast is shown.
        if (checkedId == ViewIds.format_choose_rtmp) {
            DevOptionActivity.getDevPrefs(activity).putInt("VIDEO_FORMAT", 1);
        } else if (checkedId == ViewIds.format_choose_flv) {
            DevOptionActivity.getDevPrefs(activity).putInt("VIDEO_FORMAT", 2);
        }
    }
}
