/*
 * View contract extending UIOuter that accepts a PrivacyModeListener and a boolean visibility
 * flag.
 */
package privacy.ui;

import com.tencent.ilive.uicomponent.UIOuter;

public interface PrivacyModeView extends UIOuter {

    void setListener(PrivacyModeListener listener);

    void setVisible(boolean visible);

}
