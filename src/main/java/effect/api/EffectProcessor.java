/*
 * Contract for a room effect component. It hands out the effect fetcher, manager, initializer,
 * controller and repository, says whether an item can be processed, and notifies Callback
 * listeners through onDone. setRoomProvider supplies the account, downloader and room status.
 */
package effect.api;

import app.live.api.LiveComponent;
import app.live.api.effect.EffectController;
import app.live.api.effect.EffectFetcher;
import app.live.api.effect.EffectInitializer;
import app.live.api.effect.EffectManager;
import app.live.api.effect.EffectRepository;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;

public interface EffectProcessor
extends LiveComponent {
    public void addCallback(Callback callback);

    public boolean canProcess(EffectProcessItem item);

    public EffectFetcher getMixer();

    public EffectManager getEngine();

    public EffectInitializer getPipeline();

    public EffectController getProcessor();

    public EffectRepository getRenderer();

    public void removeCallback(Callback callback);

    public void setRoomProvider(RoomContext roomContext);

    public static interface Callback {
        public void onDone();
    }
}
