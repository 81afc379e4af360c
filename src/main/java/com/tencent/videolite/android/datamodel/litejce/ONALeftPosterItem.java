/*
 * Carries a poster with an optional list of decorations over JCE. The poster at tag 0 is required
 * on read and always written. The decoration list at tag 1 is written only when non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONALeftPosterItem extends JceStruct {
    /**
     * Set inline, while the list prototype below is built in the static block because it needs an
     * element added.
     */
    public static PosterInfo cache_poster = new PosterInfo();
    public static ArrayList<Decor> cache_leftDecorList;
    public PosterInfo poster = null;
    public ArrayList<Decor> leftDecorList = null;

    static {
        cache_leftDecorList = new ArrayList<>();
        // The single Decor element only tells the decoder the element type for tag 1.
        cache_leftDecorList.add(new Decor());
    }

    public ONALeftPosterItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.poster = (PosterInfo) jceInputStream.read(cache_poster, 0, true);
        this.leftDecorList = (ArrayList) jceInputStream.read(cache_leftDecorList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.poster, 0);
        if (this.leftDecorList != null) {
            jceOutputStream.write(this.leftDecorList, 1);
        }
    }

    public ONALeftPosterItem(PosterInfo poster, ArrayList<Decor> leftDecorList) {
        this.poster = poster;
        this.leftDecorList = leftDecorList;
    }
}
