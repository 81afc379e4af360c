/*
 * Checks whether one download URL serves the expected file by fetching each byte range listed in
 * the URL manager's file features, joining the bytes, and comparing their MD5 with the expected
 * digest. run() calls verify(), which leaves its outcome in hijackCode. run() then either hands
 * every task currently flagged as hijacked to the callback for section rollback, or asks the
 * callback for the next URL to probe. Sibling tasks share the task list, the URL-to-task map and
 * two atomic counters, and cancel() may arrive from another thread through the volatile flags.
 * Each run fills a ReportStruct, which toString() turns into one comma-separated report line.
 */
package com.tencent.halley.downloader.hijackdetect;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.halley.common.base.ICanceler;
import com.tencent.halley.common.utils.MD5;
import com.tencent.halley.common.utils.Utils;
import com.tencent.halley.downloader.common.req.CommReq;
import com.tencent.halley.downloader.common.req.SectionDataReq;
import com.tencent.halley.downloader.resource.FileFeatureInfo;
import com.tencent.halley.downloader.task.TaskImpl;
import com.tencent.halley.downloader.task.url.DownloadUrl;
import com.tencent.halley.downloader.task.url.DownloadUrlMgr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HijackTask implements Runnable {
    static final int C_HijackException = 1;

    /**
     * Outcome codes stored in hijackCode; only this one, an MD5 mismatch, counts as a hijack in
     * isHijackTaskFailed().
     */
    static final int C_VerifyInnerException = -1;
    static final int C_HijackSuccess = 0;
    static final int C_UrlParseFailed = 2;
    static final int C_GetFeatureFailed = 3;
    static final int C_FeatureHttpRequestFailed = 4;
    static final int C_Cancel = 5;
    static final int C_DataEmpty = 6;
    static final int C_ResponseFailed = 7;
    /**
     * Starting value; run's finally turns it into C_Cancel only when cancelled before verify
     * recorded any outcome.
     */
    static final int C_Init = -88;
    /**
     * Shared by every instance; each run takes the next value, starting at 1.
     */
    public static AtomicInteger count = new AtomicInteger(1);
    public boolean triggerByFailedTask;
    public TaskImpl task;
    public SectionDataReq req;
    public DownloadUrl currentUrl;
    public DownloadUrlMgr urlMgr;
    public List<FileFeatureInfo> features;

    /**
     * Written by this task's thread and read by sibling tasks in getFailedHijackTask(), hence
     * volatile.
     */
    public volatile boolean isHijack = false;
    public boolean forceFeatureHijack = false;
    /**
     * Shared among sibling tasks; each finished run increments it, giving reports distinct,
     * increasing numbers.
     */
    public AtomicInteger taskIndex;
    public AtomicInteger hijackFailedCount;
    public List<HijackTask> hijackTasks;
    public Map<DownloadUrl, HijackTask> urlRelatedHijackTask;
    public HijackTaskCallback hijackTaskCallback;
    /**
     * Set before tryRollbackDownloadedSections is called for this task's URL, so the mark is
     * already visible while the callback runs.
     */
    public volatile boolean triggerDownloadingSwitchUrl = false;
    public String hijackChannel = "";
    public volatile boolean isCancel = false;

    public int hijackCode = C_Init;
    public int threadCode = -1;
    public int reqIndex = -1;

    /**
     * Set from outside; if left at 0, the reported section cost is the whole elapsedRealtime value
     * cast to int.
     */
    public long sectionStartTime = 0l;
    public ICanceler canceler;

    public ReportStruct struct = new ReportStruct();

    /**
     * Features are read from urlMgr once here; the list, map and counters are shared with sibling
     * tasks rather than owned.
     */
    public HijackTask(TaskImpl task,
               DownloadUrlMgr urlMgr,
               DownloadUrl currentUrl,
               List<HijackTask> hijackTasks,
               Map<DownloadUrl, HijackTask> urlRelatedHijackTask,
               HijackTaskCallback hijackTaskCallback,
               boolean forceFeatureHijack, AtomicInteger taskIndex, AtomicInteger hijackFailedCount) {
        this.task = task;
        this.urlMgr = urlMgr;
        this.features = urlMgr.getFileFeatures();
        this.currentUrl = currentUrl;
        this.hijackTasks = hijackTasks;
        this.urlRelatedHijackTask = urlRelatedHijackTask;
        this.hijackTaskCallback = hijackTaskCallback;
        this.forceFeatureHijack = forceFeatureHijack;
        this.taskIndex = taskIndex;
        this.hijackFailedCount = hijackFailedCount;
    }

    @Override
    public void run() {
        String hijackTaskFailedInfo = "";
        String threadName = "-" + count.getAndIncrement();
        long start = SystemClock.elapsedRealtime();

        try {

            // A task cancelled before its thread starts sends no request and skips verification.
            if (isCancel) {
                return;
            }

            verify();

            // Cancelled during verify: success and hijack bookkeeping and URL switching are
            // skipped, but finally still fills the report.
            if (isCancel) {
                return;
            }

            // Request, parse or empty-data failures neither mark this task as hijacked nor raise
            // hijackFailedCount.
            if (hijackCode == C_HijackSuccess) {
                urlMgr.addVerifySuccUrl(currentUrl);
            } else if (isHijackTaskFailed()) {
                isHijack = true;
                hijackFailedCount.incrementAndGet();
            }

            if (!forceFeatureHijack) {  // 非强制转发启动检测
                // Every run that finds a verified URL walks all flagged tasks, so one hijacked URL
                // can be passed to the rollback callback once per later finishing task.
                if (urlMgr.getVerifySuccUrlSize() > 0) { // 存在检测成功的URL，下载中转发

                    List<HijackTask> failedTask = getFailedHijackTask();

                    // The class-wide lock keeps the mark-and-rollback passes of different tasks
                    // from interleaving.
                    synchronized (HijackTask.class) {
                        for (HijackTask hijackTask : failedTask) {
                            hijackTask.triggerDownloadingSwitchUrl = true; // 先标记
                            hijackTaskCallback.tryRollbackDownloadedSections(hijackTask.currentUrl);
                        }
                    }

                } else {
                    hijackTaskCallback.addNextUrlToDetect();
                }

            } else {  // 强制转发检测

                // Forced mode handles only this task's own URL, whatever other URLs have verified.
                if (isHijackTaskFailed()) {
                    triggerDownloadingSwitchUrl = true; // 先标记
                    hijackTaskCallback.tryRollbackDownloadedSections(currentUrl);
                }
            }

        } catch (Throwable e) {
            // Any throwable, including one from the callbacks after a successful verify, replaces
            // the code; the info reads like "NullPointerException(null)".
            hijackCode = C_HijackException;
            hijackTaskFailedInfo = e.getClass().getSimpleName() + "(" + e.getLocalizedMessage() + ")";
        } finally {

            if (isCancel && hijackCode == C_Init) {
                hijackCode = C_Cancel;
                hijackTaskFailedInfo = "";
            }

            struct.urlIndex = currentUrl.index;
            struct.hijackCode = hijackCode;
            struct.hijackTaskFailedInfo = hijackTaskFailedInfo;
            struct.taskCostTime = (int) (SystemClock.elapsedRealtime() - start);
            struct.sectionRealatedCostTime = (int) (SystemClock.elapsedRealtime() - sectionStartTime);
            struct.taskIndex = taskIndex.incrementAndGet();

            // The real verify address is reported only when it differs from the URL string.
            if (!currentUrl.url.equals(currentUrl.getRealVerifyUrlStr())) {
                struct.realVerifyStr = currentUrl.getRealVerifyUrlStr();
            }
        }
    }

    private boolean isHijackTaskFailed() { // 任务验证失败
        return hijackCode == C_VerifyInnerException;
    }

    public void verify() {

        // This URL type is counted as verified without sending any request.
        if (currentUrl.type == DownloadUrl.DownloadUrlType.Type_CDN_Ip_Socket_Schedule_Https) {
            hijackCode = C_HijackSuccess;
            return;
        }

        List<byte[]> dataList = new ArrayList<byte[]>();
        // null (a bad range) gives C_UrlParseFailed; an empty feature list skips the loop and
        // md5Verify then sets C_GetFeatureFailed.
        List<CommReq.ByteRange> byteRanges = getAllFeatureByteRange();
        if (byteRanges != null) {
            String md5 = urlMgr.getFileFeaturesMd5();
            for (int i = 0; i < byteRanges.size(); ++i) {
                byte[] data = featureSegmentHttpRequest(currentUrl, byteRanges.get(i));
                // The first range that yields no data ends verification without an MD5 check; a
                // C_ResponseFailed set by the request helper is kept.
                if (data == null) {
                    if (hijackCode != C_ResponseFailed) { //非响应错误
                        hijackCode = C_FeatureHttpRequestFailed;
                    }
                    return;
                } else {
                    dataList.add(data);
                }
            }
            md5Verify(dataList, md5);
        } else {
            hijackCode = C_UrlParseFailed;
        }
    }

    /**
     * Makes at most two attempts and replaces req on each, so cancel() aborts the latest one and
     * getFailedFinalJump reads it. Example: first code -74 sets C_ResponseFailed and is retried
     * after 50 ms; if the second returns 0, data comes back while hijackCode stays
     * C_ResponseFailed until md5Verify overwrites it.
     */
    private byte[] featureSegmentHttpRequest(final DownloadUrl url, final CommReq.ByteRange range) {
        byte[] retData = null;

        for (int i = 0; i < 2; ++i) {

            // Connection IP is copied unless this check was triggered by a failed task.
            boolean cpyConnIp = !triggerByFailedTask;
            req = new SectionDataReq(url, null, range, false, task, cpyConnIp, urlMgr, 2);

            req.execute();
            int retCode = req.getRetCode();

            // Every attempt's code is recorded; the report joins them with "-".
            struct.reqCodes.add(retCode + "");

            if (retCode == 0) {
                retData = req.readAllData();
            } else if (retCode == -74) {
                retData = null;
                hijackCode = C_ResponseFailed;
            }

            // 成功或返回 -66、-15、-16 时结束，其余返回码稍后重试
            if (retCode == 0 || retCode == -66 || retCode == -15 || retCode == -16) {
                break;
            }
            // Also runs after the second failed attempt, just before returning.
            SystemClock.sleep(50);
        }
        return retData;
    }

    /**
     * Decodes with the platform default charset. The lookarounds capture the rest of the line
     * after "channelId=", and only when that line ends in CRLF, because "." matches no line
     * terminator: "channelId=abc\r\n" gives "abc". Returns "" when nothing matches.
     */
    private String getChannel(byte[] buffer) {
        String result = "";
        String bufferStr = new String(buffer);
        Pattern p = Pattern.compile("(?<=channelId=).*(?=\r\n)");
        Matcher m = p.matcher(bufferStr);
        if (m.find()) {
            result = m.group();
        }
        return result;
    }

    /**
     * Joins the pieces in range order. An empty list gives C_GetFeatureFailed, empty joined bytes
     * give C_DataEmpty, and otherwise the digests are compared ignoring case.
     */
    private void md5Verify(List<byte[]> dataList, String md5) {
        if (dataList != null && dataList.size() > 0) {
            byte[] allData = null;

            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            for (byte[] data : dataList) {
                bout.write(data, 0, data.length);
            }
            allData = bout.toByteArray();
            try {
                bout.close();
            } catch (IOException e) {
            }

            if (Utils.isEmpty(allData)) {
                hijackCode = C_DataEmpty;
                return;
            } else {
                if (!md5.toLowerCase().equals(MD5.toMD5(allData).toLowerCase())) {
                    hijackCode = C_VerifyInnerException;

                    // The mismatched content is searched for a channel id, which is kept only when
                    // one is found.
                    String channel = getChannel(allData);
                    if (!TextUtils.isEmpty(channel)) {
                        hijackChannel = channel;
                    }

                } else {
                    hijackCode = C_HijackSuccess;
                }
            }
        } else {
            hijackCode = C_GetFeatureFailed;
        }
    }

    /**
     * Ranges are inclusive: offset 100 with length 50 becomes 100..149. A negative offset or zero
     * length (end 99 < start 100) makes the whole result null, not just that entry.
     */
    public List<CommReq.ByteRange> getAllFeatureByteRange() {
        List<CommReq.ByteRange> list = new ArrayList<CommReq.ByteRange>();
        for (int i = 0; i < features.size(); ++i) {
            FileFeatureInfo info = features.get(i);
            long startPos = info.offset;
            long endPos = info.offset + info.length - 1;
            if (startPos < 0 || startPos > endPos) {
                return null;
            } else {
                list.add(new CommReq.ByteRange(startPos, endPos));
            }
        }
        return list;
    }

    /**
     * Copies the flagged tasks while holding the list's lock, so callers iterate the copy without
     * it.
     */
    private List<HijackTask> getFailedHijackTask() {
        List<HijackTask> list = new ArrayList<HijackTask>();
        synchronized (hijackTasks) {
            for (HijackTask hijackTask : hijackTasks) {
                if (hijackTask.isHijack) {
                    list.add(hijackTask);
                }
            }
        }
        return list;
    }

    public String getTaskReportInfo() {
        return struct.toString();
    }

    public void setReqIndex(int threadIndex, int reqIndex) {
        this.threadCode = threadIndex;
        this.reqIndex = reqIndex;
        struct.threadCode = threadIndex;
        struct.reqIndex = reqIndex;
    }

    /**
     * Non-empty only after an MD5 mismatch or response failure, formatted
     * "code,threadCode,urlIndex,reqIndex,jumpedUrl" from the last request attempt.
     */
    public String getFailedFinalJump() {
        String failedFinalJump = "";
        if (isHijackTaskFailed() || hijackCode == C_ResponseFailed) { // failed
            String jumpedUrl = req.getJumpedUrl();
            failedFinalJump = hijackCode + "," + threadCode + "," + currentUrl.index + "," + reqIndex + "," + Utils.changeStrToReport(jumpedUrl);
        }
        return failedFinalJump;
    }

    /**
     * The flag is set first so run's checks see it even if aborting throws; exceptions from abort
     * or cancel are swallowed.
     */
    public void cancel() {
        isCancel = true;
        try {
            if (req != null) {
                req.abort();
            }
            if (canceler != null) {
                canceler.cancel();
            }
        } catch (Exception e) {
        }
    }

    public void addReportRollbackSections(String reportSection) {
        struct.rollbackSections.add(reportSection);
    }

    public void addReportNotRollbackSections(String reportSection) {
        struct.notRollbackSections.add(reportSection);
    }

    public void notRollbackForOutOfMax() {
        struct.notRollbackCode = ReportStruct.C_NotRollbackForOutOfMax;
    }

    public int getNotRollbackCode() {
        return struct.notRollbackCode;
    }

    public interface HijackTaskCallback {
        void tryRollbackDownloadedSections(DownloadUrl downloadUrl);

        DownloadUrl addNextUrlToDetect();
    }

    /**
     * toString() emits fields in a fixed comma-separated order; list fields are joined with "-",
     * and an empty list leaves an empty field.
     */
    public static class ReportStruct {
        public static final int C_NotRollbackForOutOfMax = -1;
        public final static String SPLIT = ",";
        public final static String Inner_SPLIT = "-";
        public int hijackCode, taskCostTime;
        public int sectionRealatedCostTime;
        public int reqIndex = -1;
        public int urlIndex = -1;
        public int threadCode = -1;
        public int taskIndex;
        public int notRollbackCode;
        public List<String> reqCodes = new ArrayList<String>();
        public String hijackTaskFailedInfo = "";
        public List<String> rollbackSections = new ArrayList<String>();
        public List<String> notRollbackSections = new ArrayList<String>();
        public String realVerifyStr = ""; //真实verify地址

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(taskIndex);
            result.append(SPLIT);
            result.append(threadCode);
            result.append(SPLIT);
            result.append(urlIndex);
            result.append(SPLIT);
            result.append(reqIndex);
            result.append(SPLIT);

            // Removes the trailing "-": codes "-74" and "0" become "-74-0", so a report may start
            // "3,1,0,2,-74-0,".
            if (reqCodes.size() > 0) {
                for (String code : reqCodes) {
                    result.append(code);
                    result.append(Inner_SPLIT);
                }
                result.deleteCharAt(result.length() - 1);
            }

            result.append(SPLIT);
            result.append(hijackCode);

            result.append(SPLIT);
            result.append(hijackTaskFailedInfo);

            result.append(SPLIT);
            result.append(taskCostTime);

            result.append(SPLIT);
            result.append(sectionRealatedCostTime);

            result.append(SPLIT);
            if (rollbackSections.size() > 0) {
                for (String code : rollbackSections) {
                    result.append(code);
                    result.append(Inner_SPLIT);
                }
                result.deleteCharAt(result.length() - 1);
            }

            result.append(SPLIT);
            // Stays 0 unless notRollbackForOutOfMax() set it to -1.
            result.append(notRollbackCode);

            result.append(SPLIT);
            if (notRollbackSections.size() > 0) {
                for (String code : notRollbackSections) {
                    result.append(code);
                    result.append(Inner_SPLIT);
                }
                result.deleteCharAt(result.length() - 1);
            }

            result.append(SPLIT);
            result.append(realVerifyStr);

            return result.toString();
        }
    }
}
