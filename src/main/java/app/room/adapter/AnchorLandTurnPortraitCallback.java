/*
 * Turns a back click from the CalraNex view into a TurnToPortraitEvent posted on the owning
 * module's event bus, leaving the orientation change to whoever observes that event.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorCalraNexModule;
import com.tencent.ilive.pages.room.events.TurnToPortraitEvent;

import app.room.calranex.CalraNexListener;

public class AnchorLandTurnPortraitCallback implements CalraNexListener {

    public final AnchorCalraNexModule owner;

    public AnchorLandTurnPortraitCallback(AnchorCalraNexModule owner) {
        this.owner = owner;
    }

    @Override
    public void onBackClick() {
        owner.getEvent().post(new TurnToPortraitEvent());
    }

}
