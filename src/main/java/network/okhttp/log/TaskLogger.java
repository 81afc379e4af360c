package network.okhttp.log;

/**
 * <p>
 * 任务相关日志输出实现
 */
public interface TaskLogger {

    /**
     * 网络模块的日志输出
     *
     * @param tag 日志标签
     * @param e   异常
     */
    void log(String tag, String message, Throwable e);
}
