/*
 * A UIOuter whose setCallback takes a BeautyButtonHost.
 */
package e.n.e.beautyui;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * 美颜按钮UI接口
 */
public interface BeautyButtonUI extends UIOuter {
    void setCallback(BeautyButtonHost callback);
}
