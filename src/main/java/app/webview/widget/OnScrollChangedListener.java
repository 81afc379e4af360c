/*
 * Callback for web view scroll changes, reported as dx and dy.
 */
package app.webview.widget;

/*
    监听WebView滚动的事件
 */
public interface OnScrollChangedListener {
    void onScrolled(int dx, int dy);
}
