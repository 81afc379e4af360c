/*
 * Hands the result of a follow-status query to the UI callback and logs each outcome under the
 * same tag that the follow adapter uses.
 */
package live.minicard;

import app.minicard.QueryFollowCallback;
import app.minicard.model2.FollowQueryResult;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnQueryFollowCallback;

/**
 * 小卡片查询关注状态回调回调到小卡片component
 */
public class MiniCardQueryFollowCallbackAdapter implements QueryFollowCallback {


    public MiniCardQueryFollowCallbackAdapter(MiniCardAdapterImpl adapter, UIOnQueryFollowCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onQueryFollow(FollowQueryResult followQueryResult) {
        // Only the result's fans value is passed on, and the rest of FollowQueryResult appears
        // only in this log line.
        adapter.builder.logger.i("MiniCardCreateProcessor", "onQueryFollowSuccess: " + followQueryResult);
        callback.onQueryFollowSuccess(followQueryResult.fans);
    }

    @Override
    public void onQueryFollowFail(String msg) {
        // A query failure is written to the error log together with its message.
        adapter.builder.logger.e("MiniCardCreateProcessor", "onQueryFollowFail:" + msg);
    }

    public final UIOnQueryFollowCallback callback;
    public final MiniCardAdapterImpl adapter;
}
