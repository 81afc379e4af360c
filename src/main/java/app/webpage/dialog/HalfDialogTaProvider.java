package app.webpage.dialog;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;
import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

/**
 * Builds a new MediaJavascriptInterface bound to the dialog's web component each time get() is called.
 */
public class HalfDialogTaProvider implements Supplier<BaseJsModule> {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogTaProvider(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BaseJsModule get() {
        return new MediaJavascriptInterface(dialog.webComponent);
    }
}
