package e.n.f.audience2;

import java.util.List;

/**
 * 通过 {@link AudienceService#fetchUsers(long, int, AudienceCallback)} 和 {@link AudienceService#fetchUsersSince(long, long, AudienceCallback)}来获取观众列表
 * 成功和失败回调。
 */

public interface AudienceCallback {
    /**
     * Result of fetchUsers or fetchUsersSince. Failures go to onError instead.
     */
    void onSuccess(List<AudienceUser> users, boolean hasMore, int topUserTotal);

    void onError(int errCode, String errMsg);
}
