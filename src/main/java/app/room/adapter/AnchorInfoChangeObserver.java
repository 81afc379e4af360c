package app.room.adapter;

import androidx.annotation.Nullable;

import app.roominfo.model.AnchorInfoState;
import app.ixrevio.state.RecordInfo;
import app.live.value.ValueChangeListener;

import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;

/**
 * 主播信息观察者，回调主播信息 {@link #onChanged(AnchorInfoState)} 。
 */
public class AnchorInfoChangeObserver extends ValueChangeListener<AnchorInfoState> {

    public final AnchorInfoModule owner;

    public AnchorInfoChangeObserver(AnchorInfoModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable AnchorInfoState anchorInfoState) {
        AnchorInfoModule.fillModuleHeader(owner, anchorInfoState);
        // A fresh RecordInfo replaces the previous one on every change, so only start time, title
        // and duration carry over; every other field starts from its default.
        AnchorInfoModule.setAnchorInfo(owner, new RecordInfo());
        AnchorInfoModule.getAnchorInfo(owner).startTime = anchorInfoState.startTime;
        AnchorInfoModule.getAnchorInfo(owner).title = anchorInfoState.title;
        AnchorInfoModule.getAnchorInfo(owner).duration = anchorInfoState.duration;
    }

}
