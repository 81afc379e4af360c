// Stand-in for the outside pull-to-refresh library com.lcodecore:tkrefreshlayout (not served by
// Maven Central), written from its callers (app/sytato/panel, layouts friends_list_panel and
// link_mic_shield). A working FrameLayout: its content child is pulled down (refresh) or up (load
// more) when it cannot scroll further that way; past the header / footer height the listener's
// onRefresh / onLoadMore fire, and h() / g() (the names the callers use) finish them.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;

    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;

    private int state = IDLE;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This constructor ignores attrs and defStyleAttr and fixes the sizes in dp: header 80, header
     * limit 120, footer 60, footer limit 120. The library reads its tr_ layout attributes from
     * attrs, such as the header and bottom heights and the enable-refresh and enable-loadmore
     * flags, so values set in a layout XML have no effect here.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 80 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 60 * density;
        maxBottomHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null && headerView.getView() != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        if (header != null && header.getView() != null) {
            detach(header.getView());
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        }
        applyOffset(offset);
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null && bottomView.getView() != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        if (bottom != null && bottom.getView() != null) {
            detach(bottom.getView());
            addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        }
        applyOffset(offset);
    }

    private static void detach(View v) {
        if (v.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) v.getParent()).removeView(v);
        }
    }

    /** Finishes refreshing: the header closes (once its animation ends) and the listener is told. */
    public void h() {
        if (state != REFRESHING) {
            return;
        }
        if (headerView != null) {
            headerView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    closeTo(IDLE);
                }
            });
        } else {
            closeTo(IDLE);
        }
        if (listener != null) {
            listener.onFinishRefresh();
        }
    }

    /** Finishes loading more: the footer closes and the listener is told. */
    public void g() {
        if (state != LOADING) {
            return;
        }
        if (bottomView != null) {
            bottomView.onFinish();
        }
        closeTo(IDLE);
        if (listener != null) {
            listener.onFinishLoadMore();
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if ((headerView == null || v != headerView.getView()) && (bottomView == null || v != bottomView.getView())) {
                return v;
            }
        }
        return null;
    }

    private void applyOffset(float y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        if (headerView != null && headerView.getView() != null) {
            headerView.getView().setTranslationY(y - headHeight);
            headerView.getView().setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        }
        if (bottomView != null && bottomView.getView() != null) {
            bottomView.getView().setTranslationY(y + bottomHeight);
            bottomView.getView().setVisibility(y < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateTo(float target, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                applyOffset((Float) a.getAnimatedValue());
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    private void closeTo(final int newState) {
        state = newState;
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                if (headerView != null) {
                    headerView.reset();
                }
                if (bottomView != null) {
                    bottomView.reset();
                }
            }
        });
    }

    private boolean canPullDown() {
        View content = content();
        return enableRefresh && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadmore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    state = PULLING_DOWN;
                    return true;
                }
                if (dy < -touchSlop && canPullUp()) {
                    state = PULLING_UP;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return state == IDLE;
            case MotionEvent.ACTION_MOVE: {
                float dy = (ev.getY() - downY) / 2;
                if (state == IDLE) {
                    state = dy > 0 && canPullDown() ? PULLING_DOWN : dy < 0 && canPullUp() ? PULLING_UP : IDLE;
                }
                if (state == PULLING_DOWN) {
                    float y = Math.max(0, Math.min(dy, maxHeadHeight));
                    applyOffset(y);
                    if (headerView != null) {
                        headerView.onPullingDown(y / headHeight, maxHeadHeight, headHeight);
                    }
                    return true;
                }
                if (state == PULLING_UP) {
                    float y = Math.max(-maxBottomHeight, Math.min(dy, 0));
                    applyOffset(y);
                    if (bottomView != null) {
                        bottomView.onPullingUp(-y / bottomHeight, maxBottomHeight, bottomHeight);
                    }
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        if (state == PULLING_DOWN) {
            if (headerView != null) {
                headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
            }
            if (offset >= headHeight) {
                state = REFRESHING;
                animateTo(headHeight, null);
                if (headerView != null) {
                    headerView.startAnim(maxHeadHeight, headHeight);
                }
                if (listener != null) {
                    listener.onRefresh(this);
                }
            } else {
                closeTo(IDLE);
            }
        } else if (state == PULLING_UP) {
            if (bottomView != null) {
                bottomView.onPullReleasing(-offset / bottomHeight, maxBottomHeight, bottomHeight);
            }
            if (-offset >= bottomHeight) {
                state = LOADING;
                animateTo(-bottomHeight, null);
                if (bottomView != null) {
                    bottomView.startAnim(maxBottomHeight, bottomHeight);
                }
                if (listener != null) {
                    listener.onLoadMore(this);
                }
            } else {
                closeTo(IDLE);
            }
        }
    }
}
