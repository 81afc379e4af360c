package e.n.H.upload;

import app.task.TaskExecutor;
import cache.files.BaseConfig;
import wns.log.WnsLogger;

import java.io.File;

/**
 * Trace日志上传专用任务类
 * 
 * 主要功能：
 * 1. Trace日志文件上传（带日志时间段处理）
 * 2. 支持回调通知上传结果
 * 3. 自动处理日志文件查找和检查
 * 4. 支持自定义服务器和备份服务器
 * 5. 异步任务执行
 * 
 * 使用场景：
 * - 上传SDK运行时的Trace日志
 * - 根据时间范围自动定位日志文件
 * - 需要上传结果回调的场景
 */
public class TraceUploadTask implements Runnable {
    
    /**
     * Trace ID
     */
    public long traceId = 999;
    /**
     * Both times are in milliseconds, since normalizeTimeRange fills them from
     * System.currentTimeMillis(). A value of zero or below means unset.
     */
    public long startTime = -1; // 日志开始时间
    public long endTime = -1;   // 日志结束时间
    public int uploadMode = -1; // 上传模式
    public long batchId = 0;    // 批次ID
    public String attachInfo;   // 附加信息
    public String backupServer; // 备用服务器
    public UploadCallback callback; // 上传回调
    public String server;       // 主服务器地址
    public String feedbackTitle; // 反馈标题
    public String feedback;     // 反馈内容
    public String category;     // 类别
    
    /**
     * 构造器
     * 
     * @param traceId Trace ID
     * @param server 主服务器地址
     * @param backupServer 备用服务器地址
     * @param startTime 使用时间段开始时间
     * @param endTime 使用时间段结束时间
     * @param uploadMode 上传模式
     * @param batchId 批次ID
     * @param attachInfo 附加信息
     */
    public TraceUploadTask(long traceId, String server, String backupServer, 
                           long startTime, long endTime, int uploadMode, 
                           long batchId, String attachInfo) {
        // Every field is assigned before normalizeTimeRange runs, because that method reads and
        // rewrites startTime and endTime. The traceId default of 999 is always overwritten here.
        this.traceId = traceId;
        this.server = server;
        this.backupServer = backupServer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.uploadMode = uploadMode;
        this.batchId = batchId;
        this.attachInfo = attachInfo;
        
        // 自动处理时间范围，确保时间的有效性
        normalizeTimeRange();
    }
    
    /**
     * 构造器（带回调）
     * 
     * @param traceId Trace ID
     * @param server 主服务器地址
     * @param backupServer 备用服务器地址
     * @param startTime 使用时间段开始时间
     * @param endTime 使用时间段结束时间
     * @param uploadMode 上传模式
     * @param feedbackTitle 反馈标题
     * @param feedback 反馈内容
     * @param reserved 预留字段
     * @param category 类别
     * @param batchId 批次ID
     * @param attachInfo 附加信息
     * @param callback 上传回调
     */
    public TraceUploadTask(long traceId, String server, String backupServer, 
                           long startTime, long endTime, int uploadMode, 
                           String feedbackTitle, String feedback, int reserved, 
                           String category, long batchId, String attachInfo, 
                           UploadCallback callback) {
        this.traceId = traceId;
        this.server = server;
        this.backupServer = backupServer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.uploadMode = uploadMode;
        this.feedbackTitle = feedbackTitle;
        this.feedback = feedback;
        this.callback = callback;
        this.category = category;
        this.batchId = batchId;
        this.attachInfo = attachInfo;
        
        // 自动处理时间范围
        normalizeTimeRange();
    }
    
    /**
     * 上传Trace日志（基本版本）
     * 
     * @param traceId Trace ID
     * @param server 主服务器地址
     * @param backupServer 备用服务器地址
     * @param startTime 使用时间段开始时间
     * @param endTime 使用时间段结束时间
     * @param uploadMode 上传模式
     * @param batchId 批次ID
     * @param attachInfo 附加信息
     */
    public static void uploadTrace(long traceId, String server, String backupServer, 
                                  long startTime, long endTime, int uploadMode, 
                                  long batchId, String attachInfo) {
        
        // Returns as soon as the task is queued; this variant gives the caller no way to learn the
        // result.
        TraceUploadTask task = new TraceUploadTask(traceId, server, backupServer, 
                                                  startTime, endTime, uploadMode, 
                                                  batchId, attachInfo);
        task.submit();
    }
    
