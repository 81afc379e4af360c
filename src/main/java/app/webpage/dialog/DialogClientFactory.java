/*
 * Factory given to the web client builder: for a WebViewAdapter it returns a DialogChromeClient
 * tied to this dialog, and null for any other adapter type.
 */
package app.webpage.dialog;

import app.web.ui.api.ComponentFactory;
import app.web.ui.api.ComponentModel;
import app.webview.adapter.WebViewAdapter;
import web.adapter.WebAdapter;

public class DialogClientFactory implements ComponentFactory {
    public final BaseWebDialogFragment dialog;

    public DialogClientFactory(BaseWebDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public ComponentModel create(WebAdapter adapter) {
        if (adapter instanceof WebViewAdapter) {
            return new DialogChromeClient(this);
        }
        return null;
    }
}
