package e.n.e.accompany2;

import android.view.View;

import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;
import com.tencent.ilive.uicomponent.UIOuter;

/**
 * Component interface for the accompany panel. The caller supplies its factory and listeners
 * through the setters below.
 */
public interface AccompanyWatchComponent extends UIOuter {

    void hideAll();

    /**
     * 监听音量变化
     *
     * @param volumeChangeListener 音量变化监听器
     */
    void setVolumeListener(int index, VolumeChangeListener volumeChangeListener);

    /**
     * 设置面板工厂
     */
    void setPanelFactory(PanelProvider factory);


    /**
     * 设置面板事件监听器
     *
     * @param listener 面板监听事件
     */
    void setPanelListener(PanelListener listener);

    /**
     * 设置点击事件监听器
     *
     * @param clicked 点击事件监听器
     */
    void setButtonClickListener(View.OnClickListener clicked);

    void bindView();

    /**
     * The int argument has the same type as the index given to setVolumeListener.
     */
    void setVolume(int index);

    void clearCache();

    void fadeOut();

    void show();

    /**
     * This reports the component's current visibility, so callers can query it instead of tracking
     * show and dismiss calls themselves.
     */
    boolean isVisible();

    void dismiss();

}
