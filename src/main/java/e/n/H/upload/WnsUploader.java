package e.n.H.upload;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.os.Http;
import com.tencent.wnsnetsdk.base.os.info.NetworkType;
import com.tencent.wnsnetsdk.jce.QMF_LOG.LogInfo;
import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdReportLog;
import com.tencent.wnsnetsdk.service.WnsGlobal;

import wns.net.sdk.common.net.IpUtil;
import app.task.TaskExecutor;
import wns.network.state.NetworkState;
import app.util.IoUtils;
import wns.data.security.IdCache;
import app.request.LogReportRequest;
import e.n.H.deviceinfo.JceEncoder;
import cache.files.BaseConfig;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * WNS文件上传核心类
 * 
 * 功能特性：
 * 1. 支持同步和异步文件上传
 * 2. 检查上传文件的合法性
 * 3. 上传结果统计上报
 * 4. 错误信息收集和上报
 */
public class WnsUploader {

    // 代理模式设置，默认从不尝试代理
    public static volatile Http.HttpProxyMode proxyMode = Http.HttpProxyMode.NeverTry;
    
    // 最后一次上传的结果码
    public static int lastResultCode = 0;

    /**
     * 获取最后一次上传的结果码
     * @return 结果码
     */
    public static int getLastResultCode() {
        return lastResultCode;
    }

    /**
     * 检查上传文件的合法性
     * 如果文件不合法，会生成错误描述并返回错误文件
     * 
     * @param file 要检查的文件
     * @return 检查后的文件（可能是原文件或错误描述文件）
     */
    public static File checkUploadFile(File file) {
        // Returns null only for null input. Every other path returns either the original file or
        // the error file below.
        if (file == null) {
            return null;
        }

        String error = null;
        File cacheDir = BaseConfig.getCacheDir();
        
        // 检查文件存在性
        if (!file.exists()) {
            // The checks run in this order. The zero-length check applies only to regular files,
            // and the size limit is tested before the directory branch. The limit is 10485760
            // bytes (10 x 1024 x 1024), and a file of exactly that size is rejected.
            error = "wns tips : file [" + file.getPath() + "] not exists";
        } else if (!file.canRead()) {
            // 检查文件可读性
            error = "wns tips : file [" + file.getPath() + "] can not access.";
        } else if (file.isFile() && file.length() == 0) {
            // 检查文件大小
            error = "wns tips : file [" + file.getPath() + "] length = 0";
        } else if (file.length() >= 10485760L) {
            // 检查文件大小限制
            error = "wns tips : file [" + file.getPath() + "] length = " + file.length()
                    + " > 10485760 , is too large.";
        } else if (file.isDirectory()) {
            // 如果是目录，生成目录列表
            StringBuilder sb = new StringBuilder();
            // A directory is not uploaded itself. Its one-level listing of type, readability,
            // length and name becomes the text uploaded instead.
            sb.append("Directory : " + file.getPath() + "\n" + "file list:\n\n");
            for (File f : file.listFiles()) {
                sb.append((f.isDirectory() ? "D" : "F") + "\t"
                        + (f.canRead() ? "R" : "-") + "\t"
                        + f.length() + "\t\t"
                        + f.getName() + "\n");
            }
            error = sb.toString();
        }
        
        // 如果有错误，生成错误描述文件
        if (!TextUtils.isEmpty(error)) {
            WnsLogger.error("WnsUploader", "upload error.");
            // The error file has a fixed name in the cache directory, so each invalid file
            // replaces the previous description. Callers get this file back instead of the one
            // they passed.
            file = new File(cacheDir, "uploadfile.err.txt");
            if (file.exists()){
                file.delete();
            }
            BaseConfig.writeText(file, error);
        }
        return file;
    }

    /**
     * 准备上传文件
     * 
     * @param file 要准备的文件
     * @return 准备好的文件
     */
    public static File prepareUploadFile(File file) {
        return checkUploadFile(file);
    }

