/*
 * Declares an empty public class with no fields or methods; only its implicit default constructor
 * exists.
 */
package e.n.e.wb.cache;

public class RoomCacheHolder {
}
