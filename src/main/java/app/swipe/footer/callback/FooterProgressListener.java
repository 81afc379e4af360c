/*
 * Declares one callback that receives a progress amount as an int percent.
 */
package app.swipe.footer.callback;

public interface FooterProgressListener {
    void onProgress(int percent);
}
