/*
 * Handles a tap on the error message when retry is offered. It reports the click, then shows a
 * toast and stops if the network is down. Otherwise it asks the bound web client to show loading
 * again.
 */
package app.web.ui.status;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.report.click.ClickReporter;
import soltavex.config.SoltaVexManager;
import soltavex.util.NetworkChecker;

public class RetryClickListener implements View.OnClickListener {
    public final ErrorViewController owner;

    public RetryClickListener(ErrorViewController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);
        Context context = SoltaVexManager.getInstance().getApplication().getApplicationContext();
        boolean isNetworkAvailable = NetworkChecker.isNetworkAvailable(context);
        if (!isNetworkAvailable) {
            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no bound client, the tap is only reported.
        if (ErrorViewController.getDataModel(owner) != null) {
            ErrorViewController.getDataModel(owner).setLoadingVisible(true);
        }
    }
}
