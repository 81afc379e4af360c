package app.room.boot;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.roomconfig.AnchorScreenCapBootModules;

import app.live.biz.boot.api.BootModulesProvider;

/**
 * The screen-capture anchor room's modules: the room captures the screen (whichever orientation
 * was chosen, which the capture module reads from the room's launch), with the logo that
 * ScreenCapRoomFragment puts in the bundle.
 */
public class ScreenCapBootModulesProvider implements BootModulesProvider {

    @Override
    public BootBizModules getBootModules(Bundle bundle) {
        return new AnchorScreenCapBootModules(true,
                bundle.getString("screen_choose_room_logo"));
    }
}
