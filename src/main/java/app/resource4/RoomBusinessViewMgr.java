/*
 * Builds and drives the views of the room's picture pendant. bindAct inflates the layout into the
 * given container once, then loads the act's cover image asynchronously. BusinessImageLoadListener
 * reports back and, on success or a sized fallback, calls showDefault, which shows the views,
 * sends a "view" exposure event and tells the listener. An enabled flag, turned off by the
 * controller's hide(), makes bindAct and showView keep the base view hidden until it is turned
 * back on. The public static getters give the load listener access to the views and the stored
 * size.
 */
package app.resource4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ilive.pendantcomponent.PendantComponentImpl;
import com.tencent.ilive.pendantcomponent.model.PicPendantListener;

import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.image2.DisplayOptions;
import app.live.api.report.EventBuilder;
import app.pendant.model.PendantBean;

/**
 * 直播间图片运营位UI管理器
 */
public class RoomBusinessViewMgr implements TaskScheduler.LifecycleListener {
    /**
     * The cover image view, taken from the inflated layout; the load listener resizes it on
     * failure.
     */
    public ImageView imageView;
    public RoomImageActController controller;
    public PicPendantListener listener;
    public DisplayOptions displayOptions;
    public RelativeLayout baseView;
    public RelativeLayout imageLayout;
    /**
     * The outer ViewGroup given to bindAct. Its parent is made visible as well when the pendant
     * shows.
     */
    public View container;

    public Context context;
    public ImageView closeButton;
    public TextView closeWord;
    public TextView numView;
    public boolean hasCloseButton;
    /**
     * The width and height are in dp. The load listener converts them with dp2px when it falls
     * back to a fixed size.
     */
    public int width;
    public int height;
    public PendantBean act;
    public PendantComponentImpl pendantComponent;
    /**
     * Starts true. RoomImageActController.hide() sets it false, and showAct sets it true again
     * before binding.
     */
    public boolean enabled = true;

    public RoomBusinessViewMgr(Context context, PendantComponentImpl pendantComponent) {
        this.context = context;
        this.pendantComponent = pendantComponent;
    }

    public static View getContainer(RoomBusinessViewMgr viewMgr) {
        return viewMgr.container;
    }

    public static Context getContext(RoomBusinessViewMgr viewMgr) {
        return viewMgr.context;
    }

    public static int getWidth(RoomBusinessViewMgr viewMgr) {
        return viewMgr.width;
    }

    public static RelativeLayout getImageLayout(RoomBusinessViewMgr viewMgr) {
        return viewMgr.imageLayout;
    }

    public static int getHeight(RoomBusinessViewMgr viewMgr) {
        return viewMgr.height;
    }

    public static ImageView getBusinessImage(RoomBusinessViewMgr viewMgr) {
        return viewMgr.imageView;
    }

    public static RoomImageActController getController(RoomBusinessViewMgr viewMgr) {
        return viewMgr.controller;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 设置close view的显示隐藏
     */
    public void setCloseVisible(boolean isShow) {
        // Showing creates the close button on first use. closeWord is created together with
        // closeButton, so closeWord is non-null whenever closeButton is. Hiding does nothing
        // before the button exists.
        if (isShow) {
            addCloseButton();
            closeButton.setVisibility(View.VISIBLE);
            closeWord.setVisibility(View.VISIBLE);
        } else {
            if (closeButton != null) {
                closeButton.setVisibility(View.GONE);
                closeWord.setVisibility(View.GONE);
            }
        }
    }

    public View getBaseView() {
        return baseView;
    }

    public View getCloseButton() {
        return closeButton;
    }

    public View getNumView() {
        return numView;
    }

    public void addCloseButton() {
        // The button is created at most once per manager, so repeated calls never add duplicate
        // views to baseView.
        if (closeButton != null) {
            return;
        }
        closeButton = new ImageView(context);
        // 设置关闭按钮的属性
        closeButton.setImageResource(DrawableRes2.room_business_act_close);
        // A 22dp square, aligned to the right edge of the cover image inside baseView. baseView
        // must already exist, so this may only run after bindAct has inflated the layout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtils.dp2px(context, 22.0F), DisplayUtils.dp2px(context, 22.0F));
        lp.addRule(RelativeLayout.ALIGN_RIGHT, IdRes.business_image);
        baseView.addView(closeButton, lp);
        // the close's word, laid over it and shown with it; the close takes the tap
        closeWord = new TextView(context);
        closeWord.setText("关闭");
        closeWord.setTextColor(0xFFFFFFFF);
        closeWord.setTextSize(8.0F);
        closeWord.setGravity(Gravity.CENTER);
        baseView.addView(closeWord, new RelativeLayout.LayoutParams(lp));
    }

    /**
     * 更新UI
     */
    public void showDefault() {
        showView(600);
    }

    public void setController(RoomImageActController controller) {
        this.controller = controller;
    }

    /**
     * The layout is inflated into the container only on the first call, when baseView is null.
     * Later calls reuse the same views even if a different container is passed, but this.container
     * is still replaced. The act is stored before the image load starts, because showView reads it
     * when the load listener calls back.
     */
    public void bindAct(PendantBean act, boolean isShowCloseButton, boolean sizeToFit, int placeholder, ViewGroup container) {
        this.container = container;

        if (baseView == null) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.layout_business_view, container);

            imageLayout = (RelativeLayout) view.findViewById(IdRes.business_image_layout);
            baseView = (RelativeLayout) view.findViewById(IdRes.business_base_view);
            imageView = (ImageView) view.findViewById(IdRes.business_image);
            numView = (TextView) view.findViewById(IdRes.pic_pendant_num);
        }
        // A disabled manager keeps its inflated views but hides them and skips the image load, so
        // no callback can show them again.
        if (!enabled) {
            if (baseView != null) {
                baseView.setVisibility(View.GONE);
            }
            return;
        }

