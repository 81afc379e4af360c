package app.ixrevio.state;

/**
 * Plain holder for recording switches; only recording is set explicitly, and it starts as false
 * like the others.
 */
public class RecordFlags {
    public boolean recording = false;
    public boolean micEnabled;
    public boolean cameraEnabled;
    public boolean screenEnabled;
    public boolean beautyEnabled;
}
