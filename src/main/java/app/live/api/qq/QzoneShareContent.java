package app.live.api.qq;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * What is shared to Qzone, in the keys of the QQ SDK's share bundle.
 */
public class QzoneShareContent {
    /**
     * req_type: 1 is a picture-and-text link.
     */
    public int shareType = 1;
    public String title;
    public String summary;
    public String targetUrl;
    public ArrayList<String> imageUrls = new ArrayList<>();

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", shareType);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putStringArrayList("imageUrl", imageUrls);
        return bundle;
    }
}
