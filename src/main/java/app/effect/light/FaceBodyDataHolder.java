/*
 * Keeps the latest face and body detection results pushed through AiDataListener and hands out
 * copies of them; hand and bounds updates are ignored.
 */
package app.effect.light;

import androidx.annotation.NonNull;

import app.core.live.beauty.light.filter.config.AiDataListener;
import app.core.live.beauty.light.filter.model.BoundsRect;

import java.util.ArrayList;
import java.util.List;

import org.light.bean.BodyData;
import org.light.bean.FaceData;
import org.light.bean.HandData;

public class FaceBodyDataHolder implements AiDataListener {

  public List<FaceData> faceList = new ArrayList<>();
  public List<BodyData> bodyList = new ArrayList<>();

  @NonNull
  public List<BodyData> getBodyList() {
    // Returns a copy, so callers can iterate it while the holder's list is replaced or cleared.
    return new ArrayList<>(bodyList);
  }

  @NonNull
  public List<FaceData> getFaceList() {
    return new ArrayList<>(faceList);
  }

  @Override
  public void onHandDataUpdated(List<HandData> list) {
  }

  @Override
  public void onFaceDataUpdated(List<FaceData> faceList) {
    // A null update empties the current list. A non-null list is stored by reference, so later
    // changes the sender makes to it show up here.
    if (faceList == null) {
      this.faceList.clear();
    } else {
      this.faceList = faceList;
    }
  }

  @Override
  public void onBodyDataUpdated(List<BodyData> bodyList) {
    if (bodyList == null) {
      this.bodyList.clear();
    } else {
      this.bodyList = bodyList;
    }
  }

  @Override
  public void onBoundsDataUpdated(long i, List<BoundsRect> list) {

  }
}
