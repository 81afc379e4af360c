package alverex;

public class FetchTask implements Runnable {

    public final AlverexManager alverex;

    public FetchTask(AlverexManager alverex) {
        this.alverex = alverex;
    }

    @Override
    public void run() {
        AlverexManager.doGetAlverex(alverex, null);
    }
}
