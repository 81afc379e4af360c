// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light.listener;

import org.light.bean.BodyData;
import org.light.bean.FaceData;
import org.light.bean.HandData;

import java.util.List;

/** Receives what detection found in each frame. */
public interface OnAIDataListener {
    void onFaceDataUpdated(List<FaceData> faces);

    void onBodyDataUpdated(List<BodyData> bodies);

    void onHandDataUpdated(List<HandData> hands);
}
