package alverex;

import e.n.p.request.ResultCallback;

public class LoadHandler implements ResultCallback {

    public final AlverexManager alverex;

    public LoadHandler(AlverexManager alverex) {
        this.alverex = alverex;
    }

    @Override
    public void onResult(boolean success) {
        AlverexManager.handleResult(alverex, success);
    }
}
