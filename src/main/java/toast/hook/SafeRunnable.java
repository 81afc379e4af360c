/*
 * Runs the wrapped runnable, printing rather than propagating any Throwable. A null target makes
 * run a no-op.
 */
package toast.hook;

public class SafeRunnable implements Runnable {
    public Runnable target;

    public SafeRunnable(Runnable target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            if (this.target != null) {
                this.target.run();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
