/*
 * Carries a ranked entry over JCE: a title, a position text, decorations, a changeOrder int, an
 * action and an impression record under tags 0 to 5. Only the title is required on read, and it is
 * always written. The int changeOrder is always written as well. The other reference fields are
 * written only when non-null. The static cache_ fields are shared type prototypes for the decoder.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONARankItem extends JceStruct {
    /**
     * Two TextInfo prototypes, one for tag 0 and one for tag 1.
     */
    public static TextInfo cache_title = new TextInfo();
    public static TextInfo cache_position = new TextInfo();
    /**
     * Holds one Decor element so tag 2 decodes as a list of Decor.
     */
    public static ArrayList<Decor> cache_decorList;
    public static Action cache_action;
    public static Impression cache_impression;
    public TextInfo title = null;
    public TextInfo position = null;
    public ArrayList<Decor> decorList = null;
    public int changeOrder = 0;
    public Action action = null;
    public Impression impression = null;

    static {
        cache_decorList = new ArrayList<>();
        cache_decorList.add(new Decor());
        cache_action = new Action();
        cache_impression = new Impression();
    }

    public ONARankItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.title = (TextInfo) jceInputStream.read(cache_title, 0, true);
        this.position = (TextInfo) jceInputStream.read(cache_position, 1, false);
        this.decorList = (ArrayList) jceInputStream.read(cache_decorList, 2, false);
        // The current changeOrder is the fallback when tag 3 is absent, so a fresh instance keeps
        // 0.
        this.changeOrder = jceInputStream.read(this.changeOrder, 3, false);
        this.action = (Action) jceInputStream.read(cache_action, 4, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.title, 0);
        if (this.position != null) {
            jceOutputStream.write(this.position, 1);
        }
        if (this.decorList != null) {
            jceOutputStream.write(this.decorList, 2);
        }
        // Written even when 0, so a reader always receives tag 3.
        jceOutputStream.write(this.changeOrder, 3);
        // An instance with only the title and changeOrder set writes tags 0 and 3.
        if (this.action != null) {
            jceOutputStream.write(this.action, 4);
        }
        if (this.impression != null) {
            jceOutputStream.write(this.impression, 5);
        }
    }

    public ONARankItem(TextInfo title, TextInfo position, ArrayList<Decor> decorList, int changeOrder, Action action, Impression impression) {
        this.title = title;
        this.position = position;
        this.decorList = decorList;
        this.changeOrder = changeOrder;
        this.action = action;
        this.impression = impression;
    }
}
