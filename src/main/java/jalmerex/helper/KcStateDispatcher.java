/*
 * Listener list that passes a new KcState to each registered listener. getInstance returns
 * whatever the replaceable static factory gives.
 */
package jalmerex.helper;

import com.tencent.videolite.android.carrier.KcState;

import app.common.observer.ListenerList;

import app.core.factory.ObjectFactory;

import java.util.List;

public class KcStateDispatcher extends ListenerList<KcStateDispatcher.KcStateListener> {

    public static ObjectFactory<KcStateDispatcher> factory = new KcStateFactory();

    public KcStateDispatcher() {}

    public static KcStateDispatcher getInstance() {
        return factory.get();
    }

    /**
     * Walks from the last index down to 0, so listeners are called in reverse list order.
     */
    public void dispatch(KcState state) {
        List<KcStateListener> snapshot = getListeners();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            snapshot.get(i).onStateChanged(state);
        }
    }

    public interface KcStateListener {
        void onStateChanged(KcState state);
    }
}
