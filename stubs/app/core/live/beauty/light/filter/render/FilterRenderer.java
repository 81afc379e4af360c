// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the beauty/filter pass. A plain stand-in: it
// draws nothing (the frame passes unchanged) and keeps what it is told.
package app.core.live.beauty.light.filter.render;

import android.content.Context;

import org.light.CameraConfig;

import app.core.live.beauty.light.filter.config.AiDataListener;
import app.core.live.beauty.light.filter.config.ConfigListener;
import app.core.live.beauty.light.filter.config.FilterConfig;
import app.core.live.beauty.light.filter.model.EffectBundle;
import app.core.live.beauty.light.filter.model.ResourceSource;
import app.effect.light.ToggleState;
import ws.light.engine.DataSource2;

public class FilterRenderer {
    public final Context context;
    public final DataSource2 dataSource;
    public ResourceSource resourceSource;
    public CameraConfig.DeviceCameraOrientation orientation;
    public boolean mirror;
    public boolean enabled = true;
    public boolean paused;
    public EffectBundle bundle;
    public int bundleType;
    public FilterConfig filterConfig;
    public AiDataListener aiDataListener;
    public ConfigListener configListener;
    public ToggleState state;

    public FilterRenderer(Context context, DataSource2 dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    public void setResourceSource(ResourceSource resourceSource) {
        this.resourceSource = resourceSource;
    }

    public void setOrientation(CameraConfig.DeviceCameraOrientation orientation) {
        this.orientation = orientation;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void dispatchResult(EffectBundle bundle, int type) {
        this.bundle = bundle;
        this.bundleType = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFilterConfig(FilterConfig filterConfig) {
        this.filterConfig = filterConfig;
    }

    public void setAiDataListener(AiDataListener aiDataListener) {
        this.aiDataListener = aiDataListener;
    }

    public void setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
    }

    public void pause() {
        paused = true;
    }

    public void setState(ToggleState state) {
        this.state = state;
    }
}
