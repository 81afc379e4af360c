package app.sytato.panel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfo;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.image2.ImageLoader;
import app.live.room.api.GiftResService;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.log.api.Logger2;
import app.player.lyrics.LyricManager;
import app.report.api.ReportApi;
import app.res4.AnimRes;
import app.res4.LayoutRes2;
import app.res4.ViewIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rotating rank banner: a ViewFlipper whose two children are filled in turn with entries from
 * rankList, one entry every SHOW_TIME ms.
 */
public class PopularityView extends RelativeLayout implements LifecycleOwner {
    private static final int SHOW_TIME = 5000;
    public List<LiveWelnoTroEntranceInfo> rankList;
    public ViewFlipper flipper;
    public int currentRank = 0;
    public boolean firstShow = true;
    public int itemIndex = 0;
    public ObjectAnimator flipAnimator;
    public View rootView;
    public LifecycleRegistry lifecycleRegistry;
    public ImageLoader imageLoader;
    public Map<String, String> extraParams;
    public boolean flipLocked = false;

    public final void setupAnimationListener() {
        flipper.getInAnimation().setAnimationListener(new PopularityAnimationListener(this));
    }

    /**
     * The flipper is filled only through child indices 0 and 1, so it must hold at least these two
     * children.
     */
    public final void setupFlipper() {
        // dynamically add new child for circular animation
        for (int n = 2; n > 0; n--) {
            View childView = LayoutInflater.from(getContext()).inflate(LayoutRes2.popularity_flipper_item, null);
            flipper.addView(childView);
        }

        flipper.setInAnimation(getContext(), AnimRes.flipper_in);
        flipper.setOutAnimation(getContext(), AnimRes.flipper_out);
        flipper.setFlipInterval(SHOW_TIME);

        // Must run after setInAnimation, because it reads flipper.getInAnimation() and would get
        // null earlier.
        setupAnimationListener();
    }

