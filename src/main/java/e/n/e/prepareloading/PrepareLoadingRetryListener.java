package e.n.e.prepareloading;

import android.view.View;

import com.tencent.ilive.prepareloadingcomponent.PrepareLoadingComponentImpl;

import app.report.click.ClickReporter;

/**
 * Tracks the click first, then forwards it to the component's state callback as onRetryClick (the retry hook).
 */
public class PrepareLoadingRetryListener implements View.OnClickListener {

    public final PrepareLoadingComponentImpl component;

    public PrepareLoadingRetryListener(PrepareLoadingComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);

        PrepareLoadingComponentImpl.getStateCallback(component).onRetryClick();
    }
}
