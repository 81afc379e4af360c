/*
 * Click handler for the predict banner. It reports the click and, while the banner module holds a
 * cover item, posts one event on the module's event bus. While the banner is not showing it posts
 * a wait event; otherwise it posts a predict event carrying the item and the showing flag.
 */
package app.fenrerix.listeners;

import android.view.View;

import com.tencent.ilive.base.event.ModuleEventInterface;
import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBannerModule;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;
import com.tencent.ilive.pages.fenrerix.events.AnchorPredictWaitEvent;

import app.live.biz.startliveapi.model.CoverItem;
import app.report.click.ClickReporter;

public class AnchorPredictClickListener implements View.OnClickListener {
    public final AnchorLivePredictBannerModule module;

    public AnchorPredictClickListener(AnchorLivePredictBannerModule host) {
        this.module = host;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        CoverItem predictItem = module.cover;
        // With a null cover the click does nothing beyond the report.
        if (predictItem != null) {
            // When the banner is not showing (outside its time window) an AnchorPredictWaitEvent is posted instead; this
            // event is built either way.
            ModuleEventInterface event = new AnchorPredictEvent(predictItem, module.showing);
            module.getEvent().post(!module.showing ? new AnchorPredictWaitEvent() : event);
        }
    }
}
