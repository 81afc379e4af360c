package wns.report;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.os.Http;
import com.tencent.wnsnetsdk.data.Client;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AppContext;
import app.setting.SettingValues;
import app.task.TaskExecutor;
import wns.log.WnsLogger;
import wns.network.state.NetworkState;

/**
 * 统计上报通道
 *
 * Statistics are taken from the pool with the common fields filled, collected into the batch by
 * report, turned into lines by flush and sent to the report server (setting "ReportUrl") by upload.
 * Lines that could not be sent stay pending, up to MAX_PENDING.
 */
public class ReportChannel {

    /**
     * Sees each statistic before it joins the batch; may change it, or return null to drop it.
     */
    public interface Interceptor {
        Statistic intercept(Statistic statistic);
    }

    public static final String TAG = "ReportChannel";
    public static final int BATCH_SIZE = 20;
    public static final int MAX_PENDING = 200;

    public static final ReportChannel instance = new ReportChannel();

    public static ReportChannel getInstance() {
        return instance;
    }

    public final List<Statistic> batch = new ArrayList<>();
    public final List<String> pending = new ArrayList<>();
    public final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();
    public volatile Client client;
    public volatile String clientIp = "";
    public volatile boolean uploading;

    public void setClient(Client client) {
        this.client = client;
    }

    public void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void setClientIp(String ip) {
        this.clientIp = ip == null ? "" : ip;
    }

    /**
     * Forgets what was learnt from the current connection (the client IP the server saw), so
     * that records after a session failure don't carry it.
     */
    public void resetSession() {
        clientIp = "";
    }

    /**
     * 1 when the network layer runs in a process of its own, 0 when it runs in the app's main
     * process.
     */
    public int getRunMode() {
        String process = AppContext.getProcessName();
        String pkg = AppContext.getPackageName();
        return (process != null && pkg != null && !process.equals(pkg)) ? 1 : 0;
    }

    /**
     * A statistic from the pool, with the common fields (apn, time, app, version, run mode, client
     * IP) filled.
     */
    public Statistic newStatistic() {
        Statistic statistic = Statistic.obtain();
        statistic.setValue(0, NetworkState.getNetworkName());
        statistic.setValue(1, Long.valueOf(System.currentTimeMillis() / 1000));
        Client c = client;
        if (c != null) {
            statistic.setValue(2, Integer.valueOf(c.getClientId()));
            statistic.setValue(3, c.getClientVersion());
            statistic.setValue(4, c.getClientName());
            statistic.setValue(5, c.getClientOs());
        }
        statistic.setValue(19, Integer.valueOf(getRunMode()));
        statistic.setValue(20, clientIp);
        return statistic;
    }

    /**
     * The common fields as report parameters, keyed by their names; the caller may add its own.
     */
    public Map<String, String> getParams() {
        Statistic statistic = newStatistic();
        Map<String, String> params = new HashMap<>();
        for (int key : new int[]{0, 1, 2, 3, 4, 5, 19, 20}) {
            Object value = statistic.getValues()[key];
            if (value != null) {
                params.put(Statistic.keyNames.get(key), value.toString());
            }
        }
        statistic.recycle();
        return params;
    }

    public void report(Statistic statistic) {
        if (statistic == null) {
            return;
        }
        for (Interceptor interceptor : interceptors) {
            statistic = interceptor.intercept(statistic);
            if (statistic == null) {
                return;
            }
        }
        boolean full;
        synchronized (batch) {
            batch.add(statistic);
            full = batch.size() >= BATCH_SIZE;
        }
        if (full) {
            flush();
        }
    }

    /**
     * One record with the command, the uin, the result code and the time cost.
     */
    public void report(String command, long uin, int resultCode, int timeCost) {
        Statistic statistic = newStatistic();
        statistic.setValue(10, command);
        statistic.setValue(9, Long.valueOf(uin));
        statistic.setValue(11, Integer.valueOf(resultCode));
        statistic.setValue(12, Integer.valueOf(timeCost));
        report(statistic);
    }

    /**
     * One record with the command, the time cost, the result code and extra parameters.
     */
    public void report(String command, long timeCost, int resultCode, Map<String, String> params) {
        Statistic statistic = newStatistic();
        statistic.setValue(10, command);
        statistic.setValue(12, Long.valueOf(timeCost));
        statistic.setValue(11, Integer.valueOf(resultCode));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    statistic.putParam(entry.getKey(), entry.getValue());
                }
            }
        }
        report(statistic);
    }

    /**
     * Turns the batch into report lines waiting for upload; the statistics go back to the pool.
     */
    public void flush() {
        List<Statistic> taken;
        synchronized (batch) {
            if (batch.isEmpty()) {
                return;
            }
            taken = new ArrayList<>(batch);
            batch.clear();
        }
        List<String> lines = new ArrayList<>(taken.size());
        for (Statistic statistic : taken) {
            lines.add(encode(statistic));
            statistic.recycle();
        }
        synchronized (pending) {
            pending.addAll(lines);
            while (pending.size() > MAX_PENDING) {
                pending.remove(0);
            }
        }
    }

    /**
     * "name=value&..." of the 22 fields, then the extra parameters.
     */
    public static String encode(Statistic statistic) {
        StringBuilder sb = new StringBuilder();
        Object[] values = statistic.getValues();
        for (int key = 0; key < values.length; key++) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(Statistic.keyNames.get(key)).append('=').append(statistic.getEncodedValue(key));
        }
        for (Map.Entry<String, String> entry : statistic.getMap().entrySet()) {
            sb.append('&').append(Statistic.encode(entry.getKey())).append('=').append(Statistic.encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * Sends the pending lines on the task executor. Without a report server set, or when sending
     * fails, the lines stay pending for the next upload.
     */
    public void upload() {
        final String url = SettingValues.getStringValue("ReportUrl", "");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final List<String> lines;
        synchronized (pending) {
            if (pending.isEmpty() || uploading) {
                return;
            }
            uploading = true;
            lines = new ArrayList<>(pending);
            pending.clear();
        }
        TaskExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                byte[] data = TextUtils.join("\n", lines).getBytes(Charset.forName("UTF-8"));
                int code = Http.a(url, "POST", data, false, null, 20000, 20000, null);
                boolean sent = Http.a(code);
                synchronized (pending) {
                    uploading = false;
                    if (!sent) {
                        pending.addAll(0, lines);
                        while (pending.size() > MAX_PENDING) {
                            pending.remove(pending.size() - 1);
                        }
                    }
                }
                WnsLogger.info(TAG, "upload " + lines.size() + " records, code = " + code);
            }
        });
    }

    /**
     * The service process asks this process to deliver what it has collected.
     */
    public void handleReportMessage(int reason) {
        WnsLogger.info(TAG, "report message, reason = " + reason);
        flush();
        upload();
    }
}
