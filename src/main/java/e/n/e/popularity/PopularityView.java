/*
 * Declares a UIOuter view that takes a PopularityInfo record and a PopularityListener through
 * setters.
 */
package e.n.e.popularity;

import e.n.e.popularity.info.PopularityInfo;

import com.tencent.ilive.uicomponent.UIOuter;

public interface PopularityView extends UIOuter {
    void setPopularityInfo(PopularityInfo info);
    void setPopularityListener(PopularityListener l);
}
