/*
 * Drives the floating-heart overlay and its total-count bubble. onCreate must run first: it
 * inflates the stub and looks up the animation view, the count text and the bubble layout that the
 * other methods use. init supplies the adapter, which playAnimatorOnce checks before handing a
 * bitmap to HeartAniView. updateTotalTalveDex keeps the highest count seen so far, formats it,
 * resizes the text and then records that string, which adjustTextSize compares against on the next
 * call.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.floatheartcomponent.widget.HeartAniView;
import com.tencent.ilive.uicomponent.floatheartcomponent_interface.FloatHeartComponent;

import app.common.ChineseNumberFormatter;
import app.live.ui.component.gallatro.HeartLayoutIds;
import app.live.gallatro.HeartViewIds;
import app.live.gallatro.HeartViewLayoutTask;

public class GallaTroComponentImpl extends UIBaseComponent implements FloatHeartComponent {
    /**
     * Highest total seen so far; updateTotalTalveDex only ever raises it.
     */
    public long curTalveDexCount = 0;
    public HeartAniView heartAniView;
    public TextView totalTalveDexView;

    public GallaTroAdapter adapter;

    public View contentView;

    /**
     * Previously displayed string; adjustTextSize compares lengths against it so the size is set
     * only when the length changes.
     */
    public String lastLikeText;

    public View talveDexLayout;

    public static View getTalveDexLayout(GallaTroComponentImpl component) {
        return component.talveDexLayout;
    }

    public static View getContentView(GallaTroComponentImpl component) {
        return component.contentView;
    }

    // Shrinks the like count text once it grows beyond four characters
    public void adjustTextSize(String likeText) {
        if (!ChineseNumberFormatter.isBlank(likeText) && this.totalTalveDexView != null) {
            // Text of four characters or fewer leaves the current size as it is.
            if (likeText.length() > 4) {
                String lastText = this.lastLikeText;
                // Skipped when the length matches the previous text; for example, going from one
                // 5-character string to another keeps size 10 without calling setTextSize again.
                if (lastText == null || likeText.length() != lastText.length()) {
                    // Length 5 gives 10 and length 6 gives 9; any longer string falls to 8, so a
                    // 7-character string gets size 8.
                    int textSize = 8;
                    switch (likeText.length()) {
                        case 5:
                            textSize = 10;
                            break;
                        case 6:
                            textSize = 9;
                            break;
                    }
                    // The single-argument setTextSize takes the value in scaled pixels (sp).
                    this.totalTalveDexView.setTextSize(textSize);
                }
            }
        }
    }

    public UIViewModel getViewModel() {
        return null;
    }

    public UIView getView() {
        return null;
    }

    public void init(GallaTroAdapter gallaTroAdapter) {
        this.adapter = gallaTroAdapter;
    }

    public void onCreate(View view) {
        super.onCreate(view);
        // The view passed in must be a ViewStub, or the cast throws. The layout resource must be
        // set before inflate, which replaces the stub with that layout and returns its root.
        ViewStub viewStub = (ViewStub) view;
        viewStub.setLayoutResource(HeartLayoutIds.float_heart_layout);
        this.contentView = viewStub.inflate();
        this.heartAniView = (HeartAniView) this.contentView.findViewById(HeartViewIds.heart_animation_view);
        this.totalTalveDexView = (TextView) this.contentView.findViewById(HeartViewIds.total_room_like);
        this.talveDexLayout = this.contentView.findViewById(HeartViewIds.room_like_layout);
    }

    public void playAnimatorOnce(Bitmap bitmap, int width, int height) {
        // The adapter must have been set by init before this runs. The gate is checked before the
        // bitmap.
        if (!this.adapter.isShowGallaTro()) {
            return;
        }
        // A null bitmap, or a call before onCreate, does nothing.
        if (bitmap != null && this.heartAniView != null) {
            this.heartAniView.addHeartSprite(bitmap, width, height);
        }
    }

    public void setTotalTalveDexBubbleVisibility(int visibility) {
        View view = this.talveDexLayout;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setVisibility(int visibility) {
        FrameLayout frameLayout = this.heartAniView;
        if (frameLayout != null) {
            frameLayout.setVisibility(visibility);
        }
    }

    public void updateTalveDexBubbleView(View view) {
        // talveDexLayout must exist (after onCreate). post defers the task to the view's message
        // queue instead of running it inline.
        this.talveDexLayout.post(new HeartViewLayoutTask(this, view));
    }

    public void updateTotalTalveDex(long totalTalveDex) {
        getLog().i("GallaTroComponentImpl", "updateTotalTalveDex totalTalveDex = " + totalTalveDex + " curTalveDexCnt = " + this.curTalveDexCount);
        // With a current value of 120 and an incoming 100, the value stays 120, so a late, smaller
        // total never rolls the display back.
        if (totalTalveDex > this.curTalveDexCount) {
            this.curTalveDexCount = totalTalveDex;
        }
        String formatCount = ChineseNumberFormatter.formatCount(this.curTalveDexCount);
        getLog().i("GallaTroComponentImpl", "updateTotalTalveDex tenTh2wanStr = " + formatCount + " " + formatCount.length());
        // The size is adjusted before lastLikeText is overwritten, because adjustTextSize compares
        // against the previous string.
        adjustTextSize(formatCount);
        // totalTalveDexView is non-null only after onCreate.
        this.totalTalveDexView.setText(formatCount);
        this.lastLikeText = formatCount;
    }
}
