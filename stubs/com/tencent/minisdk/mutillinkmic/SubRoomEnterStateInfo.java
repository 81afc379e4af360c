// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
package com.tencent.minisdk.mutillinkmic;

import android.view.ViewGroup;

/** Where a linked anchor's sub-room stands: 0 to enter, 1 entering, 2 entered, 3 failed. */
public class SubRoomEnterStateInfo {
    public long roomId;
    public ViewGroup container;
    public int state;
    public int updateCount;
}
