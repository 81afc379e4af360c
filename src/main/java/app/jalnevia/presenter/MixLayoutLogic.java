/*
 * Turns mixed-stream layout data from MixLayoutService into JalneViaInfo updates for a
 * JalneViaStateListener. Raw bytes are parsed as JSON into seats that carry only position, size
 * and uid. Repeats are dropped, and a new layout waits in lastLayout until a session id exists.
 * updateLayout then starts or ends the link state based on the seat count, switches the portrait
 * fill mode, and swaps in the full anchor data that SeatInfoListener cached. Listeners are added
 * in onStop and removed in onDestroy.
 */
package app.jalnevia.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.utils.LRULinkedHashMap;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import app.common.NumberParser;

import app.core.ServiceContainer;

import app.jalnevia.model.JalneViaInfo;
import app.jalnevia.model.JalneViaStateListener;

import sytato.bizinfo.AnchorBizInfo;
import sytato.bizinfo.SytaToListener;
import sytato.bizinfo.SeatBizInfo;

import live.player.MixLayoutService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MixLayoutLogic extends JalneViaBasePresenter implements MixLayoutService.LayoutListener {

    public JalneViaStateListener layoutView;

    /**
     * The last distinct layout parsed. It is used for dedup and for replay once a session id
     * arrives, and it is cleared when the link ends.
     */
    public JalneViaInfo lastLayout;

    /**
     * Anchor details by uid from session start events, held in an LRU map created with 50 as its
     * bound and used to fill in parsed seats.
     */
    public final Map<Long, AnchorBizInfo> layoutCache = new LRULinkedHashMap<>(50);

    public SytaToListener roomListener = new SeatInfoListener(this);

    public MixLayoutService layoutManager;

    public MixLayoutLogic(ServiceContainer container) {
        super(container);
        layoutManager = container.get(MixLayoutService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sytaToStateService.removeListener(roomListener);
        layoutManager.removeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        sytaToStateService.addListener(roomListener);
        layoutManager.addListener(this);
    }


    public final void updateLayout(@NonNull JalneViaInfo layout) {
        // More than one seat means a link is on; a single region, an empty list or a null list
        // means it is off.
        boolean toEnableSytaTo = layout.stickerList != null && layout.stickerList.size() > 1;
        // 收到空的画布类型消息，但没有在播连麦
        if (!toEnableSytaTo && !sytaToEnabled) {
            return;
        }
        // 画布消息从有到无
        if (!toEnableSytaTo) {
            if (layoutView != null) {
                layoutView.onSytaToEnd();
            }
            // On end, the view is told, the session service is released, the flag and lastLayout
            // are cleared and fill mode 0 is restored. The next multi-seat layout therefore goes
            // through the start branch again.
            sytaToStateService.release();
            setSytaToEnabled(toEnableSytaTo);
            lastLayout = null;
            setPortraitFill(false);
            return;
        }
        // 发起连麦
        if (!sytaToEnabled) {
            // The fill mode is switched before the view hears of the start.
            setPortraitFill(true);
            if (layoutView != null) {
                layoutView.onSytaToStart(layout);
            }
            setSytaToEnabled(true);
        }
        // Parsed seats carry only a uid, so a cached AnchorBizInfo replaces it when one exists.
        // This edits the passed layout in place, including lastLayout when it is replayed.
        for (SeatBizInfo info : layout.stickerList) {
            if (info.anchorInfo == null) {
                continue;
            }
            AnchorBizInfo cacheInfo = layoutCache.get(info.anchorInfo.uid);
            if (cacheInfo != null) {
                info.anchorInfo = cacheInfo;
            }
        }
        // The session id is stored in userName before the layout is handed to the view.
        layout.userName = sytaToId;
        if (layoutView != null) {
            layoutView.onLayoutChanged(layout);
        }
    }

    /**
     * 强制竖屏拉流时按照FILL模式填充
     */
    public final void setPortraitFill(boolean enable) {
        AVPlayerBuilderServiceInterface playerBuilderFactory = serviceContainer.get(AVPlayerBuilderServiceInterface.class);
        if (enable) {
            if (playerBuilderFactory != null) {
                playerBuilderFactory.setPortraitVideoFillMode(1);
            }
        } else {
            if (playerBuilderFactory != null) {
                playerBuilderFactory.setPortraitVideoFillMode(0);
            }
        }
    }

    /**
     * Expects an object with canvas {w, h} and regions [{x, y, w, h, uid}]. Missing numbers become
     * 0 through optInt. A missing uid, a regions value that is not an array, or malformed JSON
     * throws JSONException, and the whole message is dropped. The bytes are decoded with the
     * platform default charset.
     */
    public final void parseLayoutJson(byte[] data) {
        String jsonRawData = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(jsonRawData);
            if (jsonObject.has("canvas") && jsonObject.has("regions")) {
                final int canvasWidth = jsonObject.getJSONObject("canvas").optInt("w");
                final int canvasHeight = jsonObject.getJSONObject("canvas").optInt("h");
                final JSONArray array = jsonObject.getJSONArray("regions");
                final List<SeatBizInfo> seatlist = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject obj = array.getJSONObject(i);
                    final SeatBizInfo seatBizInfo = new SeatBizInfo();
                    seatBizInfo.width = obj.optInt("w");
                    seatBizInfo.height = obj.optInt("h");
                    seatBizInfo.x = obj.optInt("x");
                    seatBizInfo.y = obj.optInt("y");
                    seatBizInfo.anchorInfo = new AnchorBizInfo();
                    seatBizInfo.anchorInfo.uid = NumberParser.parseLong(obj.getString("uid"));
                    seatlist.add(seatBizInfo);
                }
                JalneViaInfo layout = new JalneViaInfo(sytaToId, canvasWidth, canvasHeight, seatlist);
                // Repeated layouts are skipped. lastLayout is still kept without a sytaToId so
                // SeatInfoListener can replay it later.
                if (layout.equalsContent(lastLayout)) {
                    return;
                }
                lastLayout = layout;
                if (TextUtils.isEmpty(sytaToId)) {
                    return;
                }
                updateLayout(layout);
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void onLayoutData(byte[] layout) {
        parseLayoutJson(layout);
    }
}
