/*
 * Serializes one selectable filter option with the JCE tagged format: a name, a value, a selected
 * flag and optional Impression and Action structs. readFrom requires tags 0 to 2 and treats tags 3
 * and 4 as optional, while writeTo writes the first three unconditionally and the structs only
 * when set.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FilterOption extends JceStruct {

    /**
     * Blank Impression and Action instances serve as shared decoding templates for tags 3 and 4.
     */
    public static Impression cache_impression = new Impression();
    public static Action     cache_action     = new Action();
    public String     optionName       = "";
    public String     optionValue      = "";
    /**
     * Starts as true for the no-argument constructor, but readFrom overwrites it because tag 2 is
     * required.
     */
    public boolean    isSelected       = true;
    public Impression impression       = null;
    public Action     action           = null;

    public FilterOption() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0, 1 and 2 are read with the required flag, so a message missing any of them fails
        // to decode.
        this.optionName = jceInputStream.readString(0, true);
        this.optionValue = jceInputStream.readString(1, true);
        this.isSelected = jceInputStream.read(this.isSelected, 2, true);
        this.impression = (Impression) jceInputStream.read(cache_impression, 3, false);
        this.action = (Action) jceInputStream.read(cache_action, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 2 are written without null checks, matching their required status in readFrom.
        jceOutputStream.write(this.optionName, 0);
        jceOutputStream.write(this.optionValue, 1);
        jceOutputStream.write(this.isSelected, 2);
        Impression impression = this.impression;
        if (impression != null) {
            jceOutputStream.write(impression, 3);
        }
        Action action = this.action;
        if (action != null) {
            jceOutputStream.write(action, 4);
        }
    }

    public FilterOption(String optionName, String optionValue, boolean isSelected, Impression impression, Action action) {
        this.optionName = optionName;
        this.optionValue = optionValue;
        this.isSelected = isSelected;
        this.impression = impression;
        this.action = action;
    }
}
