// Stand-in for the outside Halley downloader SDK (com.tencent.halley.downloader), written from
// its callers: one download of a URL to a file over HTTP(S), resumable with a Range request, with
// progress, pause, speed limit and completion callbacks.
package com.tencent.halley.downloader;

import android.os.Handler;
import android.os.Looper;

import com.tencent.halley.common.HalleyException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloaderTask {
    /** Failure codes given by getFailCode. */
    public static final int FAIL_NONE = 0;
    public static final int FAIL_HTTP_STATUS = -10;
    public static final int FAIL_NETWORK = -11;
    public static final int FAIL_FILE = -12;
    public static final int FAIL_BAD_URL = -13;

    private enum State { CREATED, PENDING, STARTED, PAUSED, FAILED, COMPLETED, DELETED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Downloader owner;
    private final String url;
    private final String dir;
    private final String fileName;
    private final DownloaderTaskListener listener;

    private volatile State state = State.CREATED;
    private volatile DownloaderTaskPriority priority = DownloaderTaskPriority.NORMAL;
    private volatile boolean pauseOnMobile = true;
    private volatile int speedLimitKb;
    private volatile long totalLength = -1;
    private volatile long receivedLength;
    private volatile int realTimeSpeed;
    private volatile int failCode = FAIL_NONE;
    private volatile String failInfo = "";
    private volatile boolean stopRequested;
    private volatile boolean deleteOnStop;

    DownloaderTask(Downloader owner, String url, String dir, String fileName, DownloaderTaskListener listener) {
        this.owner = owner;
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    /** Full path of the saved file. */
    public String getSavePath() {
        return new File(dir, fileName).getAbsolutePath();
    }

    public String getSaveDir() {
        return dir;
    }

    public String getSaveName() {
        return fileName;
    }

    public void setPriority(DownloaderTaskPriority priority) {
        this.priority = priority == null ? DownloaderTaskPriority.NORMAL : priority;
    }

    public DownloaderTaskPriority getPriority() {
        return priority;
    }

    /** Whether the task should wait while on a mobile network; kept for the caller's choice. */
    public void setPauseTaskOnMobile(boolean pause) {
        pauseOnMobile = pause;
    }

    public boolean isPauseTaskOnMobile() {
        return pauseOnMobile;
    }

    /** Caps the download speed in kilobytes a second; zero or less means no cap. */
    public void setTaskSpeedLimit(int kbPerSecond) {
        speedLimitKb = Math.max(0, kbPerSecond);
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getReceivedLength() {
        return receivedLength;
    }

    /** Progress in whole percent, 0 while the length is unknown. */
    public int getPercentage() {
        long total = totalLength;
        if (total <= 0) {
            return 0;
        }
        return (int) Math.min(100, receivedLength * 100 / total);
    }

    /** Bytes a second over the last progress period. */
    public int getRealTimeSpeed() {
        return realTimeSpeed;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public boolean isCompleted() {
        return state == State.COMPLETED;
    }

    public boolean isPaused() {
        return state == State.PAUSED;
    }

    public void pause() {
        if (state == State.PENDING || state == State.STARTED) {
            stopRequested = true;
            if (state == State.PENDING) {
                state = State.PAUSED;
                post(true, () -> listener.onTaskPausedMainloop(this));
            }
        }
    }

    /** Starts a paused or failed task again from where it stopped. */
    public void resume() throws HalleyException {
        if (state == State.DELETED) {
            throw new HalleyException("task is deleted");
        }
        if (state == State.COMPLETED || state == State.PENDING || state == State.STARTED) {
            return;
        }
        enqueue();
    }

    void enqueue() {
        stopRequested = false;
        failCode = FAIL_NONE;
        state = State.PENDING;
        post(true, () -> listener.onTaskPendingMainloop(this));
        owner.execute(new Job());
    }

    void cancel(boolean deleteFile) {
        boolean running = state == State.STARTED;
        deleteOnStop = deleteFile;
        stopRequested = true;
        state = State.DELETED;
        if (!running && deleteFile) {
            new File(getSavePath()).delete();
        }
    }

    private void post(boolean main, Runnable r) {
        if (listener == null) {
            return;
        }
        if (main) {
            MAIN.post(r);
        } else {
            r.run();
        }
    }

    private void event(Runnable sub, Runnable main) {
        post(false, sub);
        post(true, main);
    }

    private void run() {
        if (stopRequested) {
            return;
        }
        state = State.STARTED;
        event(() -> listener.onTaskStartedSubloop(this), () -> listener.onTaskStartedMainloop(this));
        File file = new File(getSavePath());
        HttpURLConnection conn = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                fail(FAIL_FILE, "cannot create " + parent);
                return;
            }
            long offset = file.exists() ? file.length() : 0;
            URL u;
            try {
                u = new URL(url);
            } catch (IOException e) {
                fail(FAIL_BAD_URL, e.toString());
                return;
            }
            conn = (HttpURLConnection) u.openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            if (offset > 0) {
                conn.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416 && offset > 0) {
                // The file already holds everything the server has.
                totalLength = offset;
                receivedLength = offset;
                complete();
                return;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                fail(FAIL_HTTP_STATUS, "http status " + code);
                return;
            }
            if (code == HttpURLConnection.HTTP_OK) {
                offset = 0;
            }
            long length = conn.getContentLengthLong();
            totalLength = length < 0 ? -1 : offset + length;
            receivedLength = offset;
            event(() -> listener.onTaskDetectedSubloop(this), () -> listener.onTaskDetectedMainloop(this));
            try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(offset);
                out.seek(offset);
                byte[] buf = new byte[16 * 1024];
                long periodStart = System.currentTimeMillis();
                long periodBytes = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (stopRequested) {
                        break;
                    }
                    out.write(buf, 0, n);
                    receivedLength += n;
                    periodBytes += n;
                    throttle(periodStart, periodBytes);
                    long now = System.currentTimeMillis();
                    if (now - periodStart >= Math.max(1, owner.getProgressInterval())) {
                        realTimeSpeed = (int) Math.min(Integer.MAX_VALUE, periodBytes * 1000 / Math.max(1, now - periodStart));
                        periodStart = now;
                        periodBytes = 0;
                        event(() -> listener.onTaskReceivedSubloop(this), () -> listener.onTaskReceivedMainloop(this));
                    }
                }
            }
            if (stopRequested) {
                stopped(file);
                return;
            }
            if (totalLength < 0) {
                totalLength = receivedLength;
            }
            if (receivedLength < totalLength) {
                fail(FAIL_NETWORK, "connection closed early");
                return;
            }
            complete();
        } catch (IOException e) {
            if (stopRequested) {
                stopped(file);
            } else {
                fail(FAIL_NETWORK, e.toString());
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Sleeps as long as needed to keep the period's bytes under the speed cap. */
    private void throttle(long periodStart, long periodBytes) {
        int limit = speedLimitKb;
        if (limit <= 0) {
            return;
        }
        long minMs = periodBytes * 1000 / (limit * 1024L);
        long spent = System.currentTimeMillis() - periodStart;
        if (minMs > spent) {
            try {
                Thread.sleep(minMs - spent);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void stopped(File file) {
        if (state == State.DELETED) {
            if (deleteOnStop) {
                file.delete();
            }
            return;
        }
        state = State.PAUSED;
        event(() -> listener.onTaskPausedSubloop(this), () -> listener.onTaskPausedMainloop(this));
    }

    private void complete() {
        state = State.COMPLETED;
        realTimeSpeed = 0;
        event(() -> listener.onTaskReceivedSubloop(this), () -> listener.onTaskReceivedMainloop(this));
        event(() -> listener.onTaskCompletedSubloop(this), () -> listener.onTaskCompletedMainloop(this));
    }

    private void fail(int code, String info) {
        failCode = code;
        failInfo = info;
        state = State.FAILED;
        event(() -> listener.onTaskFailedSubloop(this), () -> listener.onTaskFailedMainloop(this));
    }

    /** A queued run of this task, ordered by the task's priority. */
    final class Job implements Runnable, Comparable<Job> {
        @Override
        public void run() {
            DownloaderTask.this.run();
        }

        @Override
        public int compareTo(Job other) {
            return other.task().priority.ordinal() - priority.ordinal();
        }

        DownloaderTask task() {
            return DownloaderTask.this;
        }
    }
}
