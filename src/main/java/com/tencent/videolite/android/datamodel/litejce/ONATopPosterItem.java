package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONATopPosterItem extends JceStruct {

    public static PosterInfo cache_poster;

    /**
     * The prototype list holds exactly one Decor; the stream uses that element to learn the type
     * of each decoded entry.
     */
    public static ArrayList<Decor> cache_leftDecorList;

    public PosterInfo poster = null;

    public ArrayList<Decor> leftDecorList = null;

    public void readFrom(JceInputStream jceInputStream) {
        this.poster = (PosterInfo) jceInputStream.read(cache_poster, 0, true);
        // When tag 1 is absent, the prototype list itself is returned, so leftDecorList can end up
        // as the shared static list instead of null.
        this.leftDecorList = (ArrayList) jceInputStream.read(cache_leftDecorList, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.poster, 0);
        // A null list omits tag 1, while an empty non-null list is still written.
        ArrayList<Decor> decorList = this.leftDecorList;
        if (decorList != null) {
            jceOutputStream.write(decorList, 1);
        }
    }

    public ONATopPosterItem(PosterInfo poster, ArrayList<Decor> leftDecorList) {
        this.poster = poster;
        this.leftDecorList = leftDecorList;
    }

    public ONATopPosterItem() {
    }

    static {
        cache_poster = new PosterInfo();
        cache_leftDecorList = new ArrayList<>();
        cache_leftDecorList.add(new Decor());
    }
}
