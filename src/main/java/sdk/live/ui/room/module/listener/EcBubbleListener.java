/*
 * Reacts to the e-commerce bubble pendant's events for a BasePendantModule. When the pendant is
 * shown it posts a visible ECommerceBubbleVisibilityEvent carrying the pendant height; when it is
 * clicked it posts a hidden event, then dispatches the item held in BasePendantModule.a(module).b
 * by its type and passes values back to the module.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;
import com.tencent.ilive.pages.room.events.ECommerceBubbleVisibilityEvent;

import app.pendant.ui.PendantEventListener;

public class EcBubbleListener implements PendantEventListener {
    public final BasePendantModule module;

    public EcBubbleListener(BasePendantModule module) {
        this.module = module;
    }

    @Override
    public void onPendantClick() {
        this.module.getLog().i("BasePendantModule", "ecBubblePendant hide");
        ECommerceBubbleVisibilityEvent visibilityEvent = new ECommerceBubbleVisibilityEvent(false);
        this.module.p().a(visibilityEvent);
        // Both the holder and its b item must be non-null; otherwise a click only hides the
        // bubble.
        if(BasePendantModule.a(this.module) != null && BasePendantModule.a(this.module).b != null) {
            // Type 2 goes to the two-argument BasePendantModule.a, type 8 to BasePendantModule.c,
            // and any other type is skipped but still reaches the two calls below.
            switch(((int)BasePendantModule.a(this.module).b.type)) {
                case 2: {
                    BasePendantModule.a(this.module, BasePendantModule.a(this.module).b);
                    break;
                }
                case 8: {
                    BasePendantModule.c(this.module, BasePendantModule.a(this.module).b);
                    break;
                }
                default: {
                    break;
                }
            }

            // The holder's a value is passed on first, then the call with a null b_2 follows, so
            // the holder is read before that null call.
            BasePendantModule.a(this.module, BasePendantModule.a(this.module).a);
            BasePendantModule.a(this.module, (BasePendantModule.b_2) null);
        }
    }

    @Override
    public void onPendantStateChanged(int height) {
        this.module.getLog().i("BasePendantModule", "ecBubblePendant show: height = " + height);
        ECommerceBubbleVisibilityEvent visibilityEvent = new ECommerceBubbleVisibilityEvent(true);
        visibilityEvent.b = height;
        this.module.p().a(visibilityEvent);
    }
}
