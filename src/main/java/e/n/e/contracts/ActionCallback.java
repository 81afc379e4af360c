package e.n.e.contracts;

/**
 * Lifecycle-style hooks handed over through ToolbarComponent.setActionCallback.
 */
public interface ActionCallback {
    public void onPrepare();
    public void onStart();
    public void onStop();
    public void onPause();
    public void onRelease();
}
