package e.n.f.audience2;

import app.live.api.LiveComponent;

import java.util.List;

/**
 * 管理直播间内的观众列表信息。
 */

public interface AudienceService extends LiveComponent {
    /**
     * 观众进房或退房监听器
     */
    interface AudienceListener {

        /**
         * 用户进房回调
         * @param roomId 房间id
         * @param user 观众信息
         */
        void onUserEnter(long roomId, AudienceUser user, int total);

        /**
         * 用户退房回调
         * @param roomId 房间id
         * @param user 观众信息
         */
        void onUserExit(long roomId, AudienceUser user, int total);

        /**
         * 用户排序列表改变回调
         */
        void userRankChanged(List<AudienceUser> topUsers);
    }

    /**
     * 拉取在房间中的前maxUser个用户信息
     *
     * @param roomId 房间id
     * @param maxUser 要拉取的最大的用户数量
     */
    void fetchUsers(long roomId, int maxUser, AudienceCallback callback);

    /**
     * 拉取进房时间在lastEnterTime之后的房间用户信息
     * @param roomId 房间id
     * @param lastEnterTime 列表中最后一个用户的进房时间
     */
    void fetchUsersSince(long roomId, long lastEnterTime, AudienceCallback callback);

    /**
     * 添加观众变化监听器
     * @param listener 监听器
     */
    void addListener(AudienceListener listener);

    /**
     * 进房时调用
     */
    void onEnterRoom();
}
