/*
 * Builds a new dialog center for getInstance(), ignoring any arguments.
 */
package app.dialog.center;

import app.core.factory.ObjectFactory;

public final class DialogCenterFactory extends ObjectFactory<GlobalDialogCenter> {

    @Override
    public GlobalDialogCenter create(Object... args) {
        return new GlobalDialogCenter();
    }
}
