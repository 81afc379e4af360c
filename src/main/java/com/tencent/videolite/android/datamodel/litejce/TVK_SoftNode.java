/*
 * Describes a subtitle entry as a JCE struct: a required format ID, file name and list of URL
 * strings on tags 0 to 2, and an optional name on tag 3. The static cache_urlList holds one empty
 * string so that the stream decodes tag 2 as a list of strings.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <p>字幕信息</p>
 */
public final class TVK_SoftNode extends JceStruct {

    /**
     * <p>对应的清晰度</p>
     */
    public int formatID;

    /**
     * <p>文件名</p>
     */
    public String fileName;

    /**
     * <p>字幕地址列表</p>
     */
    public ArrayList<String> urlList;

    /**
     * <p>名称</p>
     */
    public String name;

    public TVK_SoftNode() {
        this.formatID = 0;

        this.fileName = "";

        // urlList starts as null and is written without a check, so it needs a value before
        // writeTo is called.
        this.urlList = null;

        this.name = "";

    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.formatID = _os.read(this.formatID, 0, true);
        this.fileName = _os.readString(1, true);
        this.urlList = (ArrayList<String>) _os.read(cache_urlList, 2, true);
        this.name = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.formatID, 0);
        _os.write(this.fileName, 1);
        _os.write(this.urlList, 2);
        // name is the only field skipped when null, matching its optional status in readFrom.
        if (null != this.name) {
            _os.write(this.name, 3);
        }
    }

    public TVK_SoftNode(int formatID, String fileName, ArrayList<String> urlList, String name) {
        this.formatID = formatID;
        this.fileName = fileName;
        this.urlList = urlList;
        this.name = name;
    }

    public static ArrayList<String> cache_urlList;

    static {
        cache_urlList = new ArrayList<String>();
        String _tmp_cache_urlList = "";
        cache_urlList.add(_tmp_cache_urlList);
    }

}
