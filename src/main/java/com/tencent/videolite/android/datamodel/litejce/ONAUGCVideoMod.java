package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONAUGCVideoMod extends JceStruct {

    public static PosterInfo cache_poster;

    public static ArrayList<Decor> cache_decorList;

    public PosterInfo poster = null;

    public ArrayList<Decor> decorList = null;

    public void readFrom(JceInputStream jceInputStream) {
        this.poster = (PosterInfo) jceInputStream.read(cache_poster, 0, true);
        // With tag 1 absent, decorList receives the prototype list passed in instead of null.
        this.decorList = (ArrayList) jceInputStream.read(cache_decorList, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The poster is written without a null check and must be set; the decoration list is
        // skipped when null.
        jceOutputStream.write(this.poster, 0);
        ArrayList<Decor> decors = this.decorList;
        if (decors != null) {
            jceOutputStream.write(decors, 1);
        }
    }

    public ONAUGCVideoMod(PosterInfo poster, ArrayList<Decor> decorList) {
        this.poster = poster;
        this.decorList = decorList;
    }

    public ONAUGCVideoMod() {
    }

    static {
        cache_poster = new PosterInfo();
        cache_decorList = new ArrayList<>();
        // The one element is a type prototype, not real content; without it the reader would have
        // no entry type to decode.
        cache_decorList.add(new Decor());
    }
}
