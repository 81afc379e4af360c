/*
 * Supplies a new anchor live-predict button component on every build() call and returns it
 * unconfigured to the caller.
 */
package anchor.predict.button;

import com.tencent.ilive.anchorlivepredictbtncomponent.AnchorLivePredictBtnComponentImpl;

import app.builder.ComponentBuilder;

public class AnchorLivePredictBtnBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new AnchorLivePredictBtnComponentImpl();
    }
}
