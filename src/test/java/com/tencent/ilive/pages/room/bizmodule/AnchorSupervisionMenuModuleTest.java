package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.dialog.CustomizedDialog;
import com.tencent.ilive.pages.room.events.ShowRoomAdminListEvent;
import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.builder.ComponentBuilder;
import app.gift.GiftPanel;
import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.api.toast.ToastHelper;
import app.room.fragment.RoomComponentHolder;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.OwnerInfo;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.RoomAdminProxy;
import app.sytato.roomadmin.RoomMuteApi;
import app.sytato.roomadmin.RoomService;
import app.sytato.roomadmin.model.AdminReason;

/**
 * H1/H2: the supervision menu of the anchor's room. Muting asks for a reason and bans with it;
 * appointing an admin when the room is full offers the admin list; cancelling an admin is toasted.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorSupervisionMenuModuleTest {

    final Map<String, Object[]> calls = new HashMap<>();
    final List<Object> posted = new ArrayList<>();
    FragmentActivity activity;
    BootBizModules page;

    <T> T fake(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            return method.getReturnType().isInstance(proxy) ? proxy : null;
        }));
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new BootBizModules() {
        };
        Map<String, Object> roomAnswers = new HashMap<>();
        roomAnswers.put("getAdminApi", fake(RoomAdminApi.class, Collections.singletonMap("getAdminReasons",
                Collections.singletonList(new AdminReason(7, "广告")))));
        roomAnswers.put("getMuteApi", fake(RoomMuteApi.class, Collections.emptyMap()));
        roomAnswers.put("getAdminProxy", fake(RoomAdminProxy.class, Collections.emptyMap()));
        page.serviceManager.registerService(RoomService.class, fake(RoomService.class, roomAnswers));
        page.serviceManager.registerService(ToastHelper.class, fake(ToastHelper.class, Collections.emptyMap()));
        page.serviceManager.registerService(ReportService.class, fake(ReportService.class,
                Collections.singletonMap("newEvent", fake(EventBuilder.class, Collections.emptyMap()))));
        final GiftPanel panel = fake(GiftPanel.class, Collections.emptyMap());
        page.componentFactory.register(GiftPanel.class, new ComponentBuilder() {
            @Override
            public Object build() {
                return panel;
            }
        });
        page.eventBus.observe(ShowRoomAdminListEvent.class, posted::add);

        RoomComponentHolder holder = new RoomComponentHolder();
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.anchorInfo = new AnchorInfoState();
        holder.roomComponents.anchorInfo.id = 100;
        holder.roomComponents.owner = new OwnerInfo();
        holder.roomComponents.owner.id = 100;
        holder.roomComponents.roomInfo = new RoomComponent();
        holder.roomComponents.roomInfo.id = 200;

        AnchorSupervisionMenuModule module = new AnchorSupervisionMenuModule();
        module.attach(page, new FrameLayout(activity));
        module.setConfig(holder);
        module.onCreate(activity);
    }

    /** Opens the menu for user 42 and picks the item with the given id. */
    @SuppressWarnings("unchecked")
    List<Integer> pick(boolean admin, boolean muted, int itemId) {
        page.eventBus.post(new SupervisionMenuEvent(42, admin, muted));
        Object[] menu = calls.get("showGiftPanel");
        List<Integer> ids = new ArrayList<>();
        for (GiftItem item : (List<GiftItem>) menu[1]) {
            ids.add(item.giftId);
        }
        ((GiftSelectionListener) menu[3]).onGiftSelected(new GiftItem(itemId, ""));
        return ids;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void muteAsksForReasonThenBansWithIt() {
        assertEquals(List.of(1, 3, 4), pick(false, false, 1));

        Object[] reasons = calls.get("showGiftPanel");
        GiftItem reason = ((List<GiftItem>) reasons[1]).get(0);
        assertEquals("广告", reason.giftName);
        ((GiftSelectionListener) reasons[2]).onGiftSelected(reason);

        Object[] ban = calls.get("setAdminFlag");
        assertArrayEquals(new Object[]{100L, 200L, 42L, 7}, new Object[]{ban[0], ban[1], ban[2], ban[3]});
        ((RoomAdminApi.UserIdCallback) ban[4]).onResult(42);
        assertEquals("禁言成功", calls.get("show")[0]);
    }

    @Test
    public void appointingWhenAdminsAreFullOffersTheAdminList() {
        pick(false, false, 4);

        Object[] appoint = calls.get("releaseMute");
        assertArrayEquals(new Object[]{100L, 200L, 42L}, new Object[]{appoint[0], appoint[1], appoint[2]});
        ((RoomMuteApi.LongPairCallback) appoint[3]).onError(false, 10013, "");
        shadowOf(Looper.getMainLooper()).idle();

        CustomizedDialog dialog = (CustomizedDialog) activity.getSupportFragmentManager().findFragmentByTag("admin-dialog");
        assertEquals("当前管理员数量已满", dialog.message.toString());
        assertEquals("查看管理员", dialog.leftText);
        CustomizedDialog.getLeftBtnListener(dialog).onClick(dialog.getDialog(), CustomizedDialog.DialogBtn.values()[0]);
        assertEquals(1, posted.size());
    }

    @Test
    public void cancellingAnAdminIsToasted() {
        assertEquals(List.of(2, 3, 5), pick(true, true, 5));

        Object[] cancel = calls.get("unmuteUser");
        assertArrayEquals(new Object[]{100L, 200L, 42L}, new Object[]{cancel[0], cancel[1], cancel[2]});
        ((RoomMuteApi.LongPairCallback) cancel[3]).onLongPairResult(42, 0);
        assertEquals("已取消管理员", calls.get("showToast")[0]);
    }
}
