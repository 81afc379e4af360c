/*
 * Listens for player touch events and toggles the anchor video control module's controls through
 * its static helper, but only when a finger goes down. Move, up and other actions are ignored, so
 * one tap toggles once rather than once per event of the gesture.
 */
package app.room.accompanywatch.listeners;

import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import com.tencent.ilive.pages.room.events.PlayerTouchEvent;

public class PlayerTouchObserver implements Observer<PlayerTouchEvent> {
    private final AnchorVideoControlModule module;

    public PlayerTouchObserver(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void onChanged(@Nullable PlayerTouchEvent event) {
        if (event.motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            AnchorVideoControlModule.toggleControlsFromTask(module);
        }
    }
}
