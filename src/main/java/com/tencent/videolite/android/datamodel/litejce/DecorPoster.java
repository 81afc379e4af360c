/*
 * Bundles an optional PosterInfo at tag 0 with an optional list of Decor at tag 1. writeTo omits
 * either tag when its field is null, and readFrom decodes both through static prototypes.
 * CoverData embeds this struct at its own tag 1.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class DecorPoster extends JceStruct {
    public static ArrayList<Decor> cache_decorList;
    public static PosterInfo cache_poster;
    public ArrayList<Decor> decorList = null;
    public PosterInfo poster = null;

    public DecorPoster() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.poster = (PosterInfo) jceInputStream.read(cache_poster, 0, false);
        this.decorList = (ArrayList) jceInputStream.read(cache_decorList, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        PosterInfo posterInfo = this.poster;
        if (posterInfo != null) {
            jceOutputStream.write(posterInfo, 0);
        }
        ArrayList<Decor> arrayList = this.decorList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    static {
        cache_poster = new PosterInfo();
        // The list holds one empty Decor so the reader knows the element type. That Decor is built
        // with the no-arg constructor and so runs no html conversion.
        cache_decorList = new ArrayList<>();
        cache_decorList.add(new Decor());
    }

    public DecorPoster(PosterInfo posterInfo, ArrayList<Decor> arrayList) {
        this.poster = posterInfo;
        this.decorList = arrayList;
    }
}
