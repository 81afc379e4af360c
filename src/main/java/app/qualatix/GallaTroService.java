/*
 * Holds the state behind the heart push: the receiver list, a skip counter, the reporter and a map
 * from love type to an image URL string. bind stores the ReportContext and opens push command 0x30
 * with a GallaTroPushHandler, which reads this state through the static accessors. onCreate builds
 * the reporter only when bind has already supplied the context, so reporting stays off when
 * onCreate comes first. setWhiteListUpdater fills the URL map from the context's heartbeat JSON or
 * from built-in defaults and hands its keys to the caller; cmdName then looks types up in that
 * map.
 */
package app.qualatix;

import android.content.Context;

import app.live.room.report.bridge.PushBridge;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageChannel;
import app.push.spi.ReportContext;
import app.push.spi.NorneRiaSink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GallaTroService implements NorneRiaSink {


    /**
     * Set by bind and read by the push handler for its logger, and by createReporter and
     * setWhiteListUpdater.
     */
    public ReportContext configSource;

    /**
     * Keyed by love type; created lazily in setWhiteListUpdater and only ever added to, so later
     * calls overwrite matching types and keep the rest.
     */
    public Map<Integer, String> urlMap;

    /**
     * Guarded by the GallaTroService class lock, which every instance shares.
     */
    public ArrayList<Receiver> listeners = new ArrayList<>();

    public PushBridge reporter;
    public int heartCount = 0;

    public MessageChannel pushConnection;

    /**
     * Nothing here raises it above 0; while it is positive, the handler drops one heart entry per
     * unit.
     */
    public int skipCount = 0;

    public GallaTroService() {
    }

    public static ReportContext getConfigSource(GallaTroService gallaTroService) {
        return gallaTroService.configSource;
    }

    public static int getSkipCount(GallaTroService gallaTroService) {
        return gallaTroService.skipCount;
    }

    public static int consumeSkip(GallaTroService gallaTroService) {
        // Post-decrement, so it returns the value before it is lowered.
        return gallaTroService.skipCount--;
    }

    public static ArrayList getListeners(GallaTroService gallaTroService) {
        return gallaTroService.listeners;
    }


    @Override
    public void onCreate(Context context) {
        createReporter();
    }

    @Override
    public void onDestroy() {
        // Uses the same class-wide lock the handler holds while notifying, so a clear cannot
        // interleave with a notification loop.
        synchronized (GallaTroService.class) {
            this.listeners.clear();
        }
        this.pushConnection.unInit();
        if (reporter != null) {
            reporter.clear();
        }
    }

    /**
     * Static bridge for the handler; it does nothing while reporter is null.
     */
    public static void reportLikeCount(GallaTroService gallaTroService, int count) {
        gallaTroService.reportLike(count);
    }

    @Override
    public void setReceiver(Receiver receiver) {
        synchronized (GallaTroService.class) {
            this.listeners.add(receiver);
        }
    }

    @Override
    public void removeReceiver(Receiver receiver) {
        synchronized (GallaTroService.class) {
            this.listeners.remove(receiver);
        }
    }

    public final void registerPushHandler() {
        //拿到通道，监听下行消息
        MessageChannel connection = this.configSource.getChannel();
        MessageHandler handler = new GallaTroPushHandler(this);
        connection.open(0x30, handler);
        this.pushConnection = connection;
    }

    @Override
    public String cmdName(int i) {
        // Returns null both when the map has not been built or is empty, and when the type has no
        // entry.
        if (this.urlMap != null && urlMap.size() > 0) {
            return this.urlMap.get(i);
        }
        return null;
    }

    @Override
    public void bind(ReportContext session) {
        this.configSource = session;
        //监听消息
        this.registerPushHandler();
    }

    public final void reportLike(int count) {
        if (reporter == null) {
            return;
        }
        this.reporter.addRecord(count);
    }

    /**
     * Depends on configSource, so it only takes effect if bind ran earlier.
     */
    public final void createReporter() {
        if (this.configSource == null) {
            return;
        }
        this.reporter = new PushBridge(this.configSource.getDataReport());
    }

    @Override
    public void setWhiteListUpdater(WhiteListUpdater update) {
        try {
            ArrayList<String> list = new ArrayList<>();
            if (this.urlMap == null) {
                this.urlMap = new HashMap<>();
            }
            JSONObject json = this.configSource.getHeartbeat();
            // A missing heartbeat object falls back to the eight built-in entries.
            if (json == null) {
                //配置异常的话，使用默认配置
                useDefaultUrls();
            } else {
                // keyPrefix is a format string that takes the URL, then the timestamp: with
                // "%s?t=%d", "a.png" and 5, the entry becomes "a.png?t=5".
                String format = json.getString("keyPrefix");
                JSONArray array = json.getJSONArray("keySuffixArray");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        int type = obj.getInt("eachType");
                        String url = obj.getString("eachURL");
                        int timestamp = obj.getInt("eachTimeStamp");
                        this.urlMap.put(type, String.format(format, url, timestamp));
                    }
                }
            }
            // Keys are taken after all updates, so defaults, parsed entries and any entries from
            // earlier calls all appear.
            ArrayList keys = new ArrayList<>(this.urlMap.keySet());
            if (update != null) {
                update.updateWhiteList(keys);
            }
        } catch (JSONException e) {
            // Entries parsed before the failure stay in the map, but the updater receives null
            // instead of the keys.
            e.printStackTrace();
            if (update != null) {
                update.updateWhiteList(null);
            }
        }


    }

    /**
     * Requires urlMap to exist; setWhiteListUpdater creates it before calling here.
     */
    public final void useDefaultUrls() {
        urlMap.put(1, "https://static.example/resource/new_gift/1530087414_18.png?timastamp=0");
        urlMap.put(2, "https://static.example/resource/new_gift/1530087483_21.png?timastamp=0");
        urlMap.put(3, "https://static.example/resource/new_gift/1530087558_24.png?timastamp=0");
        urlMap.put(4, "https://static.example/resource/new_gift/1530087605_27.png?timastamp=0");
        urlMap.put(5, "https://static.example/resource/new_gift/1530087662_30.png?timastamp=0");
        urlMap.put(6, "https://static.example/resource/new_gift/1530087802_33.png?timastamp=0");
        urlMap.put(7, "https://static.example/resource/new_gift/1530087851_36.png?timastamp=0");
        urlMap.put(8, "https://static.example/resource/new_gift/1530087901_39.png?timastamp=0");
    }

}
