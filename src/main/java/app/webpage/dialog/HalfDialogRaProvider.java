package app.webpage.dialog;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

/**
 * Returns whatever dialog.ra() gives, each time get() is called.
 */
public class HalfDialogRaProvider implements Supplier<BaseJsModule> {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogRaProvider(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BaseJsModule get() {
        return dialog.ra();
    }
}
