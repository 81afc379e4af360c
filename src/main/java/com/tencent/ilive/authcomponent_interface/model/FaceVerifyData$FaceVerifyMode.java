package com.tencent.ilive.authcomponent_interface.model;

/**
 * 人脸校验模式
 */
public enum FaceVerifyData$FaceVerifyMode {
    /**
     * Reordering these constants changes their ordinal values.
     */
    REFLECTION,// 炫彩人脸
    ACT,// 动作认证
    NUM// 数字认证
}
