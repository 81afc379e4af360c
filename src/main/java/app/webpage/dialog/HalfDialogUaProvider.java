package app.webpage.dialog;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.ExternalJavascriptInterface;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

/**
 * Builds a new ExternalJavascriptInterface bound to the dialog's web component each time get() is called.
 */
public class HalfDialogUaProvider implements Supplier<BaseJsModule> {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogUaProvider(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BaseJsModule get() {
        return new ExternalJavascriptInterface(dialog.webComponent);
    }
}
