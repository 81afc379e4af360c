/*
 * Click handler for a rank root view. It reports and logs every click, then passes the view and
 * the control view's current rank data to the presenter.
 */
package e.n.e.welnotro;

import android.view.View;

import com.tencent.ilive.anchorrankcomponent.WelnoTroComponentImpl;

import app.report.click.ClickReporter;

public class RankRootClickListener implements View.OnClickListener {

  public final WelnoTroComponentImpl rankComponent;

  public RankRootClickListener(WelnoTroComponentImpl rankComponent) {
    this.rankComponent = rankComponent;
  }

  @Override
  public void onClick(View view) {
    ClickReporter.getInstance().onViewClicked(view);
    WelnoTroComponentImpl.getComponentContext(rankComponent).getLogger().i("WelnoTroComponentImpl", "mRootView onClick");
    // If the presenter, the control view or its current data is null, the click has already been
    // reported and logged but goes no further.
    if (WelnoTroComponentImpl.getRankPresenter(rankComponent) != null && WelnoTroComponentImpl.getRankCtrlView(rankComponent) != null && WelnoTroComponentImpl.getRankCtrlView(rankComponent).getCurRankData() != null) {
      WelnoTroComponentImpl.getRankPresenter(rankComponent).onClickRankView(view, WelnoTroComponentImpl.getRankCtrlView(rankComponent).getCurRankData());
    }
  }
}
