/*
 * Records each accompany status change by copying the new status's state into the room reporter's
 * accompanyStatus field, reached through the module's room component holder.
 */
package app.room.adapter;

import app.ui.accompany.AccompanyView;
import app.room.fragment.RoomComponentHolder;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;

public class AccompanyStatusListener implements AccompanyView.AccompanyStatusListener {
    public final AccompanyModule accompanyModule;

    public AccompanyStatusListener(AccompanyModule accompanyModule) {
        this.accompanyModule = accompanyModule;
    }

    @Override
    public void onAccompanyStatusChanged(AccompanyStatus status) {
        RoomComponentHolder componentHolder = accompanyModule.getRoomComponentHolder();
        // Only the state value is kept, and each change overwrites the previous one, so the
        // reporter holds the latest status.
        componentHolder.getReporter().accompanyStatus = status.state;
    }
}
