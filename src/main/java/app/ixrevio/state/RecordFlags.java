package app.ixrevio.state;

/**
 * Plain holder for the room's recording switches and states (paused, accompaniment, link-mic);
 * only recording is set explicitly, and it starts as false like the others.
 */
public class RecordFlags {
    public boolean recording = false;
    public boolean micEnabled;
    public boolean cameraEnabled;
    public boolean screenEnabled;
    public boolean beautyEnabled;
    public boolean paused;
    public int accompanyStatus;
    public boolean inAccompanyMusic;
    public boolean inMiviRex;
    public boolean inMultiLink;
}
