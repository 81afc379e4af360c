/*
 * Runnable posted by restoreVolumes that applies the status music and mic volumes to the music
 * manager, each converted from a percent to a fraction, such as 46 to 0.46.
 */
package e.n.e.accompany;

public class VolumeRestoreTask implements Runnable {
    public final AccompanyFactory accompany;

    public VolumeRestoreTask(AccompanyFactory accompany) {
        this.accompany = accompany;
    }

    @Override
    public void run() {
        AccompanyFactory.musicManagerOf(accompany).setMusicVolume(
                AccompanyFactory.scaleVolume(accompany, AccompanyFactory.statusOf(accompany).musicVolume));
        AccompanyFactory.musicManagerOf(accompany).setMicVolume(
                AccompanyFactory.scaleVolume(accompany, AccompanyFactory.statusOf(accompany).micVolume));
    }
}
