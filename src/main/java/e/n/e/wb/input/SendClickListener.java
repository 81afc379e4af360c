/*
 * Sends the typed message on click. Blank input shows a toast. Other input goes to the message
 * sender, after which the field is cleared and the input layout is hidden.
 */
package e.n.e.wb.input;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.inputcomponent.InputComponentImpl;

import app.report.click.ClickReporter;

public class SendClickListener implements View.OnClickListener {

  public final InputComponentImpl component;

  public SendClickListener(InputComponentImpl component) {
    this.component = component;
  }

  @Override
  public void onClick(View v) {
    ClickReporter.getInstance().reportClick(v);
    // Blank means a null text or text that is empty after trim, such as three spaces. Each helper
    // call fetches the field again.
    if (InputComponentImpl.getInputEditText(component).getText() == null || TextUtils.isEmpty(InputComponentImpl.getInputEditText(component).getText().toString().trim())) {
      if (InputComponentImpl.getComponentAdapter(component) != null) {
        InputComponentImpl.getComponentAdapter(component).getToast().showToast("不能发送空文本");
      }
    } else {
      if (InputComponentImpl.getMessageSender(component) != null) {
        // The text is sent untrimmed, so "  hi " goes out with its spaces.
        InputComponentImpl.getMessageSender(component).send(InputComponentImpl.getInputEditText(component).getText().toString());
      }
      // The field is cleared whether or not a message sender was present.
      InputComponentImpl.getInputEditText(component).setText("");
      // 检测上下文是否是Activity
      if (InputComponentImpl.getInputRootView(component).getContext() instanceof FragmentActivity) {
        InputComponentImpl.hideInputLayout(component);
      }
    }
  }

}
