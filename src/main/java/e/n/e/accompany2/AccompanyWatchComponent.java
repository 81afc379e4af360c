/*
 * Declares, on top of UIOuter, what a caller can ask of one UI component: reset it, open a volume
 * dialog reporting through VolumeChangeListener, show, dismiss, set and query a volume popup, open
 * a song dialog reporting through PanelListener, hand over a PanelProvider, and drive a click
 * listener, a clicked icon and a loading indicator.
 */
package e.n.e.accompany2;

import android.view.View;

import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;
import com.tencent.ilive.uicomponent.UIOuter;

public interface AccompanyWatchComponent extends UIOuter {

    void reset();

    /**
     * 监听音量变化
     *
     * @param volumeChangeListener 音量变化监听器
     */
    void showVolumeDialog(int volume, VolumeChangeListener volumeChangeListener);

    /**
     * 设置面板工厂
     */
    void setListener(PanelProvider factory);


    /**
     * 设置面板事件监听器
     *
     * @param listener 面板监听事件
     */
    void showSongDialog(PanelListener listener);

    /**
     * 设置点击事件监听器
     *
     * @param clicked 点击事件监听器
     */
    void setClickListener(View.OnClickListener clicked);

    void dismissVolumePopup();

    void setVolumeValue(int volume);

    void showClickedIcon();

    void showVolumePopup();

    void dismissLoading();

    boolean isVolumePopupShowing();

    void showLoading();

}
