/*
 * Names the account unregister-status codes 0 to 4 and turns a raw code back into its constant
 * through get.
 */
package com.tencent.kaibo.openlive.api;

public enum LiveUnregisterStatus {
    NORMAL(0),// 正常使用
    CANCELABLE(1),// 可注销（可申请注销）
    SHIELD(2),// 被封禁，无法注销
    DELETED(3),// 号码已删除，无法注销
    EXCEPTION(4);// 异常
    public final int value;
    LiveUnregisterStatus(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order; an unknown code such as 7 falls through to EXCEPTION, so it cannot
     * be told apart from code 4.
     */
    public static LiveUnregisterStatus get(int value) {
        for (LiveUnregisterStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return LiveUnregisterStatus.EXCEPTION;
    }
}
