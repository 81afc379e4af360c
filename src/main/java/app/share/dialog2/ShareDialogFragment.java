/*
 * Builds a share panel as a dialog fragment, picking the layout, window placement and width by
 * screen orientation. Flags come from the fragment arguments in onCreate. The share environment
 * and presenter must be set with setShareConfig and setListener before the dialog is created,
 * because onCreateDialog reads them to style the window and to let the presenter fill the icon
 * container. On creation the cancel button slides in and the presenter animates its icons. An
 * optional timed dismissal is scheduled in onCreateView and cancelled when the view is destroyed,
 * when the fragment detaches or when state is saved.
 */
package app.share.dialog2;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.report.bind.ViewBinder;
import e.n.e.share.ShareEnvironment;
import app.ui.resources2.DimenResources;
import app.share.resources.LayoutResources;
import app.ui.resources2.ResourceIds;
import app.share.resources.StyleResources;

/**
 * 默认分享面板
 */
public class ShareDialogFragment extends DialogFragment {

  /**
   * Applied through setCancelable only at the end of onCreateDialog, so the early return for a
   * missing window leaves the default in place.
   */
  private boolean cancelable = false;
  // 自动关闭时间，默认 0s
  private long autoDismissInterval = 0;
  // 是否背景透明
  private boolean transparent = false;
  // 是否需要动画
  private boolean animated = true;

  //分割线
  private View cancelDivider;
  /**
   * Presenter that adds and animates the share icons and receives the dismiss and destroy
   * callbacks; every use is null-checked, so the panel still opens without one but gets no icons.
   */
  private ShareDialogPresenter listener;
  private TextView cancelButton;
  /**
   * One task instance is kept so the same object can be both scheduled and cancelled through
   * TaskScheduler.
   */
  private Runnable autoDismissTask = new DismissRunnable(this);
  /**
   * When null, every window setting keeps its default (bottom gravity, no fixed height, theme dim,
   * focusable), and auto-dismiss depends only on the interval.
   */
  private ShareEnvironment shareConfig;
  private View contentView;
  /**
   * Only looked up in landscape, so it stays null in portrait and is null-checked before hiding.
   */
  private View landscapeSpace;

