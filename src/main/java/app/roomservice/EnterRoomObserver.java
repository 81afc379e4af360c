/*
 * Receives the result of a check-enter-room request as an RxJava observer and hands it to the
 * owning RoomServiceImpl through that class's static accessors. A delivered pair is either
 * attached to the service's live info or stored as pending. Errors are passed to the service's
 * error reporting together with the same callback.
 */
package app.roomservice;

import android.util.Pair;

import app.live.room.api.RoomCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EnterRoomObserver implements Observer<Pair<byte[], Integer>> {

    public final RoomCallback callback;

    public EnterRoomObserver(RoomServiceImpl service, RoomCallback callback) {
        this.service=service;
        this.callback = callback;
    }

    public final RoomServiceImpl service;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Pair<byte[], Integer> pair) {


        if (RoomServiceImpl.liveInfoOf(service) == null) {//直播信息未准备好，暂存等下次赋值
            RoomServiceImpl.setPendingPair(service,pair);
        } else {
            RoomServiceImpl.attachPairTo(service,pair, RoomServiceImpl.liveInfoOf(service));
        }
        // Success is signalled in both branches, including when the pair was only stored as
        // pending.
        callback.onSuccess();
    }

    @Override
    public void onError(Throwable e) {

        RoomServiceImpl.roomContextOf(service).getLogger().i("RoomService", "notifyEnterRoom onError");
        RoomServiceImpl.reportErrorTo(service,e, callback);

    }

    @Override
    public void onComplete() {

    }



}
