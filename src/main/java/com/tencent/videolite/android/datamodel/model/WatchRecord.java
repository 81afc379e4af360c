/*
 * Wraps a WatchRecordV1 with the operation to apply to it (update or delete) and a play duration.
 * equals, hashCode and toString all build on getWatchRecordKeyId, so records that resolve to the
 * same key count as one entry in sets and maps. compareTo orders by the wrapped viewDate instead.
 * clear marks a record as spent, which isValid then reports.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.datamodel.litejce.WatchRecordV1;

public class WatchRecord implements Comparable<WatchRecord> {
    public final static int UPDATE_OPERATION = 0;
    public final static int DELETE_OPERATION = 1;
    public WatchRecordV1 mWatchRecordV1;
    public int mOperationType = UPDATE_OPERATION;
    public long mDuration;// 播放时长

    public WatchRecord(WatchRecordV1 watchRecordV1, int operationType, long duration) {
        this.mWatchRecordV1 = watchRecordV1;
        this.mOperationType = operationType;
        this.mDuration = duration;
    }

    /**
     * Leaves mDuration at 0.
     */
    public WatchRecord(WatchRecordV1 watchRecordV1, int operationType) {
        this.mWatchRecordV1 = watchRecordV1;
        this.mOperationType = operationType;
    }


    /**
     * Builds the identity key by priority. A non-empty pid wins as "p=<pid>"; otherwise a
     * non-empty cid gives "cid_<cid>", then a non-empty lid gives "lid_<lid>", and the fallback is
     * "vid_<vid>". Nulls count as empty, so lid "L1", cid null, vid "V9", pid null yields
     * "lid_L1", and all four null yields "vid_".
     */
    private String getWatchRecordKeyId(String lid, String cid, String vid, String pid) {
        if (TextUtils.isEmpty(pid)) {
            if (lid == null) {
                lid = "";
            }
            if (cid == null) {
                cid = "";
            }
            if (vid == null) {
                vid = "";
            }

            if (cid.length() > 0) {
                return String.format("cid_%s", cid);
            } else if (lid.length() > 0) {
                return String.format("lid_%s", lid);
            } else {
                return String.format("vid_%s", vid);
            }
        } else {
            return String.format("p=%s", pid);
        }
    }

    /**
     * Uses -1, which is neither operation constant, as the marker that isValid checks together
     * with the null record.
     */
    public void clear() {
        mWatchRecordV1 = null;
        mOperationType = -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WatchRecord) {
            return getWatchRecordKeyId(mWatchRecordV1.lid, mWatchRecordV1.cid, mWatchRecordV1.vid, mWatchRecordV1.pid)
                    .equals(getWatchRecordKeyId(((WatchRecord) obj).mWatchRecordV1.lid, ((WatchRecord) obj).mWatchRecordV1.cid, ((WatchRecord) obj).mWatchRecordV1.vid, ((WatchRecord) obj).mWatchRecordV1.pid));
        }
        return false;
    }

    public long getDuration() {
        return mDuration;
    }

    public int getOperationType() {
        return mOperationType;
    }

    public WatchRecordV1 getWatchRecordV1() {
        return mWatchRecordV1;
    }

    @Override
    public int hashCode() {
        return getWatchRecordKeyId(mWatchRecordV1.lid, mWatchRecordV1.cid, mWatchRecordV1.vid, mWatchRecordV1.pid).hashCode();
    }


    public boolean isValid() {
        return mOperationType != -1 && mWatchRecordV1 != null;
    }

    @Override
    public String toString() {
        return getWatchRecordKeyId(mWatchRecordV1.lid, mWatchRecordV1.cid, mWatchRecordV1.vid, mWatchRecordV1.pid) + "---" + mWatchRecordV1.videoTime;
    }

    /**
     * Sorts descending by viewDate. When o has the larger viewDate the result is 1, so sorting
     * puts the most recent record first. Records with equal viewDate compare 0 even when their
     * keys differ.
     */
    @Override
    public int compareTo(@NonNull WatchRecord o) {
        if (o.mWatchRecordV1.viewDate == mWatchRecordV1.viewDate) {
            return 0;
        } else if ((o.mWatchRecordV1.viewDate - mWatchRecordV1.viewDate) > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
