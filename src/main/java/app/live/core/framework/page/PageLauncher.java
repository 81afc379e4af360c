package app.live.core.framework.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.pages.PageRegistry;

/**
 * Opens a live page by its page type: the intent is sent to the activity class registered for that
 * type in PageRegistry. The caller's extras stay as given.
 */
public class PageLauncher {
    public static final String TAG = "PageLauncher";

    public static void launch(Intent intent, Context context, int pageType) {
        Class<?> pageClass = PageRegistry.getInstance().getPageClasses().get(pageType);
        if (pageClass == null) {
            Log.w(TAG, "no page class for page type " + pageType);
            return;
        }
        intent.setClass(context, pageClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
