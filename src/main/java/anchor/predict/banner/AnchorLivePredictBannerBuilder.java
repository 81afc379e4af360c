/*
 * Supplies the component framework with a new anchor live-predict banner component on each build()
 * call, without configuring it.
 */
package anchor.predict.banner;

import com.tencent.ilive.anchorlivepredictbannercomponent.AnchorLivePredictBannerComponentImpl;

import app.builder.ComponentBuilder;

public class AnchorLivePredictBannerBuilder extends ComponentBuilder{

    @Override
    public Object build() {
        return new AnchorLivePredictBannerComponentImpl();
    }

}
