/*
 * Implements EffectProcessor by building each effect service lazily on first use and caching it in
 * a field. The context comes from onCreate and the room data from setRoomProvider, and both must
 * be set before the getters that read them. getMixer, getRenderer and getProcessor read the
 * context, and getMixer and getProcessor read the room provider. getProcessor also wires the
 * engine from getEngine into the new controller.
 */
package effect.manager;

import android.content.Context;

import app.effect.light.BeautyEffectManager;
import app.effect.light.BeautyRenderer;
import app.effect.light.EffectDownloadService;
import app.effect.light.EffectSdk;
import app.live.api.effect.EffectController;
import app.live.api.effect.EffectFetcher;
import app.live.api.effect.EffectInitializer;
import app.live.api.effect.EffectRepository;
import app.session.AppSession;
import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import effect.api.EffectProcessor;
import effect.api.RoomContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import ws.light.engine.DataSource2;

public class EffectManager
implements EffectProcessor {
    public Context context;
    public app.live.api.effect.EffectController processor;
    /**
     * addCallback skips null, so EffectListener can call onDone on each element without a null
     * check.
     */
    public List<EffectProcessor.Callback> callbacks = Collections.synchronizedList(new ArrayList<>());
    public EffectInitializer pipeline;
    public app.live.api.effect.EffectManager engine;
    public EffectFetcher mixer;
    public EffectRepository renderer;
    public RoomContext roomProvider;

    public static List getCallbacks(EffectManager effectManager) {
        return effectManager.callbacks;
    }

    /**
     * Builds the renderer and gives it the room status, an EffectListener for this manager, and a
     * DataSource2 filled from the session. A missing account leaves userName null.
     */
    public final app.effect.light.EffectController createProcessor() {
        app.effect.light.EffectController beautyRenderer = new BeautyRenderer();
        beautyRenderer.onCreate(this.context);
        beautyRenderer.setRoomStatus(this.roomProvider.getRoomStatus());
        beautyRenderer.setFilterConfig(new EffectListener(this));
        AppSession appSession = this.roomProvider.getAccountInfo();
        DataSource2 dataSource = new DataSource2();
        dataSource.userName = appSession.getAccount() != null ? appSession.getAccount().userName : null;
        dataSource.refreshToken = appSession.getRefreshToken();
        dataSource.sessionId = appSession.getSessionId();
        beautyRenderer.setDataSource(dataSource);
        return beautyRenderer;
    }

    @Override
    public void addCallback(EffectProcessor.Callback callback) {
        if (callback != null) {
            this.callbacks.add(callback);
        }
    }

    @Override
    public boolean canProcess(EffectProcessItem effectProcessItem) {
        // A null item is refused. Before the engine exists every item is accepted. After that, an
        // item is refused only when the engine is disabled and already contains it.
        if (effectProcessItem == null) {
            return false;
        }
        app.live.api.effect.EffectManager effectManager = this.engine;
        if (effectManager == null) {
            return true;
        }
        return effectManager.isEnabled() || !this.engine.contains(effectProcessItem);
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Empty hook, called by EffectListener before the callbacks are notified.
     */
    public void onIndexChanged(int index) {
    }

    @Override
    public void removeCallback(EffectProcessor.Callback callback) {
        if (callback != null) {
            this.callbacks.remove(callback);
        }
    }

    @Override
    public void setRoomProvider(RoomContext roomContext) {
        this.roomProvider = roomContext;
    }

    @Override
    public EffectFetcher getMixer() {
        if (this.mixer == null) {
            this.mixer = new EffectDownloadService(this.context, this.roomProvider.getDownloader());
        }
        return this.mixer;
    }

    @Override
    public EffectInitializer getPipeline() {
        if (this.pipeline == null) {
            this.pipeline = new EffectSdk();
        }
        return this.pipeline;
    }

    @Override
    public EffectController getProcessor() {
        if (this.processor == null) {
            this.processor = this.createProcessor();
            // The engine comes from getEngine, which creates it if needed, so the processor and
            // getEngine callers share one instance.
            this.processor.setManager(this.getEngine());
        }
        return this.processor;
    }

    @Override
    public app.live.api.effect.EffectManager getEngine() {
        if (this.engine == null) {
            this.engine = new BeautyEffectManager();
        }
        return this.engine;
    }

    @Override
    public EffectRepository getRenderer() {
        if (this.renderer == null) {
            this.renderer = new app.effect.light.EffectManager(this.context);
        }
        return this.renderer;
    }
}
