/*
 * Holds one picture entry as a JCE struct: six required ints on tags 0 to 5, followed by a
 * required list of URL strings on tag 6. readFrom and writeTo use the same tags in the same order.
 * The static cache_urlList, seeded with one empty string, is the element-type template for
 * decoding tag 6.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <p>图片信息</p>
 */
public final class TVK_PictureNode extends JceStruct {

    /**
     * <p>是否下载</p>
     */
    public int flag;

    public int cd;

    /**
     * <p>高</p>
     */
    public int h;

    /**
     * <p>宽</p>
     */
    public int w;

    public int r;

    public int c;

    /**
     * <p>url列表</p>
     */
    public ArrayList<String> urlList;

    /**
     * urlList starts as null, yet writeTo emits tag 6 without a null check, so it should be
     * assigned before serializing.
     */
    public TVK_PictureNode() {
        this.flag = 0;

        this.cd = 0;

        this.h = 0;

        this.w = 0;

        this.r = 0;

        this.c = 0;

        this.urlList = null;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.flag = _os.read(this.flag, 0, true);
        this.cd = _os.read(this.cd, 1, true);
        this.h = _os.read(this.h, 2, true);
        this.w = _os.read(this.w, 3, true);
        this.r = _os.read(this.r, 4, true);
        this.c = _os.read(this.c, 5, true);
        // The cast is unchecked; the element type comes from the cache_urlList template, not from
        // the generic parameter.
        this.urlList = (ArrayList<String>) _os.read(cache_urlList, 6, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.flag, 0);
        _os.write(this.cd, 1);
        _os.write(this.h, 2);
        _os.write(this.w, 3);
        _os.write(this.r, 4);
        _os.write(this.c, 5);
        _os.write(this.urlList, 6);
    }

    public TVK_PictureNode(int flag, int cd, int h, int w, int r, int c, ArrayList<String> urlList) {
        this.flag = flag;
        this.cd = cd;
        this.h = h;
        this.w = w;
        this.r = r;
        this.c = c;
        this.urlList = urlList;
    }

    public static ArrayList<String> cache_urlList;

    static {
        cache_urlList = new ArrayList<String>();
        String _tmp_cache_urlList = "";
        cache_urlList.add(_tmp_cache_urlList);
    }
}
