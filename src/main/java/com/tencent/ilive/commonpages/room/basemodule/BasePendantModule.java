package com.tencent.ilive.commonpages.room.basemodule;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import app.pendant.ui.PendantUi;
import welnotro.res.ViewIds;

/**
 * The room's pendants: the right-top pendant, the e-commerce entry pendant and the top-right
 * video pendant, each a PendantUi on its slot. Subclasses register their events in registerEvents
 * and are told once the pendants exist (onPendantsCreated).
 */
public class BasePendantModule extends RoomBizModule {

    public static final String TAG = "BasePendantModule";

    /** Right-top pendant (pendant_slot). */
    public PendantUi firstPendant;

    /** E-commerce entry pendant (ec_entry_pendant_slot). */
    public PendantUi secondPendant;

    /** Top-right video pendant (pendant_top_right_slot). */
    public PendantUi thirdPendant;

    @Override
    public void onInitView() {
        super.onInitView();
        firstPendant = createPendant(ViewIds.pendant_slot);
        secondPendant = createPendant(ViewIds.ec_entry_pendant_slot);
        thirdPendant = createPendant(ViewIds.pendant_top_right_slot);
        onPendantsCreated();
    }

    public final PendantUi createPendant(int slotId) {
        ComponentFactory.ComponentBuilder<PendantUi> builder = getComponentFactory().getBuilder(PendantUi.class);
        builder.setView(getView().findViewById(slotId));
        return builder.build();
    }

    @Override
    public void onRegisterObservers() {
        super.onRegisterObservers();
        registerEvents();
    }

    /** Where the module observes room events; run from onRegisterObservers. */
    public void registerEvents() {
        getLog().i(TAG, "registerEvents");
    }

    /** Run once the three pendants are built. */
    public void onPendantsCreated() {
        getLog().i(TAG, "onPendantsCreated");
    }

    /** Shows the pendants' views again. */
    public void updatePendantViews() {
        if (firstPendant != null) {
            firstPendant.showPendantView();
        }
        if (secondPendant != null) {
            secondPendant.showPendantView();
        }
        if (thirdPendant != null) {
            thirdPendant.showPendantView();
        }
    }
}
