/*
 * UI component interface that toggles content and loading visibility and takes a click listener.
 */
package app.overlay;

import android.view.View;

import com.tencent.ilive.uicomponent.UIOuter;

public interface OverlayView extends UIOuter {

  void setContentVisible(boolean visible);

  void setClickListener(View.OnClickListener listener);

  void setLoadingVisible(boolean visible);
}
