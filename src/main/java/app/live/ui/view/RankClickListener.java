/*
 * Receives the clicked View together with its RankClickInfo.
 */
package app.live.ui.view;

import android.view.View;
import app.live.ui.view.model.RankClickInfo;

 public interface RankClickListener {

    void onClickRankView(View v, RankClickInfo rankClickInfo);
}
