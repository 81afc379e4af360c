/*
 * Holds one playback address as a JCE struct: a required url on tag 0 and vt on tag 1, plus an
 * optional m3u8 string on tag 2. writeTo omits m3u8 when it is null, and readFrom accepts it as
 * absent.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>单个播放地址信息</p>
 */
public final class TVK_URL extends JceStruct {
    /**
     * <p>播放地址</p>
     */
    public String url;

    /**
     * <p>格式类型</p>
     */
    public int vt;

    /**
     * <p>m3u8</p>
     */
    public String m3u8;

    public TVK_URL() {
        this.url = "";

        this.vt = 0;

        this.m3u8 = "";

    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.url = _os.readString(0, true);
        this.vt = _os.read(this.vt, 1, true);
        // Only tag 2 is optional, which matches the null guard in writeTo.
        this.m3u8 = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.url, 0);
        _os.write(this.vt, 1);
        if (null != this.m3u8) {
            _os.write(this.m3u8, 2);
        }
    }

    public TVK_URL(String url, int vt, String m3u8) {
        this.url = url;
        this.vt = vt;
        this.m3u8 = m3u8;
    }
}
