/*
 * Decides whether the float-heart component is shown by reading the "float_heart" settings JSON
 * through the owning factory's core services on each call.
 */
package app.gallatro;

import com.tencent.ilive.uicomponent.floatheartcomponent_interface.FloatHeartComponent;

import e.n.f.host.SettingsStore;

import org.json.JSONException;
import org.json.JSONObject;

public class GallaTroAdapterImpl implements FloatHeartComponent.GallaTroAdapter {

    public final GallaTroComponentFactory builder;

    public GallaTroAdapterImpl(GallaTroComponentFactory builder) {
        this.builder = builder;
    }

    @Override
    public boolean isShowGallaTro() {
        try {
            JSONObject json = builder.getCoreServices().getService(SettingsStore.class).getJson("float_heart");
            if (json != null && json.has("visibility")) {
                // Shown only when visibility equals 1, so {"visibility":0} or 2 hides it; a
                // missing entry, a missing key or an unreadable value falls through to true.
                return 1 == json.getInt("visibility");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }


}
