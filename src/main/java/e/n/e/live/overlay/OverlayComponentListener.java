/*
 * Listener whose only state is a final reference to the builder that created it.
 */
package e.n.e.live.overlay;

import e.n.e.ra.base.Marker;

/**
 * 直播覆盖组件监听器
 */
public class OverlayComponentListener implements Marker{
   public final LiveOverlayBuilder builder;

   public OverlayComponentListener(LiveOverlayBuilder builder) { this.builder = builder; }

}
