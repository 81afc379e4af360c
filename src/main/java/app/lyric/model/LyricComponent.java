/*
 * Declares the lyric UI component: callers register a LyricActionListener, show or hide a
 * LyricInfo, and show or reset the lyric control panel.
 */
package app.lyric.model;

import com.tencent.ilive.uicomponent.UIOuter;

public interface LyricComponent extends UIOuter {

    /**
     * 设置状态监听
     */
    void setActionListener(LyricActionListener actionListener);
    /**
     * 显示歌词
     */
    void showLyric(LyricInfo lyric);

    /**
     * 隐藏歌词
     */
    void hideLyric(LyricInfo lyric);
    /**
     * 显示歌词控制面板
     */
    void showPanel();

    /**
     * 重置控制面板
     */
    void resetPanel();

}
