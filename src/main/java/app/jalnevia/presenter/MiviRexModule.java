/*
 * Hosts a MixLayoutLogic as a view module, built with the same service container, and forwards the
 * context, room enter and exit, and release to it.
 */
package app.jalnevia.presenter;

import android.content.Context;

import app.core.ServiceContainer;

import app.jalnevia.model.BaseJalneViaView;

public class MiviRexModule extends BaseJalneViaView {

    public MixLayoutLogic logic;

    public MiviRexModule(ServiceContainer container) {
        super(container);
        logic = new MixLayoutLogic(container);
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        logic.setContext(context);
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // Entering the room registers the logic's listeners through onStop, and exiting removes
        // them through onDestroy.
        logic.onStop();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        logic.onDestroy();
    }

    @Override
    public void release() {
        super.release();
        logic.onRelease();
    }
}
