/*
 * Opens the H5 page for the rank entry shown at click time, after reporting the click.
 */
package app.sytato.panel;

import android.text.TextUtils;
import android.view.View;

import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfo;

import app.live.room.LiveSdkLauncher;
import app.log.api.Logger2;
import app.report.click.ClickReporter;

public class RankEntranceClickListener implements View.OnClickListener {

    public final PopularityView owner;

    public RankEntranceClickListener(PopularityView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        String jumpUrl = null;
        // url of the current rank, else of the first one
        if (PopularityView.getCurrentRank(owner) >= 0 && PopularityView.getCurrentRank(owner) < PopularityView.getRankList(owner).size()) {
            LiveWelnoTroEntranceInfo info = PopularityView.getRankList(owner).get(PopularityView.getCurrentRank(owner));
            jumpUrl = info.jump_url;
        } else if (PopularityView.getRankList(owner).size() > 0){
            jumpUrl = PopularityView.getRankList(owner).get(0).jump_url;
        }
        // A null or empty url only logs a warning, and no page opens.
        if (TextUtils.isEmpty(jumpUrl)) {
            Logger2.warnIfEnabled("PopularityView", "click empty url");
        } else {
            LiveSdkLauncher.openH5Page(owner.getContext(), jumpUrl, "from=oplayer");
        }
    }
}
