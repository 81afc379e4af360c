package lib.live.app.framework.page.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.base.page.BaseComponent;

import lib.live.app.framework.page.BizModulesFactory;
import lib.live.app.framework.page.ModuleManager;

/**
 * A live page shown as a fragment: on create the page makes its config and its boot modules, which
 * get the activity, this fragment's lifecycle, the config and the component builders of the module
 * manager; the subclass builds the modules' views (initBizModules) in onCreateView.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The page type (PageType.value) that FragmentFactory created the fragment for.
     */
    public int pageInfo;
    public BootBizModules bootModules;
    public final BizModulesFactory bizModulesFactory = new BizModulesFactory();
    public final ModuleManager moduleManager = new ModuleManager();

    public abstract BaseComponent createPageConfig();

    public abstract BootBizModules createBizModules();

    /**
     * Told once the page is destroyed, after its modules.
     */
    public void onPageDestroyed() {
    }

    /**
     * Where the page subscribes its own event observers; called once its modules are built.
     */
    public void registerEventListeners() {
    }

    public BizModulesFactory getBizModulesFactory() {
        return bizModulesFactory;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public BootBizModules getBootModules() {
        return bootModules;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseComponent pageConfig = createPageConfig();
        bootModules = createBizModules();
        bootModules.setContext(getActivity());
        bootModules.setLifecycleOwner(this);
        bootModules.setPageContainer(pageConfig);
        moduleManager.applyTo(bootModules);
    }

    /**
     * Builds the modules (once) and then lets the page register its event listeners.
     */
    public void initBizModules() {
        bootModules.initialize();
        registerEventListeners();
    }

    /**
     * The back key: the page's modules may take it (true when one did).
     */
    public boolean onBackPressed() {
        return bootModules != null && bootModules.onBackPressed();
    }

    /**
     * Closes the page by finishing the activity that shows it.
     */
    public void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bootModules != null) {
            bootModules.onDestroy();
        }
        onPageDestroyed();
    }
}
