/*
 * UI component contract that receives its FilterButtonListener through setProgramContext.
 */
package e.n.e.program;

import com.tencent.ilive.uicomponent.UIOuter;

public interface FilterButtonComponent extends UIOuter {
    void setProgramContext(FilterButtonListener listener);
}
