/*
 * Singleton that lets listeners register for a refresh signal. refresh hands a RefreshTask to
 * ThreadManager, and when that task runs it dispatches onRefresh to every listener still weakly
 * held.
 */
package app.network;

import com.tencent.qqlive.utils.ThreadManager;

/**
 * 刷新通知管理
 */
public class RefreshManager {
    
    public static RefreshManager sRefreshManager;
    public WeakListenerList<RefreshListener> mListeners = new WeakListenerList<>();
    
    /**
     * The listeners' callback.
     */
    public interface RefreshListener {
        void onRefresh();
    }
    
    public static WeakListenerList getListeners(RefreshManager manager) {
        // Static accessor that RefreshTask uses to reach the listener list.
        return manager.mListeners;
    }
    
    public synchronized static RefreshManager getInstance() {
        // Lazy creation is guarded by the synchronized method, so only one instance is made.
        if (sRefreshManager == null) {
            sRefreshManager = new RefreshManager();
        }
        return sRefreshManager;
    }
    
    /**
     * 刷新回调
     */
    public void refresh() {
        ThreadManager.getInstance().execute(new RefreshTask(this));
    }
}
