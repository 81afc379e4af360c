/*
 * Runnable that hides the shared loading dialog; dismissLoadingSafely posts it to the UI thread.
 */
package app.label.view;

/**
 * Loading框关闭任务
 */
public final class LoadingDismissTask implements Runnable {
    @Override
    public void run() {
        LoadingDialogUtils.hideLoadingDialog();
    }
}
