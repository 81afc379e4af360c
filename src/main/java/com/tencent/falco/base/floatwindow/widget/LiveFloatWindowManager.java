/*
 * Keeps app-wide overlay windows in one map from tag to FloatWindow, shared by the singleton, its
 * Builder and each window's touch listener. Builder.show refuses a tag already in the map or a
 * missing overlay permission; otherwise it inflates and measures the view, works out the start
 * position, adds the view to the WindowManager, records the window and attaches the drag listener.
 * Drags move the window through updateParams, clamped inside the margins, and may snap sideways on
 * release. Getters answer null or 0 for a tag that show has not recorded, and dismissAppFloat both
 * removes the view and forgets the tag.
 */
package com.tencent.falco.base.floatwindow.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.falco.base.floatwindow.interfaces.OnFloatWindowCallbacks;
import com.tencent.falco.base.floatwindow.interfaces.OnInvokeView;
import com.tencent.falco.base.floatwindow.permission.FWPermission;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide float windows, kept by tag. A window is built with with(context), its setters and
 * show(); it can be dragged, and with SIDE_RESULT_HORIZONTAL it snaps to the nearer side edge when
 * let go. Margins keep it that far from the screen edges.
 */
public final class LiveFloatWindowManager {
    /** Show only while the app is in the foreground. */
    public static final int SHOW_FOREGROUND = 1;
    /** Show only while the app is in the background. */
    public static final int SHOW_BACKGROUND = 2;
    /** Show in the foreground and the background. */
    public static final int SHOW_ALL_TIME = 4;

    /** Stay where the user lets go. */
    public static final int SIDE_DEFAULT = 0;
    /** Snap to the nearer of the left and right edges when let go. */
    public static final int SIDE_RESULT_HORIZONTAL = 16;

    /**
     * Builder and FloatWindow are inner classes, so every builder and window works on this one
     * instance's map.
     */
    private static final LiveFloatWindowManager INSTANCE = new LiveFloatWindowManager();

    /**
     * A tag is present only from show's put until dismissAppFloat's remove, so isShowing is just a
     * key check.
     */
    private final Map<String, FloatWindow> windows = new HashMap<>();

    private LiveFloatWindowManager() {
    }

