// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the detection results (face, body, hand)
// that the renderer hands on each frame.
package app.core.live.beauty.light.filter.config;

import app.core.live.beauty.light.filter.model.BoundsRect;

import java.util.List;

import org.light.bean.BodyData;
import org.light.bean.FaceData;
import org.light.bean.HandData;

public interface AiDataListener {
    void onHandDataUpdated(List<HandData> list);

    void onFaceDataUpdated(List<FaceData> list);

    void onBodyDataUpdated(List<BodyData> list);

    void onBoundsDataUpdated(long time, List<BoundsRect> list);
}