  private void showWithAnimation() {
    animateSlideIn(animated); // 添加入场动画
    if (listener != null) {
      listener.animateIcons(animated);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 获取参数
    Bundle props = getArguments();
    // Arguments must be set before the fragment is created; each missing key falls back to the
    // default given in its call.
    cancelable = props.getBoolean("dialog_canelable", false);
    autoDismissInterval = props.getLong("auto_dismiss_interval", 0);
    transparent = props.getBoolean("transparent", false);
    animated = props.getBoolean("anim", true);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // 创建dialog
    ReportDialog dialog = new ReportDialog(getActivity(), StyleResources.ShareDialogStyle);
    // Orientation is sampled once per dialog creation and decides the layout, the gravity handling
    // and the window width below.
    boolean isPortraitMode = DisplayUtils.isPortrait(getContext());
    contentView = LayoutInflater.from(getActivity()).
        inflate(isPortraitMode ? LayoutResources.share_dialog_normal_layout : LayoutResources.share_dialog_landscape_layout, null, false);
    // contentView must be inflated and attached before initViews runs, since every lookup there
    // goes through it.
    dialog.setContentView(contentView); // 设置内容布局
    //填充ui
    initViews(isPortraitMode);
    // 设置dialog属性
    Window window = dialog.getWindow();
    // Without a window the dialog is returned as is: gravity, size, animations, the icon animation
    // and setCancelable are all skipped.
    if (window == null) {
      return dialog;
    }

    // When getPlaceholderIcon returns a drawable, it replaces the window background.
    if (shareConfig != null && shareConfig.getPlaceholderIcon() != null) {
      window.setBackgroundDrawable(shareConfig.getPlaceholderIcon());
    }
    WindowManager.LayoutParams params = window.getAttributes();
    // Portrait always sits at the bottom; in landscape a positive getVersionCode value is used
    // directly as the Gravity constant, otherwise bottom.
    if (isPortraitMode) {
      params.gravity = Gravity.BOTTOM;
    } else {
      // 横屏模式，未配置时放在底部
      if (shareConfig != null && shareConfig.getVersionCode() > 0) {
        params.gravity = shareConfig.getVersionCode();
      } else {
        params.gravity = Gravity.BOTTOM;
      }

      // A positive getPlatformId value is taken as a height in dp and applied to both the root
      // view and dialog_content_container, so a value of 300 makes both 300dp tall.
      if (shareConfig != null && shareConfig.getPlatformId() > 0) {
        // 按配置的高度设置面板及内容区
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = DisplayUtils.dpToPx(contentView.getContext(), shareConfig.getPlatformId());
        contentView.setLayoutParams(layoutParams);
        ViewGroup dialog_content_container = contentView.findViewById(ResourceIds.dialog_content_container);
        ViewGroup.LayoutParams contentParams = dialog_content_container.getLayoutParams();
        contentParams.height = DisplayUtils.dpToPx(contentView.getContext(), shareConfig.getPlatformId());
        dialog_content_container.setLayoutParams(contentParams);
      }

    }
    // Portrait spans the screen width while landscape uses a fixed 375dp panel; height always
    // wraps the content, so any dp height set above drives the window height.
    params.width = isPortraitMode ? WindowManager.LayoutParams.MATCH_PARENT : DisplayUtils.dpToPx(getContext(), 375);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;

    // A density of -1 or lower keeps the theme's dim amount; 0 or more is used as dimAmount
    // directly.
    if (shareConfig != null && shareConfig.getDensity() > -1) {
      params.dimAmount = shareConfig.getDensity();
    }

    if (shareConfig != null && shareConfig.isLoggedIn()) {
      // This adds FLAG_NOT_FOCUSABLE to the existing flags, so flags from the theme stay.
      params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    window.setAttributes(params);
    window.setWindowAnimations(StyleResources.ShareDialogAnimation);
    // 动画显示各分享项
    showWithAnimation();
    setCancelable(cancelable); // 点击外部区域可以关闭
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Auto-dismiss is scheduled only when there is no config or isNightMode is true, and then only
    // for intervals of at least 1000ms: 500 never schedules, while 3000 runs autoDismissTask after
    // three seconds.
    if (shareConfig != null && !shareConfig.isNightMode()) {
      shareConfig.getLogger().i("ShareFragment", "not AutoDismiss");
    } else {   // 间隔不少于 1 秒时延时自动关闭
      if (autoDismissInterval >= 1000) {
        TaskScheduler.schedule(autoDismissTask, autoDismissInterval);
      }
    }
    View root = super.onCreateView(inflater, container, savedInstanceState);
    ViewBinder.bind(this, root); // fragment需要我们手动绑定;
    return root;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (listener != null) {
      // The presenter's login observer is released when the fragment is destroyed.
      listener.unregisterLoginObserver();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling here drops a pending auto-dismiss once the view is gone; detach and state save
    // cancel it too.
    TaskScheduler.cancel(autoDismissTask);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    TaskScheduler.cancel(autoDismissTask);
    if (listener != null) {
      listener.onDismiss();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  /**
   * Saving state is handled like closing: the pending auto-dismiss is cancelled and the presenter
   * receives onDismiss.
   */
  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    TaskScheduler.cancel(autoDismissTask);
    if (listener != null) {
      listener.onDismiss();
    }
  }

  /**
   * Slides the cancel button up from the panel height to its resting place over 400ms; with the
   * dimension at 600px it starts 600px below. Nothing runs when the anim argument is false.
   */
  private void animateSlideIn(boolean hasAnim) {
    if (!hasAnim) {
      return;
    }

    FragmentActivity activity = getActivity();
    int height = activity.getResources().getDimensionPixelSize(DimenResources.live_share_dialog_height);
    ObjectAnimator animator = ObjectAnimator.ofFloat(cancelButton, "translationY", new float[]{height, 0});
    animator.setDuration(400);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addListener(new SlideInListener(this));
    animator.start();
  }

  /**
   * Binds the cancel row, hands the share_content_layout container to the presenter to add icons,
   * and on tablets hides the cancel button, the divider and the landscape spacer.
   */
  private void initViews(boolean isPortrait) {
    cancelButton = contentView.findViewById(ResourceIds.share_cancel);
    cancelButton.setOnClickListener(new DismissClickListener(this));
    cancelDivider = contentView.findViewById(ResourceIds.cancel_divider);

    if (!isPortrait) {
      landscapeSpace = contentView.findViewById(ResourceIds.landscape_space);
    }

    ViewGroup container = contentView.findViewById(ResourceIds.share_content_layout);
    if (listener != null) {
      listener.addShareIcons(container);
    }
    if (shareConfig != null && shareConfig.isTablet()) {
      cancelButton.setVisibility(View.GONE);
      cancelDivider.setVisibility(View.GONE);
      if (landscapeSpace != null) {
        landscapeSpace.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Returns null until onCreateDialog has inflated the layout.
   */
  public static View getContentView(ShareDialogFragment fragment) {
    return fragment.contentView;
  }

  public void setListener(ShareDialogPresenter listener) {
    this.listener = listener;
  }

  /**
   * Must be called before the dialog is created for the window settings and auto-dismiss rule to
   * use it.
   */
  public void setShareConfig(ShareEnvironment shareConfig) {
    this.shareConfig = shareConfig;
  }
}
