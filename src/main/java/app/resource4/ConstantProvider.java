/*
 * A Supplier that returns the same BaseJsModule, fixed at construction, on every get(); the
 * controller reference is kept but get() never reads it.
 */
package app.resource4;

import web.jsmodule.BaseJsModule;
import soltavex.util.Supplier;

public class ConstantProvider implements Supplier<BaseJsModule> {
                public final PendantViewController controller;
                public final BaseJsModule value;

                public ConstantProvider(PendantViewController controller, BaseJsModule value) {
                    this.controller = controller;
                    this.value = value;
                }

                @Override public BaseJsModule get() {
                    return value;
                }
            }
