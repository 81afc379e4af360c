package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONATwoPosterItem extends JceStruct {

    public static PosterInfo cache_leftPoster;

    public static PosterInfo cache_rightPoster;

    /**
     * Holds exactly one Decor, which serves as the element prototype; the left and right lists
     * each have their own prototype even though both have the same type.
     */
    public static ArrayList<Decor> cache_leftDecorList;

    public static ArrayList<Decor> cache_rightDecorList;

    public PosterInfo leftPoster = null;

    public PosterInfo rightPoster = null;

    public ArrayList<Decor> leftDecorList = null;

    public ArrayList<Decor> rightDecorList = null;

    public void readFrom(JceInputStream jceInputStream) {
        this.leftPoster = (PosterInfo) jceInputStream.read(cache_leftPoster, 0, true);
        this.rightPoster = (PosterInfo) jceInputStream.read(cache_rightPoster, 1, true);
        // If a list tag is missing, the returned value is the prototype list passed in, so the
        // field may refer to the shared static list.
        this.leftDecorList = (ArrayList) jceInputStream.read(cache_leftDecorList, 2, false);
        this.rightDecorList = (ArrayList) jceInputStream.read(cache_rightDecorList, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Both posters are written without a null check, so they must be set before writeTo is
        // called.
        jceOutputStream.write(this.leftPoster, 0);
        jceOutputStream.write(this.rightPoster, 1);
        ArrayList<Decor> leftList = this.leftDecorList;
        // Each list is written only when non-null; a null list and an absent tag look the same to
        // a reader.
        if (leftList != null) {
            jceOutputStream.write(leftList, 2);
        }
        ArrayList<Decor> rightList = this.rightDecorList;
        if (rightList != null) {
            jceOutputStream.write(rightList, 3);
        }
    }

    /**
     * Stores the lists by reference, so later changes the caller makes to them also show up in
     * this item.
     */
    public ONATwoPosterItem(PosterInfo leftPoster, PosterInfo rightPoster, ArrayList<Decor> leftDecorList, ArrayList<Decor> rightDecorList) {
        this.leftPoster = leftPoster;
        this.rightPoster = rightPoster;
        this.leftDecorList = leftDecorList;
        this.rightDecorList = rightDecorList;
    }

    public ONATwoPosterItem() {
    }

    static {
        cache_leftPoster = new PosterInfo();
        cache_rightPoster = new PosterInfo();
        cache_leftDecorList = new ArrayList<>();
        cache_leftDecorList.add(new Decor());
        cache_rightDecorList = new ArrayList<>();
        cache_rightDecorList.add(new Decor());
    }
}
