/*
 * Click handler for the predict button. Each click is first reported to the click reporter, and
 * then the host button module opens its predict page.
 */
package app.fenrerix.listeners;

import android.view.View;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBtnModule;

import app.report.click.ClickReporter;

public class AnchorPredictBtnClickListener  implements View.OnClickListener {
    public final AnchorLivePredictBtnModule module;

    public AnchorPredictBtnClickListener(AnchorLivePredictBtnModule host) {
        this.module = host;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        module.openPredictPage();
    }
}
