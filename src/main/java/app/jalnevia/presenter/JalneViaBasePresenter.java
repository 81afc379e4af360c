/*
 * Shared base for link-chat presenters. The constructor fetches its services from the
 * ServiceContainer once, derives the video config from the live controller, and builds a reporter
 * over RoomInfoProvider wrapping this presenter. setSytaToEnabled pushes the multi-link or normal
 * mode and the link_mic_id value to the room status service. onStop, onDestroy and onRelease are
 * empty hooks for subclasses, and context stays null until setContext is called.
 */
package app.jalnevia.presenter;

import android.content.Context;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.live.room.api.GiftResService;
import sytato.bizinfo.SytaToController;
import live.db.room.LiveController;
import live.db.room.RoomService;
import live.db.room.VideoConfigProvider;
import app.core.ServiceContainer;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;

public abstract class JalneViaBasePresenter {
    public ServiceContainer serviceContainer;
    public LoginService2 liveRoomService;
    public GiftResService playerService;
    public RoomStatusInterface heartbeat;
    public Context context;
    public ToastHelper chatService;
    public String sytaToId = "";
    /**
     * Mirrors the last value passed to setSytaToEnabled; nothing else in this class reads it.
     */
    public boolean sytaToEnabled;
    public SytaToController sytaToStateService;
    public RoomService jalneViaUserService;
    public LiveController jalneViaServiceProvider;
    public VideoConfigProvider jalneViaRoom;
    public JalneViaReporter reporter;

    public JalneViaBasePresenter(ServiceContainer serviceContainer) {
        this.serviceContainer = serviceContainer;
        liveRoomService = serviceContainer.getService(LoginService2.class);
        playerService = serviceContainer.getService(GiftResService.class);
        chatService = serviceContainer.getService(ToastHelper.class);
        heartbeat = serviceContainer.getService(RoomStatusInterface.class);
        sytaToStateService = serviceContainer.getService(SytaToController.class);
        jalneViaUserService = serviceContainer.getService(RoomService.class);
        jalneViaServiceProvider = serviceContainer.getService(LiveController.class);
        // Needs jalneViaServiceProvider from the line above, so these two lookups must stay in
        // this order.
        jalneViaRoom = jalneViaServiceProvider.getVideoConfig();
        // The reporter's common fields come from RoomInfoProvider built over this presenter.
        reporter = new JalneViaReporter(serviceContainer, new RoomInfoProvider(this));
    }

    /**
     * Set sytaToId before enabling, since the enabled branch sends its current value. Disabling
     * always sends an empty id.
     */
    public void setSytaToEnabled(boolean sytaToEnabled) {
        this.sytaToEnabled = sytaToEnabled;
        if (sytaToEnabled) {
            heartbeat.a(RoomStatusInterface.AnchorLiveMode.MULTI_LINK_MIC);
            heartbeat.b("link_mic_id", sytaToId);
        } else {
            // sytaToId itself is left as it is here, so a later enable sends the same id again
            // unless it was reassigned.
            heartbeat.a(RoomStatusInterface.AnchorLiveMode.NORMAL);
            heartbeat.b("link_mic_id","");
        }
    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    public void onRelease() {

    }


    public void setContext(Context context) {
        this.context = context;
    }
}
