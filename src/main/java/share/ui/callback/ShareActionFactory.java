package share.ui.callback;

import app.share.ShareMode;

/**
 * 获取 Action 的
 */
public abstract class ShareActionFactory<T> {
    /**
     * 开始分享
     */
    public abstract T createStartShare(ShareMode shareMode);

    /**
     * 结束分享
     */
    public abstract T createEndShare(ShareMode shareMode);

    /**
     * 分享结果
     *
     * @param success   true：成功 false：失败
     */
    public abstract T createResultShare(ShareMode shareMode, boolean success);
}
