/*
 * UI component interface for a kick-out view: it takes a callback, sets visibility, and shows
 * start or teaser text.
 */
package app.kickout;

import com.tencent.ilive.uicomponent.UIOuter;

public interface KickOutView extends UIOuter
{

    void setCallback(KickOutCallback callback);

    void setVisibility(int visibility);

    void requestStart();

    void showStartText();

    void showTeaserText();

}
