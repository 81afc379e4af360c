/*
 * Builds the content of an alert-style dialog window in two phases. AlertParams collects the
 * caller's settings, and apply() copies them onto a controller. installContent() then inflates the
 * layout into the Window, and setupWindow() binds the title, message, images, custom view, buttons
 * and dividers from the controller's fields. Setters called before installContent only store
 * values; a few of them also update their view once it exists. Clicks are carried as Messages
 * whose what is the button or image identifier and whose obj is the caller's listener;
 * ButtonHandler later calls that listener with a weakly held dialog. The controller also sizes the
 * window to the screen, caps the dialog width on wide screens and reapplies the width when the
 * orientation changes.
 */
package app.label.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.videolite.android.business.framework.dialog.ExpandableEllipsizeText;
import com.tencent.videolite.android.business.framework.dialog.RoundRelativeLayout;
import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

import app.core.AppContext;
import app.core.module.base.ui.dialog.ColorRes;
import app.core.module.base.ui.dialog.LayoutRes;
import app.res.dimen.ViewIds;
import e.n.E.a.e.view.DimensionUtils;
import e.n.E.a.e.view.ScreenUtils;
import e.n.E.a.e.view.TextViewUtils;
import app.network.AppUtils2;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An internal implementation.
 */
public class AlertDialogController implements RoundRelativeLayout.ConfigurationChangeListener {
    /**
     * An AlertParams object the caller can apply arguments to.
     */
    public static class AlertParams {
        /**
         * Marks a message padding side the caller left alone; setupMessage replaces it with its
         * own default, so a real padding of -1 pixel cannot be requested.
         */
        public static int UNSET_VALUE = -1;

        /**
         * Marks messageLineSpacing as keep the view's own spacing; any other value is passed to
         * setLineSpacing as extra pixels with a multiplier of 1.0.
         */
        public static int UNSET_SPACING = -1;
        public final Context context;
        /**
         * Image sizes are in pixels or layout constants, and setupImage copies them into the image
         * view's layout params; the constructor fills the defaults.
         */
        public int bottomImageHeight;
        /**
         * For each image slot, setupImage shows the resource id first, then the drawable, then the
         * URL; the listener becomes a click Message only if it is non-null.
         */
        public int bottomImageResId;
        public int bottomImageWidth;
        public Drawable bottomImageDrawable;
        public DialogInterface.OnClickListener bottomImageListener;
        public String bottomImageUrl;
        public TXSimpleImageView.ScaleConfig bottomImageLoader;
        public int leftImageHeight;
        public int leftImageResId;
        public int leftImageWidth;
        public Drawable leftImageDrawable;
        public DialogInterface.OnClickListener leftImageListener;
        public String leftImageUrl;
        public TXSimpleImageView.ScaleConfig leftImageLoader;
        public int rightImageHeight;
        public int rightImageResId;
        public int rightImageWidth;
        public Drawable rightImageDrawable;
        public DialogInterface.OnClickListener rightImageListener;
        public String rightImageUrl;
        public TXSimpleImageView.ScaleConfig rightImageLoader;
        public int topImageHeight;
        public int topImageResId;
        public int topImageWidth;
        public Drawable topImageDrawable;
        public DialogInterface.OnClickListener topImageListener;
        public String topImageUrl;
        public TXSimpleImageView.ScaleConfig topImageLoader;
        /**
         * Icon fields reach the title bar only; setupTitle binds the icon only when a title is
         * set.
         */
        public int iconResId;
        public Drawable iconDrawable;
        public String iconUrl;
        public TXSimpleImageView.ScaleConfig iconLoader;
        public CharSequence title;
        public CharSequence message;
        public CharSequence messageTitle;
        public CharSequence secondaryMessage;
        public int titleGravity = 0;

        /**
         * Color fields hold color resource ids, not color values: the controller resolves them
         * with getResources().getColor and ignores zero or negative ids.
         */
        public int backgroundColor;
        public int titleColor;
        public int messageColor;
        public int button1TextColor;
        public int button2TextColor;
        public int button3TextColor;
        /**
         * A typeface is a style passed to setTypeface(null, style); -1, the default, leaves the
         * button's style unchanged, because only values of 0 or more are applied.
         */
        public int button1Typeface = -1;
        public int button2Typeface = -1;
        public int button3Typeface = -1;

        public int button1BgColor;
        public int button2BgColor;
        public int button3BgColor;

        /**
         * A background resource above zero takes priority over the matching background color; the
         * color is used only when no resource is set.
         */
        public int button1BgRes;
        public int button2BgRes;
        public int button3BgRes;

        /**
         * Pixel paddings for the message text; any side left at UNSET_VALUE takes the default
         * chosen in setupMessage.
         */
        public int messagePaddingLeft;
        public int messagePaddingTop;
        public int messagePaddingRight;
        public int messagePaddingBottom;

        /**
         * Button texts decide which buttons appear: null or empty text hides that button, and
         * apply then does not register its listener.
         */
        public CharSequence button1Text;
        /**
         * Custom paddings reach customView only when useCustomPadding is true.
         */
        public int customPaddingLeft;
        public int customPaddingTop;
        public int customPaddingRight;
        public int customPaddingBottom;

        public CharSequence button2Text;
        public CharSequence button3Text;
        public DialogInterface.OnClickListener button1Listener;
        public DialogInterface.OnClickListener button2Listener;
        public DialogInterface.OnClickListener button3Listener;

        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnKeyListener keyListener;
        public DialogInterface.OnShowListener onShowListener;
        public DialogCallback.ShowCallback showCallback;
        /**
         * When false, updateDividers hides all three divider lines and puts a 16dp bottom margin
         * under the horizontal button row instead.
         */
        public boolean showDividers;


        /**
         * The layout code bases title visibility on the title text; this flag is only stored and
         * returned by isShowingTitle.
         */
        public boolean showingTitle;

        /**
         * Added to the custom panel during setupWindow; it must not already have a parent, because
         * ViewGroup.addView rejects a child attached elsewhere.
         */
        public View customView;

