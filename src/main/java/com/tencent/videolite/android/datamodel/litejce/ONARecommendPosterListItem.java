/*
 * Carries a list of TemplateItem entries with an optional button and impression record over JCE.
 * The list at tag 0 is required on read and always written. The button at tag 1 and the impression
 * at tag 2 are written only when non-null. The static prototypes are shared by every instance and
 * tell the decoder which types to build.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONARecommendPosterListItem extends JceStruct {
    /**
     * Its single TemplateItem element names the element type for the list under tag 0.
     */
    public static ArrayList<TemplateItem> cache_data;
    public static ButtonInfo cache_changeBtn;
    public static Impression cache_impression;
    public ArrayList<TemplateItem> data = null;
    public ButtonInfo changeBtn = null;
    public Impression impression = null;

    static {
        cache_data = new ArrayList<>();
        cache_data.add(new TemplateItem());
        cache_changeBtn = new ButtonInfo();
        cache_impression = new Impression();
    }

    public ONARecommendPosterListItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.data = (ArrayList) jceInputStream.read(cache_data, 0, true);
        this.changeBtn = (ButtonInfo) jceInputStream.read(cache_changeBtn, 1, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The list is written without a null check, in line with its required read.
        jceOutputStream.write(this.data, 0);
        // A null changeBtn is skipped while the impression can still be written, which gives tags
        // 0 and 2.
        if (this.changeBtn != null) {
            jceOutputStream.write(this.changeBtn, 1);
        }
        if (this.impression != null) {
            jceOutputStream.write(this.impression, 2);
        }
    }

    public ONARecommendPosterListItem(ArrayList<TemplateItem> data, ButtonInfo changeBtn, Impression impression) {
        this.data = data;
        this.changeBtn = changeBtn;
        this.impression = impression;
    }
}
