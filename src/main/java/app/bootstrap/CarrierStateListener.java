package app.bootstrap;

import com.tencent.videolite.android.carrier.KcState;

import jalmerex.helper.KcStateDispatcher;
import app.download.core.DownloadCenter;

public final class CarrierStateListener implements KcStateDispatcher.KcStateListener {
    @Override
    public void onStateChanged(KcState state) {
        // Foreground is set only while the state is ENABLE; any other state clears it.
        DownloadCenter.setForeground(state == KcState.ENABLE);
    }
}
