/*
 * Chooses a camera fps range from a device's list of {min, max} pairs for a requested rate.
 * selectFpsRange scales the request by 1000 unless lowFpsMode is set. It then calls selectRange,
 * which runs two pickers in an order set by a per-camera config switch and calls the second only
 * when the first returns null. The strategy picker wants the tightest range starting at or above
 * the request, else the highest range starting at or below it. The in-range picker wants the
 * highest minimum not above the request, else the widest range.
 */
package camera.source.impl;

import com.tencent.qqcamerakit.capture.CameraProxy;

import sdk.live.base.common.config.CameraConfig2;
import sdk.live.base.common.config.ConfigHelper;
import app.live.api.log.Logger2;

import java.util.ArrayList;
import java.util.List;

public class FpsSelector implements CameraProxy.FrameIndexSelector {

    public boolean frontCamera;
    public boolean lowFpsMode = false;

    public FpsSelector(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setLowFpsMode(boolean mode) {
        this.lowFpsMode = mode;
    }

    public final boolean isValidRange(int[] range) {
        return range != null && range.length >= 2;
    }

    /**
     * Keeps the ranges whose max reaches fps, then takes the highest min between the 15 fps floor
     * and fps, keeping the earlier range on ties. With fps 30000, [15000,30000], [24000,30000] and
     * [30000,30000] all qualify and [30000,30000] wins. A lone [7000,30000] falls below the floor,
     * so the widest range is returned instead.
     */
    public final int[] selectFpsInRange(List<int[]> fpsRangeList, int fps) {
        List<int[]> l = new ArrayList<>();
        for (int[] range : fpsRangeList) {
            if (range[1] >= fps) {
                l.add(range);
            }
        }
        // This is 15 fps in the same units as fps, so it follows the ×1000 scaling applied in selectFpsRange().
        int fpsMin = lowFpsMode ? 15 : 15000;
        int[] fpsIndex = null;
        for (int[] range : l) {
            if (range[0] >= fpsMin && range[0] <= fps) {
                if (fpsIndex == null || fpsIndex[0] < range[0]) {
                    fpsIndex = range;
                }
            }
        }
        return fpsIndex != null ? fpsIndex : selectWidestRange(fpsRangeList);
    }

    /**
     * Takes the smallest max among valid ranges whose min is at least fps, and the smaller min on
     * ties. With fps 24000, [24000,30000] is picked and [15000,30000] is excluded. With no match
     * the result is {MAX_VALUE, MAX_VALUE}, which isUnset detects.
     */
    public final int[] selectLowestRangeAbove(List<int[]> fpsRangeList, int fps) {
        int[] fpsIndex = new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE};
        int fpsFirst = Integer.MAX_VALUE;
        int fpsSecond = Integer.MAX_VALUE;
        for (int[] range : fpsRangeList) {
            if (range != null && range.length >= 2) {
                if (range[0] >= fps) {
                    if (range[1] < fpsSecond) {
                        fpsFirst = range[0];
                        fpsSecond = range[1];
                    } else if (range[1] == fpsSecond && range[0] < fpsFirst) {
                        fpsFirst = range[0];
                        fpsSecond = range[1];
                    }
                }
            }
        }
        fpsIndex[0] = fpsFirst;
        fpsIndex[1] = fpsSecond;
        return fpsIndex;
    }

    /**
     * Only the MAX_VALUE sentinel becomes null. When nothing qualifies either way, the {0, 0} from
     * selectHighestRangeBelow is returned as is.
     */
    public final int[] selectStrategyRange(List<int[]> fpsRangeList, int fps) {
        int[] fpsIndex = selectLowestRangeAbove(fpsRangeList, fps);
        if (isUnset(fpsIndex)) {
            fpsIndex = selectHighestRangeBelow(fpsRangeList, fps);
        }
        if (fpsIndex[0] == Integer.MAX_VALUE || fpsIndex[1] == Integer.MAX_VALUE) {
            fpsIndex = null;
        }
        return fpsIndex;
    }

    public final boolean isUnset(int[] fpsIndex) {
        if (fpsIndex[0] == Integer.MAX_VALUE) {
            return true;
        }
        if (fpsIndex[1] == Integer.MAX_VALUE) {
            return true;
        }
        return false;
    }

