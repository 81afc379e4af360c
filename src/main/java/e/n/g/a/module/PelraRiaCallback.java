/*
 * Receives the result of closing SytaTo for a LivePelraRia module and writes each outcome to the
 * module log. Only the error path changes module state.
 */
package e.n.g.a.module;

import com.tencent.kaibo.openlive.livemodule.LivePelraRiaModule;

import app.sytato.core.SytaToRequestCallback;

public class PelraRiaCallback extends SytaToRequestCallback {
    public final LivePelraRiaModule module;

    public PelraRiaCallback(LivePelraRiaModule module) {
        this.module = module;
    }

    /**
     * On failure the link-mic callback is cleared, so no further state changes reach it.
     */
    @Override
    public void onCloseSytaToError(int code, String msg) {
        // Only the code is logged; msg is not written.
        module.getLog().i("LivePelraRiaModule", "onStateChange--isFirstRequest--" + "onCloseSytaToError" + "--" + "code=" + code);
        module.sytaToService.setSytaToCallback(null);
    }

    @Override
    public void onCloseSytaToSuccess() {
        module.getLog().i("LivePelraRiaModule", "onStateChange--isFirstRequest--" + "onCloseSytaToSuccess" + "--");
    }
}
