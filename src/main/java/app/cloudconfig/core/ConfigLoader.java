/*
 * Drives fetching of remote config. Each refresh or buckId arrival restarts at try 0 and sends
 * buckId and version through the options' RequestSender, with FetchResultHandler feeding results
 * back. Failed tries 0 to 2 retry at once; from try 3 a RetryTask is posted with a growing delay.
 * The constructor loads cached config, so it must run after CloudConfigManager stores its context.
 */
package app.cloudconfig.core;

import android.os.Handler;
import android.os.Looper;

import app.cloudconfig.ConfigOptions;
import app.cloudconfig.transport.RequestSender;
import app.cloudconfig.transport.ResultCallback;

import com.tencent.qqlive.cloudconfig.proxy.ReportProxy;

import java.util.HashMap;

public class ConfigLoader {

    /**
     * Main-looper Handler, so delayed retries from try 3 on run on the main thread.
     */
    public Handler       handler = new Handler(Looper.getMainLooper());
    public RequestSender requester;
    public String        buckId  = "";
    // 服务器响应字符串作为version使用，本地初始化拿到数据后应主要更新version
    public String        version = "";

    public ReportProxy reporter;

    // 重试机制
    public Runnable retryTask;

    public ConfigLoader(ConfigOptions otp) {
        requester = otp.getRequester();
        reporter = otp.getReporter();

        reporter.onInit();

        ConfigStore.init(otp.getCodec(), reporter);

        ConfigStore.load(); // 先解析文件，确保 RefreshScheduler.start 前面有正确的AB配置
        // Seeds version from the cached payload's text, which is empty when nothing was cached or
        // decoding failed, so the first request reports what is already held.
        setVersion(ConfigStore.getCurrent().getText());
    }

    public static void fetchFor(ConfigLoader loader, int tried) {
        loader.fetch(tried);
    }

    public static void scheduleRetryFor(ConfigLoader loader, int tried) {
        loader.scheduleRetry(tried);
    }

    public static ReportProxy reporterOf(ConfigLoader loader) {
        return loader.reporter;
    }

    public static void setVersionFor(ConfigLoader loader, String version) {
        loader.setVersion(version);
    }

    public void onBuckIdReceived(String bid, int tried) {
        reporter.onRefresh(bid, tried);
        // 记录拿到的buckId，适用于自动化定时拉取数据时复用
        if (bid != null) {
            buckId = bid;
        }
        // 条件满足，拉取数据
        scheduleRetry(0);
    }

    /**
     * 计算重试延迟时间
     * 
     * @param tried 已重试次数
     * @return 延迟时间(毫秒)
     */
    public final long retryDelay(int tried) {
        // The delay grows by five minutes per try from try 3: try 3 gives 300,000 ms, try 4 gives
        // 600,000 and try 5 gives 900,000.
        return (5 * 60 * 1000) * (tried - 3 + 1);
    }

    /**
     * 检查重试条件并调度重试
     * 对于前3次(0,1,2)立即拉取
     * 对于3次之后，使用定时任务以5分钟、10分钟、15分钟...间隔重试
     * 
     * @param tried 已重试次数
     */
    public final void scheduleRetry(int tried) {
        // 处理已有重试任务
        if (retryTask != null) {
            // Cancelling the queued retry first leaves at most one RetryTask pending here, so a
            // refresh arriving mid-backoff replaces the delayed try.
            handler.removeCallbacks(retryTask);
            retryTask = null;
        }

        // 前3次出错后允许立即重试
        if (tried < 3) {
            // Tries 0 to 2 fetch synchronously on the calling thread, with no delay.
            this.fetch(tried);
            return;
        }

        // 3次之后使用定时任务重试
        retryTask = new RetryTask(this, tried);

        // 执行重试
        handler.postDelayed(retryTask, retryDelay(tried));
    }

    /**
     * 拉取配置数据
     * 组装请求参数，发送请求获取远程配置，请求结果在FetchResultHandler中处理
     * 
     * @param tried 已重试次数
     */
    public final void fetch(int tried) {
        // 组装请求参数
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("buckId", buckId);
        reqParams.put("version", version);

        reporter.onNetworkBegin(reqParams, tried);

        // 发送请求
        ResultCallback handler = new FetchResultHandler(this, tried);
        requester.send("", reqParams, null, handler);
    }

    public String getVersion() {
        return version;
    }

    public final void setVersion(String otherVersion) {
        if (otherVersion != null) {
            version = otherVersion;
        }
    }

    public String getBuckId() {
        return buckId;
    }
}
