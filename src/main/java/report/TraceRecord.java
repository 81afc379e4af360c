/*
 * Plain mutable record of one monitored call site: its source and name, the timestamps of its
 * calls, free-form extras, a call count, and an optional error code, message and Throwable.
 */
package report;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用于描述被监控的API调用痕迹
 */
public class TraceRecord {
    public String source;
    public String name;
    /**
     * 本次调用的时间戳
     */
    public List<Long> timestamps = new ArrayList<>();
    /**
     * 额外信息
     */
    public HashMap<String, String> extras = new HashMap<>(2);
    /**
     * 错误码
     */
    public int code;
    /**
     * 同一堆栈的调用次数
     */
    public int count;
    /**
     * 错误信息
     */
    public String message;
    /**
     * 异常对象
     */
    public Throwable error;
}
