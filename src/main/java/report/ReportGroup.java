/*
 * Holds a named group of TraceRecord entries in a map keyed by integer.
 */
package report;

import java.util.HashMap;

/**
 * 用于汇总API调用痕迹
 */
public class ReportGroup {

    public String name;
    /**
     * 调用汇总表
     */
    public HashMap<Integer, TraceRecord> records = new HashMap<>();
}
