/*
 * Marker interface that extends UIOuter and adds no members of its own.
 */
package e.n.e.base;

import com.tencent.ilive.uicomponent.UIOuter;

public interface BaseUIComponent extends UIOuter {
}
