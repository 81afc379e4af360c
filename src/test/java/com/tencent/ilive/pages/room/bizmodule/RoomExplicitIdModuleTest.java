/*
 * Checks that entering the room writes "ID:" plus the room id into the label that carries the
 * explicit id view id.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.live.ids2.ViewIds;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.room.fragment.RoomComponentHolder;

/**
 * H5: entering the room shows its id in the explicit id label.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomExplicitIdModuleTest {

    @Test
    public void enteringTheRoomShowsItsId() {
        // The module only gets root, so the label it fills has to sit under root with
        // ViewIds.tv_explicit_id.
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        label.setId(ViewIds.tv_explicit_id);
        root.addView(label);
        // Each level of the holder is created so the path down to roomId has no null in it.
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.roomInfo = new RoomComponent();
        holder.roomComponents.roomInfo.roomId = 1234L;

        // Root and config are set before onEnterRoom because that call writes the label from the
        // holder's room id, so 1234 becomes "ID:1234".
        RoomExplicitIdModule module = new RoomExplicitIdModule();
        module.setRootView(root);
        module.setConfig(holder);
        module.onEnterRoom(true);

        assertEquals("ID:1234", label.getText().toString());
    }
}
