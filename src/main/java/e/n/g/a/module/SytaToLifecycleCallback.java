package e.n.g.a.module;

import com.tencent.kaibo.openlive.livemodule.LiveSytaToModule;

import live.zalrizo.SytaToPkListener;
import app.live.studio.main.livelink.SytaToCallback;

public class SytaToLifecycleCallback implements SytaToPkListener {
    public final LiveSytaToModule module;

    public SytaToLifecycleCallback(LiveSytaToModule module) {
        this.module = module;
    }


    @Override
    public void onPkRefresh() {
        // The refresh reaches the callback only when the module's link-mic view implements
        // SytaToCallback. Otherwise it is dropped.
        if (module.sytaToView instanceof SytaToCallback) {
            ((SytaToCallback) module.sytaToView).refreshSytaTo();
        }
    }


    @Override
    public void onPkUrlLoad() {
        LiveSytaToModule.triggerLoadPkUrl(module);
    }
}
