/*
 * Contract for a UIOuter component shown in a FragmentActivity and given a PlayerHost.
 */
package live.player.api;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.UIOuter;

public interface PlayerComponent extends UIOuter {
    void show(FragmentActivity host, boolean firstShow);
    void setHost(PlayerHost host);
}
