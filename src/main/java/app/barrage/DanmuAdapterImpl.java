/*
 * Serves the barrage component's dependencies by looking each one up in the owning factory's core
 * services on every call, so nothing is cached here.
 */
package app.barrage;

import app.image2.ImageLoader;
import e.n.f.host.SettingsStore;
import app.live.api.log.Logger3;
import sdk.live.component.barrage.DanmuAdapter;

import org.json.JSONObject;

public class DanmuAdapterImpl implements DanmuAdapter {

    public final BarrageComponentFactory builder;

    public DanmuAdapterImpl(BarrageComponentFactory barrageComponentFactory) {
        builder = barrageComponentFactory;
    }

    @Override
    public JSONObject getDanmuConfig() {
        // The config is the settings store's JSON entry under "danmu_config", fetched fresh on
        // each call.
        return builder.getCoreServices().getService(SettingsStore.class).getJson("danmu_config");
    }

    @Override
    public ImageLoader getImageLoader() {
        return builder.getCoreServices().getService(ImageLoader.class);
    }

    @Override
    public Logger3 getLogger() {
        return builder.getCoreServices().getService(Logger3.class);
    }
}
