/*
 * Marker interface that adds no methods to UIOuter and only gives views here a distinct type.
 */
package app.lyric.view2;

import com.tencent.ilive.uicomponent.UIOuter;

public interface OuterView extends UIOuter {
}
