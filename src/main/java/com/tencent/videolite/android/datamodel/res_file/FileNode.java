/*
 * Jce struct describing one file: name, version, url and md5 at required tags 0 to 3, then
 * optional extras at tag 4 and bid at tag 5. readFrom and writeTo pair the same tag numbers, so a
 * field's tag can't change on one side only. Null string fields other than bid are written without
 * a check.
 */
package com.tencent.videolite.android.datamodel.res_file;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 文件
 */
public final class FileNode extends JceStruct {

    /**
     * Single-element prototype that tells read the element type of the tag 4 list.
     */
    public static ArrayList<KVItem> cache_extra;

    static {
        cache_extra = new ArrayList<KVItem>();
        KVItem item = new KVItem();
        cache_extra.add(item);
    }

    public String name = "";
    public String version = "";
    public String url = "";
    public String md5 = "";

    //预留扩展使用
    public ArrayList<KVItem> extra = null;
    public String bid = "";

    public FileNode() {
    }

    public FileNode(String name, String version, String url, String md5,
                    ArrayList<KVItem> extra, String bid) {
        this.name = name;
        this.version = version;
        this.url = url;
        this.md5 = md5;
        this.extra = extra;
        this.bid = bid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.name = jceInputStream.readString(0, true);
        this.version = jceInputStream.readString(1, true);
        this.url = jceInputStream.readString(2, true);
        this.md5 = jceInputStream.readString(3, true);
        this.extra = (ArrayList<KVItem>) jceInputStream.read(cache_extra, 4, false);
        // bid is read as not required, so data written without tag 5 still decodes; writeTo skips
        // it when null.
        this.bid = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.name, 0);
        jceOutputStream.write(this.version, 1);
        jceOutputStream.write(this.url, 2);
        jceOutputStream.write(this.md5, 3);
        if (null != this.extra) {
            jceOutputStream.write(this.extra, 4);
        }
        if (null != this.bid) {
            jceOutputStream.write(this.bid, 5);
        }
    }
}
