package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;

import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;

/** G6, H1: a viewer's card from its chat row, and the card's supervision menu. */
public class AnchorRoomViewerCardJobTest extends FromStartRoom {

    /**
     * G6, H1: a tap on a viewer's name in its chat row opens the viewer's card; its 管理 opens the
     * supervision menu, whose 任命管理员 makes the viewer an admin of the room.
     */
    @Test
    public void chatRowOpensTheViewersCardAndItsMenu() throws Exception {
        RoomBaseFragment page = goLive();
        View root = room.get().getWindow().getDecorView();
        AnchorRoomAudienceJobTest.viewerSays(page.viewModel.getRoomComponent().roomId, 711L, "小红", "大家好");
        TextView chat = row(root, "小红: 大家好");
        Spanned text = (Spanned) chat.getText();
        // the name part of the row is the link a tap reaches
        text.getSpans(0, "小红".length(), ClickableSpan.class)[0].onClick(chat);
        FragmentManager fragments = room.get().getSupportFragmentManager();
        GoLive.await(() -> fragments.findFragmentByTag("BasicMiniCardDialog") != null);
        View card = ((DialogFragment) fragments.findFragmentByTag("BasicMiniCardDialog")).getDialog().getWindow().getDecorView();
        assertTrue(ScreenText.find(card, "   ID:711").isShown());
        // 管理 shows once the servers answered whether the anchor may manage the room
        await(() -> ScreenText.find(card, "管理") != null);
        ScreenText.tap(card, "管理");
        GoLive.await(() -> fragments.findFragmentByTag("SupervisionMenu") != null);
        AlertDialog menu = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag("SupervisionMenu")).getDialog();
        assertEquals("禁言", ((TextView) menu.getListView().getChildAt(0)).getText().toString());
        menu.getListView().performItemClick(menu.getListView().getChildAt(2), 2, 2);
        GoLive.await(() -> fragments.findFragmentByTag("admin-dialog") != null);
        assertNotNull("no appointment told", fragments.findFragmentByTag("admin-dialog"));
        assertTrue(liveServers().admins.contains(711L));
    }
}
