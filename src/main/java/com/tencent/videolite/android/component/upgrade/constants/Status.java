/*
 * Enumerates the three outcomes of requesting and parsing data, each with a fixed description that
 * is read through msg or getMsg().
 */
package com.tencent.videolite.android.component.upgrade.constants;

public enum Status {
    /**
     * 请求失败
     */
    REQUEST_FAIL("请求失败"),
    /**
     * 数据解析失败
     */
    PARSE_FAIL("数据解析失败"),
    /**
     * 请求和解析数据成功
     */
    SUCCESS("请求和解析数据成功");

    public final String msg;

    Status(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
