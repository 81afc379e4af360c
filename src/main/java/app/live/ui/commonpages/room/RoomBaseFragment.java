/*
 * Hosts a live-room page built from RoomBootBizModules, which subclasses supply. createBizModules
 * creates and keeps the modules. onCreateView initializes them and returns their root view, or
 * finishes the activity when none exist. Once the activity is created, the modules' event bus is
 * wired so enter and exit events reach observers holding the modules and the presenter, and
 * start-activity requests run through this fragment. Activity results are forwarded to sibling
 * fragments under a static guard, then posted back to the bus. Finishing the page detaches the
 * presenter from the LyricManager source.
 */
package app.live.ui.commonpages.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilive.pages.room.events.EnterRoomEvent;
import com.tencent.ilive.pages.room.events.ExitRoomtEvent;
import com.tencent.ilive.pages.room.events.StartActivityForResultEvent;
import com.tencent.ilive.pages.room.events.StartActivityGetResultEvent;

import java.util.List;

import app.lyric.model.LyricLine;
import app.report.bind.ViewBinder;
import com.tencent.ilive.base.page.BaseComponent;
import lib.live.app.framework.page.fragment.BaseFragment;
import app.player.lyrics.LyricManager;
import app.room.fragment.EnterRoomObserver;
import app.room.fragment.ExitRoomObserver;
import app.room.fragment.RoomComponentHolder;

/**
 * 直播间Fragment
 */
public abstract class RoomBaseFragment extends BaseFragment {
    /**
     * Null until createBizModules runs. If it is still null, onCreateView finishes the activity
     * instead of building a view.
     */
    public RoomBootBizModules bootModules;
    /**
     * Built fresh in createPageConfig before initViewModel runs.
     */
    public RoomComponentHolder viewModel;

    /**
     * May return null, in which case onCreateView finishes the activity and returns no view.
     */
    public abstract RoomBootBizModules createBootModules();

    /**
     * Runs from createPageConfig after viewModel has been assigned, so implementations can fill
     * it.
     */
    public abstract void initViewModel();

    /**
     * Read when an enter-room event arrives. Removed from the LyricManager source and set to null
     * when the page finishes.
     */
    public LyricLine presenter;

    /**
     * Static, so one flag is shared by every RoomBaseFragment. It is true only while one of them
     * is forwarding a result.
     */
    private static boolean sForwardingResult;

    /**
     * Keeps the created modules so every later lifecycle method works on the same instance.
     */
    @Override
    public BootBizModules createBizModules() {
        bootModules = createBootModules();
        return bootModules;
    }

    public void setPresenter(LyricLine presenter){
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("RoomBaseFragment", "onActivityCreated");
        // No bus wiring happens without modules, so neither room events nor start-activity
        // requests are handled.
        if (bootModules != null) {
            // A StartActivityForResultEvent posted by a module becomes startActivityForResult on
            // this fragment, so its result comes back through onActivityResult below.
            bootModules.getEventBus().subscribe(StartActivityForResultEvent.class, new StartActivityForResultObserver(this));
            // The room entered (EnterRoomCallback) starts the modules that run in the room.
            bootModules.getEventBus().observe(EnterRoomEvent.class, new EnterRoomObserver(bootModules));
            // The room left (BaseRoomCtrlModule.onRequestExit) stops them: the media leaves and closes the live.
            bootModules.getEventBus().observe(ExitRoomtEvent.class, new ExitRoomObserver(bootModules));
            // and the room's engine, whose live cases (the chat room, the multi-person link) then join it
            bootModules.getEventBus().observe(EnterRoomEvent.class, event -> {
                // The presenter is read when the event fires, not at subscription, so one set
                // later still gets notified. A null presenter is skipped.
                if (presenter != null) {
                    presenter.notifyEnterRoom();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every other fragment of the activity, skipping null entries and
        // this fragment so it is not called again.
        // A result that is itself being forwarded is not forwarded again.
        if (!sForwardingResult) {
            // Example with fragments A and B. A gets the result, sets the flag and calls B; B sees
            // true, does not forward, and only posts to its own bus. A then resets the flag and
            // posts, so each bus gets exactly one event.
            sForwardingResult = true;
            try {
                // Includes this fragment, which the check below skips.
                List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment != this) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            } finally {
                // The reset runs in finally, so a sibling that throws cannot leave forwarding
                // disabled for later results.
                sForwardingResult = false;
            }
        }
        StartActivityGetResultEvent startActivityGetResultEvent = new StartActivityGetResultEvent();
        startActivityGetResultEvent.requestCode = requestCode;
        startActivityGetResultEvent.resultCode = resultCode;
        startActivityGetResultEvent.data = data;
        // Posted to this fragment's modules whether or not this call did the forwarding.
        bootModules.getEventBus().post(startActivityGetResultEvent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("RoomBaseFragment", "onAttach");
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        Log.i("RoomBaseFragment", "onAttachFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("RoomBaseFragment", "onCreateView roomBootBizModules = " + bootModules);
        ViewGroup contentView = null;
        // Null means createBootModules produced nothing. The host activity is finished, if still
        // attached, and a null view is returned.
        if (bootModules == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            // Initialization must come before getRootView, which is read only after it.
            bootModules.initialize();
            Log.i("RoomBaseFragment", "onCreateView finish roomBootBizModules = " + bootModules);
            contentView = bootModules.getRootView();
        }

        // Runs in both branches, so it also receives a null view when the modules are missing.
        ViewBinder.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bootModules != null) {
            // The modules themselves are kept; only the children of their root view are removed.
            bootModules.getRootView().removeAllViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("RoomBaseFragment", "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("RoomBaseFragment", "onStart");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("RoomBaseFragment", "onViewCreated");
    }

    @Override
    public BaseComponent createPageConfig() {
        // Assigned before initViewModel so the subclass sees this holder rather than an earlier
        // one or null.
        viewModel = new RoomComponentHolder();
        initViewModel();
        return viewModel;
    }

    /**
     * Calls super.finishPage directly, so any subclass override of finishPage is bypassed, then
     * repeats the presenter cleanup.
     */
    public void forceFinishPage(){
        super.finishPage();
        if(presenter != null){
            LyricManager.getInstance().getSource().removeRoomEngine(presenter);
            // Clearing the presenter means a second finish call skips removeRoomEngine.
            presenter = null;
        }
    }

    @Override
    public void finishPage() {
        // Same cleanup as forceFinishPage, but reached through normal dispatch, so subclass
        // overrides apply.
        super.finishPage();
        if(presenter != null){
            LyricManager.getInstance().getSource().removeRoomEngine(presenter);
            presenter = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public LyricLine getPresenter(){
        return presenter;
    }
}
