/*
 * UI contract: takes an AccompanyHost and shows the panel in a given activity, optionally opening
 * the song-list tab.
 */
package app.accompany.api;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.UIOuter;

public interface AccompanyUi extends UIOuter {
    void setHost(AccompanyHost host);
    void showPanel(FragmentActivity hostActivity, boolean jumpToSongListTab);
}
