/*
 * Builds the RTC RoomPresenter with a RoomHost that holds only the container. The toast helper,
 * RoomService and LiveController it hands out are therefore whatever the container has at the
 * moment of the call, including services registered after the presenter.
 */
package app.live.sdk.registry.builder.chatroom;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.api.toast.ToastHelper;
import app.live.room.api.GiftResService;
import app.provider.DownloaderFactory;
import app.roominfo.model.RoomAudienceInfo;
import live.db.room.LiveController;
import live.db.room.RoomService;
import room.presenter.RoomHost;
import room.trtc.RoomPresenter;

/**
 * Makes the room's RTC room controller; its host reads the toast, the RTC room and media services
 * and the room id from the container on each call.
 */
public class RoomControllerFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(final ServiceContainer container) {
        RoomPresenter presenter = new RoomPresenter();
        presenter.setHost(new RoomHost() {
            @Override
            public ToastHelper getToast() {
                return container.get(ToastHelper.class);
            }

            @Override
            public RoomService getAudioControl() {
                return container.get(RoomService.class);
            }

            @Override
            public LiveController getSession() {
                return container.get(LiveController.class);
            }

            @Override
            public long getRoomId() {
                RoomAudienceInfo info = container.get(GiftResService.class).getLiveInfo();
                // Returns 0 until GiftResService's live info holds a room.
                return info == null || info.roomInfo == null ? 0 : info.roomInfo.roomId;
            }
        });
        return presenter;
    }
}
