/*
 * Adds no methods to UIOuter, so an implementer needs only UIOuter's own members.
 */
package screencap.ui;

import com.tencent.ilive.uicomponent.UIOuter;

public interface ScreenCapView extends UIOuter {

}
