/*
 * Jce request struct carrying the file lists at tag 0 (required) and an optional FileSourceInfo at
 * tag 1. writeTo always writes the list, so list must be set before writing, while a null
 * sourceInfo is simply left out.
 */
package com.tencent.videolite.android.datamodel.res_file;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 请求
 */
public final class FileRequest extends JceStruct {

    /**
     * Prototype holding one empty FileListNode, giving read the element type for tag 0.
     * cache_sourceInfo plays the same role for tag 1.
     */
    public static ArrayList<FileListNode> cache_list;

    static {
        cache_list = new ArrayList<FileListNode>();
        FileListNode node = new FileListNode();
        cache_list.add(node);
    }

    public static FileSourceInfo cache_sourceInfo;

    static {
        cache_sourceInfo = new FileSourceInfo();
    }

    public ArrayList<FileListNode> list = null;
    public FileSourceInfo sourceInfo = null;

    public FileRequest() {
    }

    public FileRequest(ArrayList<FileListNode> list, FileSourceInfo sourceInfo) {
        this.list = list;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList<FileListNode>) jceInputStream.read(cache_list, 0, true);
        this.sourceInfo = (FileSourceInfo) jceInputStream.read(cache_sourceInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.list, 0);
        if (null != this.sourceInfo) {
            jceOutputStream.write(this.sourceInfo, 1);
        }
    }
}
