package app.live.base.lib.api.sina;

import android.app.Activity;

import app.live.api.LiveComponent;

/**
 * The live SDK's Weibo share service (the share dialog's Sina channel).
 */
public interface SinaService extends LiveComponent {
    boolean isWeiboInstalled();

    void share(Activity activity, SinaShareParams params, SinaListener listener);
}
