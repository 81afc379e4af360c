package app.roomservice;

import app.live.room.api.RoomCallback;
import app.roominfo.model.RoomAudienceInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The result of a viewer's entry: the room info is kept (with the extra data of an earlier check),
 * the room's heartbeat and message pull start, and the caller hears the result.
 */
public class ConfigFetcher implements Observer<RoomAudienceInfo> {
    public final RoomServiceImpl service;
    public final RoomCallback callback;

    public ConfigFetcher(RoomServiceImpl service, RoomCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(RoomAudienceInfo liveInfo) {
        RoomServiceImpl.setLiveInfo(service, liveInfo);
        RoomServiceImpl.attachPairTo(service, RoomServiceImpl.pendingPairOf(service), liveInfo);
        RoomServiceImpl.setPendingPair(service, null);
        RoomServiceImpl.statusReportOf(service).reportLiveStatus(liveInfo);
        RoomServiceImpl.roomManagerOf(service).start(liveInfo);
        callback.onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        RoomServiceImpl.reportErrorTo(service, e, callback);
    }

    @Override
    public void onComplete() {
    }
}
