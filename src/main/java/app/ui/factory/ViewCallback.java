/*
 * Callback that receives a result object together with an error message string.
 */
package app.ui.factory;

public interface ViewCallback {
    void onResult(Object object, String errMessage);
}
