/*
 * Works out when a fragment becomes visible or hidden to the user by combining its resumed state,
 * its own user-visible hint and its parent's hint, and reports the result through a
 * VisibilityHost, which LazyFragment implements. Hint changes are passed down to child fragments
 * that are hosts. isInitialized marks a child that was hidden together with its parent, so that a
 * later show can restore it.
 */
package app.lifecycle.visibility;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 代理页面可见性的显隐辅助类
 * @see VisibilityDispatcher
 *
 */

public class VisibilityHelper {

    public Fragment fragment;
    public VisibilityHost host;
    public boolean isInitialized;

    public interface VisibilityHost {
        boolean isLazyInitialized();
        void setChildVisible(boolean visible);
        void dispatchVisibility(boolean visible, boolean onlyMe);
        void setVisibleSuper(boolean visible);
    }

    public VisibilityHelper(Fragment fragment, VisibilityHost host) {
        this.fragment = fragment;
        this.host = host;
    }

    /**
     * Called from onActivityCreated. A child whose own hint is true under a parent whose hint is
     * false is marked for restore, and its hint is cleared through setVisibleSuper, which sends no
     * event.
     */
    public void syncParentState(){
        if (fragment==null || !fragment.getUserVisibleHint()) return;
        Fragment parent = fragment.getParentFragment();
        if (parent !=null && !parent.getUserVisibleHint()){
            if (host !=null) {
                host.setChildVisible(true);
                host.setVisibleSuper(false);
            }
        }
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    /**
     * Pause and resume report visibility only while the hint is true, so a fragment the user
     * cannot see sends no paused or resumed event.
     */
    public void dispatchPause(){
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (host!=null)
                host.dispatchVisibility(false, true);
        }
    }

    public void dispatchResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (host!=null)
                host.dispatchVisibility(true, true);
        }
    }
    /**
     * Dispatches shown or hidden only while the fragment is resumed, then returns early if it has
     * no activity or no child manager. Inside the loops, fragment and host refer to each child,
     * not to the fields.
     */
    public void setVisibleHint(boolean isVisibleToUser) {
        if (fragment != null && fragment.isResumed()) {
            if (host!=null)
                host.dispatchVisibility(isVisibleToUser, false);
        }

        if (fragment==null || fragment.getActivity() ==null || fragment.getChildFragmentManager() == null) {
            return;
        }

        List<Fragment> fragmentList = fragment.getChildFragmentManager().getFragments();
        // 遍历真实子fragment列表
        if (isVisibleToUser) {
            if (fragmentList!=null && fragmentList.size()>0) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof VisibilityHost) {
                        final VisibilityHost host = (VisibilityHost) fragment;
                        // 筛选已经加载过视图的子fragment，自己此时不可见，故fragment不进入onResume状态，这里需设置标记
                        if (host.isLazyInitialized()) {
                            host.setChildVisible(false);
                            fragment.setUserVisibleHint(true);
                        }
                    }
                }
            }
        } else if(fragmentList!=null && fragmentList.size()>0){
            for (Fragment fragment : fragmentList){
                if (fragment instanceof VisibilityHost){
                    final VisibilityHost host= (VisibilityHost) fragment;
                    // Only children that are showing now get marked, so a child that was already
                    // hidden on its own stays hidden when the parent shows again.
                    if (fragment.getUserVisibleHint()){
                        host.setChildVisible(true);
                        fragment.setUserVisibleHint(false);
                    }
                }
            }
        }
    }

}
