// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** One message inside a push. */
public final class STMsg extends JceStruct {
    public long AddTime = 0L;
    public byte[] Data = null;
    public String MsgTag = "";
    public int Flag = 0;

    static byte[] cache_Data = new byte[] { 0 };

    public STMsg() {
    }

    public STMsg(long AddTime, byte[] Data, String MsgTag, int Flag) {
        this.AddTime = AddTime;
        this.Data = Data;
        this.MsgTag = MsgTag;
        this.Flag = Flag;
    }

    public long getAddTime() {
        return AddTime;
    }

    public byte[] getData() {
        return Data;
    }

    public int getFlag() {
        return Flag;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(AddTime, 0);
        if (Data != null) {
            os.write(Data, 1);
        }
        if (MsgTag != null) {
            os.write(MsgTag, 2);
        }
        os.write(Flag, 3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        AddTime = is.read(AddTime, 0, false);
        Data = (byte[]) is.read(cache_Data, 1, false);
        MsgTag = is.readString(2, false);
        Flag = is.read(Flag, 3, false);
    }
}