    /**
     * 报告上传结果统计信息
     * 
     * @param uin 用户ID
     * @param resultCode 结果码
     */
    public static void reportUploadFailure(long uin, int resultCode) {
        // 创建统计对象
        Statistic statistic = ReportChannel.getInstance().newStatistic();
        // Used for every outcome, not only failures: callers pass 0 on success and -1 for a
        // missing or empty file.
        statistic.setValue(9, Long.valueOf(uin));           // UIN
        statistic.setValue(10, "feedback.uploadfile");      // 操作名
        statistic.setValue(12, Integer.valueOf(1));
        statistic.setValue(11, Integer.valueOf(resultCode)); // 结果码
        statistic.setValue(17, "");
        statistic.setValue(13, Integer.valueOf(0));
        statistic.setValue(14, Integer.valueOf(0));
        statistic.setValue(15, "N/A");
        statistic.setValue(16, "0");
        statistic.setValue(18, Integer.valueOf(0));
        
        // 上报统计数据
        ReportChannel.getInstance().report(statistic);
        ReportChannel.getInstance().flush();
        ReportChannel.getInstance().upload();
    }

    /**
     * 异步上传反馈文件
     * 
     * @param uin 用户ID
     * @param server 上传服务器地址
     * @param file 要上传的文件
     * @param feedbackTitle 反馈标题
     * @param feedback 反馈内容
     * @param category 分类
     * @param backupServer 备用服务器地址
     * @param callback 上传结果回调
     * @return 是否成功提交异步任务
     */
    public static boolean uploadFileAsync(long uin, String server, File file, String feedbackTitle, String feedback, String category, String backupServer, UploadCallback callback) {
        // Validation runs on the caller's thread, so an invalid file reports -1 and fires the
        // callback before this returns false. True means only that the task was queued.
        if (file == null || !file.exists() || file.length() == 0) {
            // 文件无效，报告失败
            reportUploadFailure(uin, -1);
            if (callback != null) {
                callback.onUploadFinished(false);
            }
            return false;
        }
        
        // 提交异步任务
        TaskExecutor.getInstance().execute(new FileUploadTask(uin, server, file, feedbackTitle, feedback, category, backupServer, callback));
        return true;
    }

    /**
     * 异步上传文件（简化版本）
     * 使用文件名作为反馈标题和分类
     * 
     * @param uin 用户ID
     * @param server 上传服务器地址
     * @param backupServer 备用服务器地址
     * @param file 要上传的文件
     * @param batchId 批次ID
     * @param attachInfo 附加信息
     * @return 是否成功提交异步任务
     */
    public static boolean queueFileUpload(long uin, String server, String backupServer, File file, long batchId, String attachInfo) {
        // Only null is rejected here. The existence, size and directory checks happen later in the
        // task, through prepareUploadFile.
        if (file == null) {
            WnsLogger.error("WnsUploader", "uploadFileAsync file object is null");
            return false;
        }
        // 提交WNS文件上传任务
        TaskExecutor.getInstance().execute(new WnsFileUploadTask(file, uin, server, backupServer, batchId, attachInfo));
        return true;
    }

