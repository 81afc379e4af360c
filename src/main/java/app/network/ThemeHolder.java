package app.network;

import android.content.res.Resources;

public class ThemeHolder {
    public static Resources.Theme theme = null;

    /**
     * Returns the application theme, cached after the first call.
     */
    public static Resources.Theme getTheme2() {
        // Needs AppContext.init first; with no application this throws and nothing is cached.
        if(theme==null) {
            theme=AppContext.getApplication().getTheme();
        }
        return theme;
    }


}
