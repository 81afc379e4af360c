/*
 * Drives the loading, title and error status views around a page load and broadcasts changes in
 * load state to Observers. create decides which StatusView objects to build from the options and
 * stores them in a SparseArray under fixed keys. Each lifecycle method then walks that array and
 * forwards the event. A posted TimeoutTask turns a load that neither completes nor fails into an
 * error.
 */
package soltavex.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import soltavex.thread.TaskRunner;
import soltavex.util.OkLog;
import web.client.BaseWebClient;
import web.config.WebOptions;
import app.web.ui.status.ErrorViewController;
import app.web.ui.status.ProgressBarController;
import app.web.ui.status.StatusView;
import app.web.ui.status.TitleBarPresenter;

import java.util.Observable;

public class ComponentManager extends Observable {

    public static ComponentManager create(WebUiController host,
                                          BaseWebClient client,
                                          ViewGroup promptParent,
                                          ViewGroup errorParent) {

        // A null host, or a host without options, falls back to WebOptions.createDefault so that
        // creation continues.
        WebOptions options = host != null ? host.getWebConfig() : null;
        if (options == null) {
            OkLog.logError(ComponentManager.TAG, "createComponentManager: mWebConfig is null, use default");
            options = WebOptions.createDefault();
        }

        ComponentManagerBuilder builder = new ComponentManagerBuilder();

        // The loading view needs both the option and a parent. A view from getCacheProvider wins
        // over a new ProgressBarController created in promptParent.
        if (options.getReloadable() && promptParent != null) {
            StatusView prompt = options.getCacheProvider();
            if (prompt == null) {
                prompt = new ProgressBarController(promptParent);
            }
            prompt.bindData(client);
            builder.addLoadingComponent(prompt);
        }

        // The title bar is stored through addErrorComponent, so it sits under key 3 and also
        // receives the error and timeout calls.
        if (options.getAdapter() != null) {
            StatusView titleBar = new TitleBarPresenter(options.getAdapter());
            titleBar.bindData(client);
            builder.addErrorComponent(titleBar);
        }

        // The bottom error view needs getShowError and an errorParent. A view supplied by the
        // options is preferred over a new ErrorViewController.
        if (options.getShowError() && errorParent != null) {
            StatusView item = options.getPreloader();
            if (item == null) {
                item = new ErrorViewController(errorParent);
            }
            item.bindData(client);
            builder.addBottomComponent(item);
        }

        return builder.build();
    }

    public static class ComponentManagerBuilder {

        public SparseArray<StatusView> components = new SparseArray<>();

        public ComponentManagerBuilder addBottomComponent(StatusView component) {
            if (component == null) {
                return this;
            }
            // SparseArray keeps its keys sorted, so every loop visits the loading view (1), then
            // the title bar (3), then this view (4). Adding again under the same key replaces the
            // earlier view.
            components.put(4, component);
            return this;
        }

        public ComponentManagerBuilder addLoadingComponent(StatusView component) {
            if (component == null) {
                return this;
            }
            components.put(1, component);
            return this;
        }

        public ComponentManagerBuilder addErrorComponent(StatusView component) {
            if (component == null) {
                return this;
            }
            components.put(3, component);
            return this;
        }

        public ComponentManager build() {
            return new ComponentManager(components, null);
        }
    }

    /**
     * The TimeoutTask argument is ignored. build passes null, and the manager creates its own
     * timeoutTask.
     */
    public ComponentManager(SparseArray<StatusView> components, TimeoutTask tag) {
        this(components);
    }

    public ComponentManager(SparseArray<StatusView> components) {
        this.components = components;
    }

    public static final String TAG = "WebClient|ComponentManager";

    public static final long TIMEOUT_INTERVAL = 30000L;
    /**
     * 状态，表示正在加载中
     */
    public static final int STATE_LOADING = 0;
    /**
     * 状态，表示加载完成
     */
    public static final int STATE_COMPLETE = 1;
    /**
     * 状态，表示加载失败或超时
     */
    public static final int STATE_ERROR = 2;

    /**
     * Both start at -1, which matches no STATE_ constant, so the first state that is set is always
     * broadcast.
     */
    public int lastState = -1;
    public int state = -1;

    public SparseArray<StatusView> components;

