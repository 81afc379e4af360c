package app.webpage.dialog;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import app.report.click.ClickReporter;
import app.webview.SoltaVexView;

public class HalfDialogBackListener implements View.OnClickListener {
    public final HalfSizeWebviewDialog dialog;

    public HalfDialogBackListener(HalfSizeWebviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        // When the page cannot go back, the dialog closes. Otherwise the page goes back one step.
        SoltaVexView page = dialog.getWebView();
        if (page == null || !page.canGoBack()) {
            dialog.dismiss();
        } else {
            page.goBack();
        }
    }
}
