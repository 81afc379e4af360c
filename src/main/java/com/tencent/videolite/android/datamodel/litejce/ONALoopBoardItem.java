/*
 * Carries a list of LoopBoard entries over JCE under tag 0. The list is required on read and
 * always written.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONALoopBoardItem extends JceStruct {
    /**
     * Static and shared. Its one LoopBoard element only names the element type for the decoder.
     */
    public static ArrayList<LoopBoard> cache_boardList;
    public ArrayList<LoopBoard> boardList = null;

    static {
        cache_boardList = new ArrayList<>();
        cache_boardList.add(new LoopBoard());
    }

    public ONALoopBoardItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.boardList = (ArrayList) jceInputStream.read(cache_boardList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.boardList, 0);
    }

    public ONALoopBoardItem(ArrayList<LoopBoard> boardList) {
        this.boardList = boardList;
    }
}
