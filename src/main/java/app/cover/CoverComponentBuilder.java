/*
 * Builds the cover component and computes the crop mode it asks for. build fetches the room's
 * BizService into liveRoom, creates the adapter and passes it to the component. The adapter later
 * calls back through the static getters, so liveRoom must be set by build before any room query.
 * The crop mode is read from the "start_live_cover" settings JSON on each call: with no config it
 * is 6, and otherwise the CropRatios array is mapped to a mode number.
 */
package app.cover;

import com.tencent.ilive.covercomponent.CoverComponentImpl;

import app.live.biz.startliveapi.BizService;
import app.builder.ComponentBuilder;
import e.n.e.cover.CoverComponent;
import e.n.e.cover.CoverHost;
import e.n.f.host.SettingsStore;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoverComponentBuilder extends ComponentBuilder {

    public CoverHost adapter;
    public BizService liveRoom;

    @Override
    public Object build() {
        // liveRoom is set here, before the adapter exists, so the adapter's room id and program id
        // lookups have a BizService to query.
        liveRoom = getRoomServices().getService(BizService.class);
        CoverComponent impl = new CoverComponentImpl();
        initAdapter();
        impl.setDependencies(adapter);
        return impl;
    }

    public static int getCropMode(CoverComponentBuilder builder) {
        return builder.readCropMode();
    }

    public static BizService getLiveRoom(CoverComponentBuilder builder) {
        return builder.liveRoom;
    }

    public final int readCropMode() {
        JSONObject config = getCoreServices().getService(SettingsStore.class).getJson("start_live_cover");
        // Logging is skipped when the adapter has not been created yet or supplies no logger, so
        // this method can run before build.
        if (adapter != null && adapter.getLogger() != null) {
            adapter.getLogger().i("CoverCreateBuilder", "config = " + config);
        }
        if (config == null) {
            return 6;
        } else {
            return parseCropRatios(config, 6);
        }
    }

    public final void initAdapter() {
        adapter = new CoverHostAdapter(this);
    }

    // One or two configured ratios select the crop mode; any other count keeps defaultMode, a parse error gives 0
    public final int parseCropRatios(JSONObject config, int defaultMode) {
        // Stays 0 if getJSONArray or getString throws, for example when CropRatios is missing or
        // is not an array.
        int cropMode = 0;
        try {
            JSONArray array = config.getJSONArray("CropRatios");
            switch (array.length()) {
                case 1:
                    cropMode = parseOneRatio(array);
                    break;
                case 2:
                    cropMode = parseTwoRatios(array);
                    break;
                default:
                    cropMode = defaultMode;
            }
        } catch (Exception e) {
            if (adapter != null && adapter.getLogger() != null) {
                adapter.getLogger().e("CoverCreateBuilder", "e = " + e);
            }
        }
        return cropMode;
    }

    public final int parseTwoRatios(JSONArray array) throws Exception {
        int cropMode;
        String ratio1 = array.getString(0);
        String ratio2 = array.getString(1);
        // Order in the array does not matter: ["CropRatio_3_4", "CropRatio_1_1"] gives 1, just as
        // the reverse order does, and an unlisted pair gives 0.
        if (("CropRatio_1_1".equals(ratio1) && "CropRatio_3_4".equals(ratio2))
                || ("CropRatio_1_1".equals(ratio2) && "CropRatio_3_4".equals(ratio1))) {
            cropMode = 1;
        } else if (("CropRatio_1_1".equals(ratio1) && "CropRatio_16_9".equals(ratio2))
                || ("CropRatio_1_1".equals(ratio2) && "CropRatio_16_9".equals(ratio1))) {
            cropMode = 2;
        } else if (("CropRatio_3_4".equals(ratio1) && "CropRatio_16_9".equals(ratio2))
                || ("CropRatio_3_4".equals(ratio2) && "CropRatio_16_9".equals(ratio1))) {
            cropMode = 4;
        } else {
            cropMode = 0;
        }
        return cropMode;
    }

    public final int parseOneRatio(JSONArray array) throws Exception {
        String ratio = array.getString(0);
        // A lone 1:1 ratio gives 0, the same value as an unrecognised name.
        if ("CropRatio_1_1".equals(ratio)) {
            return 0;
        } else if ("CropRatio_3_4".equals(ratio)) {
            return 3;
        } else if ("CropRatio_16_9".equals(ratio)) {
            return 5;
        } else {
            return 0;
        }
    }

}
