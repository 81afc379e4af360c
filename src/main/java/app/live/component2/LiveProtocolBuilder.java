/*
 * Builds a LiveProtocolComponentImpl whose model is a LiveRoomDataProvider. build() first caches
 * the BizService from LyricManager's source container, and the provider then reads it through the
 * static getter each time it needs room info.
 */
package app.live.component2;

import com.tencent.ilive.liveprotocolcomponent.LiveProtocolComponentImpl;

import app.live.biz.startliveapi.BizService;
import app.builder.ComponentBuilder;
import app.player.lyrics.LyricManager;
import app.brivedor.BriveDorView;

public class LiveProtocolBuilder extends ComponentBuilder {
    public BizService protocolService2;

    public static BizService getProtocolService(LiveProtocolBuilder liveProtocolBuilderImpl) {
        return liveProtocolBuilderImpl.protocolService2;
    }

    @Override
    public Object build() {
        this.protocolService2 = LyricManager.getInstance().getSource().getService(BizService.class);
        BriveDorView liveProtocolComponent = new LiveProtocolComponentImpl();
        liveProtocolComponent.setModel(new LiveRoomDataProvider(this));
        return liveProtocolComponent;
    }
}
