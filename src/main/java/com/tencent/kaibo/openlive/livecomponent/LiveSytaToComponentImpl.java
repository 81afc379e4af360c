/*
 * Builds the link-mic overlay inside a ViewStub and switches it between an anchor link and
 * audience guest tiles. createSytaToView dispatches on sytaToType: 0 builds or clears the anchor
 * layout (container, web view, operate overlay, challenger chip), 1 adds or removes one of at most
 * three guest tiles, and any other type returns null. All children live in rootLayout, and
 * clearMainLayout removes every one of them and hides it. Hints, the H5 page, mute state and
 * challenger info are driven from outside through the interface methods. Listeners and report
 * params are stored in fields, and static accessors read or write those fields and the click and
 * operate timestamps.
 */
package com.tencent.kaibo.openlive.livecomponent;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.webview.H5BaseView;

import app.core.AppContext;
import app.image.ImageRequest2;
import app.log.api.Logger2;
import app.report.api.ReportApi;
import app.network.ColorUtils;
import toast.ui.ToastUtils;
import app.live.room.LiveUiHelper;
import app.lib.host.live.component.CustomSytaToComponent;
import app.lib.host.live.config.UiStyleConfig;
import app.live.sytato.SytaToClickListener;
import app.live.sytato.SytaToPkClickListener;
import app.live.sytato.SytaToMuteClickListener;
import app.sytato.panel.SytaToWebView;
import app.res4.DrawableRes2;
import com.tencent.videolivekaibo.R;
import app.res4.LayoutRes2;
import app.sytato.api.ToastProvider;
import app.sytato.api.SytaToPanel;
import app.sytato.api.SytaToMediaInfo;
import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 连麦实现类
 */
public class LiveSytaToComponentImpl extends UIBaseComponent implements CustomSytaToComponent {

    /**
     * 连麦父布局
     */
    public RelativeLayout rootLayout;

    /**
     * Found in operateLayout the first time addOperateView runs; null before that, which makes
     * updateMuteView a no-op.
     */
    public ImageView voiceView;

    public ImageView quitView;

    /**
     * A new view is created on each anchor link. clearMainLayout releases it and sets this field
     * to null.
     */
    public H5BaseView h5View;

    public TextView leftHintView;

    public TextView rightHintView;

    /**
     * 连麦宫格容器
     */
    public FrameLayout sytaToContainer;

    /**
     * Inflated once and reused on every later anchor link; clearMainLayout detaches it through
     * removeAllViews before it is added again.
     */
    public ConstraintLayout operateLayout;

    /**
     * Inflated once like operateLayout; its text and avatar are filled only by setChallengerInfo.
     */
    public ViewGroup challengerView;
    public ToastProvider toastProvider;
    public SytaToPanel.TickListener operateListener;
    public SytaToPanel.CloseCallback statusListener;
    public CustomSytaToComponent.ChallengerListener challengerListener;
    public Context context;
    public SytaToMediaInfo currentSytaToInfo;
    /**
     * Parallel to audienceInfos: index i of both lists belongs to the same guest, and removal
     * takes the same index from each.
     */
    public List<ViewGroup> audienceViews;
    public List<SytaToMediaInfo> audienceInfos;
    public UserInfo challengerInfo;
    public Map<String, String> reportParams;
    /**
     * Both timestamps start at 0 and are changed here only through the static setters.
     */
    public long lastClickTime = 0L;
    public long lastOperateTime = 0L;
    public boolean isLinked;

    public static CustomSytaToComponent.ChallengerListener getChallengerListener(LiveSytaToComponentImpl impl) {
        return impl.challengerListener;
    }

    public static UserInfo getChallengerInfo(LiveSytaToComponentImpl impl) {
        return impl.challengerInfo;
    }

    public static SytaToPanel.TickListener getOperateListener(LiveSytaToComponentImpl impl) {
        return impl.operateListener;
    }

    public static long getLastClickTime(LiveSytaToComponentImpl impl) {
        return impl.lastClickTime;
    }

    public static SytaToMediaInfo getCurrentSytaToInfo(LiveSytaToComponentImpl impl) {
        return impl.currentSytaToInfo;
    }

    public static long getLastOperateTime(LiveSytaToComponentImpl impl) {
        return impl.lastOperateTime;
    }

