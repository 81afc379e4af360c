/*
 * Carries seven strings and four lists of Action structs, and converts them to and from the JCE
 * tagged binary format under tags 0–10. readFrom decodes each tag in order into its field, and
 * writeTo encodes the same fields under the same numbers, so the two methods and the peer's schema
 * must keep the tag numbers matched. Every field is optional on the wire: readFrom passes required
 * false for each tag, and writeTo skips any field that is null. The static cache lists are shared
 * by all instances and serve only as type templates when the four Action lists are decoded.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PlayerPayViewCopyWriting extends JceStruct {

    /**
     * The static block fills each cache list with one empty Action, and readFrom passes that list
     * to read so the decoder knows the elements are Action structs. The lists are static and
     * shared, so changing them affects every decode.
     */
    public static ArrayList<Action> cache_leftBtnActions = new ArrayList<>();
    public static ArrayList<Action> cache_rightBtnActions = new ArrayList<>();
    public static ArrayList<Action> cache_belowActions = new ArrayList<>();
    public static ArrayList<Action> cache_titleBtnActions = new ArrayList<>();

    public String topStr;
    public String topSubStr;
    public String leftBtnStr;
    public String rightBtnStr;
    public String belowStr;
    public String titleBtnStr;
    public String activityImageURL;
    public ArrayList<Action> leftBtnActions;
    public ArrayList<Action> rightBtnActions;
    public ArrayList<Action> belowActions;
    public ArrayList<Action> titleBtnActions;

    /**
     * Strings default to empty and lists to null, so a freshly built instance writes tags 0–6 and
     * omits tags 7–10.
     */
    public PlayerPayViewCopyWriting() {
        this.topStr = "";
        this.topSubStr = "";
        this.leftBtnStr = "";
        this.rightBtnStr = "";
        this.belowStr = "";
        this.titleBtnStr = "";
        this.activityImageURL = "";
        this.leftBtnActions = null;
        this.rightBtnActions = null;
        this.belowActions = null;
        this.titleBtnActions = null;
    }

    /**
     * Every field is reset to its default and then overwritten by the matching argument, so a null
     * argument stays null and writeTo leaves its tag out.
     */
    public PlayerPayViewCopyWriting(String topStr, String topSubStr, String leftBtnStr, String rightBtnStr, String belowStr, String titleBtnStr, String activityImageURL, ArrayList<Action> leftBtnActions, ArrayList<Action> rightBtnActions, ArrayList<Action> belowActions, ArrayList<Action> titleBtnActions) {
        this.topStr = "";
        this.topSubStr = "";
        this.leftBtnStr = "";
        this.rightBtnStr = "";
        this.belowStr = "";
        this.titleBtnStr = "";
        this.activityImageURL = "";
        this.leftBtnActions = null;
        this.rightBtnActions = null;
        this.belowActions = null;
        this.titleBtnActions = null;
        this.topStr = topStr;
        this.topSubStr = topSubStr;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
        this.belowStr = belowStr;
        this.titleBtnStr = titleBtnStr;
        this.activityImageURL = activityImageURL;
        this.leftBtnActions = leftBtnActions;
        this.rightBtnActions = rightBtnActions;
        this.belowActions = belowActions;
        this.titleBtnActions = titleBtnActions;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Because required is false, a missing tag does not make decoding fail.
        this.topStr = jceInputStream.readString(0, false);
        this.topSubStr = jceInputStream.readString(1, false);
        this.leftBtnStr = jceInputStream.readString(2, false);
        this.rightBtnStr = jceInputStream.readString(3, false);
        this.belowStr = jceInputStream.readString(4, false);
        this.titleBtnStr = jceInputStream.readString(5, false);
        this.activityImageURL = jceInputStream.readString(6, false);
        // The cast is unchecked; the element type comes from the one-element cache list passed in.
        this.leftBtnActions = (ArrayList) jceInputStream.read(cache_leftBtnActions, 7, false);
        this.rightBtnActions = (ArrayList) jceInputStream.read(cache_rightBtnActions, 8, false);
        this.belowActions = (ArrayList) jceInputStream.read(cache_belowActions, 9, false);
        this.titleBtnActions = (ArrayList) jceInputStream.read(cache_titleBtnActions, 10, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is written only when it is non-null. For example, with belowActions null the
        // stream carries tags 0–8 and 10 and skips tag 9.
        if (this.topStr != null) {
            jceOutputStream.write(this.topStr, 0);
        }
        if (this.topSubStr != null) {
            jceOutputStream.write(this.topSubStr, 1);
        }
        if (this.leftBtnStr != null) {
            jceOutputStream.write(this.leftBtnStr, 2);
        }
        if (this.rightBtnStr != null) {
            jceOutputStream.write(this.rightBtnStr, 3);
        }
        if (this.belowStr != null) {
            jceOutputStream.write(this.belowStr, 4);
        }
        if (this.titleBtnStr != null) {
            jceOutputStream.write(this.titleBtnStr, 5);
        }
        if (this.activityImageURL != null) {
            jceOutputStream.write(this.activityImageURL, 6);
        }
        if (this.leftBtnActions != null) {
            jceOutputStream.write(this.leftBtnActions, 7);
        }
        if (this.rightBtnActions != null) {
            jceOutputStream.write(this.rightBtnActions, 8);
        }
        if (this.belowActions != null) {
            jceOutputStream.write(this.belowActions, 9);
        }
        if (this.titleBtnActions != null) {
            jceOutputStream.write(this.titleBtnActions, 10);
        }
    }

    static {
        // Runs once at class load, before any readFrom call, so each cache list holds a single
        // Action template.
        cache_leftBtnActions.add(new Action());
        cache_rightBtnActions.add(new Action());
        cache_belowActions.add(new Action());
        cache_titleBtnActions.add(new Action());
    }
}
