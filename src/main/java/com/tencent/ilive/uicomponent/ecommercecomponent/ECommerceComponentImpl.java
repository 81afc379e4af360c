/*
 * Runs the live-room shop UI: a commodity entry icon inflated from the host's ViewStub in
 * onCreate, and a recommended-goods bubble inflated when setGoodsBubbleView hands over a second
 * stub. The host calls init to supply the adapter and orientation, setGoodNum to update the capped
 * count badge, and recommendCommodity or cancelRecommend to fill or hide the bubble. Each show or
 * hide is reported to the registered RecommendBubbleListeners. Prices arrive in cents and are
 * rendered as two-decimal text with a smaller fractional part. Click listeners reach the
 * component's state through the static accessors, and showShopListDialog opens the shop list as a
 * half-size web dialog.
 */
package com.tencent.ilive.uicomponent.ecommercecomponent;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.joooonho.SelectableRoundedImageView;
import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.ilive.uicomponent.ecommercecomponent_interface.ECommerceAdapter;
import com.tencent.ilive.uicomponent.ecommercecomponent_interface.ECommerceComponent;
import com.tencent.ilive.uicomponent.ecommercecomponent_interface.RecommendBubbleListener;
import com.tencent.ilivesdk.webcomponent.dialog.HalfSizeWebviewDialog;

import app.image2.DisplayOptions;
import app.live.api.login.LoginService2;
import app.common.DisplayUtils;
import app.live.shop.ids.EntryClickListener;
import app.live.shop.ids.UrlClickListener;
import app.live.shop.ids.DrawableIds;
import com.tencent.videolivekaibo.R;

import app.live.shop.ids.ShopViewIds;
import app.live.room.model.RoomInfo2;
import e.n.f.ecommerce.model.GrouponInfo;
import app.webpage.dialog.LandscapeHalfWebDialog;

import java.util.HashSet;
import java.util.Set;

public class ECommerceComponentImpl extends UIBaseComponent  implements ECommerceComponent {

    public View componentRoot;
    public Context mContext;
    public String programId = "";
    public ECommerceAdapter mECommerceAdapter;
    /**
     * Base URL of the shop list page; buildJumpUrl reads it each time the dialog opens, so it must
     * not be null, and the default empty string yields "?room_mode=0".
     */
    public String jumpUrl = "";

    /**
     * 商品数量，初始为0
     */
    public int goodNum = 0;
    /**
     * 是否是观众：观众需要登录拦截，如果未登录，则触发登录
     */
    public boolean isAudience;

    /**
     * 推荐商品气泡提示View
     */
    public View goodsBubbleView;
    public SelectableRoundedImageView goodsPicView;
    public FrameLayout goodsPicContainer;
    public TextView goodsNameView;
    public TextView goodsPriceView;
    public TextView goodsPriceWidthDiscountView;
    public TextView goodsNumView;
    public String commodityLink;
    public boolean isLandscape;
    /**
     * Being a set, registering the same listener again has no extra effect, and the order
     * listeners are called in is unspecified.
     */
    public Set<RecommendBubbleListener> bubbleListeners = new HashSet<RecommendBubbleListener>();

    // Accessors used by the click listeners
    public static boolean accessNeedGuestLogin(ECommerceComponentImpl impl) {
        return impl.needGuestLogin();
    }

    public static ECommerceAdapter accessAdapter(ECommerceComponentImpl impl) {
        return impl.mECommerceAdapter;
    }

    public static String accessJumpUrl(ECommerceComponentImpl impl) {
        return impl.jumpUrl;
    }

    public static void accessShowShopListDialog(ECommerceComponentImpl impl) {
        impl.showShopListDialog();
    }

    public static boolean accessIsAudience(ECommerceComponentImpl impl) {
        return impl.isAudience;
    }

    public static String accessCommodityLink(ECommerceComponentImpl impl) {
        return impl.commodityLink;
    }

    /**
     * Keeps the root view's Context; showShopListDialog later casts it to FragmentActivity to
     * reach the fragment manager.
     */
    private void initView(View view) {
        mContext = view.getContext();
    }

