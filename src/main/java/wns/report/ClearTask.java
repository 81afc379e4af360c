package wns.report;

public class ClearTask implements Runnable {

    public final ReportChannel owner;

    public ClearTask(ReportChannel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Calls ReportChannel.clearOwner for the channel given at construction.
        ReportChannel.clearOwner(owner);
    }
}
