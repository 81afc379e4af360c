/*
 * Emulates an enum of view types: each constant is an instance holding a display name and an
 * integer value, and the constructor registers it in a shared table by index. The convert methods
 * search that table by value or by name, and toString and value expose the two fields. The int
 * constants repeat the same numbers as compile-time values, so they can appear in switch labels
 * while the instances are passed around as objects.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class EONAViewType implements Serializable {

    public static final int _EnumONABigPosterItem = 1;
    public static final int _EnumONABigVideoItem = 15;
    public static final int _EnumONACommentVideoMod = 6;
    public static final int _EnumONADetailsCoverList = 13;
    public static final int _EnumONADetailsIntroduction = 10;
    public static final int _EnumONADetailsVideoLeftPicList = 14;
    public static final int _EnumONADetailsVideoSquareList = 11;
    public static final int _EnumONAEmptyResultItem = 8;
    public static final int _EnumONAHoriPosterListItem = 21;
    public static final int _EnumONALeftPosterItem = 9;
    public static final int _EnumONALineItem = 4;
    public static final int _EnumONALoopBoardItem = 0;
    public static final int _EnumONAPosterItem = 20;
    public static final int _EnumONARankItem = 16;
    public static final int _EnumONARecommendPosterListItem = 22;
    public static final int _EnumONARecommendVideoItem = 23;
    public static final int _EnumONARichTitleItem = 12;
    public static final int _EnumONAShortStripLongVideoItem = 24;
    public static final int _EnumONASignInItem = 19;
    public static final int _EnumONASpaceItem = 3;
    public static final int _EnumONATitleItem = 5;
    public static final int _EnumONATopPosterItem = 17;
    public static final int _EnumONATwoPosterItem = 2;
    public static final int _EnumONAUGCVideoMod = 7;
    public static final int _EnumServerONAPluginItem = 18;
    /**
     * Must stay declared before the instances below, because static initialisers run in source
     * order and each constructor writes into this array; if it were moved lower, the first
     * constructor would hit a null array. Its length of 25 matches the indices 0 to 24 used here.
     */
    public static EONAViewType[] __values = new EONAViewType[25];
    /**
     * Here index and value are always equal, so slot n holds the instance whose value() is n.
     */
    public static final EONAViewType EnumONALoopBoardItem = new EONAViewType(0, 0, "EnumONALoopBoardItem");
    public static final EONAViewType EnumONABigPosterItem = new EONAViewType(1, 1, "EnumONABigPosterItem");
    public static final EONAViewType EnumONATwoPosterItem = new EONAViewType(2, 2, "EnumONATwoPosterItem");
    public static final EONAViewType EnumONASpaceItem = new EONAViewType(3, 3, "EnumONASpaceItem");
    public static final EONAViewType EnumONALineItem = new EONAViewType(4, 4, "EnumONALineItem");
    public static final EONAViewType EnumONATitleItem = new EONAViewType(5, 5, "EnumONATitleItem");
    public static final EONAViewType EnumONACommentVideoMod = new EONAViewType(6, 6, "EnumONACommentVideoMod");
    public static final EONAViewType EnumONAUGCVideoMod = new EONAViewType(7, 7, "EnumONAUGCVideoMod");
    public static final EONAViewType EnumONAEmptyResultItem = new EONAViewType(8, 8, "EnumONAEmptyResultItem");
    public static final EONAViewType EnumONALeftPosterItem = new EONAViewType(9, 9, "EnumONALeftPosterItem");
    public static final EONAViewType EnumONADetailsIntroduction = new EONAViewType(10, 10, "EnumONADetailsIntroduction");
    public static final EONAViewType EnumONADetailsVideoSquareList = new EONAViewType(11, 11, "EnumONADetailsVideoSquareList");
    public static final EONAViewType EnumONARichTitleItem = new EONAViewType(12, 12, "EnumONARichTitleItem");
    public static final EONAViewType EnumONADetailsCoverList = new EONAViewType(13, 13, "EnumONADetailsCoverList");
    public static final EONAViewType EnumONADetailsVideoLeftPicList = new EONAViewType(14, 14, "EnumONADetailsVideoLeftPicList");
    public static final EONAViewType EnumONABigVideoItem = new EONAViewType(15, 15, "EnumONABigVideoItem");
    public static final EONAViewType EnumONARankItem = new EONAViewType(16, 16, "EnumONARankItem");
    public static final EONAViewType EnumONATopPosterItem = new EONAViewType(17, 17, "EnumONATopPosterItem");
    public static final EONAViewType EnumServerONAPluginItem = new EONAViewType(18, 18, "EnumServerONAPluginItem");
    public static final EONAViewType EnumONASignInItem = new EONAViewType(19, 19, "EnumONASignInItem");
    public static final EONAViewType EnumONAPosterItem = new EONAViewType(20, 20, "EnumONAPosterItem");
    public static final EONAViewType EnumONAHoriPosterListItem = new EONAViewType(21, 21, "EnumONAHoriPosterListItem");
    public static final EONAViewType EnumONARecommendPosterListItem = new EONAViewType(22, 22, "EnumONARecommendPosterListItem");
    public static final EONAViewType EnumONARecommendVideoItem = new EONAViewType(23, 23, "EnumONARecommendVideoItem");
    public static final EONAViewType EnumONAShortStripLongVideoItem = new EONAViewType(24, 24, "EnumONAShortStripLongVideoItem");
    public String __T;
    public int __value;

    /**
     * Each call overwrites the slot at index in the shared table, so a new instance reusing an
     * index replaces the registered one, and an index of 25 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public EONAViewType(int index, int value, String name) {
        this.__T = new String();
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * A linear scan that returns the first instance whose value matches, or null when none does;
     * for example, convert(24) checks all 25 slots and returns EnumONAShortStripLongVideoItem,
     * while convert(25) returns null.
     */
    public static EONAViewType convert(int value) {
        for (int index = 0; index < __values.length; index++) {
            if (__values[index].value() == value) {
                return __values[index];
            }
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive name given to the constructor, so
     * convert("EnumONARankItem") returns the instance with value 16, and any other spelling, or
     * null, returns null.
     */
    public static EONAViewType convert(String name) {
        for (int index = 0; index < __values.length; index++) {
            if (__values[index].toString().equals(name)) {
                return __values[index];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.__T;
    }

    /**
     * Returns the numeric value, which for this type equals the table index.
     */
    public int value() {
        return this.__value;
    }
}
