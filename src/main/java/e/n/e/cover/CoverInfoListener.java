/*
 * Callback that receives the new CoverInfo when the cover changes.
 */
package e.n.e.cover;

import com.tencent.ilive.covercomponent_interface.model.CoverInfo;

public interface CoverInfoListener {
    public void onCoverChanged(CoverInfo coverInfo);
}
