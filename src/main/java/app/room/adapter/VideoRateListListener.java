package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;

import java.util.List;

import live.protocol2.MemberInfo;
import live.protocol2.SytaToCallback;

/**
 * Receives members for the rate list. Both success and error clear the loading flag.
 */
public class VideoRateListListener implements SytaToCallback {
    public final AnchorChangeVideoRateModule module;

    public VideoRateListListener(AnchorChangeVideoRateModule m) {
        this.module = m;
    }

    @Override
    public void onMembers(List<MemberInfo> list) {
        // Takes the room control service's current gear as the current level. Items are updated before the
        // loading flag clears.
        int currentLevel = this.module.roomCtrlService.getCurrentGear();
        this.module.updateItems(list, currentLevel);
        this.module.mGearListenerRegistered = false;
    }

    @Override
    public void onError(int code, String msg) {
        this.module.mGearListenerRegistered = false;
    }
}