        public boolean useCustomPadding = false;

        /**
         * When false, shouldInterceptKey reports the back key as consumed.
         */
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside;

        // 1: horizontal buttons, otherwise vertical
        public int buttonLayoutMode = 1;
        public boolean closeOnTouchOutside;
        public int messageLineSpacing;
        public int messageGravity;

        public boolean enabled = false;

        /**
         * Defaults: every image is 85dp tall. Top and bottom images use width -1, which is
         * MATCH_PARENT as a layout width; left and right images are 70dp wide. Message paddings
         * and line spacing start unset, and gravity starts at LEFT|TOP, which setupMessage treats
         * as no custom gravity.
         */
        public AlertParams(Context context) {
            this.context = context;

            int dimen = DimensionUtils.dpToPx(85f);
            rightImageHeight = leftImageHeight = bottomImageHeight = topImageHeight = dimen;
            bottomImageWidth = -1;
            topImageWidth = -1;
            leftImageWidth = rightImageWidth = DimensionUtils.dpToPx(70f);

            messagePaddingBottom = messagePaddingRight = messagePaddingTop = messagePaddingLeft = UNSET_VALUE;
            messageLineSpacing = UNSET_SPACING;
            messageGravity = Gravity.LEFT | Gravity.TOP;
        }

        /**
         * Apply the arguments to the dialog controller.
         */
        public void apply(AlertDialogController dialog) {
            // Only non-empty text is copied, so an empty title here leaves any title already on
            // the controller in place.
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            }
            // The icon is always copied, so params with no icon clear an icon set earlier on the
            // controller.
            dialog.setIcon(iconResId, iconDrawable, iconUrl, iconLoader);

            // The message color is copied only together with a non-empty message; setupMessage
            // applies it only if it is above zero.
            if (!TextUtils.isEmpty(message)) {
                dialog.setMessage(message);
                dialog.setMessageColor(messageColor);
            }
            // Zero means no color resource; a positive id is stored and resolved later in
            // setupMessage.
            if (backgroundColor > 0) {
                dialog.setBackgroundColor(backgroundColor);
            }
            if (titleColor > 0) {
                dialog.setTitleColor(titleColor);
            }

            if (!TextUtils.isEmpty(secondaryMessage)) {
                dialog.setSecondaryMessage(secondaryMessage);
            }
            if (!TextUtils.isEmpty(messageTitle)) {
                dialog.setMessageTitle(messageTitle);
            }
            // Buttons are registered crosswise: button1Text goes in as BUTTON2 and button2Text as
            // BUTTON1. setButton swaps them back, so button1Text still lands in the controller's
            // button1Text and button1Message, and button2Text in button2Text.
            if (!TextUtils.isEmpty(button1Text)) {
                dialog.setButton(DialogInterface.BUTTON2, button1Text, button1Listener, null);
            }
            if (!TextUtils.isEmpty(button2Text)) {
                dialog.setButton(DialogInterface.BUTTON1, button2Text, button2Listener, null);
            }
            if (!TextUtils.isEmpty(button3Text)) {
                dialog.setButton(DialogInterface.BUTTON3, button3Text, button3Listener, null);
            }

            // Sizes and images are only stored here; setupImage reads them when the window is set
            // up.
            applyImageSizes(dialog);

            // The remaining fields are copied as they are, including zero and -1 markers, and
            // overwrite whatever the controller held.
            dialog.closeOnTouchOutside = closeOnTouchOutside;

            dialog.customView = customView;

            dialog.useCustomPadding = useCustomPadding;
            dialog.customPaddingLeft = customPaddingLeft;
            dialog.customPaddingRight = customPaddingRight;
            dialog.customPaddingTop = customPaddingTop;
            dialog.customPaddingBottom = customPaddingBottom;

            dialog.buttonLayoutMode = buttonLayoutMode;

            dialog.button3TextColor = button3TextColor;
            dialog.button1TextColor = button1TextColor;
            dialog.button2TextColor = button2TextColor;
            dialog.button1BgColor = button1BgColor;
            dialog.button2BgColor = button2BgColor;
            dialog.button3BgColor = button3BgColor;

            dialog.button1BgRes = button1BgRes;
            dialog.button2BgRes = button2BgRes;
            dialog.button3BgRes = button3BgRes;

            dialog.button1Typeface = button1Typeface;
            dialog.button2Typeface = button2Typeface;
            dialog.button3Typeface = button3Typeface;

            dialog.setShowingTitle(showingTitle);

            dialog.setCancelable(cancelable);

            dialog.setEnabled(enabled);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            // Image identifiers: -4 top, -7 bottom, -5 left, -6 right
            dialog.setImage(-4, topImageResId, topImageDrawable, topImageUrl, topImageLoader, topImageListener, null);
            // All four slots are written every time, so empty params clear images set directly on
            // the controller; a null listener leaves that slot's click Message null.
            dialog.setImage(-7, bottomImageResId, bottomImageDrawable, bottomImageUrl, bottomImageLoader, bottomImageListener, null);
            dialog.setImage(-5, leftImageResId, leftImageDrawable, leftImageUrl, leftImageLoader, leftImageListener, null);
            dialog.setImage(-6, rightImageResId, rightImageDrawable, rightImageUrl, rightImageLoader, rightImageListener, null);

            // These may still hold UNSET_VALUE; setupMessage resolves them.
            dialog.messagePaddingLeft = messagePaddingLeft;
            dialog.messagePaddingTop = messagePaddingTop;
            dialog.messagePaddingRight = messagePaddingRight;
            dialog.messagePaddingBottom = messagePaddingBottom;

            dialog.messageLineSpacing = messageLineSpacing;

            dialog.messageGravity = messageGravity;

            dialog.showDividers = showDividers;
        }