    public static ToastProvider getToastProvider(LiveSytaToComponentImpl impl) {
        return impl.toastProvider;
    }

    public static SytaToPanel.CloseCallback getStatusListener(LiveSytaToComponentImpl impl) {
        return impl.statusListener;
    }

    public static long setLastClickTime(LiveSytaToComponentImpl impl, long time) {
        impl.lastClickTime = time;
        return time;
    }

    public static long setLastOperateTime(LiveSytaToComponentImpl impl, long time) {
        impl.lastOperateTime = time;
        return time;
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        context = contentView.getContext();
        // contentView must be a ViewStub inflating to a RelativeLayout, or the casts throw.
        ViewStub viewStub = (ViewStub) contentView;
        viewStub.setLayoutResource(LayoutRes2.component_link_mic);
        rootLayout = (RelativeLayout) viewStub.inflate();
        rootLayout.setId(R.id.link_mic_layout);
        isLinked = false;
        // Runs after rootLayout exists, since clearMainLayout uses it; it leaves the overlay empty
        // and GONE until an anchor link starts.
        clearMainLayout();
        Logger2.warnIfEnabled("SytaToTrace", "inflate link mic layout");
    }

    @Override
    public void setToastProvider(ToastProvider provider) {
        this.toastProvider = provider;
    }

    /**
     * 切换主播布局
     */
    public final ViewGroup switchAnchorLayout(boolean onMic, SytaToMediaInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        // On mic the container is added first because the web view, operate and challenger views
        // align to its id, and addH5View and addOperateView return early without it. The
        // challenger chip comes last and is brought to the front.
        if (onMic) {
            ReportApi.bindId(rootLayout, "page_broadcaster_live_pk");
            if (rootLayout != null) {
                rootLayout.setVisibility(View.VISIBLE);
            }
            addLinkContainer();
            addH5View();
            addOperateView();
            addChallengerView();
            updateMuteView(userInfo.enabled, false);
        } else {
            // Off mic, the return below is the last container, which clearMainLayout has just
            // detached from rootLayout.
            clearMainLayout();
            isLinked = false;
        }
        return sytaToContainer;
    }