    public PopularityView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDetachedFromWindow() {
        // Only initView sets STARTED, so after a detach the lifecycle stays DESTROYED even if the
        // view is attached again.
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED);
        super.onDetachedFromWindow();
    }

    public void setImageLoaderInterface(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * A null or empty list is ignored, which keeps updateItemView's modulo away from a zero size.
     * The work is posted to run later on the UI thread.
     */
    public void setData(List<LiveWelnoTroEntranceInfo> rankItems) {
        if (rankItems != null && rankItems.size() != 0) {
            post(new PopularityInfoRunnable(this, rankItems));
        }
    }

    public final void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(LayoutRes2.popularity_layout, this, true);
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
        flipper = findViewById(ViewIds.popularity_flipper);
        rootView = findViewById(ViewIds.popularity_root);
        // Starts hidden; showEntrance does not change visibility.
        setVisibility(INVISIBLE);

        setOnClickListener(new RankEntranceClickListener(this));

        setupFlipper();
    }

    public void setWidth(int px) {
        View rootView = findViewById(ViewIds.popularity_root);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = px;
        rootView.requestLayout();
    }

    public final void postRefresh() {
        post(new CurrentItemWidthRunnable(this));
    }

    public final void refreshDisplayed() {
        updateItemView(flipper.getDisplayedChild());
    }

    public final void flipToOtherChild() {
        // Fills the child that is not on screen, so the next flip shows new content.
        int idx = flipper.getDisplayedChild() == 0 ? 1 : 0;
        updateItemView(idx);
    }

    public final void setRankItems(List<LiveWelnoTroEntranceInfo> rankItems) {
        rankList = rankItems;
        // Starts at -1 because updateItemView increments before reading. The first filled child
        // gets entry 0, the next one entry 1.
        currentRank = -1;

        if (firstShow) {
            Logger2.warnIfEnabled("PopularityView", "firstShow, updateCurrentItem");
            refreshDisplayed();
        }

        if (!flipLocked) {
            flipToOtherChild();
        }

        // Called on every new list; the interval is SHOW_TIME, 5000 ms.
        flipper.startFlipping();
    }

    public final Map<String, String> buildCommonParams() {
        Map<String, String> params = new HashMap<>();
        // Each key is added only when its holder object is non-null; the stored values themselves
        // may be null.
        RoomAudienceInfo info = LyricManager.getInstance().getSource().getComponentContext().getService(GiftResService.class).getLiveInfo();
        if (info != null) {
            AnchorInfoState anchorInfoState = info.anchorInfo;
            if (anchorInfoState != null) {
                params.put("cp_id", anchorInfoState.cpId);
            }
            RoomComponent roomComponent = info.roomInfo;
            if (roomComponent != null) {
                params.put("center_pid", roomComponent.centerPid);
                params.put("roomid", String.valueOf(info.roomInfo.roomId));
            }
        }

        return params;
    }

    public final void updateItemView(int idx) {
        // Wraps around the list. With 3 entries: 0, 1, 2, 0.
        currentRank = (currentRank + 1) % rankList.size();

        String corner_icon = rankList.get(currentRank).corner_icon;
        String jump_url = rankList.get(currentRank).jump_url;

        View view = flipper.getChildAt(idx).findViewById(ViewIds.scroll_layout);
        TextView tv = view.findViewById(ViewIds.popularity_text);
        tv.setText(rankList.get(currentRank).text);
        ImageView imageView = view.findViewById(ViewIds.popularity_icon);
        View arrowView = view.findViewById(ViewIds.popularity_arrow);
        // Without an icon URL or a loader, the image view keeps whatever it showed before, since
        // children are reused.
        if (!TextUtils.isEmpty(corner_icon) && getImageLoader() != null) {
            ImageLoader imageLoaderInterface = getImageLoader();
            imageLoaderInterface.displayImage(corner_icon, imageView);

        }

        // The arrow is shown only when the entry has a jump URL.
        if (TextUtils.isEmpty(jump_url)) {
            if (arrowView != null) {
                arrowView.setVisibility(View.GONE);
            }
        } else {
            if (arrowView != null) {
                arrowView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showEntrance(int entrance_type) {
        // An already visible entrance is not reported again.
        if (getVisibility() == VISIBLE) {
            return;
        }
        firstShow = true;
        extraParams = buildCommonParams();
        // The entrance type is reported as a decimal string.
        extraParams.put("anchor_entr_type", String.valueOf(entrance_type));
        LiveAccount liveAccount = AccountManager.getInstance().getLiveAccount();
        if (liveAccount != null) {
            extraParams.put("vcuid", liveAccount.getVcuid());
        }
        ReportApi.bindId(this, "anchorlist_entr");
        ReportApi.attachParams(this, extraParams);
    }

    public void hide() {
        setVisibility(GONE);
    }

    // Accessors for the runnables and listeners of this view, which take the view as argument.
    public static ViewFlipper getFlipper(PopularityView view) {
        return view.flipper;
    }

    public static ObjectAnimator getFlipAnimator(PopularityView view) {
        return view.flipAnimator;
    }

    public static void setFlipAnimator(PopularityView view, ObjectAnimator animator) {
        view.flipAnimator = animator;
    }

    public static int getCurrentRank(PopularityView view) {
        return view.currentRank;
    }

    public static List<LiveWelnoTroEntranceInfo> getRankList(PopularityView view) {
        return view.rankList;
    }

    public static Map<String, String> getExtraParams(PopularityView view) {
        return view.extraParams;
    }

    public static ImageLoader getImageLoaderOf(PopularityView view) {
        return view.getImageLoader();
    }

    public static boolean isFirstShow(PopularityView view) {
        return view.firstShow;
    }

    public static void setFirstShow(PopularityView view, boolean firstShow) {
        view.firstShow = firstShow;
    }

    public static int getItemIndex(PopularityView view) {
        return view.itemIndex;
    }

    public static void setItemIndex(PopularityView view, int itemIndex) {
        view.itemIndex = itemIndex;
    }

    public static void setFlipLocked(PopularityView view, boolean flipLocked) {
        view.flipLocked = flipLocked;
    }

    public static View getBackgroundView(PopularityView view) {
        return view.rootView;
    }

    public static void postRefreshOf(PopularityView view) {
        view.postRefresh();
    }

    public static void refreshDisplayedOf(PopularityView view) {
        view.refreshDisplayed();
    }

    public static void flipToOtherChildOf(PopularityView view) {
        view.flipToOtherChild();
    }

    public static void refreshData(PopularityView view, List<LiveWelnoTroEntranceInfo> rankItems) {
        view.setRankItems(rankItems);
    }
}
