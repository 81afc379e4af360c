/*
 * Shifts a view type by a fixed 2058, so 5 becomes 2063.
 */
package recycler.simple.adapter;

public class ViewTypeOffsets {

  public static int offsetViewType(int viewType) {
    return 2058 + viewType;
  }
}
