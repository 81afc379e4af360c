/*
 * Callback for control-panel input, reporting button clicks by ButtonType and seek-bar drags with
 * their position.
 */
package live.ui.controlpanel;

import com.tencent.ilive.videocontrolpanelcomponentinterface.ButtonType;
import com.tencent.ilive.videocontrolpanelcomponentinterface.SeekType;

public interface ControlPanelListener {

    void onButtonClick(ButtonType type);

    /**
     * 拖动进度条后的事件
     *
     * @param position 拖动到的位置
     * @param type     进度条类型
     */
    void onSeek(long position, SeekType type);
}
