package app.cloudconfig;

/**
     * 定时刷新任务实现类
     */
public final class RefreshTask implements Runnable {

    @Override
    public void run() {
        // 1000 only reaches onRefresh. onBuckIdReceived always restarts fetching at try
        // 0 with the stored buckId.
        CloudConfigManager.getLoader().onBuckIdReceived(CloudConfigManager.getLoader().getBuckId(), 1000);
    }
}
