/*
 * An abstract size-type notifier with no members; the manager's constructor ignores it.
 */
package app.base.modules.adaptive.ui;

import app.network.WeakListenerList;

public abstract class UiSizeDispatchStub implements WeakListenerList.Notifier<UiSizeTypeChangeManager.SizeTypeListener> {

}
