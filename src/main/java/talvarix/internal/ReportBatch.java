/*
 * A time window and a list of ConchData entries under tags 0 to 2. BatchResponse uses an instance
 * as its own list template, so the nesting is BatchResponse, then ReportBatch, then ConchData.
 */
package talvarix.internal;

import java.util.ArrayList;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class ReportBatch extends bi {

    /**
     * Static template list holding one ConchData prototype. readFrom passes it for tag 2, and all
     * instances share it.
     */
    public static ArrayList cache_infos = new ArrayList();
    public long startTime = 0;
    public long endTime = 0;
    public ArrayList infos = null;

    static {

        ConchData prototype = new ConchData();
        ReportBatch.cache_infos.add(prototype);
    }

    @Override
    public void writeTo(bh _os) {
        if (0 != this.startTime) {
            _os.a(this.startTime, 0);
        }
        if (0 != this.endTime) {
            _os.a(this.endTime, 1);
        }
        if (null != this.infos) {
            _os.a(this.infos, 2);
        }
    }

    @Override
    public bi newInit() {
        return new ReportBatch();
    }

    @Override
    public void readFrom(bg _is) {
        this.startTime = _is.a(this.startTime, 0, false);
        this.endTime = _is.a(this.endTime, 1, false);
        this.infos = (ArrayList) _is.a(
                (Object) ReportBatch.cache_infos, 2, false);
    }

}
