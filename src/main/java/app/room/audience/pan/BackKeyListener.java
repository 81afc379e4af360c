/*
 * Consumes the back key to hide the audience panel, but only while the panel is visible. Otherwise
 * it returns false so the key passes on. The key action is not checked, so a visible panel is
 * hidden on the first back event.
 */
package app.room.audience.pan;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener implements View.OnKeyListener {
    public final AudienceListPan panel;

    public BackKeyListener(AudienceListPan panel) {
        this.panel = panel;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && AudienceListPan.getPanelView(panel).getVisibility() == View.VISIBLE) {
            panel.hide();
            return true;
        }
        return false;
    }
}
