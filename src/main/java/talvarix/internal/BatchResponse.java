/*
 * Response carrying an integer code and a list, passed to the output under tags 0 and 1 by writeTo
 * and restored from the input by readFrom.
 */
package talvarix.internal;

import java.util.ArrayList;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class BatchResponse extends bi {

    /**
     * Static list holding one ReportBatch, added in the static block. readFrom passes it as the
     * template for tag 1, and all instances share it.
     */
    public static ArrayList cache_infos = new ArrayList();
    public int code = 0;
    public ArrayList infos = null;

    static {

        ReportBatch prototype = new ReportBatch();
        BatchResponse.cache_infos.add(prototype);
    }

    @Override
    public void writeTo(bh _os) {
        // A zero code is not written. readFrom passes the current field as the fallback, so a
        // fresh instance still reads back 0.
        if (0 != this.code) {
            _os.a(this.code, 0);
        }
        if (null != this.infos) {
            _os.a(this.infos, 1);
        }
    }

    @Override
    public bi newInit() {
        return new BatchResponse();
    }

    @Override
    public void readFrom(bg _is) {
        this.code = _is.a(this.code, 0, false);
        this.infos = (ArrayList) _is.a((Object) BatchResponse.cache_infos, 1, false);
    }

}
