/*
 * Shows and hides the soft keyboard through InputMethodManager and estimates its height from the
 * window's visible frame. getKeyboardHeight subtracts the status bar and the visible frame height
 * from the display height. isKeyboardShown compares that estimate with a third of the screen
 * height. hideKeyboard takes the focused view's window token and passes it to
 * hideSoftInputFromToken.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils
{
  public static void hideSoftInput(Context context, EditText edit)
  {
    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
    InputMethodManager imm = (InputMethodManager)context.getSystemService("input_method");
    imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
  }

  public static void showSoftInput(Context context, EditText edit)
  {
    InputMethodManager imm = (InputMethodManager)context.getSystemService("input_method");
    imm.showSoftInput(edit, 0);
  }

  public static int getKeyboardHeight(Activity activity)
  {
    // A missing activity or window gives 0, which isKeyboardShown reads as hidden.
    if ((activity == null) || (activity.getWindow() == null)) {
      return 0;
    }
    int screenHeight = DisplayUtils.getDisplayMetrics(activity).heightPixels;
    View view = activity.getWindow().getDecorView();
    Rect rect = new Rect();
    view.getWindowVisibleDisplayFrame(rect);
    int statusBarHeight = DisplayUtils.getStatusBarHeight(activity);
    int bottom = rect.height();
    // Example: display 2000, status bar 60 and visible frame 1200 give 740 pixels of keyboard.
    return screenHeight - statusBarHeight - bottom;
  }

  public static void hideSoftInputFromToken(Context context, IBinder token)
  {
    InputMethodManager imm = (InputMethodManager)context.getSystemService("input_method");
    imm.hideSoftInputFromWindow(token, 0);
  }

  /**
   * Counts as shown only when the estimate exceeds a third of the height DisplayUtils.getScreenHeight
   * reports.
   */
  public static boolean isKeyboardShown(Activity activity) {
    int height = getKeyboardHeight(activity);
    return height > DisplayUtils.getScreenHeight(activity) / 3;
  }

  public static void hideKeyboard(Activity activity) {
    // Without a focused view there is no window token to hide the keyboard from, so it returns
    // quietly.
    if ((activity == null) || (activity.getWindow() == null) || (activity.getWindow().getCurrentFocus() == null))
      return;
    IBinder token = activity.getWindow().getCurrentFocus().getWindowToken();
    if (token == null) {
      return;
    }
    hideSoftInputFromToken(activity, token);
  }
}