    /**
     * 同步上传文件
     * 这是文件上传的核心方法，支持分块上传和网络状态检查
     * 
     * @param uin 用户ID
     * @param server 上传服务器地址
     * @param file 要上传的文件
     * @param feedbackTitle 反馈标题
     * @param feedback 反馈内容
     * @param category 分类
     * @param backupServer 备用服务器地址
     * @param batchId 批次ID
     * @param attachInfo 附加信息
     * @return 是否上传成功
     */
    public static boolean uploadFileSync(long uin, String server, File file, String feedbackTitle, String feedback, String category, String backupServer, long batchId, String attachInfo) {
        // 检查文件有效性
        if (file == null || !file.exists() || file.length() == 0) {
            // An empty file is rejected here, so the loop below sends at least one chunk unless
            // the file shrinks after this check.
            reportUploadFailure(uin, -1);
            return false;
        }
        
        // 获取文件总大小
        long totalSize = file.length();
        
        // 如果批次ID为0，使用当前时间戳
        if (batchId == 0) {
            // All chunks of one call share this batch id. A zero id becomes whole seconds, e.g.
            // 12345678 ms gives 12345.
            batchId = System.currentTimeMillis() / 1000;
        }
        
        WnsLogger.warn("WnsUploader", "uploadFile svr = " + server + ", batchid = " + batchId + ", attachinfo = " + attachInfo);
        
        // 使用512KB的缓冲区进行分块读取
        byte[] buffer = new byte[512 * 1024];
        BufferedInputStream inputStream = null;
        
        try {
            // 创建文件输入流
            inputStream = new BufferedInputStream(new FileInputStream(file));
            
            int bytesRead = 0;
            long offset = 0;
            boolean uploadSuccess = false;
            
            // 获取初始网络类型
            NetworkType initialType = NetworkState.getNetworkInfo().getNetworkType();
            
            // 如果无法获取网络类型，设置为无网络
            if (initialType == null) {
                initialType = NetworkType.NONE;
            }
            
            // 循环读取文件并上传
            do {
                // 读取一块数据
                bytesRead = inputStream.read(buffer, 0, buffer.length);
                // Each chunk holds up to 524288 bytes. A 1,200,000-byte file typically goes out at
                // offsets 0, 524288 and 1048576, with sizes 524288, 524288 and 151424, each
                // carrying the same totalSize.
                if (-1 == bytesRead) break;
                
                // 检查网络状态是否发生变化，变化则取消发送并返回失败
                NetworkType currentType = NetworkState.getNetworkInfo().getNetworkType();
                if (initialType != (currentType == null ? NetworkType.NONE : currentType)) {
                    WnsLogger.warn("WnsUploader", "Network switching, cancel the file send ~_~!, [" + initialType + "->" + NetworkState.getNetworkInfo().getNetworkType() + "]");
                    // A change of network type is checked before every chunk, including the first,
                    // and aborts with false. No statistic is reported, and the finally block still
                    // closes the stream.
                    return false;
                }
                
                // 创建正确大小的字节数组
                byte[] chunk = new byte[bytesRead];
                // The buffer is reused across reads and the last read is usually short. Only the
                // bytes actually read are copied, so logDetailSize equals the array length.
                System.arraycopy(buffer, 0, chunk, 0, chunk.length);
                
                // 发送这块数据
                uploadSuccess = sendUploadLog(server, backupServer, uin, chunk, chunk.length, feedbackTitle, feedback, category, batchId, attachInfo, totalSize, offset);
                
                // 根据发送结果报告统计信息
                if (uploadSuccess) {
                    reportUploadFailure(uin, 0);
                } else {
                    reportUploadFailure(uin, lastResultCode);
                }
                
                // 如果发送失败，跳出循环
                if (!uploadSuccess) {
                    // The first failed chunk ends the upload. It is not retried, and later chunks
                    // are not sent.
                    break;
                }
                
                // 更新偏移量
                offset += (long) bytesRead;
            } while (true);
            
            // 返回上传结果
            return uploadSuccess;
            
        } catch (IOException e) {
            // 异常处理
            WnsLogger.log(8, "WnsUploader", "", e);
            return false;
        } finally {
            // 安全关闭流
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * 使用HTTP协议上传数据
     * 
     * @param server 主服务器地址
     * @param backupServer 备用服务器地址
     * @param method HTTP方法 (POST/GET)
     * @param data 要上传的数据
     * @return 是否上传成功
     */
    public static boolean uploadWithFallback(String server, String backupServer, String method, byte[] data) {
        // The backup is tried only when the primary fails and backupServer is non-null. Null is
        // passed as sendPostRequest's own backup argument, so each call targets one server, and
        // lastResultCode then holds the backup's code.
        boolean uploadSuccess = sendPostRequest(server, null, method, data);
        if (!uploadSuccess && backupServer != null) {
            // 如果主服务器失败，尝试备用服务器
            uploadSuccess = sendPostRequest(backupServer, null, method, data);
        }
        return uploadSuccess;
    }

    /**
     * 发送日志上传请求
     * 
     * @param server 服务器地址
     * @param backupServer 备用服务器地址
     * @param uin 用户ID
     * @param logDetail 日志详情
     * @param logDetailSize 日志详情大小
     * @param feedbackTitle 反馈标题
     * @param feedback 反馈内容
     * @param category 分类
     * @param batchId 批次ID
     * @param attachInfo 附加信息
     * @param totalSize 总大小
     * @param offset 偏移量
     * @return 是否发送成功
     */
    public static boolean sendUploadLog(String server, String backupServer, long uin, byte[] logDetail, int logDetailSize, String feedbackTitle, String feedback, String category, long batchId, String attachInfo, long totalSize, long offset) {
        try {
            // 创建WNS日志上报命令
            WnsCmdReportLog reportLog = new WnsCmdReportLog();
            
            // 初始化日志列表
            reportLog.loglist = new ArrayList<LogInfo>();
            LogInfo logInfo = new LogInfo();
            
            // 设置日志信息
            logInfo.time = 0L;                           // 时间
            // The int casts keep only the low 32 bits, so uin, offset and total size above
            // Integer.MAX_VALUE arrive wrapped.
            logInfo.uin = (int) uin;                     // 用户ID
            logInfo.hint1 = 0;                          // 提示1
            logInfo.hint2 = 0;                          // 提示2
            logInfo.loglevel = 0;                       // 日志级别
            logInfo.log_detail = "";                    // 日志详情
            logInfo.log_binary_detail = logDetail;      // 二进制日志详情
            logInfo.offset = (int) offset;              // 偏移量
            
            // 添加到日志列表
            reportLog.loglist.add(logInfo);
            
            // 设置WNS相关参数
            reportLog.qua = WnsGlobal.getHostInfo().getQua();          // QUA
            reportLog.plat = 2;                         // 平台标识
            reportLog.version = (short) WnsGlobal.getHostInfo().getVersionCode(); // 版本号
            reportLog.size = reportLog.loglist.size();   // 日志数量
            reportLog.UID = IdCache.get(uin, IdCache.deviceIdKey).getBytes();
            reportLog.sUID = IpUtil.toHex(reportLog.UID);
            reportLog.sFeedbackTitle = feedbackTitle;    // 反馈标题
            reportLog.sFeedback = feedback;              // 反馈内容
            reportLog.category = category;               // 分类
            reportLog.total_size = (int) totalSize;      // 总大小
            reportLog.attach_info = attachInfo;          // 附加信息
            reportLog.batchid = String.valueOf(batchId);                 // 批次ID
            
            // 创建日志上报请求
            LogReportRequest request = new LogReportRequest(uin, JceEncoder.encode(reportLog), true, false);
            
            // 使用HTTP POST发送请求
            return uploadWithFallback(server, backupServer, "POST", request.encode(0L, true, null));
            
        } catch (Exception e) {
            // 异常处理
            WnsLogger.log(8, "WnsUploader", "", e);
            // An exception returns false without updating lastResultCode, so the caller's failure
            // report carries the code left by the previous request.
            return false;
        }
    }

    /**
     * 发送HTTP请求
     * 根据代理模式尝试不同的连接方式
     * 
     * @param server 服务器地址
     * @param backupServer 备用服务器地址
     * @param method HTTP方法
     * @param data 要发送的数据
     * @return 是否发送成功
     */
    public static boolean sendPostRequest(String server, String backupServer, String method, byte[] data) {
        boolean success = false;
        
        // proxyMode is static and shared by all uploads. NeverTry probes a direct request first,
        // then a proxy request only when NetworkState.isWapNetwork(). The first success fixes
        // the mode to Direct or ViaProxy, and nothing in this class resets it. If both probes
        // fail, the mode stays NeverTry and the next call probes again.
        switch (proxyMode) {
            case NeverTry:
                // 首先尝试直连
                lastResultCode = Http.a(server, method, data, false, null, 60000, 60000, backupServer);
                if (Http.a(lastResultCode)) {
                    // 直连成功，设置为直连模式
                    proxyMode = Http.HttpProxyMode.Direct;
                    success = true;
                } else if (NetworkState.isWapNetwork()) {
                    // 直连失败，尝试代理
                    lastResultCode = Http.a(server, method, data, false, Http.a_2.a, 60000, 60000, backupServer);
                    if (Http.a(lastResultCode)) {
                        // 代理成功，设置为代理模式
                        proxyMode = Http.HttpProxyMode.ViaProxy;
                        success = true;
                    }
                }
                break;
                
            case Direct:
                // 仅尝试直连
                lastResultCode = Http.a(server, method, data, false, null, 60000, 60000, backupServer);
                success = Http.a(lastResultCode);
                break;
                
            case ViaProxy:
                // 仅尝试代理
                lastResultCode = Http.a(server, method, data, false, Http.a_2.a, 60000, 60000, backupServer);
                success = Http.a(lastResultCode);
                break;
        }
        
        return success;
    }

}
