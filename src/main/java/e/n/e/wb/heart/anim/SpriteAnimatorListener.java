/*
 * Hands each sprite whose animator has ended to the view engine's cancelSprite. Start events are
 * ignored.
 */
package e.n.e.wb.heart.anim;

import com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface.ani.Animator;
import com.tencent.ilive.uicomponent.floatheartcomponent.widget.HeartAniView;

import e.n.e.wb.heart.sprite.Sprite;

public class SpriteAnimatorListener implements Animator.AnimatorListener {
  public final HeartAniView view;
  public SpriteAnimatorListener(HeartAniView view){
    this.view = view;
  }
  @Override
  public void onAnimatorStart(Sprite sprite, Animator animator) {

  }

  @Override
  public void onAnimatorEnd(Sprite sprite, Animator animator) {
    // 回收动画对应的实体对象
    if (HeartAniView.getEngine(view) != null) {
      // If getEngine returns null, the sprite is left untouched.
      HeartAniView.getEngine(view).cancelSprite(sprite);
    }
  }
}
