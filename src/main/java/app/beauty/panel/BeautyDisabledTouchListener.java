/*
 * Consumes every touch while the panel is disabled and shows a tip once per gesture; when enabled
 * it returns false so the view gets touches normally.
 */
package app.beauty.panel;

import android.view.MotionEvent;
import android.view.View;

import app.ui.resources.StringIds;

public class BeautyDisabledTouchListener implements View.OnTouchListener {

    public final EffectPanel panel;

    public BeautyDisabledTouchListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!EffectPanel.isEnabled(panel)) {
            // Only ACTION_DOWN shows the tip, so moves and the release add no further toasts.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                EffectPanel.effectManagerOf(panel).getToastHelper().showTip(EffectPanel.contextOf(panel).getString(StringIds.effect_beauty_mesh_disable_tip));
            }
            return true;
        }
        return false;
    }
}
