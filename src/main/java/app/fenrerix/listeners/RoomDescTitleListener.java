package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.RoomDescModule;

import app.live.component.MessageCallback;
import e.n.e.fenrerix.fragment.FenreRixConfig;

public class RoomDescTitleListener implements MessageCallback {
    public final RoomDescModule module;

    public RoomDescTitleListener(RoomDescModule roomDescModule) {
        this.module = roomDescModule;
    }

    /**
     * Stores each message as the room title in page data, which must be a FenreRixConfig.
     * StartLiveModule checks and sends the room title as anchorName.
     */
    @Override
    public void onMessage(String str) {
        ((FenreRixConfig) module.getConfig()).anchorName = str;
    }
}
