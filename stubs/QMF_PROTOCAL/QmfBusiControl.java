// Stand-in for the outside WNS network SDK's generated JCE structs (package QMF_PROTOCAL as the tree
// imports it), written from the callers: app/request/UpstreamPacker builds it for the upstream
// packet (QmfUpstream.busiControl), app/request/ResponseManager reads it from the downstream extra
// payload ("busiCompCtl") to know how the business body was compressed.
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** How a business body is compressed: the flag (0 none), its length before compression, the wanted answer compression. */
public final class QmfBusiControl extends JceStruct {
    public int compFlag = 0;
    public long lenBeforeComp = 0L;
    public int rspCompFlag = 0;
    public boolean noexit = false;

    public QmfBusiControl() {
    }

    public QmfBusiControl(int compFlag, long lenBeforeComp, int rspCompFlag, boolean noexit) {
        this.compFlag = compFlag;
        this.lenBeforeComp = lenBeforeComp;
        this.rspCompFlag = rspCompFlag;
        this.noexit = noexit;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(compFlag, 0);
        os.write(lenBeforeComp, 1);
        os.write(rspCompFlag, 2);
        os.write(noexit, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        compFlag = is.read(compFlag, 0, true);
        lenBeforeComp = is.read(lenBeforeComp, 1, true);
        rspCompFlag = is.read(rspCompFlag, 2, false);
        noexit = is.read(noexit, 3, false);
    }
}
