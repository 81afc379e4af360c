/*
 * Shows the stickers of one named group, reading them from the view model shared across the
 * activity. Once the view exists, initViews sets up the recycler and the empty view, and
 * onStickersChanged then fills the list or shows the empty text. The "我的" group uses a vertical
 * list whose adapter reports item changes, and each change triggers a reload. Every other group
 * uses a four-column grid that is filled when the view is created.
 */
package sticker.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.livestickercomponentinterface.StickerItem;

import app.live.component.sticker.StickerIds;
import app.live.component.sticker.StickerLayouts;
import bratanix.ui.listener.OnStickerActionListener;
import bratanix.ui.adapter.GridStickerAdapter;
import bratanix.ui.adapter.LinearStickerAdapter;
import bratanix.ui.adapter.StickerAdapter;
import sticker.viewmodel.StickerViewModel;
import androidx.fragment.app.Fragment;

import app.live.ids2.StringResources;
import app.report.bind.ViewBinder;

import java.util.List;

@SuppressLint("ValidFragment")
public class StickerListFragment extends Fragment {

    public RecyclerView recyclerView;
    public StickerAdapter adapter;
    public TextView emptyView;

    public String groupName;
    public OnStickerActionListener listener;

    /**
     * groupName selects both the data in the view model and the layout; listener is handed to
     * whichever adapter gets built.
     */
    public StickerListFragment(String groupName, OnStickerActionListener listener) {
        this.groupName = groupName;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(StickerLayouts.sticker_item_recyclerview_layout, container,
                false);
        ViewBinder.onViewCreated(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        // Must follow initViews, because onStickersChanged writes to emptyView, recyclerView and
        // adapter.
        onStickersChanged(true);
    }

    /**
     * The argument is ignored, so any value (true here, or an item-changed event) triggers a full
     * reload from the view model rather than a use of the payload.
     */
    public final void onStickersChanged(Object data) {
        // reload list
        final List<StickerItem> stickers = new ViewModelProvider(requireActivity())
                .get(StickerViewModel.class).getStickersByGroup(groupName);
        // getStickersByGroup returns null for a group absent from the map, e.g. "我的" when the
        // posted map has no such key, so both null and empty lead to the empty text.
        if (stickers == null || stickers.isEmpty()) {
            emptyView.setText(getString(StringResources.none_data));
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        adapter.setItems(stickers);
    }

    public final void initViews(View view) {
        initRecyclerView(view);
        emptyView = view.findViewById(StickerIds.empty_tv);
    }

    public final void initRecyclerView(View view) {
        recyclerView = view.findViewById(StickerIds.recycler_view);
        // Only this branch observes adapter item changes, tied to the view lifecycle owner so the
        // observer is removed when the view is destroyed.
        if ("我的".equals(groupName)) {
            // the "我的" group is shown in a linear layout
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new LinearStickerAdapter();
            adapter.getItemsChanged().observe(getViewLifecycleOwner(), this::onStickersChanged);
        } else {
            GridLayoutManager gridLayoutManager;
            // Four columns per row for every group other than "我的".
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new GridStickerAdapter();
        }
        adapter.setClickListener(listener);
        recyclerView.setAdapter(adapter);

    }

}
