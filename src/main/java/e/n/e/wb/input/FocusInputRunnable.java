/*
 * Gives the input field focus and then shows the soft keyboard for it. Focus comes first so the
 * keyboard has a focused view to target.
 */
package e.n.e.wb.input;

import com.tencent.ilive.uicomponent.inputcomponent.InputComponentImpl;

import app.common.KeyboardUtils;

public class FocusInputRunnable implements Runnable {

  public final InputComponentImpl component;

  public FocusInputRunnable(InputComponentImpl component) {
    this.component = component;
  }

  @Override
  public void run() {
    InputComponentImpl.getInputEditText(component).requestFocus();
    // 弹出软键盘
    KeyboardUtils.showSoftInput(InputComponentImpl.getInputEditText(component).getContext(), InputComponentImpl.getInputEditText(component));
  }
}
