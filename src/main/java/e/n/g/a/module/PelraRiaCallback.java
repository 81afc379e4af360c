package e.n.g.a.module;

import com.tencent.kaibo.openlive.livemodule.LivePelraRiaModule;

import app.live.service.sytato.SytaToRequestCallback;
import app.live.service.sytato.SytaToStateCallback;

public class PelraRiaCallback extends SytaToRequestCallback {
    public final LivePelraRiaModule module;

    public PelraRiaCallback(LivePelraRiaModule module) {
        this.module = module;
    }

    /**
     * On failure the controller callback is cleared, so no further state changes reach it. The
     * null cast selects the SytaToStateCallback overload.
     */
    @Override
    public void onFailure(int i, String s) {
        module.getLog().i("LivePelraRiaModule", "onStateChange--isFirstRequest--" + "onCloseSytaToError" + "--" + "code=" + i);
        LivePelraRiaModule.getSytaToController(module).setCallback((SytaToStateCallback) null);
    }

    /**
     * Success only logs and leaves the controller callback set.
     */
    @Override
    public void onCloseSytaToSuccess() {
        module.getLog().i("LivePelraRiaModule", "onStateChange--isFirstRequest--" + "onCloseSytaToSuccess" + "--");
    }
}
