package share.ui.callback;

import app.share.ShareServer;

/**
 * share 埋点提供
 *
 * @param <T> 埋点类型
 */
public class ShareActionProvider<T> {

    /**
     * 获取 Action 构造工具
     */
    public ShareActionFactory<T> getActionFactory() {
        // Looks up the factory from the ShareServer handler on every call. Nothing is cached here.
        return ShareServer.getHandler().getShareActionFactory();
    }

}
