/*
 * Callbacks from a share view, covering a chosen channel, cancellation, or an error with a code
 * and message.
 */
package e.n.e.share;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

public abstract interface ShareListener {

    void onShare(ShareChannel shareChannel);

    void onCancel();

    void onError(ShareChannel shareChannel, int code, String msg);
}
