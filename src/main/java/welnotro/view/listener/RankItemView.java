package welnotro.view.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * One entry of the anchor rank flipper: a single-line text that, once shown, scrolls its text
 * from start to end when it is wider than the view, then tells its listener so that the flipper
 * can move on to the next entry.
 */
public class RankItemView extends TextView {

    /**
     * Time to scroll one pixel of text, in ms.
     */
    public static final long SCROLL_MS_PER_PX = 15L;

    public interface RankItemListener {
        void onScrollFinished();
    }

    public RankItemListener listener;
    public ValueAnimator marqueeAnimator;

    public RankItemView(Context context) {
        super(context);
    }

    public void setOnMarqueeCompleteListener(RankItemListener listener) {
        this.listener = listener;
    }

    /**
     * Width of the whole text in pixels, as the paint measures it.
     */
    public int getTextWidth() {
        CharSequence text = getText();
        return text == null ? 0 : (int) getPaint().measureText(text.toString());
    }

    /**
     * Scrolls the text once from its start to its end; a text that fits is done at once.
     */
    public void startMarquee() {
        stopMarquee();
        int distance = getTextWidth() - (getWidth() - getPaddingLeft() - getPaddingRight());
        if (distance <= 0) {
            notifyFinished();
            return;
        }
        marqueeAnimator = ValueAnimator.ofInt(0, distance);
        marqueeAnimator.setDuration(distance * SCROLL_MS_PER_PX);
        marqueeAnimator.setInterpolator(new LinearInterpolator());
        marqueeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        marqueeAnimator.addListener(new AnimatorListenerAdapter() {
            public boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    notifyFinished();
                }
            }
        });
        marqueeAnimator.start();
    }

    /**
     * Stops a running scroll and puts the text back at its start.
     */
    public void stopMarquee() {
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
            marqueeAnimator = null;
        }
        scrollTo(0, 0);
    }

    /**
     * The flipper moved this entry in: scroll it.
     */
    public void onShown() {
        startMarquee();
    }

    /**
     * The flipper moved this entry out.
     */
    public void onHidden() {
        stopMarquee();
    }

    public void notifyFinished() {
        if (listener != null) {
            listener.onScrollFinished();
        }
    }
}
