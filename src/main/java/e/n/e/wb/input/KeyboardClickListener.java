/*
 * Reports each click, then hides the input layout only when the input root view's context is a
 * FragmentActivity. Otherwise the click is only reported.
 */
package e.n.e.wb.input;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.inputcomponent.InputComponentImpl;

import app.report.click.ClickReporter;

public class KeyboardClickListener implements View.OnClickListener {

  public final InputComponentImpl component;

  public KeyboardClickListener(InputComponentImpl component) {
    this.component = component;
  }

  @Override
  public void onClick(View v) {
    ClickReporter.getInstance().reportClick(v);
    // 检测上下文是否是Activity
    if (InputComponentImpl.getInputRootView(component).getContext() instanceof FragmentActivity) {
      InputComponentImpl.hideInputLayout(component);
    }
  }
}
