/*
 * Contract for a pendant's on-screen view, extending UIOuter. Callers give it a host, an event
 * listener and PendantBean data, then show, hide, size, place or dismiss it, and may register a
 * listener told of visibility changes.
 */
package app.pendant.ui;

import com.tencent.ilive.uicomponent.UIOuter;

import app.pendant.model.PendantBean;

public interface PendantUi extends UIOuter {

    /**
     * 显示pendant视图
     */
    void showPendantView();

    /**
     * 隐藏pendant视图
     */
    void hidePendantView();

    /**
     * 设置pendant的大小
     */
    void setPendantSize(int width,int height);


    void setVisibilityListener(PendantVisibilityListener pendantVisibilityListener);

    interface PendantVisibilityListener {
        void onVisibilityChanged(boolean visibility);
    }

    /**
     * 更新挂件
     */
    void setPendantBean(PendantBean pendantBean);

    /**
     * 设置pendant宿主
     */
    void setHost(PendantHost pendantHost);

    /**
     * 设置消息监听器
     */
    void setLifecycleListener(PendantEventListener listener);

    /**
     * 更新挂件信息
     */
    void updatePendantBean(PendantBean pendantBean);

    /**
     * 更新图片气泡
     */
    void setPicVisible(boolean visible, int showNumber);

    void setPendantPosition(int left, int top);

    void setInteractive(boolean isInteractive);

    boolean isExpanded();

    void dismiss();
}
