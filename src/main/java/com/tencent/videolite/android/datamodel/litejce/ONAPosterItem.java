/*
 * Carries a poster with optional decorations and an impression record over JCE. readFrom and
 * writeTo use tags 0 to 2 in the same order. The poster is required on read and always written.
 * The other two fields are written only when non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONAPosterItem extends JceStruct {
    public static PosterInfo cache_poster = new PosterInfo();
    /**
     * A one-element list whose Decor entry names the element type for tag 1. It is shared by all
     * instances.
     */
    public static ArrayList<Decor> cache_decorList;
    public static Impression cache_impression;
    public PosterInfo poster = null;
    public ArrayList<Decor> decorList = null;
    public Impression impression = null;

    static {
        cache_decorList = new ArrayList<>();
        cache_decorList.add(new Decor());
        cache_impression = new Impression();
    }

    public ONAPosterItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is marked required, unlike tags 1 and 2.
        this.poster = (PosterInfo) jceInputStream.read(cache_poster, 0, true);
        this.decorList = (ArrayList) jceInputStream.read(cache_decorList, 1, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.poster, 0);
        // With decorList null and impression set, the output holds tags 0 and 2 only.
        if (this.decorList != null) {
            jceOutputStream.write(this.decorList, 1);
        }
        if (this.impression != null) {
            jceOutputStream.write(this.impression, 2);
        }
    }

    public ONAPosterItem(PosterInfo poster, ArrayList<Decor> decorList, Impression impression) {
        this.poster = poster;
        this.decorList = decorList;
        this.impression = impression;
    }
}
