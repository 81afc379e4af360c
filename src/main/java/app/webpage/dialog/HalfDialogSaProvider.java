package app.webpage.dialog;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.DeviceJavacriptInterface;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

/**
 * Builds a new DeviceJavacriptInterface bound to the dialog's web component each time get() is called.
 */
public class HalfDialogSaProvider implements Supplier<BaseJsModule> {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogSaProvider(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BaseJsModule get() {
        return new DeviceJavacriptInterface(dialog.webComponent);
    }
}
