/*
 * Starts the upgrade module with the application context and four collaborators, one of which is
 * UpdateDialogProvider, and keeps an ActivityFilter in a static field for later lookup.
 * getActivityChecker returns null until init has run.
 */
package app.res.drawable;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import upgrade.UpgradeModule;

public class UpgradeManager {

    public static Context appContext;
    public static ActivityFilter activityChecker;

    public static void init(Application application, ActivityFilter activityFilter) {
        appContext = application.getApplicationContext();
        activityChecker = activityFilter;
        UpgradeModule.init(appContext, new VersionInfoRequest(),
                new UpgradeInfoParser(), new DownloadStarter(), new UpdateDialogProvider());
    }

    public static ActivityFilter getActivityChecker() {
        return activityChecker;
    }

    public interface ActivityFilter {
        boolean accept(Activity activity);
    }
}
