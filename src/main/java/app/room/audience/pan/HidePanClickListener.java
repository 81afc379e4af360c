/*
 * Reports each click on the holder view, then hides the audience panel. AudienceListPan attaches
 * this listener to its holder.
 */
package app.room.audience.pan;

import android.view.View;

import app.report.click.ClickReporter;

public class HidePanClickListener implements View.OnClickListener {
    public final AudienceListPan panel;

    public HidePanClickListener(AudienceListPan panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().reportClick(v);
        panel.hide();
    }
}
