/*
 * A UIOuter that also takes a BeautyButtonCallback through setCallback.
 */
package e.n.e.beautycallback;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * 带回调的UI接口
 */
public interface BeautyButtonCallbackUI extends UIOuter {
    void setCallback(BeautyButtonCallback callback);
}
