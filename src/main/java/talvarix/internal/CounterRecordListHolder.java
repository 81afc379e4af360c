/*
 * Holds a list of CounterRecord items under tag 0. writeTo emits it only when non-null.
 */
package talvarix.internal;

import java.util.ArrayList;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class CounterRecordListHolder extends bi {

    /**
     * Static template list holding one CounterRecord, added in the static block. readFrom passes
     * it for tag 0, and every instance shares it.
     */
    public static ArrayList defaultItems = new ArrayList();
    public ArrayList items = null;

    @Override
    public void writeTo(bh _os) {
        if (null != this.items) {
            _os.a(this.items, 0);
        }
    }

    @Override
    public bi newInit() {
        return new CounterRecordListHolder();
    }

    @Override
    public void readFrom(bg _is) {
        this.items = (ArrayList) _is.a((Object) CounterRecordListHolder.defaultItems, 0, false);
    }

    static {

        CounterRecord prototype = new CounterRecord();
        CounterRecordListHolder.defaultItems.add(prototype);
    }
}
