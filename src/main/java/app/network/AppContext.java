package app.network;

import android.app.Application;

public class AppContext {
    public static Application application=null;

    public static void init(Application application,boolean isBackground, int versionCode, String versionName) {
        AppContext.application = application;
        AppContext.versionCode=versionCode;
        AppContext.versionName=versionName;
        // Runs last, so listeners notified by setBackground already see the application, version
        // code and version name.
        AppStateManager.setBackground(isBackground);
    }


    // Version code
    public static int versionCode;
    public static int getVersionCode() {
        return versionCode;
    }

    // Version name
    public static String versionName;
    public static String getVersionName() {
        return versionName;
    }



    public static Application getApplication() {
        return application;
    }
}
