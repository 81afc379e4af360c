/*
 * Jce response struct with an error code at tag 0 and the file lists at tag 1. Both are required
 * on read and both are written unconditionally, so list must be non-null before writeTo.
 */
package com.tencent.videolite.android.datamodel.res_file;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 响应
 */
public final class FileResponse extends JceStruct {

    /**
     * Single-element prototype giving read the element type of the tag 1 list; it holds no
     * response data.
     */
    public static ArrayList<FileListNode> cache_list;

    static {
        cache_list = new ArrayList<FileListNode>();
        FileListNode node = new FileListNode();
        cache_list.add(node);
    }

    public int errCode = 0;
    public ArrayList<FileListNode> list = null;

    public FileResponse() {
    }

    public FileResponse(int errCode, ArrayList<FileListNode> list) {
        this.errCode = errCode;
        this.list = list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.list = (ArrayList<FileListNode>) jceInputStream.read(cache_list, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.list, 1);
    }
}
