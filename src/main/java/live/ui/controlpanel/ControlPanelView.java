package live.ui.controlpanel;

import android.graphics.Rect;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * Playback controls driven by the player. Positions passed to setProgress and setBufferProgress
 * use the same unit as onSeek.
 */
public interface ControlPanelView extends UIOuter {

    //设置控制面板监听事件
    void setControlListener(ControlPanelListener listener);

    //显示控制面板
    void showControls();

    //隐藏控制面板
    void hideControls();

    //暂停播放
    void pausePlayback();

    //点击 开始/停止播放 按钮
    void togglePlayback();

    //点击停止播放按钮
    void stopPlayback();

    //设置播放进度
    void setProgress(long pos);

    //设置视频总时长
    void setDuration(long duration);

    //设置缓冲进度
    void setBufferProgress(long pos);

    //设置面板可见区域
    void setPanelBounds(Rect rect);

    //设置控制面板全屏显示
    void setFullScreen(boolean isFullScreen);

    //设置控制面板失效
    void lockControls();

    //重置面板
    void resetControls();

    //刷新面板
    void refreshPanel();
}
