/*
 * Builds the content URI for the package's TimeProvider authority once, using double-checked
 * locking on a volatile field, and reuses it.
 */
package app.time;

import android.content.Context;
import android.net.Uri;

public class TimeUriHolder {

    public static volatile Uri uri;

    public static Uri getUri(Context context) {
        if (uri == null) {
            synchronized (TimeUriHolder.class) {
                if (uri == null) {
                    uri = Uri.parse("content://" + context.getPackageName() + ".TimeProvider");
                }
            }
        }
        return uri;
    }

}
