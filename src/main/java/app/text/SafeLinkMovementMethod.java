/*
 * A LinkMovementMethod whose touch handling catches any Exception from the parent handler, prints
 * its stack trace and reports the event as not handled.
 */
package app.text;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class SafeLinkMovementMethod extends LinkMovementMethod {

    /**
     * One shared instance, returned by getInstance to every caller.
     */
    public static SafeLinkMovementMethod sharedInstance = new SafeLinkMovementMethod();

    public static MovementMethod getInstance() {
        return sharedInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = false;
        try {
            result = super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
