package app.network;

import android.app.Application;

public class AppContext {
    public static Application application=null;

    public static void init(Application application,boolean isBackground, int processType, String processName) {
        AppContext.application = application;
        AppContext.processType=processType;
        AppContext.processName=processName;
        // Runs last, so listeners notified by setBackground already see the application, process
        // type and process name.
        AppStateManager.setBackground(isBackground);
    }


    // Process type
    public static int processType;
    public static int getProcessType() {
        return processType;
    }

    // Process name
    public static String processName;
    public static String getProcessName() {
        return processName;
    }



    public static Application getApplication() {
        return application;
    }
}
