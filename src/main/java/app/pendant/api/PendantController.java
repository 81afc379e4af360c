package app.pendant.api;

import app.live.api.toast.ToastHelper;
import app.chatroom2.JoinCallback;

/**
 * Pendants are loaded either by business request code or by a single pendant view id. Lists are
 * paged by index and size.
 */
public interface PendantController {

    /**
     * 加载挂件
     *
     * @param bizRequestCode 业务请求code
     */
    void loadPendantData(long bizRequestCode, JoinCallback callback);

    /**
     * 加载指定pendant
     *
     * @param pendantViewId pendantViewId
     */
    void updatePendantData(long pendantViewId, JoinCallback callback);

    /**
     * 选择了pendid
     */
    void selectPendant(long pendantViewId);

    /**
     * 拉列表
     */
    void loadPendantList(int pageIndex, int pageSize, PendantListCallback callback);


    /**
     * 设置pendant是否显示
     */
    void setPendantVisible(boolean visible);

    boolean isLoading();

    boolean isReady();

    void refresh();

    ToastHelper getToast();

    /**
     * pendant释放资源接口
     */
    void release();

    boolean isShowing();
}
