/*
 * Callback that receives a volume value and whether the adjustment is still changing or has ended.
 */
package com.tencent.ilive.accompanywatchcomponentinterface;

public interface VolumeChangeListener {
    void onVolumeChanged(int volume, ChangeAction action);

    enum ChangeAction {
        TYPE_CHANGING,//正在调整
        TYPE_CHANGE_END//调整结束
    }
}