        // Type 3 acts get a 9dp right padding on the image layout, which leaves room beside the
        // image, and showView gives the same type its number badge. Any other type resets the
        // padding to zero, since the layout is reused.
        if (act.pendantType == 3) {
            imageLayout.setPadding(0, 0, DisplayUtils.dp2px(context, 9.0F), 0);
        } else {
            imageLayout.setPadding(0, 0, 0, 0);
        }

        setCloseVisible(isShowCloseButton);
        imageView.setVisibility(View.VISIBLE);
        // A close button created by an earlier call is shown again here even when
        // isShowCloseButton is false.
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeWord.setVisibility(View.VISIBLE);
        }
        this.act = act;
        this.hasCloseButton = true;

        // Any exception from starting the image load is printed and swallowed. In that case
        // neither load callback may run, and the pendant is not shown.
        try {
            pendantComponent.getImageLoader().displayImageWithListener(act.picPendantCoverUrl, imageView, getDisplayOptions(),
                    new BusinessImageLoadListener(this, sizeToFit, placeholder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getImageView() {
        return imageView;
    }

    /**
     * Needs bindAct to have run first: act and container are dereferenced without checks once
     * baseView exists.
     */
    public void showView(long delay) {
        if (baseView == null) {
            return;
        }
        
        if (!enabled) {
            baseView.setVisibility(View.GONE);
            return;
        }

        // The badge shows picShowNumber only for type 3 acts with a positive count. For example, 5
        // shows "5", and 0 or a negative count hides the badge.
        if (act.pendantType == 3 && act.picShowNumber > 0) {
            numView.setText(act.picShowNumber + "");
            numView.setVisibility(View.VISIBLE);
        } else {
            numView.setVisibility(View.GONE);
        }

        baseView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        ((View)container.getParent()).setVisibility(View.VISIBLE);

        // An exposure event is sent on every call. showView is reached through the load listener
        // each time an image load succeeds or falls back, so a rebind reports the act again.
        EventBuilder builder = pendantComponent.getHost().getPendantConfig().newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("pendant");
        builder.setMessage("挂件");
        builder.setKey("view");
        builder.setValue("直播间内挂件曝光");
        builder.addKeyValue("zt_str1", act.pendantPid);
        builder.addKeyValue("zt_str2", act.pendantViewId);
        builder.setSync(true);
        builder.send();

        if (listener != null) {
            listener.onPicShow();
        }
    }

    /**
     * 设置运营位监听器
     */
    public void setListener(PicPendantListener listener) {
        this.listener = listener;
    }

    /**
     * The options are built lazily on first use and reused for every later load. They cache in
     * memory and on disk, skip EXIF orientation, and decode to RGB_565, which uses 2 bytes per
     * pixel instead of ARGB_8888's 4 and drops alpha.
     */
    public final DisplayOptions getDisplayOptions() {
        if (displayOptions == null) {
            DisplayOptions.Builder builder = new DisplayOptions.Builder();
            builder.setCacheInMemory(true);
            builder.setCacheOnDisk(true);
            builder.setConsiderExif(false);
            builder.setBitmapConfig(Bitmap.Config.RGB_565);
            displayOptions = builder.build();
        }
        return displayOptions;
    }

    // pendant关闭后，disable 挂件
    public void setEnabled(boolean b) {
        enabled = b;
    }
}
