/*
 * Back button view type; it adds nothing to UIOuter.
 */
package ui.backbutton.api;

import com.tencent.ilive.uicomponent.UIOuter;

public interface BackButtonView extends UIOuter {
}
