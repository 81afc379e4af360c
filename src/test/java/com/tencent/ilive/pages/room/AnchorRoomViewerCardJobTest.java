package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.roomadminlistcomponent.RoomAdminListComponentImpl;

import org.junit.Test;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.sytato.BasicMiniCardDialog;
import app.live.ui.commonpages.room.RoomBaseFragment;

/** G6, H1: a viewer's card from its chat row, and the card's supervision menu. */
public class AnchorRoomViewerCardJobTest extends FromStartRoom {

    /** The viewers' business uids: this before their uid. */
    static final String VUID = "900";
    long roomId;
    BasicMiniCardDialog card;

    /**
     * G6, H1: a tap on a viewer's name in its chat row opens the viewer's card; its 管理 opens the
     * supervision menu, whose 任命管理员 makes the viewer an admin of the room.
     */
    @Test
    public void chatRowOpensTheViewersCardAndItsMenu() throws Exception {
        AlertDialog menu = menuOf(viewersCard(711L, "小红"));
        assertEquals("禁言", ((TextView) menu.getListView().getChildAt(0)).getText().toString());
        pick(menu, "任命管理员");
        FragmentManager fragments = room.get().getSupportFragmentManager();
        GoLive.await(() -> fragments.findFragmentByTag("admin-dialog") != null);
        assertNotNull("no appointment told", fragments.findFragmentByTag("admin-dialog"));
        assertTrue(liveServers().admins.contains(711L));
    }

    /** G6: 关注 on a viewer's card follows the viewer on the app servers; the card opened again shows 已关注. */
    @Test
    public void viewersCardFollowsAndKeepsIt() throws Exception {
        BasicMiniCardDialog first = viewersCard(712L, "橙子");
        assertEquals("关注", first.followButton.followText.getText().toString());
        Finger.tap(first.followButton);
        GoLive.await(() -> "已关注".contentEquals(first.followButton.followText.getText()));
        BasicMiniCardDialog again = viewersCard(712L, "橙子");
        assertEquals("已关注", again.followButton.followText.getText().toString());
    }

    /** G6: with 外部用户资料卡可点 turned off in the live's developer options, a viewer on this app still opens its card. */
    @Test
    public void viewerOnThisAppOpensItsCardWithOtherClientsOff() throws Exception {
        FenreRixActivity prepare = GoLive.preparePage();
        DevOptionActivity options = ChatRoomFromStart.devOptions();
        View toggle = ScreenText.find(options.getWindow().getDecorView(), "外部用户资料卡可点");
        // the user scrolls the page down to it
        toggle.requestRectangleOnScreen(new Rect(0, 0, toggle.getWidth(), toggle.getHeight()), true);
        ChatRoomFromStart.tap(toggle, "外部用户资料卡可点");
        options.finish();
        room = GoLive.room(prepare, false);
        RoomBaseFragment page = (RoomBaseFragment) room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        roomId = page.viewModel.getRoomComponent().roomId;
        viewer(716L, true, roomId);
        says(716L, "小芳");
        viewersCard(716L, "小芳");
    }

    /** H1: 管理 → 移出直播间 with a reason kicks the viewer out of the room on the servers. */
    @Test
    public void menuKicksTheViewerOut() throws Exception {
        AlertDialog menu = menuOf(viewersCard(713L, "小明"));
        pick(menu, "移出直播间");
        pick(shownMenu(menu), "广告");
        GoLive.await(() -> liveServers().kicked.containsKey(713L));
        assertTrue(liveServers().kicked.containsKey(713L));
    }

    /** H1: with the room's admins full, 任命管理员 offers 查看管理员, which opens the admin list. */
    @Test
    public void fullAdminListOffersTheList() throws Exception {
        BasicMiniCardDialog card = viewersCard(714L, "小刚");
        for (long admin = 721; admin <= 725; admin++) {
            liveServers().admins.add(admin);
        }
        pick(menuOf(card), "任命管理员");
        FragmentManager fragments = room.get().getSupportFragmentManager();
        GoLive.await(() -> fragments.findFragmentByTag("admin-dialog") != null);
        CustomizedDialog full = (CustomizedDialog) fragments.findFragmentByTag("admin-dialog");
        Finger.tap(full.getDialog().getWindow().getDecorView(), "查看管理员");
        String list = RoomAdminListComponentImpl.class.getSimpleName();
        GoLive.await(() -> fragments.findFragmentByTag(list) != null);
        assertNotNull("no admin list", fragments.findFragmentByTag(list));
    }

    /** H1: 禁言 with a reason mutes the viewer; its card opened again offers 取消禁言, which lifts it. */
    @Test
    public void mutedViewersMenuUnmutes() throws Exception {
        AlertDialog first = menuOf(viewersCard(715L, "小兰"));
        pick(first, "禁言");
        pick(shownMenu(first), "广告");
        GoLive.await(() -> liveServers().muted.containsKey(715L));
        AlertDialog menu = menuOf(viewersCard(715L, "小兰"));
        pick(menu, "取消禁言");
        GoLive.await(() -> !liveServers().muted.containsKey(715L));
        assertFalse(liveServers().muted.containsKey(715L));
    }

    /**
     * The room gone live (once), a viewer come in who chats; a tap on its name in the row opens its
     * card, whose actions show once the servers answered.
     */
    BasicMiniCardDialog viewersCard(long uid, String name) throws Exception {
        if (room == null) {
            RoomBaseFragment page = goLive();
            roomId = page.viewModel.getRoomComponent().roomId;
            viewer(uid, true, roomId);
            says(uid, name);
        }
        View root = room.get().getWindow().getDecorView();
        TextView chat = row(root, name + ": 大家好");
        // the name part of the row is the link a tap reaches (the host's fonts give Chinese letters
        // next to no width, so no finger finds the name in the row)
        ((Spanned) chat.getText()).getSpans(0, name.length(), ClickableSpan.class)[0].onClick(chat);
        FragmentManager fragments = room.get().getSupportFragmentManager();
        BasicMiniCardDialog before = card;
        GoLive.await(() -> (card = (BasicMiniCardDialog) fragments.findFragmentByTag("BasicMiniCardDialog")) != before
                && card != null && card.getDialog() != null && ScreenText.find(card.getDialog().getWindow().getDecorView(), "管理") != null);
        // the card names the viewer by its business uid, as the app servers know it
        assertTrue(ScreenText.find(card.getDialog().getWindow().getDecorView(), "   ID:" + VUID + uid).isShown());
        return card;
    }

    /** 管理 on the card: the supervision menu. */
    AlertDialog menuOf(BasicMiniCardDialog card) throws Exception {
        Finger.tap(card.getDialog().getWindow().getDecorView(), "管理");
        return shownMenu(null);
    }

    AlertDialog shownMenu(AlertDialog before) throws Exception {
        FragmentManager fragments = room.get().getSupportFragmentManager();
        AlertDialog[] menu = new AlertDialog[1];
        GoLive.await(() -> fragments.findFragmentByTag("SupervisionMenu") != null
                && (menu[0] = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag("SupervisionMenu")).getDialog()) != null
                && menu[0] != before);
        return menu[0];
    }

    static void pick(AlertDialog menu, String item) {
        ListView list = menu.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (item.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                Finger.tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(item + " not in the menu");
    }

    /** The viewer's app says 大家好 in the room, its sender carrying the viewer's business uid. */
    void says(long uid, String name) throws Exception {
        AnchorRoomAudienceJobTest.viewerSays(roomId, uid, name, "大家好");
    }
}
