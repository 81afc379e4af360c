/*
 * Groups a file's total size, duration, md5, keyID and its list of TVK_URL playback entries as a
 * JCE struct. The tags run from 1 to 5 with no field on tag 0. Every tag is required on read, and
 * writeTo emits all five in the same order. The static cache_urlList holds one default TVK_URL as
 * the element template for decoding tag 5.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <p>下载URL信息</p>
 */
public final class TVK_URLNode extends JceStruct {

    /**
     * <p>整个文件总长度</p>
     */
    public long fileSize;

    /**
     * <p>时长</p>
     */
    public float duration;

    /**
     * <p>视频文件的md5</p>
     */
    public String md5;

    /**
     * <p>keyID</p>
     */
    public String keyID;

    /**
     * <p>播放地址列表</p>
     */
    public ArrayList<TVK_URL> urlList;

    public TVK_URLNode() {
        this.fileSize = 0L;

        this.duration = 0.0f;

        this.md5 = "";

        this.keyID = "";

        this.urlList = null;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Decoding starts at tag 1 because no field uses tag 0. Renumbering a tag here needs the
        // same change in writeTo, or a round trip fails.
        this.fileSize = _os.read(this.fileSize, 1, true);
        this.duration = _os.read(this.duration, 2, true);
        this.md5 = _os.readString(3, true);
        this.keyID = _os.readString(4, true);
        this.urlList = (ArrayList<TVK_URL>) _os.read(cache_urlList, 5, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.fileSize, 1);
        _os.write(this.duration, 2);
        _os.write(this.md5, 3);
        _os.write(this.keyID, 4);
        _os.write(this.urlList, 5);
    }

    public TVK_URLNode(long fileSize, float duration, String md5, String keyID, ArrayList<TVK_URL> urlList) {
        this.fileSize = fileSize;
        this.duration = duration;
        this.md5 = md5;
        this.keyID = keyID;
        this.urlList = urlList;
    }

    public static ArrayList<TVK_URL> cache_urlList;

    static {
        cache_urlList = new ArrayList<TVK_URL>();
        TVK_URL _tmp_cache_urlList = new TVK_URL();
        cache_urlList.add(_tmp_cache_urlList);
    }

}
