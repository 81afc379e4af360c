/*
 * Value object for one push message, plus static helpers that flatten an array of them into Intent
 * extras and rebuild the array from such an Intent. Each message's fields go under a key prefix
 * followed by its array index, with the element count in a separate extra. toIntent and fromIntent
 * must use the same key mapping for a round trip to restore each field.
 */
package wns.data.security;

import android.content.Intent;

public final class PushMessage {
    public long time;

    public byte[] data;

    public byte flag;

    public byte src;

    public long addTime = 0;

    /**
     * The given time becomes the add time; the message time, flag and src start at zero.
     */
    public PushMessage(long time) {
        this.data = null;
        setAddTime(time);
    }

    public static PushMessage[] fromIntent(Intent i) {
        // The array length comes from the count extra, so an Intent without it yields an empty
        // array.
        PushMessage[] ret = new PushMessage[i.getIntExtra("push.count", 0)];
        for (int j = 0; j < ret.length; j++) {
            String k = String.valueOf(j);
            // createNow stamps the current time as add time, but that value is overwritten just
            // below from the extras.
            ret[j] = createNow();
            // Keys map crosswise: "push.time" holds the add time and "push.addTime" the message
            // time, mirroring toIntent, so each value returns to its original field.
            ret[j].setAddTime(i.getLongExtra("push.time" + k, 0));
            // A missing data extra leaves data null; missing numeric extras default to zero.
            ret[j].setData(i.getByteArrayExtra("push.data" + k));
            ret[j].setTime(i.getLongExtra("push.addTime" + k, 0));
            ret[j].setSrc(i.getByteExtra("push.src" + k, (byte) 0));
            ret[j].setFlag(i.getByteExtra("push.flag" + k, (byte) 0));
        }
        return ret;
    }

    public long getTime() {
        return time;
    }

    public byte[] getData() {
        return data;
    }

    public byte getFlag() {
        return flag;
    }

    public byte getSrc() {
        return src;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long t) {
        this.addTime = t;
    }

    public void setSrc(byte s) {
        this.src = s;
    }

    public static void toIntent(Intent in, PushMessage[] pk) {
        // Index suffixes are decimal, so message 2's data goes under "push.data2"; readers take
        // the count from "push.count".
        in.putExtra("push.count", pk.length);
        for (int i = 0; i < pk.length; i++) {
            in.putExtra("push.type", 1);
            in.putExtra("push.time" + String.valueOf(i), pk[i].getAddTime());
            in.putExtra("push.data" + String.valueOf(i), pk[i].getData());
            in.putExtra("push.addTime" + String.valueOf(i), pk[i].getTime());
            in.putExtra("push.src" + String.valueOf(i), pk[i].getSrc());
            in.putExtra("push.flag" + String.valueOf(i), pk[i].getFlag());
        }
    }

    public static PushMessage createNow() {
        return new PushMessage(System.currentTimeMillis());
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }
}
