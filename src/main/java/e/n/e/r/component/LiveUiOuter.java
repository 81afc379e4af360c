/*
 * Interface that adds nothing to the UIOuter contract it extends.
 */
package e.n.e.r.component;

import com.tencent.ilive.uicomponent.UIOuter;

public interface LiveUiOuter extends UIOuter {

}
