package com.tencent.ilive.base.event;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The event bus of a page's modules. Observers register for an event class; a posted event goes to
 * the observers of its exact class, in the order they registered, on the main thread (a post from
 * another thread is handed to the main thread). observe/subscribe/register and
 * removeObserver/unsubscribe/unregister are the same operations.
 */
public class ModuleEvent {

    private final Map<Class<?>, List<Observer<?>>> observers = new HashMap<>();
    private Handler mainHandler;

    public <T extends ModuleEventInterface> void observe(Class<T> eventClass, Observer<? super T> observer) {
        if (eventClass == null || observer == null) {
            return;
        }
        synchronized (observers) {
            List<Observer<?>> list = observers.get(eventClass);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(eventClass, list);
            }
            if (!list.contains(observer)) {
                list.add(observer);
            }
        }
    }

    public <T extends ModuleEventInterface> void subscribe(Class<T> eventClass, Observer<? super T> observer) {
        observe(eventClass, observer);
    }

    public <T extends ModuleEventInterface> void register(Class<T> eventClass, Observer<? super T> observer) {
        observe(eventClass, observer);
    }

    public <T extends ModuleEventInterface> void removeObserver(Class<T> eventClass, Observer<? super T> observer) {
        synchronized (observers) {
            List<Observer<?>> list = observers.get(eventClass);
            if (list != null) {
                list.remove(observer);
                if (list.isEmpty()) {
                    observers.remove(eventClass);
                }
            }
        }
    }

    public <T extends ModuleEventInterface> void unsubscribe(Class<T> eventClass, Observer<? super T> observer) {
        removeObserver(eventClass, observer);
    }

    public <T extends ModuleEventInterface> void unregister(Class<T> eventClass, Observer<? super T> observer) {
        removeObserver(eventClass, observer);
    }

    /**
     * Drops every observer, as when the page is destroyed.
     */
    public void clear() {
        synchronized (observers) {
            observers.clear();
        }
    }

    public void post(final ModuleEventInterface event) {
        if (event == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatch(event);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void dispatch(ModuleEventInterface event) {
        List<Observer<?>> targets;
        synchronized (observers) {
            List<Observer<?>> list = observers.get(event.getClass());
            if (list == null) {
                return;
            }
            // A copy, so an observer may add or remove observers while the event is handed out.
            targets = new ArrayList<>(list);
        }
        for (Observer<?> observer : targets) {
            ((Observer<ModuleEventInterface>) observer).onChanged(event);
        }
    }
}
