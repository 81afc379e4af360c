package sytato.bizinfo;

/**
 * 连麦业务相关层，流程操作反馈结构体
 */
public class ActionBizInfo {
    // 用户信息
    public AnchorBasicBizInfo userInfo;
    // 超时秒数
    public long timeOutSeconds;

    /**
     * Both fields are printed, with userInfo through its own toString.
     */
    @Override
    public String toString() {
        return "ActionBizInfo{" +
                "userInfo=" + userInfo +
                ", timeOutSeconds=" + timeOutSeconds +
                '}';
    }

    /**
     * timeOutSeconds is a count of seconds.
     */
    public ActionBizInfo(AnchorBasicBizInfo anchorInfo, long timeOutSeconds) {
        this.userInfo = anchorInfo;
        this.timeOutSeconds = timeOutSeconds;
    }
}
