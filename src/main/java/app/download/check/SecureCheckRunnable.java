/*
 * Runs on the thread started by SecureChecker.startCheck. It verifies each dependency file in list
 * order and reports exactly once to the listener, on that worker thread.
 */
package app.download.check;

import app.download3.ResultListener;
import app.download3.RelyInfo;

public class SecureCheckRunnable implements Runnable {
    public final SecureChecker checker;
    public final ResultListener callback;
    public SecureCheckRunnable(SecureChecker checker, ResultListener callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public void run() {
        checker.logger.i("SecureChecker", "start secure check!");
        for (RelyInfo relyInfo : checker.relies) {
            // Stops at the first file that fails, so later files are not checked.
            if (!SecureChecker.verifyWith(checker, relyInfo)) {
                callback.onCheckResult(false, "Hash not match!");
                return;
            }
        }

        // Reached only when every file passed, which includes an empty list.
        callback.onCheckResult(true, "success...");
    }
}
