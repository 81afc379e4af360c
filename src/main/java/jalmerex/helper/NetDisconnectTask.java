/*
 * Runnable that KcNetListener posts when a network connects; running it calls KcHelper.pollResult.
 */
package jalmerex.helper;

public class NetDisconnectTask implements Runnable {

    public final KcNetListener listener;

    public NetDisconnectTask(KcNetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        KcHelper.pollResult();
    }
}
