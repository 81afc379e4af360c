/*
 * Delivers live-room core metrics to registered listeners from two sources. One is a push opened
 * in onCreate, and the other is a request sent by refreshMetrics. Both paths parse an IliveInfo
 * and call pushInfo, which turns each DataItem into a CoreDataItem and passes a non-empty list to
 * every listener. setEnv must run before onCreate, because registering the push, logging and
 * sending all use env.
 */
package app.metrics;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.DataItem;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.GetRealTimeMetricsReq;
import com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr.IliveInfo;

import app.coredata.CoreDataApi;
import app.coredata.CoreDataEnv;
import app.coredata.CoreDataItem;
import app.coredata.CoreDataListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoreDataService implements CoreDataApi {

    public CoreDataEnv env;

    /**
     * Copy-on-write, so dispatchMetrics can iterate while listeners are added or removed without a
     * ConcurrentModificationException.
     */
    public List<CoreDataListener> listeners = new CopyOnWriteArrayList<>();


    @Override
    public void onCreate(Context context) {
        // Replaces the list, so any listener added before onCreate is dropped.
        listeners = new CopyOnWriteArrayList<>();
        // Opens the core-data push through env, which must already be set.
        registerPush();
    }

    @Override
    public void onDestroy() {
        listeners.clear();
    }

    @Override
    public void setEnv(CoreDataEnv env) {
        this.env = env;
    }

    @Override
    public boolean addListener(CoreDataListener listener) {
        if (listener != null) {
            for (CoreDataListener l : listeners) {
                // Matches by identity, not equals. For example, addListener(a) returns true and a
                // second addListener(a) returns false, while an equal but distinct object is still
                // added.
                if (listener == l) {
                    return false;
                }
            }
            listeners.add(listener);

            return true;
        }
        return false;
    }

    @Override
    public boolean removeListener(CoreDataListener listener) {
        // Returns false for null or for an instance that was never added.
        if (listener != null && listeners != null) {
            for (CoreDataListener l : listeners) {
                if (listener == l) {
                    listeners.remove(l);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies each DataItem's type value, name, value and show flag into a new CoreDataItem in the
     * same order, and logs each one. A message with no items yields an empty list.
     */
    public final ArrayList<CoreDataItem> buildMetrics(IliveInfo iliveInfo) {
        List<DataItem> dataList = iliveInfo.getMetricsDataList();
        ArrayList<CoreDataItem> res = new ArrayList<>();
        for (DataItem data : dataList) {
            CoreDataItem cur = new CoreDataItem();
            cur.itemType = data.getTypeValue();
            cur.itemName = data.getName();
            cur.itemValue = data.getValue();
            cur.visible = data.getIsShow();
            env.getLogger().i(TAG, "get Item " + cur.toString());
            res.add(cur);
        }
        return res;
    }

    /**
     * Shared entry point for pushed and requested metrics; package-private and reached from both
     * callbacks in this package.
     */
    void pushInfo(IliveInfo info) {
        dispatchMetrics(info);
    }

    // 注册核心数据推送
    public final void registerPush() {
        env.getConfig().open(MSG_TYPE_CORE_DATA, new CoreDataPushCallback(this));
    }

    public final void dispatchMetrics(IliveInfo info) {
        ArrayList<CoreDataItem> dataList = buildMetrics(info);
        // An IliveInfo with no data items reaches no listener; the case is only logged.
        if (dataList != null && dataList.size() != 0) {
            for (CoreDataListener l : listeners) {
                if (l != null) {
                    // Every listener gets the same list instance, so a change one listener makes
                    // to it is seen by the listeners after it.
                    l.onDataUpdate(dataList);
                }
            }
        } else {
            // 不进行推送
            env.getLogger().i(TAG, "onGetLiveInfo dataList == null || dataList.size() == 0");
            return;
        }

    }

    /**
     * Message type opened for the push in registerPush.
     */
    private static final int MSG_TYPE_CORE_DATA = 0xd5;
    /**
     * Command name sent with each fetchMetrics request.
     */
    private static final String DATA_SERVER_CMDAppId = "ilive-ilive_metrics_svr-ilive_metrics_svr-GetRealTimeMetrics";
    final static String TAG = "CoreDataService";

    public final void fetchMetrics(long roomId, String programId) {
        env.getLogger().i(TAG, "getCoreDataFirst roomId = " + roomId + " programId = " + programId);
        GetRealTimeMetricsReq.Builder reqBuilder = GetRealTimeMetricsReq.newBuilder();
        reqBuilder.setRoomID(roomId);
        // The program id is optional. Null or empty leaves the field unset; otherwise it is sent
        // as UTF-8 bytes.
        if (!TextUtils.isEmpty(programId)) {
            reqBuilder.setProgramID(ByteString.copyFrom(programId, StandardCharsets.UTF_8));
        }
        GetRealTimeMetricsReq req = reqBuilder.build();
        byte[] body = req.toByteArray();

        // The reply goes to GetRealTimeMetricsCallback, which passes its metrics to pushInfo just
        // as pushed data is.
        env.getChannel().send(DATA_SERVER_CMDAppId, body, new GetRealTimeMetricsCallback(this));
    }


    @Override
    public void refreshMetrics() {
        // Room and program ids are read from env on each call, so a refresh follows the
        // environment's current room.
        fetchMetrics(env.getRoomId(), env.getProgramId());
    }
}
