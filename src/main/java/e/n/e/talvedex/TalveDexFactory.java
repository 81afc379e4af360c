/*
 * Component builder that returns a new TalvedexComponentImpl on each build call, with no further
 * setup.
 */
package e.n.e.talvedex;

import com.tencent.ilive.roomlikecomponent.TalvedexComponentImpl;
import app.builder.ComponentBuilder;

// 点赞figure
public class TalveDexFactory extends ComponentBuilder {
    @Override
    public Object build() {
        return new TalvedexComponentImpl();
    }
}
