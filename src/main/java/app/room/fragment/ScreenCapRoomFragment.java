/*
 * Room fragment for screen-capture live broadcasting, built like the phone room. It supplies the
 * screen anchor page provider and builds boot modules with screen-choice parameters taken from the
 * intent. It sets the enter-room info to screen-capture mode. A restored instance finishes its
 * activity instead of resuming, and configuration changes are not forwarded to the modules.
 */
package app.room.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import app.live.ui.commonpages.room.RoomBaseFragment;
import app.pages.PageProvider;
import app.pages.ScreenAnchorPageProvider;
import app.player.lyrics.LyricManager;
import app.service.hub.ServiceHub;
import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;

public class ScreenCapRoomFragment extends RoomBaseFragment {
    public PageProvider createBootHelper() {
        return new ScreenAnchorPageProvider();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Same order as the phone room: the room engine is made current before super.onCreate, and the reporter
        // starts after it.
        if (savedInstanceState == null) {
            LyricManager.getInstance().addRoomEngine(getPresenter());
            super.onCreate(savedInstanceState);
            LyricManager.getInstance().getConfig().getService(ServiceHub.class).getEventReporter().start();
        } else {
            // super.onCreate still runs before the activity is finished. On this path no room
            // engine is added and no reporter is started.
            super.onCreate(savedInstanceState);
            Log.e("RoomBaseFragment", "error, savedInstanceState=" + savedInstanceState);
            getActivity().finish();
        }
    }

    @Override
    public RoomBootBizModules createBootModules() {

        // Defaults to false when the extra is absent. The logo is null if its extra is missing,
        // and both values are passed on under their intent keys.
        boolean screenOrientationLandscape = getActivity().getIntent().getBooleanExtra("screen_choose_landscape", false);
        String screenChooseLogo = getActivity().getIntent().getStringExtra("screen_choose_room_logo");
        Bundle param = new Bundle();
        param.putBoolean("screen_choose_landscape", screenOrientationLandscape);
        param.putString("screen_choose_room_logo", screenChooseLogo);
        PageProvider pageProvider = createBootHelper();
        // Pages are registered before create, in the same order as the phone room. The created
        // modules are also kept in bootModules.
        getBizModulesFactory().getPageConfigs().putAll(pageProvider.buildPages());
        bootModules =  (RoomBootBizModules) getBizModulesFactory().create(pageInfo, param);
        return bootModules;
    }

    @Override
    public void initViewModel() {
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo();
        enterRoomInfo.roomId = getActivity().getIntent().getLongExtra("roomid", 0L);
        enterRoomInfo.source = getActivity().getIntent().getStringExtra("source");
        // Unlike the phone room, start_live_type is not read here, so startLiveType is left as
        // EnterRoomInfo sets it.
        enterRoomInfo.programId = getActivity().getIntent().getStringExtra("program_id");
        // The room mode is fixed to screen capture whatever the intent carries.
        enterRoomInfo.roomMode =  LiveRoomMode.TYPE_SCREEN_CAP;
        viewModel.setEnterRoomInfo(enterRoomInfo);
    }
}
