/*
 * Checks Activity visibility, Context availability and timestamp expiry; it also resets, or
 * releases an Activity.
 */
package app.service.hub;

import android.app.Activity;
import android.content.Context;

public interface SessionGuard {

    boolean isVisible(Activity activity);


    boolean isAvailable(Context context);

    boolean isExpired(long expiryTimestamp);

    void reset();

    void release(Activity activity);
}
