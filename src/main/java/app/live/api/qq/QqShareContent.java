package app.live.api.qq;

import android.os.Bundle;

/**
 * What is shared to a QQ chat, in the keys of the QQ SDK's share bundle.
 */
public class QqShareContent {
    /**
     * req_type: 1 is a picture-and-text link.
     */
    public int shareType = 1;
    public String title;
    public String summary;
    public String targetUrl;
    public String imageUrl;
    public String appName;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", shareType);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("appName", appName);
        return bundle;
    }
}
