/*
 * Holds the status block of a response as JCE tags 0 through 11: two error codes, a message, a
 * time value, a random-number string, client IP and location strings, a carrier string, a retry
 * flag and a test ID. readFrom marks all twelve tags as required, so a payload missing any one of
 * them is rejected rather than partly defaulted. The no-argument constructor sets strings to empty
 * values and numbers to 0.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>回包状态与基础信息</p>
 */
public final class TVK_BaseInfo extends JceStruct {

    /**
     * <p>服务器错误码</p>
     */
    public int em;

    /**
     * <p>程序错误码</p>
     */
    public int exem;

    /**
     * <p>描述信息</p>
     */
    public String message;

    /**
     * <p>时间</p>
     */
    public long currentTime;

    /**
     * <p>ckey随机数</p>
     */
    public String ckeyRandNum;

    /**
     * <p>客户端IP</p>
     */
    public String userIp;

    /**
     * <p>国家</p>
     */
    public String country;

    /**
     * <p>省份</p>
     */
    public String province;

    /**
     * <p>城市</p>
     */
    public String city;

    /**
     * <p>运营商</p>
     */
    public String isp;

    /**
     * <p>重试标志</p>
     */
    public int retry;

    /**
     * <p>测试请求ID</p>
     */
    public long testID;

    public TVK_BaseInfo() {
        this.em = 0;

        this.exem = 0;

        this.message = "";

        this.currentTime = 0L;

        this.ckeyRandNum = "";

        this.userIp = "";

        this.country = "";

        this.province = "";

        this.city = "";

        this.isp = "";

        this.retry = 0;

        this.testID = 0L;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Fields are read in ascending tag order to match writeTo. Because every tag is required,
        // the current values passed in only satisfy the read signature.
        this.em = _os.read(this.em, 0, true);
        this.exem = _os.read(this.exem, 1, true);
        this.message = _os.readString(2, true);
        this.currentTime = _os.read(this.currentTime, 3, true);
        this.ckeyRandNum = _os.readString(4, true);
        this.userIp = _os.readString(5, true);
        this.country = _os.readString(6, true);
        this.province = _os.readString(7, true);
        this.city = _os.readString(8, true);
        this.isp = _os.readString(9, true);
        this.retry = _os.read(this.retry, 10, true);
        this.testID = _os.read(this.testID, 11, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // All twelve tags are emitted without a condition, so the output carries every tag that
        // readFrom demands.
        _os.write(this.em, 0);
        _os.write(this.exem, 1);
        _os.write(this.message, 2);
        _os.write(this.currentTime, 3);
        _os.write(this.ckeyRandNum, 4);
        _os.write(this.userIp, 5);
        _os.write(this.country, 6);
        _os.write(this.province, 7);
        _os.write(this.city, 8);
        _os.write(this.isp, 9);
        _os.write(this.retry, 10);
        _os.write(this.testID, 11);
    }

    /**
     * Arguments line up with tags 0 to 11 in order.
     */
    public TVK_BaseInfo(int em, int exem, String message, long currentTime, String ckeyRandNum, String userIp, String country, String province, String city, String isp, int retry, long testID) {
        this.em = em;
        this.exem = exem;
        this.message = message;
        this.currentTime = currentTime;
        this.ckeyRandNum = ckeyRandNum;
        this.userIp = userIp;
        this.country = country;
        this.province = province;
        this.city = city;
        this.isp = isp;
        this.retry = retry;
        this.testID = testID;
    }
}
