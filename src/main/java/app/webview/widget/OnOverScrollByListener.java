/*
 * Callback that receives a web view's overScrollBy arguments and returns a boolean.
 */
package app.webview.widget;

/*
   监听 Overscroll事件
 */
public interface OnOverScrollByListener {
    boolean onOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
