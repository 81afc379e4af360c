package audience.ui.adapter;

import android.view.View;

import app.report.click.ClickReporter;

/**
 * Reports a click on a top avatar and forwards its item with both flags false. setClickListener
 * must have been called on the AudienceTopView first, because the result is used without a null
 * check.
 */
public class TopAudienceClickListener implements View.OnClickListener {

    public final int position;
    public final TopAudienceAdapter owner;

    public TopAudienceClickListener(TopAudienceAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        owner.audienceView.getClickListener().onUserClick(owner.items.get(position), view, false, false);
    }

}