    /**
     * One object per manager, so removeTask with this same instance cancels the pending timeout.
     */
    public Runnable timeoutTask = new TimeoutTask(this);

    public void onResume() {

        int count = components == null ? 0 : components.size();
        for (int i = 0; i < count; i++) {
            StatusView c = components.get(components.keyAt(i));
            if (c != null) {
                c.reset();
            }
        }

    }


    /**
     * 通知上游生命周期变更
     */
    public void onLoadingPageBegin(boolean isLoading) {
        state = STATE_LOADING;
        notifyStateChanged();
        // Removing before posting restarts the countdown on each new load instead of leaving an
        // older one pending.
        TaskRunner.removeTask(timeoutTask);
        TaskRunner.postDelayed(timeoutTask, TIMEOUT_INTERVAL);
        OkLog.logInfo(TAG, "onLoadingPageBegin --- begin show loading");

        int count = components == null ? 0 : components.size();
        for (int i = 0; i < count; i++) {
            StatusView c = components.get(components.keyAt(i));
            if (c != null) {
                c.setLoading(isLoading);
            }
        }
    }

    public void onLoadingPageComplete(boolean isLoading) {
        // After an error or timeout the state stays ERROR until the next onLoadingPageBegin. A
        // late page-finished call therefore cannot hide the error views.
        if (state == STATE_ERROR) {
            OkLog.logInfo(TAG, "onLoadingPageComplete ---- loading fail, return");
            return;
        }

        state = STATE_COMPLETE;
        notifyStateChanged();
        TaskRunner.removeTask(timeoutTask);
        OkLog.logInfo(TAG, "onLoadingPageComplete ---- loading complete");

        int count = components == null ? 0 : components.size();
        for (int i = 0; i < count; i++) {
            StatusView c = components.get(components.keyAt(i));
            if (c != null) {
                c.hide();
            }
        }
    }

    public void onReceivedErr(int errorCode, String errorStr, String showmStr, String aid) {
        // Cancelling first stops a pending timeout from later replacing this error detail with the
        // generic timeout text.
        TaskRunner.removeTask(timeoutTask);

        state = STATE_ERROR;
        notifyStateChanged();

        // For example, code -2 and text "net" give "net code: -2". The prompt text is passed to
        // the views separately.
        String msg = errorStr + " code: " +errorCode;
        int count = components == null ? 0 : components.size();
        OkLog.logInfo(TAG, "onReceivedErr ---- loading error");
        for (int i = 0; i < count; i++) {
            StatusView c = components.get(components.keyAt(i));
            if (c != null) {
                c.showErrorDetail(msg, showmStr, true);
            }
        }
    }

    public void onReceivedTitle(String titile) {
        int count = components == null ? 0 : components.size();
        OkLog.logInfo(ComponentManager.TAG, "onReceivedTitle ---- title change");
        for (int i = 0; i < count; i++) {
            StatusView c = components.get(components.keyAt(i));
            if (c != null) {
                c.setTitle(titile);
            }
        }
    }

    public void onDestroy() {
        TaskRunner.removeTask(timeoutTask);
        int count = components == null ? 0 : components.size();
        for (int i = 0; i < count; i++) {
            StatusView c = components.get(components.keyAt(i));
            if (c != null) {
                c.onDestroy();
            }
        }
        // The views get onDestroy before the array is cleared and nulled. After this, every
        // forwarding loop sees a count of 0.
        if (components != null) {
            components.clear();
        }
        components = null;
    }

    /**
     * Runs when TimeoutTask fires. It only fires if no completion or error removed the task first.
     */
    public void onPageTimeout() {
        state = STATE_ERROR;
        notifyStateChanged();
        int count = components == null ? 0 : components.size();
        OkLog.logInfo(ComponentManager.TAG, "onPageOpenTimeout ---- loading timeout");
        for (int i = 0; i < count; i++) {
            StatusView c = components.get(components.keyAt(i));
            if (c != null) {
                c.showError("页面加载失败, 请点击重试");
            }
        }
    }

    /**
     * Observable delivers only after setChanged. The lastState guard means repeated calls with the
     * same state, such as two load begins in a row, notify once.
     */
    public final void notifyStateChanged() {
        if (state != lastState) {
            lastState = state;
            setChanged();
            notifyObservers(state);
        }
    }

}
