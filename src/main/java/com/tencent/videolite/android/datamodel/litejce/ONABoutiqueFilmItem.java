/*
 * Serializes a PosterInfo at required tag 0 and an optional Decor list at tag 1 as a JCE struct.
 * readFrom and writeTo use the same tag numbers, and static prototypes tell the stream which types
 * to build.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONABoutiqueFilmItem extends JceStruct {

    public PosterInfo poster = null;
    public ArrayList<Decor> decorList = null;

    public ONABoutiqueFilmItem() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tag 0 is required, so input without a poster is rejected; a missing tag 1 is accepted.
        this.poster = (PosterInfo) inputStream.read(cache_poster, 0, true);
        this.decorList = (ArrayList) inputStream.read(cache_decorList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.poster, 0);
        // A null list is left out of the output, matching the optional read of tag 1.
        ArrayList<Decor> decorList = this.decorList;
        if (decorList != null) {
            outputStream.write(decorList, 1);
        }

    }

    public ONABoutiqueFilmItem(PosterInfo poster, ArrayList<Decor> decorList) {
        this.poster = poster;
        this.decorList = decorList;
    }


    public static PosterInfo cache_poster;
    public static ArrayList<Decor> cache_decorList;

    static {
        cache_poster = new PosterInfo();
        cache_decorList = new ArrayList();
        // One sample Decor in the shared prototype list gives read the element type for tag 1.
        Decor decor = new Decor();
        cache_decorList.add(decor);
    }
}
