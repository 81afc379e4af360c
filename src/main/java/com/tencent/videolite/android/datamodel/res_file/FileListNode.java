/*
 * Jce struct for one list of files: an int type at tag 0 (required), optional key/value extras at
 * tag 1 and optional file entries at tag 2. readFrom and writeTo must use the same tag numbers.
 * writeTo leaves out either list when it is null, and the matching reads are marked not required.
 */
package com.tencent.videolite.android.datamodel.res_file;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 列表
 */
public final class FileListNode extends JceStruct {

    /**
     * Prototype list with one empty KVItem, passed to read so the stream knows the element type
     * for tag 1. It holds no decoded data.
     */
    public static ArrayList<KVItem> cache_extra;

    static {
        cache_extra = new ArrayList<KVItem>();
        KVItem item = new KVItem();
        cache_extra.add(item);
    }

    /**
     * Same role as cache_extra, giving read the FileNode element type for the tag 2 list.
     */
    public static ArrayList<FileNode> cache_list;

    static {
        cache_list = new ArrayList<FileNode>();
        FileNode node = new FileNode();
        cache_list.add(node);
    }

    public int type = 0;
    public ArrayList<KVItem> extra = null;
    public ArrayList<FileNode> list = null;

    public FileListNode() {
    }

    public FileListNode(int type, ArrayList<KVItem> extra, ArrayList<FileNode> list) {
        this.type = type;
        this.extra = extra;
        this.list = list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, true);
        this.extra = (ArrayList<KVItem>) jceInputStream.read(cache_extra, 1, false);
        this.list = (ArrayList<FileNode>) jceInputStream.read(cache_list, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        if (null != this.extra) {
            jceOutputStream.write(this.extra, 1);
        }
        if (null != this.list) {
            jceOutputStream.write(this.list, 2);
        }
    }
}