    /**
     * Takes the largest max among valid ranges whose min is at most fps, and the larger min on
     * ties. With fps 30000, [24000,30000] beats [15000,30000]. Returns {0, 0} when nothing
     * qualifies.
     */
    public final int[] selectHighestRangeBelow(List<int[]> fpsRangeList, int fps) {
        int[] fpsIndex = new int[]{0, 0};
        int fpsFirst = 0;
        int fpsSecond = 0;
        for (int[] range : fpsRangeList) {
            if (!isValidRange(range)) {
                continue;
            } else if (range[0] <= fps && range[1] > fpsSecond) {
                fpsFirst = range[0];
                fpsSecond = range[1];
            } else if (range[0] <= fps && range[1] == fpsSecond && range[0] > fpsFirst) {
                fpsFirst = range[0];
                fpsSecond = range[1];
            }
        }
        fpsIndex[0] = fpsFirst;
        fpsIndex[1] = fpsSecond;
        return fpsIndex;
    }

    /**
     * With an empty list the in-range picker yields null and the strategy picker yields {0, 0}, so
     * {0, 0} is returned in either order.
     */
    public final int[] selectRange(boolean isCiretualStrategy, List<int[]> fpsRangeList, int fps) {
        int[] fpsIndex;
        if (isCiretualStrategy) {
            fpsIndex = selectStrategyRange(fpsRangeList, fps);
            if (fpsIndex == null) {
                fpsIndex = selectFpsInRange(fpsRangeList, fps);
            }
        } else {
            fpsIndex = selectFpsInRange(fpsRangeList, fps);
            if (fpsIndex == null) {
                fpsIndex = selectStrategyRange(fpsRangeList, fps);
            }
        }
        if (fpsIndex != null && fpsIndex.length > 1) {
            Logger2.info("CameraFpsStrategy", "select fps min:" + fpsIndex[0] + ",max:" + fpsIndex[1]);
        }
        return fpsIndex;
    }

    /**
     * The front camera uses the strategy picker first when FRONT_CAMERA_FPS is disabled, and the
     * back camera does so when BACK_CAMERA_FPS is enabled.
     */
    public final boolean isStrategyEnabled() {
        if (frontCamera) {
            return !ConfigHelper.isEnabled(CameraConfig2.Keys.FRONT_CAMERA_FPS);
        }
        return ConfigHelper.isEnabled(CameraConfig2.Keys.BACK_CAMERA_FPS);
    }

    @Override
    public int[] selectFpsRange(List<int[]> fpsRangeList, int fps) {
        int fpsDefault = Integer.MAX_VALUE;
        // camera ranges are scaled by 1000 unless lowFpsMode is set
        if (!lowFpsMode) {
            fps *= 1000;
        }
        // A null list gives {fps, fps} directly, e.g. {30000, 30000} for a request of 30 outside
        // lowFpsMode.
        int[] fpsIndex = new int[]{fpsDefault, fpsDefault};
        if (fpsRangeList == null) {
            fpsIndex[0] = fps;
            fpsIndex[1] = fps;
            return fpsIndex;
        }
        boolean isStrategyEnabled = isStrategyEnabled();
        int[] select2 = selectRange(isStrategyEnabled, fpsRangeList, fps);
        if (select2 != null) {
            return select2;
        }
        for (int[] range : fpsRangeList) {
            if (range != null && range.length >= 2 && fps >= range[0] && fps <= range[1]) {
                fpsIndex[0] = fps;
                fpsIndex[1] = range[1];
                return fpsIndex;
            }
        }
        return select2;
    }

    /**
     * The first range is always the starting pick. A later range replaces it only if its min is at
     * or below the 15 fps floor and its span is strictly larger. [15000,20000] followed by
     * [7000,30000] gives [7000,30000], with a span of 23000 against 5000. An empty list gives
     * null.
     */
    public final int[] selectWidestRange(List<int[]> fpsRangeList) {
        int fpsMin = lowFpsMode ? 15 : 15000;
        int[] fpsIndex = null;
        for (int[] range : fpsRangeList) {
            if (fpsIndex == null || (range[0] <= fpsMin && range[1] - range[0] > fpsIndex[1] - fpsIndex[0])) {
                fpsIndex = range;
            }
        }
        return fpsIndex;
    }
}
