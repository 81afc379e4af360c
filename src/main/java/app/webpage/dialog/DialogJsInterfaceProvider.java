/*
 * Lazy supplier used by registerJsInterface; get returns the module captured at construction, and
 * the dialog reference is stored but not read here.
 */
package app.webpage.dialog;

import soltavex.util.Supplier;
import web.jsmodule.BaseJsModule;

public class DialogJsInterfaceProvider implements Supplier<BaseJsModule> {
    public final BaseWebDialogFragment dialog;
    public final BaseJsModule jsInterface;

    public DialogJsInterfaceProvider(BaseWebDialogFragment dialog, BaseJsModule jsInterface) {
        this.dialog = dialog;
        this.jsInterface = jsInterface;
    }

    @Override
    public BaseJsModule get() {
        return jsInterface;
    }
}
