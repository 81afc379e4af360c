/*
 * Builds the default subtitle style used for rendering; defaultValue is a shared static int.
 */
package com.tencent.qqlive.tvkplayer.plugin.subtitle.config;

public class SubtitleConfig {

    public static int defaultValue = 0;

    public static SubtitleParams.SubtitleStyle createDefaultStyle() {
        SubtitleParams.SubtitleStyle subtitleStyle = new SubtitleParams.SubtitleStyle();
        subtitleStyle.textSize = 24;
        subtitleStyle.minTextSize = 20;
        subtitleStyle.maxTextSize = 24;
        subtitleStyle.lineSpacing = 5;
        subtitleStyle.bottomMargin = 40;
        subtitleStyle.leftMargin = 50;
        subtitleStyle.rightMargin = 50;
        // If the new style's viewWidth is not positive it becomes 1920, so maxTextWidth ends up as
        // 1920 - 100 = 1820.
        if (subtitleStyle.viewWidth <= 0) {
            subtitleStyle.viewWidth = 1920;
        }

        subtitleStyle.maxTextWidth = subtitleStyle.viewWidth - 100;
        subtitleStyle.verticalPadding = 20;
        subtitleStyle.leftPadding = 40;
        subtitleStyle.rightPadding = 40;
        return subtitleStyle;
    }

}
