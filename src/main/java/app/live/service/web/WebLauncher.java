package app.live.service.web;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import web.jsmodule.BaseJsModule;

/**
 * Opens a web page over the given activity: the page address comes in the args as "url", and the
 * JS module is registered with the page so that its scripts can call it.
 */
public interface WebLauncher {

    void open(FragmentActivity activity, Bundle args, BaseJsModule jsModule);
}
