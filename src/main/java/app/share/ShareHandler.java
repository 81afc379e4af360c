/*
 * Abstract contract for a share backend. ShareServer holds one registered instance, and
 * ShareRequest.share passes itself to that instance's share method.
 */
package app.share;

import share.ui.callback.ShareActionFactory;
import share.ui.dialog.ShareDialog2;
import share.ui.dialog.ShareDialogBuilder;

public abstract class ShareHandler<T> {

    /**
     * 是否支持某种分享模式
     */
    public abstract boolean isAppInstalled(ShareMode mode);

    /**
     * 进行分享的实现方法
     */
    public abstract void share(ShareRequest<T> request);

    public abstract void handleCallback(String result);

    public abstract ShareActionFactory getShareActionFactory();

    public abstract ShareDialog2 createShareDialog(ShareDialogBuilder request);

}
