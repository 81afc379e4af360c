/*
 * Gives listeners an empty onProgress, so subclasses only need to implement onCheckResult.
 */
package app.download3;

public abstract class AbstractResultListener implements ResultListener {
    @Override
    public void onProgress(String fileName, int percent) {

    }
}
