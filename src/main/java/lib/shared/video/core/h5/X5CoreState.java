package lib.shared.video.core.h5;

/**
 * What the app knows of the X5 web core: whether a web view was checked yet and whether that
 * check found the X5 core in use. H5 pages write it when their web view is made.
 */
public class X5CoreState {
    private static final X5CoreState INSTANCE = new X5CoreState();

    private volatile boolean x5CoreEnabled;
    private volatile boolean checked;

    public static X5CoreState getInstance() {
        return INSTANCE;
    }

    public void setX5CoreEnabled(boolean x5CoreEnabled) {
        this.x5CoreEnabled = x5CoreEnabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
