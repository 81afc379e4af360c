/*
 * Runnable posted by postStatusUpdate that pushes the factory's shared status object onto its
 * view.
 */
package e.n.e.accompany;

public class StatusUpdateTask implements Runnable {
    public final AccompanyFactory accompany;

    public StatusUpdateTask(AccompanyFactory accompany) {
        this.accompany = accompany;
    }

    @Override
    public void run() {
        AccompanyFactory.getComponent(accompany).setAccompanyStatus(AccompanyFactory.statusOf(accompany));
    }
}
