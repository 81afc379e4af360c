/*
 * Sorts a screen width in inches into four size types by upper bounds tested from smallest to
 * largest, so each bound is inclusive: 3.43 gives REGULAR, 5.9 gives LARGE and 6.0 gives HUGE.
 */
package com.tencent.qqlive.modules.adaptive;

/**
 * @description ui样式类型
 */
public enum UISizeType {
    /**
     * 常规尺寸,适用于屏幕宽度<= 3.43 的设备
     */
    REGULAR(3.43f),
    /**
     * 大尺寸,适用于屏幕宽度3.43 ~5.9 的设备
     */
    LARGE(5.9f),
    /**
     * 超大尺寸,适用于屏幕宽度5.9 ~8.9 的设备
     */
    HUGE(8.9f),
    /**
     * 最大尺寸,适用于屏幕宽度大于8.9 的设备
     */
    MAX(Float.MAX_VALUE),
    ;

    /**
     * 该类型匹配的最大宽度
     */
    public float mMaxWidthInch;

    UISizeType(float maxWidthInch) {
        mMaxWidthInch = maxWidthInch;
    }

    /**
     * 根据宽度获取UiSizeType
     */
    public static UISizeType getMatchType(float widthInch) {
        if (REGULAR.isMatch(widthInch)) {
            return REGULAR;
        } else if (LARGE.isMatch(widthInch)) {
            return LARGE;
        } else if (HUGE.isMatch(widthInch)) {
            return HUGE;
        } else {
            // MAX also takes NaN, since every comparison with NaN is false.
            return MAX;
        }
    }

    /**
     * 判断宽度是否满足
     */
    private boolean isMatch(float widthInch) {
        return widthInch <= mMaxWidthInch;
    }
}
