/*
 * Builds the Bundle for a QQ share from a ShareContent2, mapping description to summary and
 * passing title, targetUrl and imageUrl as plain strings.
 */
package app.share.dialog2;

import android.os.Bundle;

import app.live.api.qq.QqShareContent;
import app.live.api.share.ShareContent2;

public class ShareTextParams extends QqShareContent {
    public final ShareDialogPresenter presenter;
    public final ShareContent2 content;

    public ShareTextParams(ShareDialogPresenter shareDialogPresenter, ShareContent2 shareContent2) {
        this.presenter = shareDialogPresenter;
        this.content = shareContent2;
    }

    @Override // app.live.api.qq.QqShareContent
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", this.content.title);
        bundle.putString("summary", this.content.description);
        bundle.putString("targetUrl", this.content.targetUrl);
        // QQ takes the image as a single string, whereas QzoneShareParams sends a list.
        bundle.putString("imageUrl", this.content.imageUrl);
        return bundle;
    }
}
