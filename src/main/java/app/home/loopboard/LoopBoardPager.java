/*
 * Builds one page of a looping board that shows a LoopBoard poster image. The constructor derives
 * the page width from the screen's short side minus a margin on both sides, then derives the
 * height from that width. bindView loads the poster URL into the image view at that size and
 * attaches the pager's click handler. The title, the impression and the tags all read from the
 * poster, and each yields nothing when the poster is null.
 */
package app.home.loopboard;

import android.util.Log;
import android.view.View;

import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.LoopBoard;

import app.impression.ExposureTracker;
import app.image.ImageRequest2;
import app.pager.loop.PagerItem;
import app.res.dimen.DimenResources;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import e.n.E.a.e.view.ScreenUtils;
import app.core.AppContext;

import java.util.HashMap;
import java.util.List;

public class LoopBoardPager extends PagerItem<LoopBoard> {
    public int[] colors = {-16777216, -65536, -16776961};
    public int height;
    public int recommond_item_width;

    public LoopBoardPager(LoopBoard data) {
        super(data);
        // Margin applied on each side: 2dp plus the d14 size, both in pixels.
        int margin = ((int) ScreenUtils.dpToPx(AppContext.getContext(), 2.0f)) + ScreenUtils.getDimensionPixelSizeById(DimenResources.d14);
        // The margin is taken off twice, once for each side of the page.
        this.recommond_item_width = ScreenUtils.getScreenShortSide() - margin * 2;
        // The int cast truncates the height; for example, a width of 1000 gives 562.5, which
        // becomes 562.
        this.height = (int) (this.recommond_item_width * 0.5625f);
    }

    @Override // app.pager.loop.PagerItem
    public int getLayoutId() {
        return LayoutRes2.board_image;
    }

    @Override // app.pager.loop.PagerItem
    public CharSequence getTitle() {
        return this.data.poster != null ? this.data.poster.imageUrl : null;
    }

    @Override // app.pager.loop.PagerItem
    public Object getImpression() {
        // Debug builds also log the exposure percent from the tracker stored under
        // "tag_impression", together with the position and the URL. Release builds go straight to
        // returning the impression.
        if (AppContext.isDebug()) {
            ExposureTracker exposureTracker = (ExposureTracker) getData("tag_impression");
            Log.e("LoopBoardPager", " position = " + getPosition() + "   percent = " + (exposureTracker != null ? exposureTracker.getExposurePercent() : "null") + "  url = " + (this.data.poster != null ? this.data.poster.imageUrl : "null"));
        }
        if (this.data.poster != null) {
            return this.data.poster.impression;
        }
        return null;
    }

    @Override // app.pager.loop.PagerItem
    public void bindView(View view, int index, List list) {
        LiteImageView liteImageView = (LiteImageView) view.findViewById(ViewIds.board_image_view);
        if (this.data.poster != null) {
            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(liteImageView, this.data.poster.imageUrl);
            // The bitmap is requested at the computed page size, so the decoded image matches the
            // page.
            request.setOverrideSize(this.recommond_item_width, this.height);
            request.start();
            // The click handler is attached only when a poster exists; without one, the view keeps
            // whatever listener it already had.
            liteImageView.setOnClickListener(getClickHandler());
        }
    }

    @Override // app.pager.loop.PagerItem
    public void onBindTags(HashMap<Integer, Object> hashMap) {
        if (this.data.poster != null) {
            hashMap.put(Integer.valueOf(ViewIds.board_image_view), this.data.poster.impression);
        }
    }
}