    public static LiveFloatWindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Prefers the application context, so the builder and the view it inflates are not tied to the
     * calling activity's lifetime.
     */
    public Builder with(Context context) {
        return new Builder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Returns the window's live params object; changes to it reach the screen only through
     * updateParams.
     */
    public WindowManager.LayoutParams getParams(String tag) {
        FloatWindow window = windows.get(tag);
        return window == null ? null : window.params;
    }

    /**
     * Storing the new params makes later drags and snaps start from them; an unknown tag or null
     * params is ignored.
     */
    public void updateParams(String tag, WindowManager.LayoutParams params) {
        FloatWindow window = windows.get(tag);
        if (window != null && params != null) {
            window.params = params;
            window.windowManager.updateViewLayout(window.view, params);
        }
    }

    /**
     * Width of the window's view, 0 for an unknown tag or a view not laid out yet.
     */
    public int getWidth(String tag) {
        FloatWindow window = windows.get(tag);
        // Reads the view's own width because params.width stays WRAP_CONTENT.
        return window == null ? 0 : window.view.getWidth();
    }

    public boolean isShowing(String tag) {
        return windows.containsKey(tag);
    }

    public void dismissAppFloat(String tag) {
        // Removing from the map first means a second call for the same tag returns at once, so
        // dismiss fires once per shown window.
        FloatWindow window = windows.remove(tag);
        if (window == null) {
            return;
        }
        // removeView throws IllegalArgumentException for a view not attached to this manager;
        // catching it lets the dismiss callback still run.
        try {
            window.windowManager.removeView(window.view);
        } catch (IllegalArgumentException e) {
            // already detached
        }
        if (window.callbacks != null) {
            window.callbacks.dismiss();
        }
    }

    public final class Builder {
        private final Context context;
        /**
         * Windows built without setTag share this tag, so a second show fails as a duplicate while
         * the first is up.
         */
        private String tag = "default";
        private int verticalMargin;
        private int horizontalMargin;
        private int showPattern = SHOW_FOREGROUND;
        private int sidePattern = SIDE_DEFAULT;
        /**
         * Only decides how the start x and y are computed from the offsets; the window itself
         * always uses TOP|START gravity.
         */
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private int layoutId;
        private OnInvokeView invokeView;
        private OnFloatWindowCallbacks callbacks;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setVerticalMargin(int margin) {
            this.verticalMargin = margin;
            return this;
        }

        public Builder setHorizontalMargin(int margin) {
            this.horizontalMargin = margin;
            return this;
        }

        public Builder setShowPattern(int showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(int sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder registerCallbacks(OnFloatWindowCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * Shows the window unless one with the same tag is shown already or the overlay permission
         * is missing; callbacks.createdResult tells which.
         */
        public void show() {
            // The duplicate check runs before the permission check, so a shown tag reports the
            // duplicate message even when permission is gone.
            if (windows.containsKey(tag)) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "float window with tag " + tag + " is showing", null);
                }
                return;
            }
            if (!FWPermission.hasPermission(context)) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "no overlay permission", null);
                }
                return;
            }
            // setLayout must have been called first; inflating with a null root drops the layout_
            // attributes of the layout's root view.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE serves
            // older releases.
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            // NOT_FOCUSABLE lets key input go to whatever is underneath; LAYOUT_NO_LIMITS lets the
            // window extend past the screen edges.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Measuring before addView gives a size while getWidth is still 0; anchoring from the
            // right or bottom needs it. Example: screen width 1080, measured width 200, offsetX 30
            // with RIGHT gives x = 1080 - 200 - 30 = 850. Other horizontal gravities use offsetX
            // as x, and the start position is not clamped to the margins.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            params.x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
                    ? metrics.widthPixels - view.getMeasuredWidth() - offsetX : offsetX;
            params.y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                    ? metrics.heightPixels - view.getMeasuredHeight() - offsetY : offsetY;
            FloatWindow window = new FloatWindow(windowManager, view, params, callbacks, sidePattern,
                    horizontalMargin, verticalMargin, showPattern);
            // If addView throws, nothing has been recorded yet, so the tag stays free.
            windowManager.addView(view, params);
            windows.put(tag, window);
            // Must follow the put: drags move the window through updateParams(tag), which ignores
            // tags missing from the map, so moves also stop after a dismiss.
            window.attachDrag(tag);
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
            }
        }
    }

    private final class FloatWindow {
        final WindowManager windowManager;
        final View view;
        /**
         * Not final because updateParams replaces it.
         */
        WindowManager.LayoutParams params;
        final OnFloatWindowCallbacks callbacks;
        final int sidePattern;
        final int horizontalMargin;
        final int verticalMargin;
        final int showPattern;

        FloatWindow(WindowManager windowManager, View view, WindowManager.LayoutParams params,
                    OnFloatWindowCallbacks callbacks, int sidePattern, int horizontalMargin, int verticalMargin,
                    int showPattern) {
            this.windowManager = windowManager;
            this.view = view;
            this.params = params;
            this.callbacks = callbacks;
            this.sidePattern = sidePattern;
            this.horizontalMargin = horizontalMargin;
            this.verticalMargin = verticalMargin;
            this.showPattern = showPattern;
        }

        @SuppressLint("ClickableViewAccessibility")
        void attachDrag(String tag) {
            view.setOnTouchListener(new View.OnTouchListener() {
                // Raw screen coordinates of the last point that moved the window.
                private float lastX;
                private float lastY;
                private boolean dragging;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (callbacks != null) {
                        callbacks.touchEvent(v, event);
                    }
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            dragging = false;
                            // Returning false passes DOWN to the view's own onTouchEvent; MOVE and
                            // UP reach this listener only if that consumes the DOWN, as a
                            // clickable view does.
                            return false;
                        case MotionEvent.ACTION_MOVE: {
                            float dx = event.getRawX() - lastX;
                            float dy = event.getRawY() - lastY;
                            // Until the touch has moved 4 px or more on an axis it is not a drag,
                            // so a tap stays a click; lastX is not updated here, so small moves
                            // add up against the DOWN point.
                            if (!dragging && Math.abs(dx) < 4 && Math.abs(dy) < 4) {
                                return false;
                            }
                            dragging = true;
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            // The int cast drops the fraction while lastX takes the full raw
                            // position, so each step loses it: dx 2.7 moves 2 px.
                            params.x = clampX(params.x + (int) dx);
                            params.y = clampY(params.y + (int) dy);
                            updateParams(tag, params);
                            if (callbacks != null) {
                                callbacks.drag(v, event);
                            }
                            return true;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (!dragging) {
                                return false;
                            }
                            // Snaps by the view's centre: screen 1080, width 200, x 500 gives 600
                            // < 540 false, so x = 1080 - 200 - horizontalMargin.
                            if ((sidePattern & SIDE_RESULT_HORIZONTAL) != 0) {
                                int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                                boolean toLeft = params.x + v.getWidth() / 2 < screenWidth / 2;
                                params.x = toLeft ? horizontalMargin : screenWidth - v.getWidth() - horizontalMargin;
                                updateParams(tag, params);
                            }
                            if (callbacks != null) {
                                callbacks.dragEnd(v);
                            }
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }

        int clampX(int x) {
            // Allowed x runs from horizontalMargin to screen width minus view width minus margin:
            // 1080, 200 and 20 give 20 to 860. The inner max keeps the upper bound at least the
            // margin, so a view wider than the room pins at the margin.
            int max = view.getResources().getDisplayMetrics().widthPixels - view.getWidth() - horizontalMargin;
            return Math.max(horizontalMargin, Math.min(x, Math.max(horizontalMargin, max)));
        }

        int clampY(int y) {
            // Same bounds on y, using screen height, view height and verticalMargin.
            int max = view.getResources().getDisplayMetrics().heightPixels - view.getHeight() - verticalMargin;
            return Math.max(verticalMargin, Math.min(y, Math.max(verticalMargin, max)));
        }
    }
}
