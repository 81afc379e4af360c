/*
 * Copies each background and visibility change from the rank control view onto the component's
 * rank view, fetching that view again on every callback.
 */
package e.n.e.welnotro;

import android.graphics.drawable.Drawable;

import com.tencent.ilive.anchorrankcomponent.WelnoTroComponentImpl;
import com.tencent.ilive.anchorrankcomponent.view.RankCtrlView;

public class RankViewBridge implements RankCtrlView.RankCtrlListener {

  public final WelnoTroComponentImpl rankComponent;

  public RankViewBridge(WelnoTroComponentImpl rankComponent) {
    this.rankComponent = rankComponent;
  }

  @Override
  public void onBackgroundChanged(Drawable drawable) {
    // This relies on the component's rank view existing whenever the control view reports a
    // change.
    WelnoTroComponentImpl.getRankView(rankComponent).setBackground(drawable);
  }

  @Override
  public void onVisibilityChanged(int visibility) {
    WelnoTroComponentImpl.getRankView(rankComponent).setVisibility(visibility);
  }
}
