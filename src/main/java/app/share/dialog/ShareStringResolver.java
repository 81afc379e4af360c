package app.share.dialog;

import android.content.Context;

import e.n.u.share.ShareConfig;

/**
 * Resolves the share managers' message keys to the app's string resource of that name; a key
 * without a resource gives the default value.
 */
public class ShareStringResolver implements ShareConfig.Resolver {
    public final Context context;

    public ShareStringResolver(Context context) {
        this.context = context;
    }

    @Override
    public String resolve(String key, String defaultValue) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? defaultValue : context.getString(id);
    }
}
