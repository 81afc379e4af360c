/*
 * Three ascending int constants: one set in its declaration, two in the static initializer.
 */
package e.n.e.sticker;

public final class DrawableRes {
  public static final int ic_close_sticker_edit = 2131558406;
  
  public static final int ic_sticker_edit_close;
  
  public static final int ic_sticker_edit_zoom;
  
  static {
    ic_sticker_edit_close = 2131558407;
    ic_sticker_edit_zoom = 2131558408;
  }
}
