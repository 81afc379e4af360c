/*
 * Supplies the record component: each build call returns a new RecordComponentImpl with no context
 * or adapter attached.
 */
package app.live.component.builders.record;

import com.tencent.ilive.recordcomponent.RecordComponentImpl;

import app.builder.ComponentBuilder;

public class RecordBuilder extends ComponentBuilder {

    public RecordBuilder() {
    }

    @Override
    public Object build() {
        return new RecordComponentImpl();
    }
}
