/*
 * When a run completes, marks the owning host completed, then passes the host's current data to
 * handleData with the flag true.
 */
package obdetro;

public class CompletionHandler implements TaskRunner.Callback {

    public final PreloadHost owner;

    public CompletionHandler(PreloadHost owner) {
        this.owner = owner;

    }

    @Override
    public void onComplete() {
        PreloadHost.setCompleted(owner, true);
        PreloadHost.handleData(owner, PreloadHost.getData(owner), true);
    }

}
