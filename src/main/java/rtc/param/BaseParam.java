/*
 * Common event payload holding two generic long arguments and two capture times;
 * PluginManager.onEvent overwrites all four before dispatch.
 */
package rtc.param;

public class BaseParam {
    /** 发生时刻 */
    public long eventTime;
    public long eventRealTime;
    public long param1;
    public long param2;

    @Override
    public String toString() {
        return "RTCBaseParam{" +
                "eventTime:" + eventTime +
                ", eventRealTime:" + eventRealTime +
                ", param1:" + param1 +
                ", param2:" + param2 +
                '}';
    }
}
