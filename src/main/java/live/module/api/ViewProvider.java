/*
 * Resolves a string to a ViewGroup; LiveModule receives one through setViewProvider.
 */
package live.module.api;

import android.view.ViewGroup;

public interface ViewProvider {
    ViewGroup findViewGroup(String str);
}
