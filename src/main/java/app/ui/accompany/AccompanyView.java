/*
 * Declares, as signatures only, a view contract: callers set its title, mute flag, status,
 * visibility, click handler and anchor view, and can show or hide it and report key-value events.
 * Registered listeners receive AccompanyStatus values through the nested callback.
 */
package app.ui.accompany;

import android.view.View;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.ilive.uicomponent.UIOuter;

public interface AccompanyView extends UIOuter {
    void addStatusListener(AccompanyStatusListener listener);

    void setResourceIds(ReportingComponent component);

    void setTitle(String title);

    void setMuted(boolean isMute);

    void setAccompanyStatus(AccompanyStatus state);

    void setVisible(boolean bool);

    void setClickListener(View.OnClickListener listener);

    void setAnchorView(View view);

    boolean isAccompanyVisible();

    void show();

    void hideAccompany();

    void reportEvent(String key, String value);

    void release();

    interface AccompanyStatusListener {
        void onAccompanyStatusChanged(AccompanyStatus status);
    }
}
