/*
 * Hides the input layout on a touch when the input root view's context is a FragmentActivity.
 */
package e.n.e.wb.input;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.inputcomponent.InputComponentImpl;

public class InputTouchListener implements View.OnTouchListener {

  public final InputComponentImpl component;

  public InputTouchListener(InputComponentImpl component) {
    this.component = component;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (InputComponentImpl.getInputRootView(component).getContext() instanceof FragmentActivity) {
      InputComponentImpl.hideInputLayout(component);
    }
    // Returning false leaves the touch unconsumed, so the view still handles it. hideInputLayout
    // runs for every event of a gesture, not only the first.
    return false;
  }
}
