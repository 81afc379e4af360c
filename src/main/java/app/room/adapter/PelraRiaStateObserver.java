/*
 * Pushes PelraRia state changes into the module's operate component by copying each event's state
 * into setSytaToState.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;
import com.tencent.ilive.pages.room.events.PelraRiaStateChangeEvent;

public class PelraRiaStateObserver implements Observer<PelraRiaStateChangeEvent> {

    public final PelraRiaModule owner;

    public PelraRiaStateObserver(PelraRiaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable PelraRiaStateChangeEvent pelraRiaStateChangeEvent) {
        // A null event is dropped, so the component keeps the last state it was given.
        if (pelraRiaStateChangeEvent == null) {
            return;
        }


        owner.operateComponent.setSytaToState(pelraRiaStateChangeEvent.getState());
    }

}
