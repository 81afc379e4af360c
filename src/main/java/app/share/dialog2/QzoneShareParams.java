/*
 * Builds the Bundle sent with a Qzone share from a ShareContent2, passing title, description as
 * summary, and targetUrl. Unlike ShareTextParams it also sets cflag and sends the image as a list.
 */
package app.share.dialog2;

import android.os.Bundle;

import app.live.api.qq.QzoneShareContent;
import app.live.api.share.ShareContent2;

import java.util.ArrayList;

public class QzoneShareParams extends QzoneShareContent {
    public final ShareDialogPresenter presenter;
    public final ShareContent2 content;

    public QzoneShareParams(ShareDialogPresenter shareDialogPresenter, ShareContent2 shareContent2) {
        this.presenter = shareDialogPresenter;
        this.content = shareContent2;
    }

    @Override // app.live.api.qq.QzoneShareContent
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", this.content.title);
        bundle.putString("summary", this.content.description);
        bundle.putString("targetUrl", this.content.targetUrl);
        bundle.putInt("cflag", 1);
        // The single imageUrl is wrapped in a one-element list; a null imageUrl still gives a list
        // holding one null.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(this.content.imageUrl);
        bundle.putStringArrayList("imageUrl", arrayList);
        return bundle;
    }
}
