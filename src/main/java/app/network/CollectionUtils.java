/*
 * Returns a collection's size, treating null as size 0.
 */
package app.network;

import java.util.Collection;

public class CollectionUtils {

    public  static int size(Collection<?> obj) {
        return obj == null ? 0 : obj.size();
    }
}
