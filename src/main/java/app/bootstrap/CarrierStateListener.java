/*
 * Sets the download module's foreground flag to true only when the carrier state is ENABLE, and to
 * false for every other state.
 */
package app.bootstrap;

import com.tencent.videolite.android.carrier.KcState;

import jalmerex.helper.KcStateDispatcher;
import download.module.DownloadModule;

public final class CarrierStateListener implements KcStateDispatcher.KcStateListener {
    @Override
    public void onStateChanged(KcState state) {
        DownloadModule.setForeground(state == KcState.ENABLE);
    }
}
