package wns.report;

public class ClearTask implements Runnable {

    public final ReportChannel owner;

    public ClearTask(ReportChannel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Resets the session values of the channel given at construction.
        owner.resetSession();
    }
}
