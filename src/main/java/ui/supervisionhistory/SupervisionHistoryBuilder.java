/*
 * Component builder whose build returns a new supervision history component without wiring any
 * services.
 */
package ui.supervisionhistory;

import com.tencent.ilive.supervisionhistorycomponent.SupervisionHistoryComponentImpl;

import app.builder.ComponentBuilder;

public class SupervisionHistoryBuilder extends ComponentBuilder {
    @Override
    public Object build() {
        return new SupervisionHistoryComponentImpl();
    }
}
