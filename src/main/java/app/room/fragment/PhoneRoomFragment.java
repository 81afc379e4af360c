/*
 * Room fragment for camera (phone) live broadcasting. It supplies the anchor page provider and
 * builds the boot modules from the pages that provider registers. It fills the view model's
 * enter-room info from the launching activity's intent and forwards orientation changes to the
 * modules. A restored instance is not resumed; its activity is finished.
 */
package app.room.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import app.live.ui.commonpages.room.RoomBaseFragment;
import app.pages.AnchorPageProvider;
import app.pages.PageProvider;
import app.player.lyrics.LyricManager;
import app.service.hub.ServiceHub;
import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;

public class PhoneRoomFragment extends RoomBaseFragment {
    public PageProvider createBootHelper() {
        return new AnchorPageProvider();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relies on bootModules having been set by createBootModules. Only ORIENTATION_LANDSCAPE
        // counts as landscape, so portrait and undefined both pass false.
        bootModules.onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On a fresh start the presenter (room engine) is made current before super.onCreate. The event
        // reporter is started only after the base creation completes.
        if (savedInstanceState == null) {
            LyricManager.getInstance().addRoomEngine(getPresenter());
            super.onCreate(savedInstanceState);
            LyricManager.getInstance().getConfig().getService(ServiceHub.class).getEventReporter().start();
        } else {
            // super.onCreate still runs, as Android requires of fragments, before the activity is
            // finished. On this path no room engine is added and the reporter is not started.
            super.onCreate(savedInstanceState);
            Log.e("RoomBaseFragment", "error, savedInstanceState=" + savedInstanceState);
            getActivity().finish();
        }
    }

    @Override
    public RoomBootBizModules createBootModules() {

        // A missing extra defaults to portrait (false), and the value is passed on to the factory
        // under the same key.
        boolean screenOrientationLandscape = getActivity().getIntent().getBooleanExtra("screen_orientation_landscape", false);
        Bundle param = new Bundle();
        param.putBoolean("screen_orientation_landscape", screenOrientationLandscape);
        PageProvider pageProvider = createBootHelper();
        // Pages are added to the factory's page configs before create is called with pageInfo.
        // putAll replaces any entries with the same keys.
        getBizModulesFactory().getPageConfigs().putAll(pageProvider.buildPages());
        // Stored in the field as well as returned, because onConfigurationChanged reads
        // bootModules.
        bootModules =  (RoomBootBizModules) getBizModulesFactory().create(pageInfo, param);
        return bootModules;
    }
    @Override
    public void initViewModel() {
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo();
        // A missing roomid extra yields 0, missing string extras yield null, and start_live_type
        // defaults to 0.
        enterRoomInfo.roomId = getActivity().getIntent().getLongExtra("roomid", 0L);
        enterRoomInfo.source = getActivity().getIntent().getStringExtra("source");
        enterRoomInfo.programId = getActivity().getIntent().getStringExtra("program_id");
        int start_live_type = getActivity().getIntent().getIntExtra("start_live_type", 0);
        enterRoomInfo.startLiveType = start_live_type;
        // The room mode is fixed to phone whatever the intent carries.
        enterRoomInfo.roomMode =  LiveRoomMode.TYPE_PHONE;
        viewModel.setEnterRoomInfo(enterRoomInfo);
    }

}
