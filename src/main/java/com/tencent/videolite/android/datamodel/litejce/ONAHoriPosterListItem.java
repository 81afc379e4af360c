/*
 * Carries a horizontal list of TemplateItem entries with an optional impression record over JCE.
 * The list at tag 0 is required on read and always written. The impression at tag 1 is written
 * only when it is non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONAHoriPosterListItem extends JceStruct {
    /**
     * Holds one TemplateItem so the decoder reads tag 0 as a list of that type.
     */
    public static ArrayList<TemplateItem> cache_data;
    public static Impression cache_impression;
    public ArrayList<TemplateItem> data = null;
    public Impression impression = null;

    static {
        cache_data = new ArrayList<>();
        cache_data.add(new TemplateItem());
        cache_impression = new Impression();
    }

    public ONAHoriPosterListItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.data = (ArrayList) jceInputStream.read(cache_data, 0, true);
        this.impression = (Impression) jceInputStream.read(cache_impression, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The list is written without a null check, matching its required read.
        jceOutputStream.write(this.data, 0);
        if (this.impression != null) {
            jceOutputStream.write(this.impression, 1);
        }
    }

    public ONAHoriPosterListItem(ArrayList<TemplateItem> data, Impression impression) {
        this.data = data;
        this.impression = impression;
    }
}
