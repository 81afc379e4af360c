package app.report3;

import java.util.Map;

/**
 * Implemented by the host app; ReportDispatcher calls reportWithId only when an event carries a
 * non-empty report id.
 */
public interface ReportCallback {

    /**
     * 上报数据回调
     *
     * @param eid    事件ID
     * @param bid    上报id
     * @param params 额外的参数
     */
    void reportWithId(String eid, String bid, Map<String, String> params);

    /**
     * 上报数据回调
     *
     * @param eid    事件ID
     * @param params 额外的参数
     */
    void report(String eid, Map<String, Object> params);
}
