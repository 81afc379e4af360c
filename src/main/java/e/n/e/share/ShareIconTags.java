/*
 * Declares five VisibilityBehavior values, one per share target. All use the same ShareView.class
 * and 0 arguments and differ only in their tag string.
 */
package e.n.e.share;

import e.n.e.wb.binding.model.VisibilityBehavior;

public class ShareIconTags {
  public static VisibilityBehavior qqIconTag = new VisibilityBehavior("tag_share_to_qq_icon", ShareView.class, 0);
  public static VisibilityBehavior qzoneIconTag = new VisibilityBehavior("tag_share_to_qzone_icon", ShareView.class, 0);
  public static VisibilityBehavior wechatIconTag = new VisibilityBehavior("tag_share_to_wechat_icon", ShareView.class, 0);
  public static VisibilityBehavior momentsIconTag = new VisibilityBehavior("tag_share_to_moments_icon", ShareView.class, 0);
  public static VisibilityBehavior sinaIconTag = new VisibilityBehavior("tag_share_to_sina_icon", ShareView.class, 0);
}
