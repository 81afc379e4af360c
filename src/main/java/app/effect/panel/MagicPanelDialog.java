/*
 * Shows a full-screen panel of effect tabs, each page being a MagicPanelFragment, backed by an
 * activity-scoped EffectViewModel. Once the view exists, the dialog observes the view model's
 * effect map and rebuilds its tab list and pager from the view model's tab names. It also observes
 * the selected effect to switch the "none" icon. Tab titles and fragments are two parallel lists
 * rebuilt together, and the pager adapter reads both. The "none" button clears the selection
 * through the view model and effect manager, and tapping the tips area dismisses the dialog, which
 * then notifies the dismiss callback.
 */
package app.effect.panel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.widget.horizontaltab.HorizontalTabLayout;

import app.network.AppUtils;
import app.effect.dialog.FullscreenDialogFactory;
import app.effect.viewmodel.EffectViewModel;
import app.ui.resources.EffectResources;
import app.ui.resources.LayoutIds;
import app.ui.resources.ViewIds;
import app.report.click.ClickReporter;
import app.report.bind.ViewBinder;
import room.admin.ui.contract.RoomAdminHost;
import room.admin.ui.contract.RoomAdminView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 特效面板对话框
 */
@SuppressLint("ValidFragment")
public class MagicPanelDialog extends DialogFragment {
    private HorizontalTabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private LinearLayout tipsContainer;
    private TextView tipsText;
    private ImageView tipsImage;
    private EffectViewModel viewModel;
    /**
     * Titles of the tabs actually shown after filtering; buildTabItems leaves it in the same order
     * and length as tabItems.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<MagicPanelFragment> tabItems = new ArrayList<>();
    /**
     * Bumped on each rebuild and packed into the pager item ids, so pages from an earlier build do
     * not share an id with the new ones.
     */
    private int tabItemsGeneration = 0;

    /**
     * Null until onViewCreated has run.
     */
    public static EffectViewModel getViewModel(MagicPanelDialog dialog) {
        return dialog.viewModel;
    }

    /**
     * The index refers to the shown, filtered titles, not to the view model's full tab list.
     */
    public static void selectEffect(MagicPanelDialog dialog, int index) {
        dialog.selectEffectAt(index);
    }

    private RoomAdminView.DismissListener dismissCallback;
    private ImageView noneImage;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Placeholder root only; DialogFragment installs the view returned by onCreateView as the
        // dialog content.
        RelativeLayout rootView = new RelativeLayout(getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return FullscreenDialogFactory.createFullscreenDialog(getContext(), rootView);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.portrait_magic_effect_panel_layout, container, false);
        ViewBinder.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is optional; with none set, dismissal only runs the default DialogFragment
        // handling.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the field is only assigned in onViewCreated. On each resume, a selected
        // effect with a non-empty id is applied again through the effect manager.
        if (viewModel != null) {
            EffectProcessItem selectedItem = viewModel.getSelectedLiveData().getValue();
            if (null != selectedItem && !TextUtils.isEmpty(selectedItem.id)) {
                viewModel.getEffectManager().updateItem(selectedItem, 0);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up before the observers are attached, since the observers use
        // tabLayout, pagerAdapter and noneImage.
        initViews(view);

        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // data; the observers stop with this fragment's lifecycle.
        EffectViewModel viewModel = new ViewModelProvider(requireActivity()).get(EffectViewModel.class);
        this.viewModel = viewModel;
        viewModel.getEffectMapLiveData().observe(this, this::onEffectsChanged);
        viewModel.getSelectedLiveData().observe(this, this::updateNoneIcon);
    }

    /**
     * Shows one image when any effect is selected and another when the selection is null. Does
     * nothing if the button view was not found.
     */
    private void updateNoneIcon(EffectProcessItem selectedItem) {
        if (null == noneImage) {
            return;
        }

        if (null != selectedItem) {
            noneImage.setImageResource(EffectResources.skin_icon_none);
        } else {
            noneImage.setImageResource(EffectResources.icon_none_select);
        }
    }


    /**
     * A null or empty map is ignored, so the tabs from the last non-empty map stay. The titles
     * come from the view model's tab names, not from the keys of the map passed in.
     */
    private void onEffectsChanged(Map<String, List<EffectProcessItem>> effectMap) {
        if (null == effectMap || effectMap.size() <= 0) {
            return;
        }

        // 收集全部tab标题
        tabTitles.clear();
        tabTitles.addAll(viewModel.getTabNames());

        // 根据标题创建Fragment
        buildTabItems(tabTitles);

        // 刷新tab，并切换到选中的tab
        refreshTabs();
    }

    private void refreshTabs() {
        // The adapter is notified first, so the tab strip then reads the new page count and
        // titles.
        pagerAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        tabLayout.setContainerGravity(Gravity.START);
        int selectedIndex = viewModel.getSelectedTabIndex();
        List<String> allTabNames = new ArrayList<>(viewModel.getTabNames());
        // The view model's index refers to its full tab list, so it is mapped to a position among
        // the shown titles. For example, names [我的, A, B] with index 2, and A dropped, give titles
        // [我的, B] and position 1. A dropped name yields -1, and an index outside the full list is
        // passed on unchanged.
        if (selectedIndex >= 0 && selectedIndex < allTabNames.size()) {
            selectedIndex = tabTitles.indexOf(allTabNames.get(selectedIndex));
        }
        scrollToTab(selectedIndex, false);
    }


    /**
     * Rebuilds the fragment list from scratch. Empty titles are dropped, and so is any tab other
     * than "我的" that has no effects. "我的" is kept even when empty. The title list is then reduced
     * to the titles of the kept fragments. Null or empty input leaves the previous fragments in place.
     */
    private void buildTabItems(List<String> tabTitles) {
        if (null == tabTitles || tabTitles.isEmpty()) {
            return;
        }

        tabItems.clear();
        List<String> shownTitles = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            if (TextUtils.isEmpty(title)) {
                continue;
            }

            boolean isMine = title.equals("我的");
            // 空的非我的Tab，不显示
            if (!isMine && AppUtils.isEmptyCollection(viewModel.getEffectsByTab(title))) {
                continue;
            }

            MagicPanelFragment fragment = new MagicPanelFragment(title);
            tabItems.add(fragment);
            shownTitles.add(title);
        }
        this.tabTitles.clear();
        this.tabTitles.addAll(shownTitles);
        // A new generation changes every item id, so the pager adapter attaches the new fragments
        // instead of finding the ones stored under the old ids.
        tabItemsGeneration++;
    }