    /**
     * Swaps the stub for the commodity_icon layout; componentRoot then holds the inflated view,
     * and refreshGoodNum treats a null componentRoot as "icon not created yet" and does nothing.
     */
    private void initIcon(ViewStub stub) {
        stub.setLayoutResource(R.layout.commodity_icon);
        componentRoot = stub.inflate();
        goodsNumView = componentRoot.findViewById(ShopViewIds.commodity_icon_num);
        componentRoot.setOnClickListener(new EntryClickListener(this));
    }

    /**
     * Inflates the recommendation bubble and caches its child views; recommendCommodity and
     * cancelRecommend use these without null checks, so this must run first.
     */
    private void initRcmdBubbleView(ViewStub stub) {
        stub.setLayoutResource(R.layout.layout_commodity_rcmd);
        goodsBubbleView = stub.inflate();
        recommendView = goodsBubbleView.findViewById(ShopViewIds.recommend_goods);
        goodsPicContainer = goodsBubbleView.findViewById(ShopViewIds.fly_goods_pic_container);
        goodsPicView = goodsBubbleView.findViewById(ShopViewIds.goods_pic);
        goodsNameView = goodsBubbleView.findViewById(ShopViewIds.goods_name);
        goodsPriceView = goodsBubbleView.findViewById(ShopViewIds.goods_price);
        goodsPriceWidthDiscountView = goodsBubbleView.findViewById(ShopViewIds.goods_price_width_discount);
        // The plain price view carries the original price, so it is drawn struck through.
        goodsPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        goodsBubbleView.setOnClickListener(new UrlClickListener(this));

        grouponLayout = goodsBubbleView.findViewById(ShopViewIds.grouponLayout);
        newcomersGrouponView = goodsBubbleView.findViewById(ShopViewIds.newcomersGroupon);
        grouponTipsView = goodsBubbleView.findViewById(ShopViewIds.grouponTips);
        // The group-buy row starts hidden and is shown only by recommendCommodity for a group-buy
        // that has not ended.
        grouponLayout.setVisibility(View.GONE);
    }


