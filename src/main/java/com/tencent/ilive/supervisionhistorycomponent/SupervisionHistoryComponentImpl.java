package com.tencent.ilive.supervisionhistorycomponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.widget.horizontaltab.HorizontalTabLayout;

import e.n.e.dialog.HalfScreenDialogFragment;
import e.n.e.pb.historyui.HistoryBannedFragment;
import e.n.e.pb.historyui.HistoryRemoveFragment;
import live.player.api.PlayerComponent;
import live.player.api.PlayerHost;

/**
 * The room's moderation history: a half-screen sheet with two tabs, the chat-banned users (unban)
 * and the removed users (withdraw), both served by the host set through setHost.
 */
public class SupervisionHistoryComponentImpl extends UIBaseComponent implements PlayerComponent {
    public static final String TAG = "SupervisionHistory";

    public PlayerHost host;

    @Override
    public void setHost(PlayerHost host) {
        this.host = host;
    }

    /**
     * portrait: the sheet comes up from the bottom; otherwise it stands at the right edge. A sheet
     * still showing is not shown twice.
     */
    @Override
    public void show(FragmentActivity activity, boolean portrait) {
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(TAG) != null) {
            return;
        }
        HistoryDialog dialog = new HistoryDialog();
        dialog.host = host;
        dialog.landscape = !portrait;
        dialog.show(fm, TAG);
    }

    public static class HistoryDialog extends HalfScreenDialogFragment {
        public PlayerHost host;
        public boolean landscape;

        @Override
        public boolean isLandscape() {
            return landscape;
        }

        @Override
        public int getWidthOption() {
            return 375;
        }

        @Override
        public int getHeightOption() {
            return 354;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            // a plain white sheet under the pages' rows, taking the touches over the room
            root.setBackgroundColor(0xFFFFFFFF);
            root.setClickable(true);
            HorizontalTabLayout tabs = new HorizontalTabLayout(getContext());
            tabs.setBackgroundColor(0xFF222222); // a dark bar under the white tabs
            ViewPager pager = new ViewPager(getContext());
            pager.setId(View.generateViewId());
            pager.setAdapter(new HistoryPagerAdapter(getChildFragmentManager(), host));
            root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (44 * getResources().getDisplayMetrics().density)));
            root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            tabs.setViewPager(pager);
            return root;
        }
    }

    /**
     * Page 0 lists the chat-banned users, page 1 the removed ones.
     */
    public static class HistoryPagerAdapter extends FragmentPagerAdapter {
        public final PlayerHost host;

        public HistoryPagerAdapter(FragmentManager fm, PlayerHost host) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.host = host;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? HistoryBannedFragment.create(host, null) : HistoryRemoveFragment.create(host, null);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "禁言" : "移出直播间";
        }
    }
}
