package lib.live.service.domain.cases;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.ilive.base.service.ServiceManager;

import app.live.room.api.GiftResService;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;

/**
 * Loads the anchor of a room from the room service and hands it to the observer while the owner's
 * lifecycle is active. Nothing is handed on while the room service knows another room or none.
 */
public class InfoCase {

    public final MutableLiveData<AnchorInfoState> anchorInfo = new MutableLiveData<>();
    public LifecycleOwner owner;

    public void load(ServiceManager services, LifecycleOwner owner, Long roomId, Observer<AnchorInfoState> observer) {
        release();
        this.owner = owner;
        anchorInfo.observe(owner, observer);
        GiftResService roomService = services.getService(GiftResService.class);
        RoomAudienceInfo liveInfo = roomService != null ? roomService.getLiveInfo() : null;
        if (liveInfo == null || liveInfo.anchorInfo == null || liveInfo.roomInfo == null
                || liveInfo.roomInfo.roomId != roomId) {
            return;
        }
        anchorInfo.setValue(liveInfo.anchorInfo);
    }

    /**
     * Stops handing on to the observer of the last load.
     */
    public void release() {
        if (owner != null) {
            anchorInfo.removeObservers(owner);
            owner = null;
        }
    }
}
