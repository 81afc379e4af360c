/*
 * Turns fragment lifecycle callbacks and visible-hint changes into event codes 0 to 7, and sends
 * each code first to this fragment's own dispatcher and then to the shared static list in
 * VisibilityDispatcher. Lazy mode is off unless a subclass makes isLazyEnabled return true. In
 * lazy mode, pause, resume and hint changes go through VisibilityHelper, which calls back into
 * dispatchVisibility and pushes hint changes down to child fragments. Without it, onResume sends
 * resumed only while the visible hint is true, and onPause always sends paused.
 */
package app.lifecycle.visibility;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment implements
        VisibilityHelper.VisibilityHost {

    public VisibilityHelper helper;
    public final VisibilityDispatcher.ListenerDispatcher dispatcher;

    {
        helper = new VisibilityHelper(this, this);
        dispatcher = new VisibilityDispatcher.ListenerDispatcher();
    }

    @Override
    public void setChildVisible(boolean notify) {
        if (isLazyEnabled() && helper != null) {
            helper.setInitialized(notify);
        }
    }

    // lifecycle: 0 created, 1 started, 2 resumed, 3 shown, 4 paused, 5 hidden, 6 stopped, 7 destroyed
    public final void dispatchLifecycle(int lifecycle) {
        dispatcher.dispatchEvent(this, lifecycle);
        VisibilityDispatcher.getListeners().dispatchEvent(this, lifecycle);
    }

    @Override
    public void setVisibleSuper(boolean notify) {
        super.setUserVisibleHint(notify); // 确保这里的调用是super.的，避免除VisibilityHelper外,
        // 其他地方调用[setUserVisibleHint]导致显隐事件分发错误
    }
    
    @Override
    public void dispatchVisibility(boolean visible, boolean onlyMe) {
        if (visible) {
            if (onlyMe) {
                onLazyVisible(false);
                dispatchLifecycle(2);
            } else {
                onLazyVisible(true);
                dispatchLifecycle(3);
            }
        } else {
            if (onlyMe) {
                onLazyHidden(false);
                dispatchLifecycle(4);
            } else {
                onLazyHidden(true);
                dispatchLifecycle(5);
            }
        }
    }

    public boolean isLazyEnabled() {
        return false;
    }

    @Override
    public boolean isLazyInitialized() {
        return helper != null && helper.isInitialized();
    }

    public void onLazyVisible(boolean hasChild) {

    }

    public void onLazyHidden(boolean hasChild) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isLazyEnabled() && helper != null) {
            helper.syncParentState();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchLifecycle(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatchLifecycle(7);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isLazyEnabled()) {
            if (helper != null) {
                helper.dispatchPause();
            }
        } else
            dispatchLifecycle(4);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyEnabled()) {
            if (helper != null)
                helper.dispatchResume();
        } else {
            if (getUserVisibleHint()) {
                dispatchLifecycle(2);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchLifecycle(1);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchLifecycle(6);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isLazyEnabled() && helper != null) {
            helper.setVisibleHint(isVisibleToUser);
        }
    }

}
