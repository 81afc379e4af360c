/*
 * Hands the input component its login service and toast helper, each resolved from the owning
 * factory's core services at call time rather than stored, so the adapter holds only the factory
 * reference.
 */
package app.input;

import com.tencent.ilive.uicomponent.inputcomponent_interface.InputComponent;

import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;

public class InputAdapterImpl implements InputComponent.InputComponentAdapter {

    public final InputComponentFactory builder;

    public InputAdapterImpl(InputComponentFactory inputComponentFactory) {
        builder = inputComponentFactory;
    }

    @Override
    public LoginService2 getLoginService() {
        return builder.getCoreServices().getService(LoginService2.class);
    }

    @Override
    public ToastHelper getToast() {
        return builder.getCoreServices().getService(ToastHelper.class);
    }
}
