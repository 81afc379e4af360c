/*
 * A UI outer component that gets its environment and listener through setters; show displays it.
 */
package e.n.e.share;

import com.tencent.ilive.uicomponent.UIOuter;

public abstract interface ShareView extends UIOuter {
  public abstract void setEnvironment(ShareEnvironment env);

  public abstract void setListener(ShareListener listener);

  public abstract void show();
}
