/*
 * Contract for a cover UI component that gets its cover info, host dependencies, change listener,
 * permission checker, event reporter and JSON config through setters. It also exposes refresh and
 * an onActivityResult hook that the owner forwards activity results to.
 */
package e.n.e.cover;

import android.content.Intent;

import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.uicomponent.UIOuter;

import org.json.JSONObject;

public interface CoverComponent extends UIOuter {
    public void setCoverInfo(CoverInfo coverInfo);
    public void setDependencies(CoverHost host);
    public void setCoverListener(CoverInfoListener listener);
    public void setPermissionChecker(PermissionChecker checker);
    public void setEventReporter(EventReporter reporter);
    public void setConfig(JSONObject payload);
    public void refresh();
    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
