/*
 * Declares what an entrance control exposes to callers: its click handler, icon, title and
 * subtitle, plus visibility through setVisible or hide and show.
 */
package live.uicomponent.entrance;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.tencent.ilive.uicomponent.UIOuter;

public interface SytaToEntranceButton extends UIOuter {

    void setOnClickListener(View.OnClickListener onClickListener);

    void setIconResource(@DrawableRes int resId);

    void setTitle(String title);

    void setSubtitle(String subTitle);

    void setVisible(boolean visible);

    void hide();

    void show();
}
