// Stand-in for the outside ThumbPlayer download proxy (com.tencent.thumbplayer.core.downloadproxy),
// written from its callers.
// It preloads the first part of a stream into the file named by "dl_param_save_path" - up to
// "dl_param_preload_size" bytes or "dl_param_preload_duration" milliseconds - then reports
// MESSAGE_PRELOAD / PRELOAD_FINISH with the figures as JSON. The player is given the source address
// itself, as there is no local proxy server.
package com.tencent.thumbplayer.core.downloadproxy.api;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

final class PreloadProxy implements ITPDownloadProxy {
    static final int MESSAGE_PRELOAD = 5;
    static final int PRELOAD_FINISH = 1;
    static final long DEFAULT_PRELOAD_BYTES = 512 * 1024;
    static final long DEFAULT_PRELOAD_MS = 3000;

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final SparseArray<Task> tasks = new SparseArray<>();
    private Context context;

    private static final class Task {
        final String url;
        volatile boolean stopped;
        volatile boolean paused;

        Task(String url) {
            this.url = url;
        }
    }

    @Override
    public int init(Context context, TPDLProxyInitParam param) {
        this.context = context;
        return 0;
    }

    @Override
    public int startPlay(String key, TPDownloadParam param, ITPPlayListener listener) {
        if (param == null || param.urlList == null || param.urlList.isEmpty()) {
            return -1;
        }
        final int id = nextId.getAndIncrement();
        final Task task = new Task(param.urlList.get(0));
        synchronized (tasks) {
            tasks.put(id, task);
        }
        final String savePath = param.extInfo == null ? null : (String) param.extInfo.get("dl_param_save_path");
        final long maxBytes = number(param, "dl_param_preload_size", DEFAULT_PRELOAD_BYTES);
        final long maxMs = number(param, "dl_param_preload_duration", DEFAULT_PRELOAD_MS);
        Thread t = new Thread(() -> preload(task, savePath, maxBytes, maxMs, listener), "tp-preload-" + id);
        t.setDaemon(true);
        t.start();
        return id;
    }

    private static long number(TPDownloadParam p, String key, long dflt) {
        Object v = p.extInfo == null ? null : p.extInfo.get(key);
        return v instanceof Number && ((Number) v).longValue() > 0 ? ((Number) v).longValue() : dflt;
    }

    private void preload(Task task, String savePath, long maxBytes, long maxMs, ITPPlayListener listener) {
        long start = SystemClock.elapsedRealtime();
        long received = 0;
        String ip = "";
        boolean ended = false;
        HttpURLConnection conn = null;
        try {
            URL u = new URL(task.url);
            ip = u.getHost();
            conn = (HttpURLConnection) u.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream();
                 OutputStream out = savePath == null ? null : new FileOutputStream(savePath)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while (!task.stopped && !task.paused && received < maxBytes
                        && SystemClock.elapsedRealtime() - start < maxMs) {
                    n = in.read(buf);
                    if (n == -1) {
                        ended = true;
                        break;
                    }
                    if (out != null) {
                        out.write(buf, 0, n);
                    }
                    received += n;
                }
            }
        } catch (IOException e) {
            if (!task.stopped && listener != null) {
                listener.onDownloadError(1, -1, e.toString());
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        if (task.stopped || listener == null) {
            return;
        }
        long spent = Math.max(1, SystemClock.elapsedRealtime() - start);
        JSONObject o = new JSONObject();
        try {
            o.put("duration", (int) spent);
            o.put("recvBytes", (int) Math.min(Integer.MAX_VALUE, received));
            o.put("preloadDurationMS", spent);
            o.put("preloadBytes", received);
            o.put("isPlayerConnected", 1);
            o.put("speed", (int) (received * 1000 / spent / 1024));
            o.put("ipStr", ip);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onPlayCallback(MESSAGE_PRELOAD, PRELOAD_FINISH, null, o.toString(), null);
        if (ended) {
            listener.onDownloadFinish();
        }
    }

    @Override
    public String getPlayUrl(int taskId, int urlType) {
        synchronized (tasks) {
            Task t = tasks.get(taskId);
            return t == null ? null : t.url;
        }
    }

    @Override
    public void stopPlay(int taskId) {
        synchronized (tasks) {
            Task t = tasks.get(taskId);
            if (t != null) {
                t.stopped = true;
                tasks.remove(taskId);
            }
        }
    }

    @Override
    public void pauseDownload(int taskId) {
        synchronized (tasks) {
            Task t = tasks.get(taskId);
            if (t != null) {
                t.paused = true;
            }
        }
    }
}
