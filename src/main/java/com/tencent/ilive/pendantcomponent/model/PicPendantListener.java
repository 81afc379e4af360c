/*
 * Callbacks for a picture pendant being shown and hidden.
 */
package com.tencent.ilive.pendantcomponent.model;

public interface PicPendantListener {

    /**
     * 图片挂件显示回调
     */
    void onPicShow();

    /**
     * 图片挂件隐藏回调
     */
    void onPicHide();
}
