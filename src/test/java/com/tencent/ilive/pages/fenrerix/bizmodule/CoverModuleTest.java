/*
 * Checks that CoverModule applies a chosen scheduled program's cover once, marked as edited. The
 * program is a CoverItem in the prepared room's list. Its id is set as the module's pending cover
 * id, and applyPendingCover is called twice. CoverBox records every CoverInfo passed to
 * setCoverInfo, so the test can count applications and inspect the fields.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tencent.ilive.covercomponent_interface.model.CoverInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.biz.startliveapi.model.CoverItem;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import e.n.e.cover.CoverComponent;
import e.n.e.cover.CoverHost;
import e.n.e.cover.CoverInfoListener;
import e.n.e.cover.EventReporter;
import e.n.e.cover.PermissionChecker;

/**
 * E4 (cover on the prepare page): a chosen scheduled program brings its own cover, marked as edited
 * with the three crops and their times, and the same cover is not applied again.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverModuleTest {

    @Test
    public void chosenProgramCoverIsAppliedOnceAsEdited() {
        // Each crop gets a distinct time (11, 34, 169), so the assertions can tell which source
        // field ended up in which CoverInfo field.
        CoverItem program = new CoverItem();
        program.programId = "p1";
        program.roomLogo11 = "cover_1_1.jpg";
        program.roomLogo11Time = 11;
        program.roomLogo34 = "cover_3_4.jpg";
        program.roomLogo34Time = 34;
        program.roomLogo169 = "cover_16_9.jpg";
        program.roomLogo169Time = 169;
        LiveRoomInfo info = new LiveRoomInfo();
        info.coverItems = Collections.singletonList(program);

        List<CoverInfo> applied = new ArrayList<>();
        CoverModule module = new CoverModule();
        // PreparedRoom, from RoomDescModuleTest, returns this info, so the module finds the
        // program in info.coverItems.
        module.bizService = new RoomDescModuleTest.PreparedRoom(info);
        module.coverComponent = new CoverBox(applied);
        // Matches programId "p1" above, which selects that program's cover.
        module.pendingCoverId = "p1";

        // The second call must not add another CoverInfo, so the list size stays 1.
        module.applyPendingCover();
        module.applyPendingCover();

        assertEquals(1, applied.size());
        CoverInfo cover = applied.get(0);
        assertTrue(cover.edit);
        // roomLogo11 maps to roomLogo, roomLogo34 to roomLogo_3_4 and roomLogo169 to
        // roomLogo_16_9, each with its own time.
        assertEquals("cover_1_1.jpg", cover.roomLogo);
        assertEquals(11, cover.roomLogoTime);
        assertEquals("cover_3_4.jpg", cover.roomLogo_3_4);
        assertEquals(34, cover.roomLogo_3_4_Time);
        assertEquals("cover_16_9.jpg", cover.roomLogo_16_9);
        assertEquals(169, cover.roomLogo_16_9_Time);
    }

    /**
     * Records each setCoverInfo argument in call order; every other component method is left
     * empty.
     */
    static class CoverBox implements CoverComponent {
        final List<CoverInfo> applied;

        CoverBox(List<CoverInfo> applied) {
            this.applied = applied;
        }

        @Override
        public void setCoverInfo(CoverInfo coverInfo) {
            applied.add(coverInfo);
        }

        @Override
        public void setDependencies(CoverHost host) {
        }

        @Override
        public void setCoverListener(CoverInfoListener listener) {
        }

        @Override
        public void setPermissionChecker(PermissionChecker checker) {
        }

        @Override
        public void setEventReporter(EventReporter reporter) {
        }

        @Override
        public void setConfig(JSONObject payload) {
        }

        @Override
        public void refresh() {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void onCreate(View view) {
        }

        @Override
        public void onDestroy() {
        }
    }
}
