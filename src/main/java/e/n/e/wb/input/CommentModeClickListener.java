/*
 * Click handler that opens the comment input for a logged-in user, or hands a guest to the login
 * service's no-login flow instead.
 */
package e.n.e.wb.input;

import android.view.View;

import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.ilive.uicomponent.inputcomponent.InputComponentImpl;

import app.report.click.ClickReporter;

public class CommentModeClickListener implements View.OnClickListener {

  /**
   * The component supplies the login service through its adapter, and it owns the comment mode
   * that this listener opens.
   */
  public final InputComponentImpl component;

  public CommentModeClickListener(InputComponentImpl component) {
    this.component = component;
  }

  /**
   * The click is always reported. Guests get a GUEST no-login notification instead of the comment
   * input.
   */
  @Override
  public void onClick(View v) {
    ClickReporter.getInstance().reportClick(v);
    // The adapter is fetched on every click rather than stored, so the guest check uses the
    // component's adapter at that moment.
    if (InputComponentImpl.getComponentAdapter(component).getLoginService().isGuest()) { // 游客登录
      InputComponentImpl.getComponentAdapter(component).getLoginService().notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
    } else {
      component.showInputCommentMode();
    }
  }
}
