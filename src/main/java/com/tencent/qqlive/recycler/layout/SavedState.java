/*
 * Holds the layout anchor (an adapter position and its start coordinate) with a validity flag and
 * the corner offset of laid-out children, and carries them through a Parcel. setAnchor marks the
 * anchor pending and zeroes the offset; setOffset stores a new offset and marks the anchor
 * consumed, so when both are needed, setAnchor comes first.
 */
package com.tencent.qqlive.recycler.layout;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import e.n.u.layout.adaptive.SavedStateCreator;

public class SavedState implements Parcelable {

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

    // 锚点位置
    public int anchorPosition;
    // 锚点子view的偏移量start值
    public int anchorOffset;
    // 锚点有效
    public boolean anchorValid;
    // 所有已经布局的子view的左上角的偏移
    public final Point scrollOffset;

    public SavedState() {
        // No anchor is pending until setAnchor is called.
        this.anchorPosition = RecyclerView.NO_POSITION;
        this.anchorOffset = 0;
        this.anchorValid = false;
        scrollOffset = new Point();
    }

    // 偏移已被刷新
    public void setOffset(int x, int y) {
        anchorValid = false;
        scrollOffset.x = x;
        scrollOffset.y = y;
    }

    // 偏移发生了变更
    public void shiftOffset(int dx, int dy) {
        // Leaves anchor validity untouched.
        scrollOffset.offset(dx, dy);
    }

    // 设置新的锚点,并清零偏移
    public void setAnchor(int anchorPosition, int anchorOffset) {
        this.anchorPosition = anchorPosition;
        this.anchorOffset = anchorOffset;
        this.anchorValid = true;
        this.scrollOffset.set(0, 0);
    }

    public int getAnchorOffset() {
        return anchorOffset;
    }

    /**
     * Returns the live Point; fill copies it before handing it to the delegate.
     */
    public Point getScrollOffset() {
        return scrollOffset;
    }

    public int getAnchorPosition() {
        return anchorPosition;
    }

    public boolean isAnchorValid() {
        return anchorValid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // The Parcel constructor reads these same five ints in this order.
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
        dest.writeInt(anchorValid ? 1 : 0);
        dest.writeInt(scrollOffset.x);
        dest.writeInt(scrollOffset.y);
    }

    public SavedState(Parcel in) {
        anchorPosition = in.readInt();
        anchorOffset = in.readInt();
        anchorValid = in.readInt() != 0;
        this.scrollOffset = new Point(in.readInt(), in.readInt());
    }

    public SavedState(SavedState savedState) {
        this.anchorPosition = savedState.anchorPosition;
        this.anchorOffset = savedState.anchorOffset;
        this.anchorValid = savedState.anchorValid;
        // A separate Point, so the copy stays put when the source is shifted.
        this.scrollOffset = new Point(savedState.scrollOffset);

    }

}
