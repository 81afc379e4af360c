/*
 * Callback taking a long progress value together with its SeekType.
 */
package app.videocontrol.callback;

import com.tencent.ilive.videocontrolpanelcomponentinterface.SeekType;

public interface SeekListener {
    void onSeek(long progress, SeekType type);
}
