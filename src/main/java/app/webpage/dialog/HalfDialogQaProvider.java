package app.webpage.dialog;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.UIJavascriptInterface;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

/**
 * Builds a new UIJavascriptInterface bound to the dialog's web component each time get() is called.
 */
public class HalfDialogQaProvider implements Supplier<BaseJsModule> {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogQaProvider(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BaseJsModule get() {
        return new UIJavascriptInterface(dialog.webComponent);
    }
}
