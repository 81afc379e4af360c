// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

/** A push: its messages, its time and the server's mark for the ack. */
public final class Push extends JceStruct {
    public ArrayList<STMsg> vecMsg = null;
    public long ptime = 0L;
    public String Mark = "";

    static ArrayList<STMsg> cache_vecMsg;
    static {
        cache_vecMsg = new ArrayList<STMsg>();
        cache_vecMsg.add(new STMsg());
    }

    public Push() {
    }

    public Push(ArrayList<STMsg> vecMsg, long ptime, String Mark) {
        this.vecMsg = vecMsg;
        this.ptime = ptime;
        this.Mark = Mark;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (vecMsg != null) {
            os.write(vecMsg, 0);
        }
        os.write(ptime, 1);
        if (Mark != null) {
            os.write(Mark, 2);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        vecMsg = (ArrayList<STMsg>) is.read(cache_vecMsg, 0, false);
        ptime = is.read(ptime, 1, false);
        Mark = is.readString(2, false);
    }
}
