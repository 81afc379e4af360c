/*
 * Lists the five steps the trigger handlers pass to a header or footer view that implements this
 * interface.
 */
package app.swipe.listener;

/**
 * 滑动目标监听事件
 * 使用此类保证refresh_view和load_more_view滑动移动后显示和隐藏
 *
 */
public interface SwipeTargetListener {

    void onPull(int dragDistance, boolean pullDistanceOverTargetOriginPosition, boolean dragDistanceIsOriginViewHeight);

    void onRelease();

    void onComplete();

    void onReset();

    void onPrepare();
}