    public final void addLinkContainer() {
        // Each call creates a new container with the same id. Its size is half the screen wide by
        // the cover height, e.g. 540 px wide on a 1080 px screen, placed at the right edge and
        // pushed down by the card width.
        sytaToContainer = new FrameLayout(context);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(context)/ 2,
                LiveUiHelper.getCoverHeight(context));
        layoutParam.topMargin = LiveUiHelper.getCardWidth(context);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sytaToContainer.setId(R.id.link_mic_container);
        rootLayout.addView(sytaToContainer , layoutParam);
        Logger2.warnIfEnabled("SytaToTrace" , "add link container");
    }

    public final void addH5View() {
        if (sytaToContainer == null) {
            return;
        }
        h5View = new SytaToWebView(context);
        h5View.setBackgroundColor(Color.TRANSPARENT);
        h5View.getInnerWebview().setBackgroundColor(Color.TRANSPARENT);
        // Full root width, with top and bottom tied to the container; the negative bottom margin
        // extends it 85 dp below the container's bottom, e.g. 255 px at density 3.
        RelativeLayout.LayoutParams h5ViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        h5ViewLayoutParams.addRule(RelativeLayout.ALIGN_TOP, sytaToContainer.getId());
        h5ViewLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, sytaToContainer.getId());
        h5ViewLayoutParams.bottomMargin = DisplayUtils.dp2px(context, -85.0f);
        h5View.setLayoutParams(h5ViewLayoutParams);
        // Stays invisible until showH5 is called with a URL.
        h5View.setVisibility(View.INVISIBLE);
        rootLayout.addView(h5View);
        Logger2.warnIfEnabled("SytaToTrace" , "add h5 view");
    }

    public final void addOperateView() {
        if (sytaToContainer == null) {
            return;
        }
        if (operateLayout == null) {
            operateLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(LayoutRes2.component_link_mic_operate,
                    null);
            voiceView = operateLayout.findViewById(R.id.iv_voice);
            quitView = operateLayout.findViewById(R.id.iv_quit);
        }

        // New listener instances are attached on every anchor link, each bound to this component.
        voiceView.setOnClickListener(new SytaToMuteClickListener(this));
        quitView.setOnClickListener(new SytaToPkClickListener(this));
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Aligning all four edges makes the operate overlay cover exactly the container's area.
        layoutParam.addRule(RelativeLayout.ALIGN_LEFT ,sytaToContainer.getId());
        layoutParam.addRule(RelativeLayout.ALIGN_RIGHT ,sytaToContainer.getId());
        layoutParam.addRule(RelativeLayout.ALIGN_TOP ,sytaToContainer.getId());
        layoutParam.addRule(RelativeLayout.ALIGN_BOTTOM ,sytaToContainer.getId());
        operateLayout.setLayoutParams(layoutParam);
        operateLayout.setVisibility(View.VISIBLE);
        rootLayout.addView(operateLayout);
        // Bound with whatever reportParams holds at this moment.
        ReportApi.bindReport(quitView, "terminal_btn", reportParams);
        Logger2.warnIfEnabled("SytaToTrace" , "add operate info");
    }

    public final void addChallengerView() {
        if (challengerView == null) {
            challengerView = (LinearLayout) LayoutInflater.from(context).inflate(LayoutRes2.component_link_mic_challenger,
                    null);
            // With the custom style the layout's own background is kept; otherwise a translucent
            // drawable is set.
            if (!UiStyleConfig.getInstance().isCustomStyle()) {
                challengerView.setBackgroundResource(DrawableRes2.black_20_alpha_rect);
            }
        }
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(RelativeLayout.ALIGN_BOTTOM, sytaToContainer.getId());
        layoutParam.addRule(RelativeLayout.ALIGN_RIGHT ,sytaToContainer.getId());
        layoutParam.addRule(RelativeLayout.ALIGN_END ,sytaToContainer.getId());
        // The chip sits 8 dp in from the container's right and bottom edges, e.g. 24 px at density
        // 3.
        int margin = DisplayUtils.dp2px(context, 8.0f);
        layoutParam.rightMargin = margin;
        layoutParam.setMarginEnd(margin);
        layoutParam.bottomMargin = margin;
        challengerView.setLayoutParams(layoutParam);
        rootLayout.addView(challengerView);
        // Moves the chip to the last child index so it draws above the other views.
        challengerView.bringToFront();
        challengerView.setOnClickListener(new SytaToClickListener(this));
        challengerView.setVisibility(View.VISIBLE);
        ReportApi.bindReport(challengerView, "portrait_float", reportParams);
        Logger2.warnIfEnabled("SytaToTrace" , "layout challengerView");
    }

    /**
     * 切换观众布局
     */
    public final ViewGroup switchAudienceLayout(boolean onMic, SytaToMediaInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        if (audienceInfos == null) {
            audienceInfos = new ArrayList<>();
        }
        if (audienceViews == null) {
            audienceViews = new ArrayList<>();
        }
        int position = -1;
        if (onMic) {
            int size = audienceInfos.size();
            // At most three tiles: a fourth guest gets null and no view.
            if (size >= 3) {
                return null;
            }
            FrameLayout smallView = new FrameLayout(context);
            RelativeLayout.LayoutParams smallViewParam = new RelativeLayout.LayoutParams(
                    DisplayUtils.dp2px(context, 120f), DisplayUtils.dp2px(context, 160f));
            smallViewParam.bottomMargin =  DisplayUtils.dp2px(context, 90.0f);
            // Tiles step leftward by tile width plus gap: slot × (120 dp + 20 dp), using the first
            // slot no shown tile holds. At density 3, slot 2 gets 2 × (360 + 60) = 840 px.
            Set<Integer> takenMargins = new HashSet<>();
            for (ViewGroup audienceView : audienceViews) {
                takenMargins.add(((RelativeLayout.LayoutParams) audienceView.getLayoutParams()).rightMargin);
            }
            int slot = 0;
            int rightMargin = 0;
            // Slot reuse: with tiles in slots 0, 1 and 2 and slot 1's tile removed, the next guest
            // finds margin 0 taken and slot 1's margin free, so it fills the gap.
            while (takenMargins.contains(rightMargin)) {
                slot++;
                rightMargin = DisplayUtils.dp2px(context, 120f) * slot + DisplayUtils.dp2px(context, 20f) * slot;
            }
            smallViewParam.rightMargin = rightMargin;
            smallViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            smallViewParam.addRule(RelativeLayout.ALIGN_PARENT_END);
            smallView.setLayoutParams(smallViewParam);
            smallView.setBackgroundColor(0xffffff);
            rootLayout.addView(smallView);
            // Adding to both lists at once keeps their indexes aligned; the same uid added twice
            // gets two tiles.
            audienceViews.add(smallView);
            audienceInfos.add(userInfo);
            return smallView;
        } else {
            for (int i = 0; i < audienceInfos.size(); i++) {
                // Only the first match by uid is removed.
                if (audienceInfos.get(i).uid == userInfo.uid) {
                    position = i;
                    break;
                }
            }
            if (position >= 0 && position < audienceViews.size()) {
                audienceInfos.remove(position);
                ViewGroup v = audienceViews.get(position);
                audienceViews.remove(v);
                rootLayout.removeView(v);
                // Requests a fresh layout pass after a tile leaves; a uid that is not found
                // returns null and changes nothing.
                rootLayout.forceLayout();
                return v;
            }
            return null;
        }
    }

    // index at which hint views are inserted, keeping the last three children on top
    public final int getHintIndex() {
        // Example: with 5 children the hint goes in at index 2; with fewer than 3 the -1 makes
        // addView append it at the end.
        return rootLayout.getChildCount() >= 3 ? rootLayout.getChildCount() - 3 : -1;
    }

    @Override
    public void setReportParams(Map<String, String> map) {
        // Later bindReport calls on the quit button, the challenger chip and the unmuted voice
        // button use this map.
        reportParams = map;
        Logger2.info("SytaToComponentImpl", "set link mic info : " + (reportParams != null ? reportParams.toString() : "null"));
    }

    @Override
    public ViewGroup createSytaToView(boolean onMic, SytaToMediaInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        // Recorded before dispatch, even for a type that then returns null.
        currentSytaToInfo = userInfo;
        // Type 0 goes to the anchor layout, type 1 to the audience tiles.
        if (userInfo.sytaToType == 0) {
            return switchAnchorLayout(onMic, userInfo);
        } else if (userInfo.sytaToType == 1) {
            return switchAudienceLayout(onMic, userInfo);
        } else {
            return null;
        }
    }

    @Override
    public void setOpen(boolean mute) {
        // Unlike the anchor layout's first setup, this path shows a toast.
        updateMuteView(mute, true);
    }

    @Override
    public void setContainer(ViewGroup largeView) {

    }

    @Override
    public void setChallengerInfo(UserInfo userInfo) {
        // Stored even before the challenger view exists; addChallengerView does not fill it in, so
        // text and avatar appear only when this is called after the view is built.
        challengerInfo = userInfo;
        if (challengerView == null) {
            return;
        }
        TextView nickName =  challengerView.findViewById(R.id.tv_challenger);
        LiteImageView faceCircle = challengerView.findViewById(R.id.liv_head);
        nickName.setText(userInfo.nickName);
        ImageRequest2 imageLoader = ImageRequest2.newRequest();
        imageLoader.load(faceCircle, userInfo.headUrl);
        imageLoader.setPlaceholder(DrawableRes2.default_face, ImageView.ScaleType.CENTER);
        imageLoader.setRounded(true);
        // The custom style uses a themed border colour; otherwise the border colour is 0, which
        // draws no border. Both branches start the load.
        if (UiStyleConfig.getInstance().isCustomStyle()) {
            imageLoader.setBorderColor(ColorUtils.getColor(R.color.d04));
            imageLoader.start();
        } else {
            imageLoader.setBorderColor(0);
            imageLoader.start();
        }

    }

    @Override
    public void showH5(String url, String params) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (h5View == null) {
            return;
        }
        // The view is made visible before loading; an empty url or a missing web view leaves it
        // untouched.
        h5View.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(params)) {
            h5View.loadUrl(url);
        } else {
            // Params are joined with & when the url already has a query and with ? otherwise, e.g.
            // "a?x=1" with "y=2" becomes "a?x=1&y=2".
            if (url.contains("?")) {
                h5View.loadUrl(url + "&" + params);
            } else {
                h5View.loadUrl(url + "?" +params);
            }
        }
    }

    @Override
    public void hideH5() {
        if (h5View == null) {
            return;
        }
        // GONE here, while addH5View starts the view as INVISIBLE.
        h5View.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(boolean isShow, String hint) {
        // Messages use the right-hand hint and notices the left-hand one.
        updateRightHint(isShow , hint);
    }

    @Override
    public void showNotice(boolean isShow, String hint) {
        updateLeftHint(isShow ,hint);
    }

    @Override
    public void setTickListener(SytaToPanel.TickListener listener) {
        operateListener = listener;
    }

    @Override
    public void setCloseCallback(SytaToPanel.CloseCallback listener) {
        statusListener = listener;
    }

    @Override
    public void setChallengerListener(CustomSytaToComponent.ChallengerListener listener) {
        challengerListener = listener;
    }

    /**
     * The voice element is reported only while unmuted; muting binds a null page id to it.
     */
    public final void updateMuteView(boolean mute, boolean showToast) {
        if (voiceView == null) {
            return;
        }
        // When muted the button shows the mute icon and the cancel-mute label; when unmuted, the
        // voice icon and the mute label.
        voiceView.setImageResource(mute ? DrawableRes2.mute : DrawableRes2.voice);
        ((TextView) operateLayout.findViewById(R.id.tv_voice)).setText(mute ? R.string.cancel_mute : R.string.mute);
        // Only setOpen asks for the toast; the anchor layout setup passes false.
        if (showToast) {
            ToastUtils.showResText(AppContext.getContext(), mute ? R.string.link_mic_toast_mute
                    : R.string.link_mic_toast_cancel_mute);
        }
        if (!mute) {
            ReportApi.bindReport(voiceView, "manger_mute", reportParams);
        } else {
            ReportApi.bindPageId(voiceView, null);
        }
    }

    public final void clearMainLayout() {
        Logger2.warnIfEnabled("SytaToTrace" , "clear main layout");
        // The web view is destroyed before the children are removed; the next anchor link creates
        // a new one.
        if (h5View != null) {
            h5View.destroy();
            h5View = null;
        }
        // Removes every child, including hints, operate overlay, challenger chip and guest tiles.
        rootLayout.removeAllViews();
        rootLayout.setVisibility(View.GONE);
    }

    /**
     * Any shown hint is removed first, so repeated calls never add it twice. The view is created
     * once and reused; its text is set on every call that shows it.
     */
    public final void updateLeftHint(boolean isShow, String hint) {
        if (leftHintView != null) {
            rootLayout.removeView(leftHintView);
        }
        if (isShow) {
            if (leftHintView == null) {
                leftHintView = new TextView(context);
                // Half the screen wide and 1.44 times that tall: on a 1080 px screen, 540 × 777 px
                // after the cast truncates 777.6, placed 150 dp from the top at the start edge.
                RelativeLayout.LayoutParams leftTextParams = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(context)/ 2,
                        (int) (DisplayUtils.getScreenWidth(context) / 2 * 1.44));
                leftTextParams.topMargin = DisplayUtils.dp2px(context, 150);
                leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                leftHintView.setLayoutParams(leftTextParams);
                applyHintStyle(leftHintView);
            }
            leftHintView.setText(hint);
            int spaceViewIndex = getHintIndex();
            // Inserted below the last three children rather than on top of them.
            rootLayout.addView(leftHintView, spaceViewIndex);
        }
    }

    public final void updateRightHint(boolean isShow, String hint) {
        if (rightHintView != null) {
            rootLayout.removeView(rightHintView);
        }
        if (isShow) {
            if (rightHintView == null) {
                rightHintView = new TextView(context);
                // Same size and top margin as the left hint, but aligned to the end edge.
                RelativeLayout.LayoutParams rightTextParams = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(context) / 2,
                        (int) (DisplayUtils.getScreenWidth(context) / 2 * 1.44));
                rightTextParams.topMargin = DisplayUtils.dp2px(context, 150);
                rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                rightHintView.setLayoutParams(rightTextParams);
                applyHintStyle(rightHintView);
            }
            rightHintView.setText(hint);
            int spaceViewIndex = getHintIndex();
            rootLayout.addView(rightHintView, spaceViewIndex);
        }
    }

    public final void applyHintStyle(TextView textView) {
        // White 12 sp centred text on a translucent black background with 4 dp extra line spacing;
        // the 0.7 view alpha fades text and background together.
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setBackgroundColor(0xB3000000);
        textView.setLineSpacing(DisplayUtils.dp2px(context, 4), 1);
        textView.setGravity(Gravity.CENTER);
        textView.setAlpha(0.7F);
    }

}
