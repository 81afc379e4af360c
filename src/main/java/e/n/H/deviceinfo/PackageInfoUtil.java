/*
 * Looks up ApplicationInfo for the context's own package with flags 128. A null context, or a
 * NameNotFoundException whose stack trace is printed, gives null.
 */
package e.n.H.deviceinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageInfoUtil {
    public static ApplicationInfo getCurrentAppInfo(Context context, int i) {
        ApplicationInfo applicationInfo;
        if (context != null) {
            try {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                applicationInfo = null;
            }
        } else {
            applicationInfo = null;
        }
        return applicationInfo;
    }
}