    /**
     * 上传Trace日志（带回调版本）
     * 
     * @param traceId Trace ID
     * @param server 主服务器地址
     * @param backupServer 备用服务器地址
     * @param startTime 使用时间段开始时间
     * @param endTime 使用时间段结束时间
     * @param uploadMode 上传模式
     * @param feedbackTitle 反馈标题
     * @param feedback 反馈内容
     * @param reserved 预留字段
     * @param category 类别
     * @param batchId 批次ID
     * @param attachInfo 附加信息
     * @param callback 上传回调
     */
    public static void uploadTraceWithCallback(long traceId, String server, String backupServer, 
                                             long startTime, long endTime, int uploadMode, 
                                             String feedbackTitle, String feedback, int reserved, 
                                             String category, long batchId, String attachInfo, 
                                             UploadCallback callback) {
        
        TraceUploadTask task = new TraceUploadTask(traceId, server, backupServer, 
                                                  startTime, endTime, uploadMode, 
                                                  feedbackTitle, feedback, reserved, 
                                                  category, batchId, attachInfo, callback);
        task.submit();
    }
    
    /**
     * 提交任务到异步执行器
     */
    public void submit() {
        // run() executes later on the TaskExecutor. Any callback fires from run(), never from
        // submit() itself.
        TaskExecutor.getInstance().execute(this);
    }
    
    /**
     * 任务执行方法
     * 查找日志文件并进行上传
     */
    @Override
    public void run() {
        // 记录开始操作日志
        WnsLogger.info("TraceSender", "BEGIN TraceUpload of " + getTraceId() + " with SERVER = " + server);
        
        // 根据endTime和时间长度获取交错的log文件
        File logFile = BaseConfig.getLogFile(getEndTime(), Math.abs(getEndTime() - getStartTime()));
        WnsLogger.info("TraceSender", String.format("Upload LogTime from [%s] to [%s]", 
                BaseConfig.formatTime(getEndTime()), BaseConfig.formatTime(getStartTime())));
        
        // 检查文件是否有效
        if (logFile == null || !logFile.exists() || logFile.length() == 0) {
            // A null, missing or empty log file ends the task with callback false. No upload or
            // statistic report is attempted in that case.
            WnsLogger.error("TraceSender", "END TraceUpload of " + getTraceId() + " With File Error : " + logFile);
            if (callback != null) {
                callback.onUploadFinished(false);
            }
            return;
        }
        
        // 同步执行日志文件上传和结果回调
        boolean success = WnsUploader.uploadFileSync(traceId, getServer(), logFile, 
                                                   feedbackTitle, feedback, category, 
                                                   getBackupServer(), getBatchId(), getAttachInfo());
        // The result is that of the last chunk sent, because uploadFileSync stops at the first
        // failed chunk. It is true only if every chunk was accepted.
        if (callback != null) {
            callback.onUploadFinished(success);
        }
    }
    
    /**
     * 标准化时间范围
     * 自动处理时间的有效性和完整性
     */
    public final void normalizeTimeRange() {
        // 确保开始时间不大于结束时间
        if (endTime > 0 && startTime > endTime) {
            // The swap runs only when end is set, so a positive start with an unset end stays as
            // the start. For example, start=1000 and end=-1 become start=1000 and end=now.
            long temp = startTime;
            startTime = endTime;
            endTime = temp;
        }
        
        // 以下两行的结果均未被使用
        final long safeEndTime = endTime;
        System.currentTimeMillis();
        
        // 如果结束时间未设置（<=0），使用当前时间
        if (endTime <= 0) {
            // End is defaulted first so the start default below can be derived from it. With both
            // unset, the window becomes [now-86400000, now].
            endTime = System.currentTimeMillis();
        }
        
        // 如果开始时间未设置（<=0），使用结束时间前一天
        if (startTime <= 0) {
            startTime = endTime - 86400000; // 一天的毫秒数
        }
    }
    
    // Getter methods
    public long getTraceId() { 
        return traceId; 
    }
    
    public long getStartTime() { 
        return startTime; 
    }
    
    public long getEndTime() { 
        return endTime; 
    }
    
    public String getServer() { 
        return server; 
    }
    
    public String getBackupServer() { 
        return backupServer; 
    }
    
    public long getBatchId() { 
        return batchId; 
    }
    
    public String getAttachInfo() { 
        return attachInfo; 
    }
}
