package app.webpage.dialog;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.AppJavascriptInterface;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

/**
 * Builds a new AppJavascriptInterface bound to the dialog's web component each time get() is called.
 */
public class HalfDialogRaProvider implements Supplier<BaseJsModule> {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogRaProvider(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BaseJsModule get() {
        return new AppJavascriptInterface(dialog.webComponent);
    }
}
