/*
 * Bottom sheet dialog that shows sticker groups as tabs over a pager, with one list fragment per
 * group. After the view is created it builds the tab layout and pager, then observes the
 * activity-scoped view model. Each new sticker map copies the view model's group names, rebuilds
 * the fragments and refreshes the tabs. The dialog is styled in onCreate, closes on an outside
 * touch, and is sized and anchored to the bottom once its window exists; dismissing it clears the
 * view model.
 */
package sticker.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;
import com.tencent.widget.horizontaltab.HorizontalTabLayout;

import app.live.component.sticker.StickerIds;
import app.live.component.sticker.StickerLayouts;
import app.ui.resources.StyleIds;
import bratanix.ui.listener.OnStickerActionListener;
import sticker.viewmodel.StickerViewModel;
import app.report.bind.ViewBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 贴纸面板
 */
@SuppressLint("ValidFragment")
public class StickerPanelDialog extends DialogFragment {

    /**
     * Activity-scoped, so the list fragments reach this same instance and its sticker map.
     */
    public StickerViewModel viewModel;

    public HorizontalTabLayout tabLayout;
    public ViewPager viewPager;

    public StickerPagerAdapter pagerAdapter;

    public List<String> groupNames = new ArrayList<>();
    /**
     * Rebuilt on each map change; its positions match the non-blank entries of groupNames in
     * order, which the pager adapter relies on.
     */
    public List<StickerListFragment> fragments = new ArrayList<>();

    /**
     * Passed to every list fragment, which gives it to its adapter as the click listener.
     */
    public final OnStickerActionListener logger;

    public StickerPanelDialog(OnStickerActionListener logger) {
        this.logger = logger;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views come first so the tab layout and pager adapter exist before the observer can
        // deliver a map to onStickerMapChanged.
        initViews(view);

        viewModel = new ViewModelProvider(requireActivity()).get(StickerViewModel.class);
        viewModel.getStickerLiveData().observe(this, this::onStickerMapChanged);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog and its window are created after onCreate, so gravity and size are applied
        // here; both helpers do nothing when either one is null.
        setPanelGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setPanelSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which happens after onCreate
        // returns.
        setStyle(STYLE_NO_FRAME, StyleIds.Actionsheet_Theme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(StickerLayouts.sticker_panel_layout, container, false);
        ViewBinder.onViewCreated(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // when dialog dismiss, release resources.
        viewModel.clearAll();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews(View view) {
        initTabs(view);
    }

    public final void initTabs(View view) {
        tabLayout = view.findViewById(StickerIds.tab_sticker);
        viewPager = view.findViewById(StickerIds.vp_sticker);
        // The child fragment manager keeps the page fragments owned by this dialog.
        pagerAdapter = new StickerPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    public final void setPanelGravity(int gravity) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(gravity);
            }
        }
    }

    public final void setPanelSize(int width, int height) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }
        }
    }

    public final void onStickerMapChanged(final Map<String, List<StickerItem>> stickerMap) {
        // A null or empty map, such as the one clearAll sets, leaves the current tabs and
        // fragments in place.
        if (stickerMap == null || stickerMap.size() <= 0) {
            return;
        }
        groupNames.clear();
        // Copies the names that setStickerMap filled in before it posted this map.
        groupNames.addAll(viewModel.getGroupNames());
        buildFragments(groupNames);
        refreshTabs();
    }

    public final void buildFragments(List<String> groups) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Old fragments are dropped from the list, and getItemPosition then reports them as
        // POSITION_NONE so the pager removes their pages.
        fragments.clear();
        for (int i = 0; i < groups.size(); i++) {
            final String groupName = groups.get(i);
            // Blank names get no fragment, so fragments can be shorter than groupNames; e.g. names
            // ["我的", "", "A"] give two fragments.
            if (!TextUtils.isEmpty(groupName)) {
                StickerListFragment fragment = new StickerListFragment(groupName, logger);
                fragments.add(fragment);
            }
        }
    }

    public final void refreshTabs() {
        pagerAdapter.notifyDataSetChanged();
        int index = 0;
        // With more than one group the second tab is selected, the one after the "我的" entry that
        // setStickerMap always puts first; with a single group, tab 0 is selected.
        if (viewModel.getGroupNames().size() > 1) {
            index = 1;
        }
        tabLayout.setCurrentTab(index);
        tabLayout.notifyDataSetChanged();
        tabLayout.setContainerGravity(Gravity.START);
    }

    /**
     * Pages come from fragments, and titles come from the non-blank groupNames in the same order.
     */
    private class StickerPagerAdapter extends FragmentPagerAdapter {

        public StickerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Counts fragments rather than groupNames, so blank group names add no page.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            if (position < 0 || position >= groupNames.size()) {
                return null;
            }
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The identity hash gives each newly built fragment a new id, so FragmentPagerAdapter,
            // which tags fragments by this id, creates the new instances instead of reusing those
            // from an earlier map.
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A fragment that is no longer in the list reports POSITION_NONE, so
            // notifyDataSetChanged removes its page.
            int index = fragments.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position < 0 || position >= groupNames.size()) {
                return "";
            }
            int remaining = position;
            for (String name : groupNames) {
                // Counts only non-blank names and decrements after the check; e.g. with names
                // ["我的", "", "A"] and position 1, "我的" sees 1 and leaves 0, the blank is skipped
                // without a decrement, and "A" sees 0 and is returned, matching the second
                // fragment.
                if (!TextUtils.isEmpty(name) && remaining-- == 0) {
                    return name;
                }
            }
            // Reached when position passes the last non-blank name, e.g. position 2 in that
            // example.
            return "";
        }
    }
}
