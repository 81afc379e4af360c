/*
 * Runnable that KcNetListener posts when a network is lost; running it calls KcHelper.pollResult.
 */
package jalmerex.helper;

public class NetConnectTask implements Runnable {
    public final KcNetListener listener;

    public NetConnectTask(KcNetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        KcHelper.pollResult();
    }
}
