/*
 * Toggles the panel's effect manager with the finger: enabled while a pointer goes down, disabled
 * on release, cancel or any extra pointer lifting. It consumes every touch, including when there
 * is no effect manager.
 */
package app.beauty.panel;

import android.view.MotionEvent;
import android.view.View;

public class PanelTouchListener implements View.OnTouchListener {

    public final EffectPanel panel;

    public PanelTouchListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (EffectPanel.effectManagerOf(panel) == null) {
            return true;
        }
        // getActionMasked strips the pointer index so multi-touch events match these cases.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                EffectPanel.effectManagerOf(panel).setEnabled(false);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                EffectPanel.effectManagerOf(panel).setEnabled(true);
                break;

        }

        return true;
    }
}
