package alverex;

import app.util2.AlverexLogger;

public class RetryTask implements Runnable {

    public final AlverexManager alverex;

    public RetryTask(AlverexManager alverex) {
        this.alverex = alverex;
    }

    @Override
    public void run() {
        try {
            if (AlverexManager.getState(alverex).compareAndSet(AlverexManager.NO_LOCAL_ALVEREX, AlverexManager.FIRST_GET_OMGIDING)) {
                AlverexManager.submitGetTask(alverex, null);
            }
        } catch (Exception e) {
            AlverexLogger.logErrorWithThrowable("", e);
        }
    }
}
