/*
 * Supplies a do-nothing onClick for AudienceClickListener, so subclasses override it only when
 * they need click handling.
 */
package room.audience.ui;

import android.view.View;

import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;

public abstract class AudienceClickAdapter implements AudienceClickListener {

    @Override
    public void onClick(int audienceId, View view) {

    }

}