    /**
     * Arguments travel in a Bundle read by the dialog; portrait gets a HalfSizeWebviewDialog with
     * an explicit height, landscape a LandscapeHalfWebDialog with none.
     */
    public final void showShopListDialog() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showTitleBar", false);
        bundle.putString("url", buildJumpUrl());
        bundle.putBoolean("isLandscape", isLandscape);
        bundle.putFloat("dimAmount", 0);
        bundle.putBoolean("leftClickClose", true);
        bundle.putBoolean("plantCookieWhenResume", true);
        HalfSizeWebviewDialog shopListDialog;
        if (!isLandscape) {
            shopListDialog = new HalfSizeWebviewDialog();
            // Int division happens first: a 1920 px screen gives 1920 / 3 * 2 = 1280, a 1000 px
            // screen gives 333 * 2 = 666.
            bundle.putInt("height", DisplayUtils.getScreenHeight(mContext) / 3 * 2);
        } else {
            shopListDialog = new LandscapeHalfWebDialog();
        }
        shopListDialog.setArguments(bundle);
        // Same tag string as ECommerceComponent.SHOP_LIST_FRAGMENT_TAG; mContext must be a
        // FragmentActivity or the cast throws.
        shopListDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "shopListFragmentTag");
    }

    public RelativeLayout recommendView;

    public LinearLayout grouponLayout;
    public TextView newcomersGrouponView;
    public TextView grouponTipsView;

    /**
     * Appends room_mode=0 with the right separator: "u" becomes "u?room_mode=0", "u?" needs no
     * separator, "u?a=1" becomes "u?a=1&room_mode=0", and "u?a=1&" reuses its trailing ampersand.
     */
    public final String buildJumpUrl() {
        String url = jumpUrl;
        int idx;
        idx = url.indexOf("?");
        if (idx == -1) {
            url += "?";
        } else if (idx != (url.length() - 1) && !url.endsWith("&")) {
            url += "&";
        }
        url += "room_mode=0";
        return url;
    }

    @Override
    public void setIsAudience() {
        // Only ever set to true here; needGuestLogin reads it to decide whether a guest check
        // applies.
        isAudience = true;
    }

    @Override
    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
        // Updates the badge at once if the icon exists; a count set before onCreate is stored but
        // not drawn until a later setGoodNum.
        refreshGoodNum();
    }

    @Override
    public void setJumpUrl(String url) {
        this.jumpUrl = url;
    }

    @Override
    public void setOnRecommendBubbleListener(RecommendBubbleListener listener) {
        bubbleListeners.add(listener);
    }

    @Override
    public void setGoodsBubbleView(ViewStub bubbleView) {
        initRcmdBubbleView(bubbleView);
    }

    @Override
    public void init(ECommerceAdapter adapter, boolean isLandscape) {
        mECommerceAdapter = adapter;
        this.isLandscape = isLandscape;
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void recommendCommodity(RoomInfo2 commodity) {
        if (commodity == null) {
            cancelRecommend();
            return;
        }
        // A zero price means no discount: latitude is shown as the only, current price and the
        // struck-through view is hidden.
        if (commodity.price == 0) {
            goodsPriceWidthDiscountView.setText(buildPriceText("￥" + formatPrice(commodity.latitude / 100d)));
            goodsPriceView.setVisibility(View.GONE);
        } else {
            // 现价
            goodsPriceWidthDiscountView.setText(buildPriceText("￥" + formatPrice(commodity.price / 100d)));
            // 原价
            goodsPriceView.setText(formatPrice(commodity.latitude / 100d));
            goodsPriceView.setVisibility(View.VISIBLE);
        }
        goodsNameView.setText(commodity.roomTitle);
        // Clears the previous cover first because the same view is reused across recommendations;
        // the following load adds the default goods image as empty, loading and stub placeholder.
        goodsPicView.setImageDrawable(null);
        getImageLoader().displayImage(commodity.coverUrl, goodsPicView);
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setEmptyResId(DrawableIds.default_goods_image);
        builder.setLoadingResId(DrawableIds.default_goods_image);
        builder.setStubResId(DrawableIds.default_goods_image);
        getImageLoader().displayImageWithOptions(commodity.coverUrl, goodsPicView, builder.build());
        goodsBubbleView.setVisibility(View.VISIBLE);
        notifyBubbleVisibility(View.VISIBLE);
        // Read by the bubble's click listener through accessCommodityLink.
        commodityLink = commodity.shareUrl;

        GrouponInfo extraInfo = commodity.extra;
        // Group-buy is shown only when extra exists, detailId is non-zero and endTime, in
        // seconds, is still in the future.
        if (extraInfo == null || extraInfo.detailId == 0
                || extraInfo.endTime <= System.currentTimeMillis() / 1000) {
            // Restores the non-group-buy backgrounds and corners, undoing group-buy styling left
            // by an earlier recommendation, and keeps the prices set above.
            grouponLayout.setVisibility(View.GONE);
            goodsPicContainer.setBackgroundResource(DrawableIds.bg_goods_pic);
            goodsPicView.setCornerRadiiDP(5, 0, 5, 0);
            recommendView.setBackgroundResource(DrawableIds.bg_recommend_commodity);
            return;
        }

        extraInfo = commodity.extra;
        // Group-buy styling: the picture keeps a single rounded corner and both backgrounds switch
        // to their group-buy variants; the prices below, also in cents, overwrite those set
        // earlier.
        grouponLayout.setVisibility(View.VISIBLE);
        goodsPicView.setCornerRadiiDP(0, 0, 5, 0);
        goodsPicContainer.setBackgroundResource(DrawableIds.bg_goods_pic_groupon);
        recommendView.setBackgroundResource(DrawableIds.bg_recommend_commodity_groupon);
        // 拼团信息
        // 拼团价
        goodsPriceWidthDiscountView.setText(buildPriceText("￥" + formatPrice(commodity.extra.grouponPrice / 100d)));
        // 原价
        goodsPriceView.setText(formatPrice(commodity.extra.price / 100d));
        goodsPriceView.setVisibility(View.VISIBLE);

        // Type 1 shows a general join-to-save tip on the longer background; any other type shows
        // the newcomer badge and an invite count.
        if (extraInfo.grouponType == 1) {
            newcomersGrouponView.setVisibility(View.GONE);
            grouponTipsView.setText("参与拼团即可享优惠价");
            grouponTipsView.setBackgroundResource(DrawableIds.bg_groupon_tips_longer);
            return;
        }
        newcomersGrouponView.setVisibility(View.VISIBLE);
        // Counts the invitees beyond the first and never goes below 0: leastBuy 3 shows 2, and
        // leastBuy 0 shows 0.
        long inviteUserCount = Math.max(extraInfo.leastBuy - 1, 0);
        grouponTipsView.setText(String.format("邀请%s位新用户，共享惊爆价", inviteUserCount));
        grouponTipsView.setBackgroundResource(DrawableIds.bg_groupon_tips);
    }

    /**
     * Always two decimal places: 19.9 gives "19.90".
     */
    public final String formatPrice(double price) {
        return String.format("%.2f", price);
    }

    /**
     * Shrinks everything from the first "." to the end to 60% size, so in "￥19.90" the ".90" is
     * smaller; text without a dot is returned unstyled.
     */
    public final SpannableString buildPriceText(String v) {
        SpannableString text = new SpannableString(v);
        if (v.contains(".")) {
            text.setSpan(new RelativeSizeSpan((float) 0.6), v.indexOf("."), v.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Any value other than View.VISIBLE, such as GONE or INVISIBLE, counts as a hide.
     */
    public final void notifyBubbleVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            for (RecommendBubbleListener listener : bubbleListeners)
                listener.onBubbleShow();
        } else {
            for (RecommendBubbleListener listener : bubbleListeners)
                listener.onBubbleHide();
        }
    }

    @Override
    public void cancelRecommend() {
        // Requires setGoodsBubbleView to have run; listeners get onBubbleHide even if the bubble
        // was already hidden.
        goodsBubbleView.setVisibility(View.GONE);
        notifyBubbleVisibility(View.GONE);
    }

    @Override
    public void setECommerceEnable(boolean eCommerceEnable) {
        if (goodsBubbleView != null) {
            goodsBubbleView.setVisibility(eCommerceEnable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Returns true only for an audience member whose adapter gives a login service reporting a
     * guest, and then also asks that service to prompt with reason GUEST; a non-audience user or a
     * missing adapter or service gives false.
     */
    public final boolean needGuestLogin() {
        if (isAudience && mECommerceAdapter != null) {
            LoginService2 service2 = mECommerceAdapter.getLoginService();
            if (service2 != null) {
                boolean needLogin = service2.isGuest();
                if (needLogin) {
                    service2.notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
                }
                return needLogin;
            }
        }
        return false;
    }

    public final void refreshGoodNum() {
        if (componentRoot == null) return;
        if (goodsNumView != null) {
            // Caps the badge at two digits: 150 shows "99", 42 shows "42"; the badge is made
            // visible even for 0.
            goodsNumView.setText(String.valueOf(goodNum >= 100 ? 99 : goodNum));
            goodsNumView.setVisibility(View.VISIBLE);
        }
        // mECommerceAdapter must already be set by init, since it is used without a null check;
        // the icon is reported visible only for a positive count.
        if (goodNum > 0) {
            mECommerceAdapter.onECommerceIconVisible(true);
        } else {
            mECommerceAdapter.onECommerceIconVisible(false);
        }
    }

    @Override
    public void onChangeLayout(int orientation, int width, int height, int originLayoutMode) {
        super.onChangeLayout(orientation, width, height, originLayoutMode);
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        initView(rootView);
        // The host must pass the stub itself as rootView, since it is cast and inflated here.
        initIcon((ViewStub) rootView);
    }

    @Override
    public void onActivityCreate(LifecycleOwner owner) {
        super.onActivityCreate(owner);
    }

    @Override
    public void onActivityStart(LifecycleOwner owner) {
        super.onActivityStart(owner);
    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {
        super.onActivityResume(owner);
    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {
        super.onActivityPause(owner);
    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {
        super.onActivityStop(owner);
    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        super.onActivityDestroy(owner);
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        super.onLifecycleChanged(owner, event);
    }

    /**
     * Returns the same value as accessJumpUrl, as getCommodityLink does for accessCommodityLink.
     */
    public static String getJumpUrl(ECommerceComponentImpl owner) {
        return owner.jumpUrl;
    }

    public static String getCommodityLink(ECommerceComponentImpl owner) {
        return owner.commodityLink;
    }
}
