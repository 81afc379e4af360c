package e.n.A.drawables;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.tmgp.screencapmutecomponent.ScreenCapMuteComponentImpl;

/*  On-click listener for the mute user interface: reports the click, then hands it to the
    component. */
public class MuteClickListener implements View.OnClickListener {
  public final ScreenCapMuteComponentImpl component;

  /*  @param component the mute user interface component and business logic. */
  public MuteClickListener(ScreenCapMuteComponentImpl component) {
    // This is not checked for null; whatever is passed reaches handleMuteClick as is.
    this.component = component;
  }

  @Override
  public void onClick(View v) {
    // Reporting runs first; if it throws, handleMuteClick is never reached.
    ClickReporter.instance().reportClick(v);
    ScreenCapMuteComponentImpl.handleMuteClick(this.component);
  }
}
