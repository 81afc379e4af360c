/*
 * Inline image span that draws the tips icon inside recommendation-page text at a fixed size of 38
 * by 16 dp.
 */
package app.settings.listener;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.tencent.videolite.android.business.personalcenter.ui.RecommendSettingActivity;

import app.network.ScreenUtils;
import app.privacy.links.DrawableResources;

public class TipsIconSpan extends DynamicDrawableSpan {

    public final RecommendSettingActivity activity;

    public TipsIconSpan(RecommendSettingActivity activity, int verticalAlignment) {
        super(verticalAlignment);
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = activity.getResources().getDrawable(DrawableResources.icon_tips_xiaotieshi);
        // A span draws its drawable within the drawable's bounds, so they must be set here.
        // dipToPx converts dp to pixels so the icon scales with screen density.
        drawable.setBounds(0, 0, ScreenUtils.dipToPx(38.0F), ScreenUtils.dipToPx(16.0F));
        return drawable;
    }
}
