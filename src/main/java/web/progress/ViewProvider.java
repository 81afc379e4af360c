/*
 * Supplies a View on request through getView.
 */
package web.progress;

import android.view.View;

public interface ViewProvider {

    View getView();

}
