package app.webpage.dialog;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.LoginJsModule;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

public class HalfDialogLoginModuleProvider implements Supplier<BaseJsModule> {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogLoginModuleProvider(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BaseJsModule get() {
        // Builds a new LoginJsModule on every call, bound to the dialog's web component.
        return new LoginJsModule(dialog.webComponent);
    }
}
