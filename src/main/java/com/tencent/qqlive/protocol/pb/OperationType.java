/*
 * Lists the kinds of operation carried in protocol messages, each paired with a fixed integer that
 * is its wire form. The value field and getValue give that integer when encoding, and fromValue
 * maps an integer back to a constant. ADAPTER, built from this class, reads and writes the enum
 * for Wire messages.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OperationType implements WireEnum {
    OPERATION_TYPE_ACTION(0),
    OPERATION_TYPE_ATTENT(1),
    OPERATION_TYPE_SHARE(2),
    OPERATION_TYPE_PRAISE(3),
    OPERATION_TYPE_DOWNLOAD(4),
    OPERATION_TYPE_FEEDBACK(5),
    OPERATION_TYPE_PLAY_VIDEO(6),
    OPERATION_TYPE_SCROLL_LIST(8),
    OPERATION_TYPE_CHANGE_SECTION(9),
    OPERATION_TYPE_EXTRA_BLOCK_LIST(10),
    OPERATION_TYPE_REPORT(11),
    OPERATION_TYPE_FOLLOW(12),
    OPERATION_TYPE_SCHEME_ACTION(13),
    OPERATION_TYPE_TRANSITION_IMAGE_PREVIEW(14),
    OPERATION_TYPE_EMPTY(15),
    OPERATION_TYPE_COMMENT(16),
    OPERATION_TYPE_REFRESH_SECTION(17),
    OPERATION_TYPE_SEARCH(18);

    public static final ProtoAdapter<OperationType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationType.class);

    /**
     * Fixed wire number of the constant, set once by the constructor. It does not follow
     * ordinal(): SCROLL_LIST has ordinal 7 but value 8, since no constant has the number 7.
     */
    public final int value;

    private OperationType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number back to its constant. Numbers with no constant, such as 7, 19 or any
     * negative, fall to the default branch and return null, so callers must check for null before
     * use.
     */
    public static OperationType fromValue(int value) {
        switch (value) {
            case 0: return OPERATION_TYPE_ACTION;
            case 1: return OPERATION_TYPE_ATTENT;
            case 2: return OPERATION_TYPE_SHARE;
            case 3: return OPERATION_TYPE_PRAISE;
            case 4: return OPERATION_TYPE_DOWNLOAD;
            case 5: return OPERATION_TYPE_FEEDBACK;
            case 6: return OPERATION_TYPE_PLAY_VIDEO;
            case 8: return OPERATION_TYPE_SCROLL_LIST;
            case 9: return OPERATION_TYPE_CHANGE_SECTION;
            case 10: return OPERATION_TYPE_EXTRA_BLOCK_LIST;
            case 11: return OPERATION_TYPE_REPORT;
            case 12: return OPERATION_TYPE_FOLLOW;
            case 13: return OPERATION_TYPE_SCHEME_ACTION;
            case 14: return OPERATION_TYPE_TRANSITION_IMAGE_PREVIEW;
            case 15: return OPERATION_TYPE_EMPTY;
            case 16: return OPERATION_TYPE_COMMENT;
            case 17: return OPERATION_TYPE_REFRESH_SECTION;
            case 18: return OPERATION_TYPE_SEARCH;
            default: return null;
        }
    }
}
