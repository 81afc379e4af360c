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
        // Takes the record interface's count as the current level. Items are updated before the
        // loading flag clears.
        int currentLevel = AnchorChangeVideoRateModule.getRecordInterface(this.module).getCount();
        this.module.updateItems(list, currentLevel);
        AnchorChangeVideoRateModule.setRateListLoading(this.module, false);
    }

    @Override
    public void onError(int code, String msg) {
        AnchorChangeVideoRateModule.setRateListLoading(this.module, false);
    }
}