    private void initViews(View rootView) {
        initNoneButton(rootView);
        initTips(rootView);
        bindTabLayout(rootView);
    }


    private void bindTabLayout(View rootView) {
        // These fields are read later by refreshTabs and scrollToTab. The adapter uses the child
        // fragment manager, so its pages belong to this dialog.
        tabLayout = rootView.findViewById(ViewIds.tb_magic);
        viewPager = rootView.findViewById(ViewIds.vp_magic);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new TabSelectListener(this));
    }

    private void initNoneButton(View rootView) {
        noneImage = rootView.findViewById(ViewIds.iv_magic_none);
        noneImage.setOnClickListener(v -> {
            ClickReporter.instance().report(v);
            clearSelectedEffect();
        });
    }

    /**
     * Does nothing when no effect is selected. Otherwise it deselects through the view model,
     * which posts a null selection and later shows the unselected none icon. It then releases the
     * effect manager and clears the stored selected item.
     */
    private void clearSelectedEffect() {
        EffectProcessItem selectedValue = viewModel.getSelectedLiveData().getValue();
        if (null == selectedValue) {
            return;
        }

        viewModel.selectEffect(null);

        RoomAdminHost manager = viewModel.getEffectManager();
        manager.release();

        viewModel.setSelectedItem(null);
    }

    private void initTips(View rootView) {
        tipsText = rootView.findViewById(ViewIds.tv_magic_tips);
        tipsImage = rootView.findViewById(ViewIds.iv_magic_tips);
        tipsContainer = rootView.findViewById(ViewIds.magic_tips_container);

        tipsContainer.setOnClickListener(v -> {
            ClickReporter.instance().report(v);
            // Dismissal goes through onDismiss, which fires the dismiss callback.
            getDialog().dismiss();
        });
    }

    public void setDismissCallback(@NonNull RoomAdminView.DismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }


    /**
     * Ignored when no titles are shown or the index is out of range. Otherwise only that tab's
     * title is handed to the effect manager's showToast.
     */
    private void selectEffectAt(int index) {
        if (!AppUtils.isEmptyCollection(tabTitles)) {
            if (index < 0 || index >= tabTitles.size()) {
                return;
            }

            String tabTitleName = tabTitles.get(index);
            viewModel.getEffectManager().showToast(tabTitleName);
        }
    }

    /**
     * Only the text and icon change visibility; the container is left as it is. The views exist
     * only after onViewCreated, so call this after that point.
     */
    public void showTips(String tips, @DrawableRes int iconRes) {
        tipsText.setVisibility(View.VISIBLE);
        tipsImage.setVisibility(View.VISIBLE);

        tipsImage.setImageResource(iconRes);
        tipsText.setText(tips);
    }

    public void hideTips() {
        tipsText.setVisibility(View.GONE);
        tipsImage.setVisibility(View.GONE);
    }

    /**
     * True only while both the text and the icon are visible.
     */
    public boolean isTipsVisible() {
        return tipsText.getVisibility() == View.VISIBLE && tipsImage.getVisibility() == View.VISIBLE;
    }

    /**
     * Posted to the tab layout's queue, so the page switch runs after the current adapter and tab
     * changes are handled. Does nothing before the views exist.
     */
    private void scrollToTab(int index, boolean smooth) {
        if (null == tabLayout) {
            return;
        }

        tabLayout.post(() -> {
            if (null != viewPager) {
                viewPager.setCurrentItem(index, smooth);
            }
        });
    }

    /**
     * Pages come from tabItems and titles from tabTitles, which buildTabItems keeps parallel.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabItems.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Bounded by tabTitles, which matches tabItems in length after a rebuild.
            if (position < 0 || position >= tabTitles.size()) {
                return null;
            }

            return tabItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Puts the generation in the high 32 bits and the position in the low bits: generation
            // 2 and position 1 give 8589934593. FragmentPagerAdapter tags its fragments with this
            // id, so after a rebuild the old tags no longer match.
            return ((long) tabItemsGeneration << 32) | position;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is reported as gone, so notifyDataSetChanged makes the pager drop and
            // re-create all pages.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position < 0 || position >= tabTitles.size()) {
                return "";
            }
            return tabTitles.get(position);
        }
    }


    /**
     * Holds the dialog only weakly. Once the dialog has been collected, a tab selection does
     * nothing.
     */
    private static class TabSelectListener implements HorizontalTabLayout.OnTabSelectListener {
        private WeakReference<MagicPanelDialog> wrDialog;

        public TabSelectListener(MagicPanelDialog dialog) {
            this.wrDialog = new WeakReference<>(dialog);
        }


        @Override
        public void onTabSelect(int index) {
            MagicPanelDialog dialog = wrDialog.get();

            if (null != dialog) {
                dialog.selectEffectAt(index);
            }
        }
    }

    /**
     * Public entry for clearing the selection; a no-op when nothing is selected.
     */
    public void resetEffect() {
        clearSelectedEffect();
    }
}
