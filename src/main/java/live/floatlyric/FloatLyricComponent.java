package live.floatlyric;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The floating lyric component, as the page's modules see it (FloatLyricComponentImpl).
 */
public interface FloatLyricComponent extends UIOuter {
}
