/*
 * Reacts to anchor info state changes by filling the anchor header, then rebuilding the module's
 * RecordInfo from the new state's start time, title and duration.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.roominfo.model.AnchorInfoState;
import app.ixrevio.state.RecordInfo;

import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;

/**
 * 主播信息观察者，回调主播信息 {@link #onChanged(AnchorInfoState)} 。
 */
public class AnchorInfoChangeObserver implements Observer<AnchorInfoState> {

    public final AnchorInfoModule owner;

    public AnchorInfoChangeObserver(AnchorInfoModule owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable AnchorInfoState anchorInfoState) {
        AnchorInfoModule.accessFillAnchorHeader(owner, anchorInfoState);
        // A fresh RecordInfo replaces the old one on every change, so nothing from an earlier
        // state is kept; the three assignments below fill it from the new state.
        AnchorInfoModule.accessSetAnchorInfo(owner, new RecordInfo());
        AnchorInfoModule.accessAnchorInfo(owner).startTime = anchorInfoState.startTime;
        AnchorInfoModule.accessAnchorInfo(owner).title = anchorInfoState.title;
        AnchorInfoModule.accessAnchorInfo(owner).duration = anchorInfoState.duration;
    }

}
