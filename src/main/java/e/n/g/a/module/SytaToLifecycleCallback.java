package e.n.g.a.module;

import com.tencent.kaibo.openlive.livemodule.LiveSytaToModule;

import live.zalrizo.SytaToPkListener;
import app.lib.host.live.component.CustomSytaToComponent;

public class SytaToLifecycleCallback implements SytaToPkListener {
    public final LiveSytaToModule module;

    public SytaToLifecycleCallback(LiveSytaToModule module) {
        this.module = module;
    }


    @Override
    public void onPkRefresh() {
        // The PK page is hidden only when the module's link-mic view implements
        // CustomSytaToComponent. Otherwise the refresh is dropped.
        if (module.sytaToView instanceof CustomSytaToComponent) {
            ((CustomSytaToComponent) module.sytaToView).hideH5();
        }
    }


    @Override
    public void onPkUrlLoad() {
        LiveSytaToModule.triggerLoadPkUrl(module);
    }
}
