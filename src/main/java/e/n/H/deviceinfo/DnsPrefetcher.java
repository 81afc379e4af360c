package e.n.H.deviceinfo;

public class DnsPrefetcher {
    public static void startDnsPrefetch() {
        // Runs the lookup on a new named thread and returns at once without waiting for it.
        new Thread(new DnsPrefetchTask(), "WNSThread#Main#DNS").start();
    }
}
