package e.n.u.share;

import com.tencent.qqlive.share.ShareContent;

public interface ShareLauncher {
    void onShareSuccess(int requestId, ShareContent shareContent);

    void onShareCancel(int requestId, ShareContent shareContent);

    void onShareFailure(int requestId, int errorCode, ShareContent shareContent, String msg);
}
