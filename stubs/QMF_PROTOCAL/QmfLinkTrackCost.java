// Stand-in for the outside WNS network SDK's generated JCE structs (package QMF_PROTOCAL as the tree
// imports it), written from the callers: app/request/ResponseManager reads it from the downstream
// extra payload ("linktrack_accCost") and adds its cost to the request's time.
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The time (ms) that the server side spent on a request along its link. */
public final class QmfLinkTrackCost extends JceStruct {
    public int cost = 0;

    public QmfLinkTrackCost() {
    }

    public QmfLinkTrackCost(int cost) {
        this.cost = cost;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(cost, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        cost = is.read(cost, 0, false);
    }
}
