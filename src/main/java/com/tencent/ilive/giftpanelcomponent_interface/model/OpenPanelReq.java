/*
 * Serializable request that carries the room id, room type and gift sorting method for opening the
 * gift panel. The fields are public, so the accessors and direct field access read and write the
 * same values.
 */
package com.tencent.ilive.giftpanelcomponent_interface.model;

import java.io.Serializable;

public class OpenPanelReq implements Serializable {
    public long mRoomId;
    public int mRoomType;
    public int giftSortingMethod;

    public long getRoomId() {
        return mRoomId;
    }

    public void setRoomId(long roomId) {
        mRoomId = roomId;
    }

    public int getRoomType() {
        return mRoomType;
    }

    public void setRoomType(int roomType) {
        mRoomType = roomType;
    }

    public int getGiftSortingMethod() {
        return giftSortingMethod;
    }

    public void setGiftSortingMethod(int giftSortingMethod) {
        this.giftSortingMethod = giftSortingMethod;
    }
}
