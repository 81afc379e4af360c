/*
 * Marker interface that extends UIOuter and declares no members of its own.
 */
package app.listitem;

import com.tencent.ilive.uicomponent.UIOuter;

public interface OuterUIComponent extends UIOuter {
}
