/*
 * Turns every touch on the player view into a PlayerTouchEvent and posts it on the module's event
 * bus. Returning true consumes the touch, so the view's own touch handling does not run and later
 * events of the gesture keep arriving here.
 */
package app.room.accompanywatch.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;
import com.tencent.ilive.pages.room.events.PlayerTouchEvent;

public class PlayerTouchListener implements View.OnTouchListener {

    private final AnchorVideoPlayModule module;

    public PlayerTouchListener(AnchorVideoPlayModule module) {
        this.module = module;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PlayerTouchEvent touchEvent = new PlayerTouchEvent();
        touchEvent.motionEvent = event;
        module.getEventBus().post(touchEvent);
        return true;
    }
}
