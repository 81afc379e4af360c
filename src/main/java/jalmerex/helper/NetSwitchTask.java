/*
 * Runnable that KcNetListener posts when the network changes; running it calls
 * KcHelper.pollResult.
 */
package jalmerex.helper;

public class NetSwitchTask implements Runnable {

    public final KcNetListener listener;

    public NetSwitchTask(KcNetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        KcHelper.pollResult();
    }
}
