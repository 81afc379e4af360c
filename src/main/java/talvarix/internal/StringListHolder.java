/*
 * Holds a list of strings under tag 0. writeTo emits it only when non-null.
 */
package talvarix.internal;

import java.util.ArrayList;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class StringListHolder extends bi {

    /**
     * Static template list holding one empty String, added in the static block. readFrom passes it
     * for tag 0, and every instance shares it.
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
        return new StringListHolder();
    }

    @Override
    public void readFrom(bg _is) {
        this.items = (ArrayList) _is.a((Object) StringListHolder.defaultItems, 0, false);
    }

    static {

        String prototype = "";
        StringListHolder.defaultItems.add(prototype);
    }
}