        /**
         * Uses the same -4 to -7 identifiers as setImage. With the defaults, the top slot becomes
         * -1 wide by 85dp, and the left slot becomes 70dp by 85dp.
         */
        public void applyImageSizes(AlertDialogController dialog) {

            dialog.setImageSize(-4, topImageWidth, topImageHeight);
            dialog.setImageSize(-5, leftImageWidth, leftImageHeight);
            dialog.setImageSize(-6, rightImageWidth, rightImageHeight);
            dialog.setImageSize(-7, bottomImageWidth, bottomImageHeight);
        }
    }

    /**
     * The dialog handed to button and image listeners; ButtonHandler holds its own weak reference
     * to the dialog given to the constructor.
     */
    public DialogCallback dialog;

    /**
     * All views are looked up in this Window after installContent sets its content, so the setup
     * methods must not run before then.
     */
    public final Window window;

    /**
     * Content fields below are filled by the setters or AlertParams.apply, and setupWindow reads
     * them when it binds the views.
     */
    public CharSequence title;

    public CharSequence message;
    public CharSequence secondaryMessage;
    public CharSequence messageTitle;

    public Drawable iconDrawable;
    public int iconResId;
    public String iconUrl;
    public TXSimpleImageView.ScaleConfig iconLoader;

    public int topImageResId;
    public Drawable topImageDrawable;
    public String topImageUrl;
    public TXSimpleImageView.ScaleConfig topImageLoader;

    public int bottomImageResId;
    public Drawable bottomImageDrawable;
    public String bottomImageUrl;
    public TXSimpleImageView.ScaleConfig bottomImageLoader;

    public int leftImageResId;
    public Drawable leftImageDrawable;
    public String leftImageUrl;
    public TXSimpleImageView.ScaleConfig leftImageLoader;

    public int rightImageResId;
    public Drawable rightImageDrawable;
    public String rightImageUrl;
    public TXSimpleImageView.ScaleConfig rightImageLoader;

    public int topImageWidth;
    public int topImageHeight;
    public int bottomImageWidth;
    public int bottomImageHeight;
    public int leftImageWidth;
    public int leftImageHeight;
    public int rightImageWidth;
    public int rightImageHeight;

    public CharSequence button1Text;
    public CharSequence button2Text;
    public CharSequence button3Text;

    /**
     * View references stay null until setupWindow binds them; setters that touch views check for
     * null and otherwise only store the value.
     */
    public TXSimpleImageView iconView;

    public TXSimpleImageView topImageView;
    public TXSimpleImageView bottomImageView;
    public TXSimpleImageView leftImageView;
    public TXSimpleImageView rightImageView;

    public TextView titleView;
    public ExpandableEllipsizeText messageView;
    public TextView secondaryMessageView;
    public TextView messageTitleView;

    public View customView;

    /**
     * The layout holds both a horizontal and a vertical button set; buttonLayoutMode picks which
     * one is filled, and getButton returns from the same set.
     */
    public Button button1, button2, button3;

    public Button button1Vertical, button2Vertical, button3Vertical;

    public int backgroundColor;

    public int titleColor;

    public int messageColor;

    public int button1TextColor, button2TextColor, button3TextColor;

    public int button1Typeface, button2Typeface, button3Typeface;

    public int button1BgColor, button2BgColor, button3BgColor;
    public int button1BgRes, button2BgRes, button3BgRes;

    public int messagePaddingLeft, messagePaddingTop, messagePaddingRight, messagePaddingBottom;

    public int customPaddingLeft, customPaddingTop, customPaddingRight, customPaddingBottom;

    /**
     * Click Messages built in setButton or setImage; what holds the button or image identifier and
     * obj holds the listener, as ButtonHandler expects.
     */
    public Message button1Message;
    public Message button2Message;
    public Message button3Message;

    public Message topImageMessage;
    public Message leftImageMessage;
    public Message rightImageMessage;
    public Message bottomImageMessage;

    public ButtonHandler buttonHandler;

    /**
     * Used for color resources and the screen width; the layout itself is inflated with the
     * context from AppContext.
     */
    public Context context;
    /**
     * initialOrientation is fixed at install, while lastOrientation follows each change so
     * onConfigurationChanged acts once per switch.
     */
    public int initialOrientation;

    public int lastOrientation;

    public boolean useCustomPadding = false;

    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    // 1: horizontal buttons, otherwise vertical
    public int buttonLayoutMode = 1;
    public boolean closeOnTouchOutside;
    public int messageLineSpacing;
    public int messageGravity;
    public boolean enabled;
    public boolean showingTitle;

    public boolean showDividers;

    public View contentLine;
    public View buttonLine1;
    public View buttonLine2;

    /**
     * ButtonHandler calls Handler's no-argument constructor, which binds to the current thread's
     * Looper, so the controller must be built on a thread that has one, such as the main thread.
     */
    public AlertDialogController(Context context, DialogCallback dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.buttonHandler = new ButtonHandler(dialog);
    }

    /**
     * This initializer runs before the constructor body, so when the listener is created the
     * context, dialog, window and handler fields are still unset.
     */
    public View.OnClickListener buttonClickListener = new DialogButtonListener(this);

    /**
     * Static accessors read a controller's stored click Messages, dialog and handler;
     * getCancelMessage returns the third button's Message.
     */
    public static Message getButton1Message(AlertDialogController controller) {
        return controller.button1Message;
    }

    public static Message getButton2Message(AlertDialogController controller) {
        return controller.button2Message;
    }

    public static Message getCancelMessage(AlertDialogController controller) {
        return controller.button3Message;
    }

    public static Message getTopImageMessage(AlertDialogController controller) {
        return controller.topImageMessage;
    }

    public static Message getLeftImageMessage(AlertDialogController controller) {
        return controller.leftImageMessage;
    }

    public static Message getRightImageMessage(AlertDialogController controller) {
        return controller.rightImageMessage;
    }

    public static Message getBottomImageMessage(AlertDialogController controller) {
        return controller.bottomImageMessage;
    }

    public static DialogCallback getDialog(AlertDialogController controller) {
        return controller.dialog;
    }

    public static Handler getHandler(AlertDialogController controller) {
        return controller.buttonHandler;
    }

    /**
     * A tap outside the content closes the dialog only when closeOnTouchOutside is set.
     */
    public static boolean isDismissible(AlertDialogController controller) {
        return controller.closeOnTouchOutside;
    }

    /**
     * Without enabled (dismiss on button click), a button click does not close the dialog.
     */
    public static boolean isSilent(AlertDialogController controller) {
        return !controller.enabled;
    }

    /**
     * Makes the window as wide as the screen, with content height and centered; the transparent
     * background leaves only the inflated layout's own background visible.
     */
    public final void applyWindowLayout() {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(this.context);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        window.setBackgroundDrawableResource(ColorRes.transparent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Example: installed in portrait and rotated to landscape, the orientations differ and the
        // initial one is not landscape, so the width is reset to the new screen width. Installed
        // in landscape, the width is never reapplied, though lastOrientation is still tracked.
        if (lastOrientation != newConfig.orientation) {
            if (initialOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                applyWindowLayout();
            }
            lastOrientation = newConfig.orientation;
        }
    }

    /**
     * Must run before the dialog is shown: the window gets its content, the orientation is
     * recorded and setupWindow binds every stored field.
     */
    public void installContent() {
        // Value and mask are the same flag, so only FLAG_ALT_FOCUSABLE_IM is turned on and the
        // other window flags stay as they are.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Inflated with a null parent, so the root's XML layout attributes are not resolved
        // against any container.
        View mView = LayoutInflater.from(AppContext.getContext())
                .inflate(getLayoutResId(), null);

        View view = mView.findViewById(ViewIds.base_root_view);
        // Clicks on the outer root view go to a DialogDismissListener built with this controller.
        view.setOnClickListener(new DialogDismissListener(this));

        RoundRelativeLayout viewById = (RoundRelativeLayout) mView.findViewById(ViewIds.root);
        // The round container reports configuration changes back to onConfigurationChanged.
        viewById.setConfigurationChangeListener(this);

        limitWidth(viewById);

        // setContentView must come before setupWindow, because every lookup there goes through
        // window.findViewById.
        window.setContentView(mView);
        lastOrientation = context.getResources().getConfiguration().orientation;
        initialOrientation = lastOrientation;
        applyWindowLayout();
        setupWindow();
    }


    /**
     * Overridable, but any replacement layout must contain every view id that setupWindow looks
     * up, or those lookups return null.
     */
    public int getLayoutResId() {
        return LayoutRes.tencent_live_dialog_layout;
    }

    /**
     * Binding order is title, message and images, custom panel, buttons, then dividers, because
     * updateDividers reads the button visibility that the button step has just set.
     */
    public final void setupWindow() {
        setupTitle((RelativeLayout) window.findViewById(ViewIds.title_panel));

        LinearLayout mMessageLayout = (LinearLayout) window.findViewById(ViewIds.message_layout);
        mMessageLayout.setVisibility(View.VISIBLE);
        // customPanel must be found here, before setupCustomPanel adds customView into it.
        customPanel = (FrameLayout) window.findViewById(ViewIds.custom_panel);
        setupMessage();
        setupCustomPanel();

        boolean hasButtons = setupButtons();
        if (!hasButtons) {
            // With no button shown, the window is asked through reflection to close on an outside
            // touch. getMethod finds only public methods; if the method is missing or the call
            // fails, the stack trace is printed and setup goes on.
            Method setCloseOnTouchOutsideIfNotSet = null;
            try {
                setCloseOnTouchOutsideIfNotSet = window.getClass().getMethod
                        ("setCloseOnTouchOutsideIfNotSet", boolean.class);
                try {
                    setCloseOnTouchOutsideIfNotSet.invoke(window, true);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        updateDividers();
    }

    public FrameLayout customPanel;

    public boolean isShowingTitle() {
        return showingTitle;
    }

    /**
     * Example: a screen 411dp wide exceeds 360dp, so the root is set to 320dp wide; on a screen
     * 360dp or narrower the layout keeps its own width.
     */
    public void limitWidth(RoundRelativeLayout viewById) {
        final int screenWidth = ScreenUtils.getScreenWidth(this.context);
        if (screenWidth > DimensionUtils.dpToPx(360f)) {
            ScreenUtils.setLayoutSize(viewById, DimensionUtils.dpToPx(320f), -100);
        }
    }

    /**
     * 初始化分隔线：contentLine、button_line_1（按钮1和按钮2之间）、button_line_2（按钮2和按钮3之间）
     * <p>
     * 分隔线默认是隐藏的
     */
    public final void updateDividers() {
        // The lookups run on every call and refresh the divider fields.
        contentLine = window.findViewById(ViewIds.content_line);
        buttonLine1 = window.findViewById(ViewIds.button_line_1);
        buttonLine2 = window.findViewById(ViewIds.button_line_2);

        // The horizontal row's bottom margin is set even in vertical mode, where that row is
        // hidden.
        LinearLayout hor_button_layout = (LinearLayout) window.findViewById(ViewIds.hor_button_layout);
        LinearLayout.LayoutParams hor_button_layout_params = (LinearLayout.LayoutParams) hor_button_layout.getLayoutParams();

        if (showDividers) {
            contentLine.setVisibility(View.VISIBLE);
            if (getButton(DialogInterface.BUTTON2).getVisibility() == View.VISIBLE && getButton(DialogInterface.BUTTON1).getVisibility() == View.VISIBLE) {
                buttonLine1.setVisibility(View.VISIBLE);
            }
            if (getButton(DialogInterface.BUTTON1).getVisibility() == View.VISIBLE && getButton(DialogInterface.BUTTON3).getVisibility() == View.VISIBLE) {
                buttonLine2.setVisibility(View.VISIBLE);
            }
            hor_button_layout_params.bottomMargin = 0;
        } else {
            contentLine.setVisibility(View.GONE);
            buttonLine1.setVisibility(View.GONE);
            buttonLine2.setVisibility(View.GONE);
            // 不显示分隔线时，手动加上底部间距
            hor_button_layout_params.bottomMargin = DimensionUtils.dpToPx(16f);
        }
        hor_button_layout.setLayoutParams(hor_button_layout_params);
    }

    /**
     * buttonLayoutMode 1 fills the horizontal row and hides the column, and any other value does
     * the reverse; the result says whether at least one button has text.
     */
    public final boolean setupButtons() {
        LinearLayout butPanRow = (LinearLayout) window.findViewById(ViewIds.hor_button_layout);
        LinearLayout butPanCol = (LinearLayout) window.findViewById(ViewIds.ver_button_layout);

        final boolean hasButtons;

        if (buttonLayoutMode == 1) {
            hasButtons = setupHorizontalButtons(butPanRow);

            butPanCol.setVisibility(View.GONE);
        } else {
            hasButtons = setupVerticalButtons(butPanCol);

            butPanRow.setVisibility(View.GONE);
        }

        return hasButtons;
    }

    public void setupMessage() {
        // Views are looked up here rather than earlier, since they exist only after
        // setContentView.
        messageView = (ExpandableEllipsizeText) window.findViewById(ViewIds.message);
        secondaryMessageView = (TextView) window.findViewById(ViewIds.message_one);
        messageTitleView = (TextView) window.findViewById(ViewIds.message_title);

        topImageView = (TXSimpleImageView) window.findViewById(ViewIds.top_image);
        leftImageView = (TXSimpleImageView) window.findViewById(ViewIds.left_image);
        rightImageView = (TXSimpleImageView) window.findViewById(ViewIds.right_image);
        bottomImageView = (TXSimpleImageView) window.findViewById(ViewIds.bottom_image);

        // backgroundColor is a color resource id resolved now; zero or below keeps the layout's
        // background.
        if (backgroundColor > 0) {
            final ViewGroup dialogRootView = (ViewGroup) window.findViewById(ViewIds.dialog_root);
            dialogRootView.setBackgroundColor(context.getResources().getColor(backgroundColor));
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            if (messageColor > 0) {
                messageView.setTextColor(context.getResources().getColor(messageColor));
            }
            messageView.setVisibility(View.VISIBLE);

            // One-line text is centered by default; a custom messageGravity replaces this below.
            messageView.setOneLineHGravity(Gravity.CENTER);
            // Defaults with a title are 20dp left, right and bottom and 0 top. Without a title,
            // the top also becomes 20dp and the text gets an 80dp minimum height. Any side not
            // equal to UNSET_VALUE keeps the caller's pixel value.
            final int padding = AppUtils2.dipToPx(20f);
            int paddingLeft = messagePaddingLeft == AlertParams.UNSET_VALUE ? padding : messagePaddingLeft;
            int paddingTop = messagePaddingTop == AlertParams.UNSET_VALUE ? 0 : messagePaddingTop;
            int paddingRight = messagePaddingRight == AlertParams.UNSET_VALUE ? padding : messagePaddingRight;
            int paddingBottom = messagePaddingBottom == AlertParams.UNSET_VALUE ? padding : messagePaddingBottom;

            if (TextUtils.isEmpty(title)) {
                messageView.setMinHeight(AppUtils2.dipToPx(80f));
                paddingTop = messagePaddingTop == AlertParams.UNSET_VALUE ? padding : messagePaddingTop;
            }

            messageView.setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom);

            // The extra spacing is in pixels; the multiplier 1.0 keeps the normal line height.
            if(messageLineSpacing != AlertParams.UNSET_SPACING){
                messageView.setLineSpacing(messageLineSpacing, 1.0f);

            }

            // LEFT|TOP is the AlertParams default and means no custom gravity; any other value
            // forces centered gravity and sets the one-line gravity to the given value.
            if(messageGravity != (Gravity.LEFT|Gravity.TOP)){
                messageView.setForceCenterGravitiy(true);
                messageView.setOneLineHGravity(messageGravity);
            }

        } else {
            messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(secondaryMessage)) {
            secondaryMessageView.setText(secondaryMessage);
            secondaryMessageView.setVisibility(View.VISIBLE);
            // With no title, the secondary message gets the 80dp minimum height. With a title, the
            // main message padding is reset to 20dp left, right and bottom and 0 top, replacing
            // the values computed above.
            if (TextUtils.isEmpty(title)) {
                secondaryMessageView.setMinHeight(AppUtils2.dipToPx(80f));
            } else {
                messageView.setPadding(AppUtils2.dipToPx(20f), 0, AppUtils2.dipToPx(20f), AppUtils2.dipToPx(20f));
            }
        } else {
            secondaryMessageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(messageTitle)) {
            messageTitleView.setVisibility(View.VISIBLE);
            messageTitleView.setText(messageTitle);
        } else {
            messageTitleView.setVisibility(View.GONE);
        }
        // Images are bound last, after their views were looked up above.
        setupImages();
    }

    /**
     * Runs after setupWindow has found customPanel; without a customView the panel is hidden.
     */
    public final void setupCustomPanel() {

        if (customView != null) {
            // A view with no layout params gets full width and content height; otherwise its own
            // params are kept.
            if (customView.getLayoutParams() == null) {
                customPanel.addView(customView,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                customPanel.addView(customView);
            }
            if (useCustomPadding) {
                customView.setPadding(
                        customPaddingLeft,
                        customPaddingTop,
                        customPaddingRight,
                        customPaddingBottom);
            }
            customPanel.setVisibility(View.VISIBLE);
        } else {
            customPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Each slot uses its stored size and click Message; a slot with no resource, drawable or URL
     * is hidden.
     */
    public void setupImages() {
        setupImage(topImageView, topImageResId, topImageDrawable, topImageUrl, topImageLoader, topImageMessage, topImageWidth, topImageHeight);
        setupImage(leftImageView, leftImageResId, leftImageDrawable, leftImageUrl, leftImageLoader, leftImageMessage, leftImageWidth, leftImageHeight);
        setupImage(rightImageView, rightImageResId, rightImageDrawable, rightImageUrl, rightImageLoader, rightImageMessage, rightImageWidth, rightImageHeight);
        setupImage(bottomImageView, bottomImageResId, bottomImageDrawable, bottomImageUrl, bottomImageLoader, bottomImageMessage, bottomImageWidth, bottomImageHeight);
    }

    /**
     * Fills the column buttons by the same rules as the horizontal row, except that the background
     * is applied before the typeface.
     */
    public final boolean setupVerticalButtons(LinearLayout butPanCol) {
        button1Vertical = (Button) butPanCol.findViewById(ViewIds.button1_ver);
        button2Vertical = (Button) butPanCol.findViewById(ViewIds.button2_ver);
        button3Vertical = (Button) butPanCol.findViewById(ViewIds.cancel_ver);

        // Bit flags of the visible buttons: 1, 2 and 4
        int whichButtons = 0;

        // Null or empty text hides the button; otherwise the text, color, background and typeface
        // are applied and the shared click listener is attached.
        if (!TextUtils.isEmpty(button1Text)) {
            //noinspection PointlessBitwiseExpression
            whichButtons = whichButtons | 1;
            button1Vertical.setText(button1Text);
            if (button1TextColor > 0) {
                button1Vertical.setTextColor(context.getResources().getColor(button1TextColor));
            }
            // A background resource wins over a background color; with neither above zero, the
            // layout's background stays.
            if (button1BgRes > 0) {
                button1Vertical.setBackgroundResource(button1BgRes);
            } else if (button1BgColor > 0) {
                button1Vertical.setBackgroundColor(context.getResources().getColor(button1BgColor));
            }
            // A negative typeface, such as the -1 default, leaves the style as the layout has it.
            if (button1Typeface >= 0) {
                button1Vertical.setTypeface(null, button1Typeface);
            }
            button1Vertical.setVisibility(View.VISIBLE);
            button1Vertical.setOnClickListener(buttonClickListener);
        } else {
            button1Vertical.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(button2Text)) {
            whichButtons = whichButtons | 2;
            button2Vertical.setText(button2Text);
            if (button2TextColor > 0) {
                button2Vertical.setTextColor(context.getResources().getColor(button2TextColor));
            }
            if (button2BgRes > 0) {
                button2Vertical.setBackgroundResource(button2BgRes);
            } else if (button2BgColor > 0) {
                button2Vertical.setBackgroundColor(context.getResources().getColor(button2BgColor));
            }
            if (button2Typeface >= 0) {
                button2Vertical.setTypeface(null, button2Typeface);
            }
            button2Vertical.setVisibility(View.VISIBLE);
            button2Vertical.setOnClickListener(buttonClickListener);
        } else {
            button2Vertical.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(button3Text)) {
            whichButtons = whichButtons | 4;
            button3Vertical.setText(button3Text);
            if (button3TextColor > 0) {
                button3Vertical.setTextColor(context.getResources().getColor(button3TextColor));
            }
            if (button3BgRes > 0) {
                button3Vertical.setBackgroundResource(button3BgRes);
            } else if (button3BgColor > 0) {
                button3Vertical.setBackgroundColor(context.getResources().getColor(button3BgColor));
            }
            if (button3Typeface >= 0) {
                button3Vertical.setTypeface(null, button3Typeface);
            }
            button3Vertical.setVisibility(View.VISIBLE);
            button3Vertical.setOnClickListener(buttonClickListener);
        } else {
            button3Vertical.setVisibility(View.GONE);
        }

        // Example: texts only for buttons 1 and 3 give 1|4 = 5, which is non-zero, so the column
        // is shown while button 2 stays gone.
        if (whichButtons != 0) {
            butPanCol.setVisibility(View.VISIBLE);
        } else {
            butPanCol.setVisibility(View.GONE);
        }

        return whichButtons != 0;
    }

    /**
     * Sets a click listener or a message to be sent when the button is clicked.
     * You only need to pass one of {@code listener} or {@code msg}.
     *
     * @param whichButton The identifier of the button.
     * @param text        The text to display in the button.
     * @param listener    The listener to be invoked when the button is clicked.
     * @param msg         The {@link Message} to be sent when the button is clicked.
     */
    public void setButton(int whichButton, CharSequence text,
                          DialogInterface.OnClickListener listener, Message msg) {
        // A caller's Message takes priority; otherwise the listener is wrapped in a Message from
        // buttonHandler, with what set to whichButton and obj set to the listener. With both null,
        // the button keeps no Message.
        if (msg == null && listener != null) {
            msg = buttonHandler.obtainMessage(whichButton, listener);
        }

        // BUTTON1 fills the button2 slot and BUTTON2 fills the button1 slot, while BUTTON3 fills
        // button3; getButton uses the same mapping. Any other id throws IllegalArgumentException.
        switch (whichButton) {

            case DialogInterface.BUTTON1:
                button2Text = text;
                button2Message = msg;
                break;

            case DialogInterface.BUTTON2:
                button1Text = text;
                button1Message = msg;
                break;

            case DialogInterface.BUTTON3:
                button3Text = text;
                button3Message = msg;
                break;

            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }


    /**
     * Sets a click listener or a message to be sent when the image is clicked.
     * You only need to pass one of {@code listener} or {@code msg}.
     *
     * @param whichImage The identifier of the image: -4 top, -5 left, -6 right, -7 bottom.
     * @param listener   The {@link DialogInterface.OnClickListener} to use.
     * @param msg        The {@link Message} to be sent when the image is clicked.
     */
    public void setImage(int whichImage, int resId, Drawable drawable, String url, TXSimpleImageView.ScaleConfig options, DialogInterface.OnClickListener listener, Message msg) {
        // Same Message rule as setButton; the image ids -4 to -7 differ from the platform button
        // ids -1 to -3, so ButtonHandler can tell them apart.
        if (msg == null && listener != null) {
            msg = buttonHandler.obtainMessage(whichImage, listener);
        }

        // An identifier outside -4 to -7 matches no case and is ignored without error, whereas
        // setImageSize throws for one.
        switch (whichImage) {
            case -7:
                bottomImageResId = resId;
                bottomImageDrawable = drawable;
                bottomImageLoader = options;
                bottomImageUrl = url;
                bottomImageMessage = msg;
                break;
            case -5:
                leftImageResId = resId;
                leftImageDrawable = drawable;
                leftImageLoader = options;
                leftImageUrl = url;
                leftImageMessage = msg;
                break;
            case -6:
                rightImageResId = resId;
                rightImageDrawable = drawable;
                rightImageLoader = options;
                rightImageUrl = url;
                rightImageMessage = msg;
                break;
            case -4:
                topImageResId = resId;
                topImageDrawable = drawable;
                topImageLoader = options;
                topImageUrl = url;
                topImageMessage = msg;
                break;
        }
    }

    /**
     * Set the icon as either a resource reference or a drawable.
     *
     * @param resId    the resource identifier of the drawable to use as the icon, or 0
     *                 if no icon is needed
     * @param drawable the drawable to use as the icon or null if no icon is needed
     * @param url      the drawable url as the icon or "" if no icon is needed
     * @param options  the options used when loading the icon from the url
     */
    public void setIcon(int resId, Drawable drawable, String url, TXSimpleImageView.ScaleConfig options) {
        // Only stores the values; setupTitle reads them and binds the icon only when a title is
        // present.
        this.iconResId = resId;
        this.iconDrawable = drawable;
        this.iconUrl = url;
        this.iconLoader = options;
    }

    /**
     * Before installContent, titleView is null and only the text is stored. titleView also stays
     * null if the title was empty at install, so a later title does not show the hidden title bar.
     * Unlike setupTitle, this sets the text as given rather than through TextViewUtils.
     */
    public void setTitle(CharSequence title) {
        this.title = title;

        if (titleView != null) {
            titleView.setText(title);
            if (titleColor > 0) {
                titleView.setTextColor(context.getResources().getColor(titleColor));
            }
        }
    }

    /**
     * Updates only the text; visibility and padding stay as setupMessage left them, so a message
     * first set after install stays hidden.
     */
    public void setMessage(CharSequence message) {
        this.message = message;

        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public ExpandableEllipsizeText getMessageView() {
        return this.messageView;
    }

    public TXSimpleImageView getIconView() {
        return iconView;
    }

    /**
     * Returns null for an unknown identifier, and for every slot before setupMessage has run.
     */
    public TXSimpleImageView getImageView(int whichImage) {
        switch (whichImage) {
            case -4:
                return topImageView;
            case -7:
                return bottomImageView;
            case -5:
                return leftImageView;
            case -6:
                return rightImageView;
        }
        return null;
    }

    /**
     * Returns from the set chosen by buttonLayoutMode; it gives null for an unknown id or before
     * that set is bound.
     */
    public Button getButton(int whichButton) {
        Button button = null;
        if (buttonLayoutMode == 1) {
            switch (whichButton) {
                case DialogInterface.BUTTON1:
                    button = button2;
                    break;
                case DialogInterface.BUTTON2:
                    button = button1;
                    break;
                case DialogInterface.BUTTON3:
                    button = button3;
                    break;
            }
        } else {
            switch (whichButton) {
                case DialogInterface.BUTTON1:
                    button = button2Vertical;
                    break;
                case DialogInterface.BUTTON2:
                    button = button1Vertical;
                    break;
                case DialogInterface.BUTTON3:
                    button = button3Vertical;
                    break;
            }
        }
        return button;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Only a non-empty value is stored; an empty one hides the view if it is bound and leaves the
     * stored text as it was.
     */
    public void setMessageTitle(CharSequence messageTitle) {
        if (TextUtils.isEmpty(messageTitle)) {
            if (messageTitleView != null)
                messageTitleView.setVisibility(View.GONE);
        } else {
            this.messageTitle = messageTitle;
            if (messageTitleView != null) {
                messageTitleView.setVisibility(View.VISIBLE);
                messageTitleView.setText(messageTitle);
            }
        }
    }

    /**
     * Changes only the text; the view's visibility stays as setupMessage set it.
     */
    public void setSecondaryMessage(CharSequence secondaryMessage) {
        this.secondaryMessage = secondaryMessage;

        if (secondaryMessageView != null) {
            secondaryMessageView.setText(this.secondaryMessage);
        }
    }

    /**
     * Takes a color resource id that setupMessage resolves, so a call after setupMessage has run
     * changes nothing on screen.
     */
    public void setBackgroundColor(int backgroundColorResId) {
        this.backgroundColor = backgroundColorResId;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
    }

    /**
     * Takes pixel sizes or layout constants such as -1 for MATCH_PARENT; an identifier outside -4
     * to -7 throws IllegalArgumentException.
     */
    public void setImageSize(int whichImage, int width, int height) {
        switch (whichImage) {
            case -7:
                bottomImageWidth = width;
                bottomImageHeight = height;
                break;
            case -5:
                leftImageWidth = width;
                leftImageHeight = height;

                break;
            case -6:
                rightImageWidth = width;
                rightImageHeight = height;
                break;
            case -4:
                topImageWidth = width;
                topImageHeight = height;
                break;
            default:
                throw new IllegalArgumentException("iamge not exist");
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setShowingTitle(boolean showingTitle) {
        this.showingTitle = showingTitle;
    }

    /**
     * Runs click listeners on the Looper of the thread that created it. The dialog is held weakly,
     * so the stored Messages do not keep it alive; once it has been collected, listeners receive
     * null as the dialog.
     */
    static final class ButtonHandler extends Handler {
        // Button and image clicks have Message.what as their identifier
        public WeakReference<DialogCallback> dialogRef;

        public ButtonHandler(DialogCallback dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Button ids -1 to -3 and image ids -4 to -7 all carry an OnClickListener in obj,
            // which is called with the same id as which. What 1 instead expects a DialogInterface
            // in obj and dismisses it, and any other value is ignored.
            switch (msg.what) {
                case -7:
                case -6:
                case -5:
                case -4:
                case DialogInterface.BUTTON3:
                case DialogInterface.BUTTON2:
                case DialogInterface.BUTTON1:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    break;

                // dismiss request
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Picks a positive resource id first, else the drawable, else the URL loaded with options; for
     * example, resId 0 with no drawable and a URL loads the URL. Sizes go into the view's existing
     * layout params only if it has some. A click listener is added only when a Message exists, and
     * the result says whether the image is shown.
     */
    public boolean setupImage(TXSimpleImageView imageView,
                              int resId,
                              Drawable drawable,
                              String url,
                              TXSimpleImageView.ScaleConfig options,
                              Message message,
                              int width, int height) {

        if (resId > 0 || drawable != null || !TextUtils.isEmpty(url)) {
            if (resId > 0) {
                imageView.setImageResource(resId);
            } else if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else if (!TextUtils.isEmpty(url)) {
                imageView.loadImageWithOptions(url, options);
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = height;
                imageView.setLayoutParams(layoutParams);
            }

            imageView.setVisibility(View.VISIBLE);

            if (message != null) {
                imageView.setOnClickListener(buttonClickListener);
            }

            return true;
        }

        imageView.setVisibility(View.GONE);

        return false;
    }

    /**
     * Returns true only for the back key on a non-cancelable dialog, letting the caller consume
     * it; every other key, and any key on a cancelable dialog, returns false.
     */
    public boolean shouldInterceptKey(int keyCode, KeyEvent event) {
        return (!cancelable && keyCode == KeyEvent.KEYCODE_BACK);
    }

    /**
     * Applies the same rules as setupVerticalButtons to the row buttons, but sets the typeface
     * before the background.
     */
    public final boolean setupHorizontalButtons(LinearLayout butPanRow) {
        final boolean hasButtons;
        int whichButtons;
        button1 = (Button) butPanRow.findViewById(ViewIds.button1);
        button2 = (Button) butPanRow.findViewById(ViewIds.button2);
        button3 = (Button) butPanRow.findViewById(ViewIds.button3);

        // Bit flags of the visible buttons: 1, 2 and 4
        whichButtons = 0;
        if (!TextUtils.isEmpty(button1Text)) {
            //noinspection PointlessBitwiseExpression
            whichButtons = whichButtons | 1;
            button1.setText(button1Text);
            button1.setVisibility(View.VISIBLE);

            if (button1TextColor > 0) {
                button1.setTextColor(context.getResources().getColor(button1TextColor));
            }

            if (button1Typeface >= 0) {
                button1.setTypeface(null, button1Typeface);
            }

            //noinspection ResourceType
            if (button1BgRes > 0) {
                button1.setBackgroundResource(button1BgRes);
            } else if (button1BgColor > 0) {
                button1.setBackgroundColor(context.getResources().getColor(button1BgColor));
            }

            button1.setOnClickListener(buttonClickListener);
        } else {
            button1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(button2Text)) {
            whichButtons = whichButtons | 2;
            button2.setText(button2Text);

            if (button2TextColor > 0) {
                button2.setTextColor(context.getResources().getColor(button2TextColor));
            }

            if (button2Typeface >= 0) {
                button2.setTypeface(null, button2Typeface);
            }

            //noinspection ResourceType
            if (button2BgRes > 0) {
                button2.setBackgroundResource(button2BgRes);
            } else if (button2BgColor > 0) {
                button2.setBackgroundColor(context.getResources().getColor(button2BgColor));
            }

            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener(buttonClickListener);
        } else {
            button2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(button3Text)) {
            whichButtons = whichButtons | 4;
            button3.setText(button3Text);
            if (button3TextColor > 0) {
                button3.setTextColor(context.getResources().getColor(button3TextColor));
            }

            if (button3Typeface >= 0) {
                button3.setTypeface(null, button3Typeface);
            }

            //noinspection ResourceType
            if (button3BgRes > 0) {
                button3.setBackgroundResource(button3BgRes);
            } else if (button3BgColor > 0) {
                button3.setBackgroundColor(context.getResources().getColor(button3BgColor));
            }

            button3.setVisibility(View.VISIBLE);
            button3.setOnClickListener(buttonClickListener);
        } else {
            button3.setVisibility(View.GONE);
        }

        // The flags only test whether any button exists: texts for buttons 2 and 3 give 2|4 = 6,
        // and the row is shown.
        if (whichButtons != 0) {
            butPanRow.setVisibility(View.VISIBLE);
        } else {
            butPanRow.setVisibility(View.GONE);
        }

        hasButtons = whichButtons != 0;
        return hasButtons;
    }

    /**
     * Returns false and hides the title panel when the title is empty; in that case iconView is
     * still looked up but the icon is not bound.
     */
    public final boolean setupTitle(RelativeLayout titleTemplate) {
        boolean hasTitle = true;

        iconView = (TXSimpleImageView) window.findViewById(ViewIds.icon);

        if (TextUtils.isEmpty(title)) {
            // Hide the title template
            titleTemplate.setVisibility(View.GONE);
            hasTitle = false;
        } else {

            titleView = (TextView) window.findViewById(ViewIds.title);
            // The title is passed as a String, so any span styling carried by the CharSequence is
            // dropped before TextViewUtils handles it.
            TextViewUtils.setHtmlOrText(titleView, title.toString());

            if (titleColor > 0) {
                titleView.setTextColor(context.getResources().getColor(titleColor));
            }

            // The icon is sized 15dp square and gets no click Message; when it is shown the title
            // gets 15dp side padding, and otherwise none.
            final int padding = DimensionUtils.dpToPx(15f);

            if (setupImage(iconView, iconResId, iconDrawable, iconUrl, iconLoader, null, padding, padding)) {
                titleView.setPadding(padding, 0, padding, 0);

            } else {
                titleView.setPadding(0, 0, 0, 0);
            }

            titleTemplate.setVisibility(View.VISIBLE);
        }
        return hasTitle;
    }
}
