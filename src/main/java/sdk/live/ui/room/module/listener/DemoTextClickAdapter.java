/*
 * Binds a demo module to the DemoTextClickListener type; the class declares nothing beyond its
 * constructor.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.DemoModule;
import com.tencent.ilive.uicomponent.DemoComponent;

public class DemoTextClickAdapter implements DemoComponent.DemoTextClickListener {
    public final DemoModule module;

    public DemoTextClickAdapter(DemoModule module) { this.module = module; }
}
