/*
 * Supplier whose get returns the JS module given at construction, so a loader can register it
 * lazily; the activity reference is stored but not read here.
 */
package app.webpage.activity;

import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;

import soltavex.util.Supplier;
import web.jsmodule.BaseJsModule;

public class JsInterfaceProvider implements Supplier<BaseJsModule> {
    public final BaseWebActivity activity;
    public final BaseJsModule jsInterface;

    public JsInterfaceProvider(BaseWebActivity activity, BaseJsModule jsInterface) {
        this.activity = activity;
        this.jsInterface = jsInterface;
    }

    @Override
    public BaseJsModule get() {
        return jsInterface;
    }
}
