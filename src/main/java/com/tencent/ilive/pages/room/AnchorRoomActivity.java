package com.tencent.ilive.pages.room;

import android.content.Intent;

import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.base.page.activity.LiveTemplateActivity;

import app.live.core.framework.component.ComponentMap;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.pages.AnchorPageProvider;
import app.pages.ScreenAnchorPageProvider;
import app.room.fragment.PhoneRoomFragment;
import app.room.fragment.ScreenCapRoomFragment;
import app.player.lyrics.LyricManager;

/**
 * 主播直播间 activity: shows the anchor's room page (portrait, landscape or screen capture) as a
 * fragment, with the room engine of the launched room id as the page's presenter and the page's
 * component builders. The back key goes to the page; the engine is dropped when the page ends.
 */
public class AnchorRoomActivity extends LiveTemplateActivity {

    /**
     * "page_type" when the launch names it; else the screen-capture room when the screen extras
     * are there; else landscape or portrait, as "screen_orientation_landscape" says.
     */
    public static int getPageType(Intent intent) {
        if (intent.hasExtra("page_type")) {
            return intent.getIntExtra("page_type", PageType.LIVE_ROOM_ANCHOR.value);
        }
        if (intent.hasExtra("screen_choose_landscape")) {
            return PageType.LIVE_ROOM_SCREEN_ANCHOR.value;
        }
        return intent.getBooleanExtra("screen_orientation_landscape", false)
                ? PageType.LIVE_ROOM_LANDSCAPE.value : PageType.LIVE_ROOM_ANCHOR.value;
    }

    @Override
    public RoomBaseFragment createPageFragment(boolean isLand) {
        int pageType = getPageType(getIntent());
        boolean screenCap = pageType == PageType.LIVE_ROOM_SCREEN_ANCHOR.value;
        RoomBaseFragment fragment = screenCap ? new ScreenCapRoomFragment() : new PhoneRoomFragment();
        fragment.pageInfo = pageType;
        fragment.setPresenter(LyricManager.getInstance().getRoomEngine(getIntent().getLongExtra("roomid", 0L), true));
        ComponentMap components = screenCap
                ? new ScreenAnchorPageProvider().buildComponents(false)
                : new AnchorPageProvider().buildComponents(false);
        fragment.getModuleManager().setBizModules(components, null);
        return fragment;
    }

    /**
     * The room's engine (the page's presenter) ends with the page, so a later live of the same
     * room starts on a fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing() && pageFragment instanceof RoomBaseFragment) {
            ((RoomBaseFragment) pageFragment).forceFinishPage();
        }
    }

    @Override
    public void onBackPressed() {
        if (pageFragment instanceof RoomBaseFragment) {
            ((RoomBaseFragment) pageFragment).onBackPressed();
        }
    }
}
