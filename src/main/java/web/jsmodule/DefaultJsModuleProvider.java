/*
 * Keeps script modules grouped by name and calls their methods by name through reflection. Modules
 * arrive directly through registerModule or as suppliers through registerModuleLazy, and
 * getModuleList turns a name's pending suppliers into registered modules when that name is looked
 * up. callFunction runs onJsCreate once per module before invoking anything, tracked by isInit.
 * destroyModules and clear undo that with onJsDestroy, and clear also empties both maps.
 */
package web.jsmodule;

import android.text.TextUtils;

import com.tencent.okweb.framework.jsmodule.ExternalJSModule;
import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import soltavex.util.OkLog;
import soltavex.util.Supplier;
import web.client.BaseWebClient;

public class DefaultJsModuleProvider implements JsModuleProvider {

    public BaseWebClient webClient;
    // 所有已经注册的jsModule，key是module的name，
    public final HashMap<String, ArrayList<BaseJsModule>> modules = new HashMap<>();
    // 延迟注册的模块，key是module的name
    public final HashMap<String, ArrayList<Supplier<? extends BaseJsModule>>> lazyModules = new HashMap<>();

    @Override
    public void setWebClient(BaseWebClient webClient) {
        this.webClient = webClient;
    }

    /**
     * Leaves both maps filled, so each module gets onJsCreate again on its next callFunction.
     */
    public void destroyModules() {
        if(modules.size() > 0) {

            //遍历所有js模块，将模块的各个onJsDestroy()方法执行一遍，并将各模块的isInit，设置为false
            for (Map.Entry<String, ArrayList<BaseJsModule>> entry : modules.entrySet()) {

                ArrayList<BaseJsModule> jsModules = entry.getValue();
                if(jsModules == null) {
                    continue;
                }

                for (BaseJsModule m : jsModules) {
                    if(m!=null) {
                        m.onJsDestroy();
                        m.setInit(false);
                    }
                }
            }
        }
    }

    @Override
    public synchronized BaseJsModule getModule(String moduleName, Class targetJSModuleClass) {
        ArrayList<BaseJsModule> jsModuleList = getModuleList(moduleName);
        if (null == jsModuleList) {
            return null;
        }

        for (BaseJsModule displayJsModule : jsModuleList) {
            if (displayJsModule.getClass().getSimpleName().equals(targetJSModuleClass.getSimpleName())) {
                return displayJsModule;
            }
        }
        return null;
    }

    @Override
    public List<BaseJsModule> getModules(String moduleName) {
        return modules.get(moduleName);
    }

    @Override
    public synchronized void registerModule(BaseJsModule jsModule) {
        if (jsModule == null) {
            OkLog.logError("DefaultJsModuleProvider", "registerJsModule: module is null");
            return;
        }

        ArrayList<BaseJsModule> jsModuleList = modules.get(jsModule.getName());
        boolean isExist = false;
        if (jsModuleList == null) {
            jsModuleList = new ArrayList<>();
            modules.put(jsModule.getName(), jsModuleList);
        } else {
            /**
             * 1、注册的module，和已经存在的module是同一个对象，则不予处理，isExist设置为true。
             * 2、注册的module，是专用的（子类），已经存在的module是通用的（基类），则用注册的module替换之。
             * 3、注册的module，是通用的（基类），已经存在的module是专用的（子类），则不予处理，isExist设置为true。
             * 4、注册的module，和已经存在的module，是不同类的，则此情况下不予处理。
             * 简单来说：专用替换通用、同类不予处理、通用不予替换专用
             */
            Iterator<BaseJsModule> it = jsModuleList.iterator();
            // An explicit iterator lets it.remove drop a replaced entry mid-loop without a
            // ConcurrentModificationException.
            while(it.hasNext()){
                BaseJsModule displayedJsModule = it.next();
                if(displayedJsModule == jsModule) {
                    OkLog.logInfo("DefaultJsModuleProvider","registerJsModule: module is exist in list");
                    isExist = true;
                    break;
                } else if(displayedJsModule.getClass().isAssignableFrom(jsModule.getClass())) {
                    // 如果新模块是已经存在模块的子类，则移除基类
                    OkLog.logInfo("DefaultJsModuleProvider","registerJsModule: remove module, because module is base class, jsModule is " + displayedJsModule);
                    // isAssignableFrom is also true for identical classes, so a second instance of
                    // a class already listed lands here too: the old one is destroyed and removed,
                    // and the new one is appended after the loop.
                    displayedJsModule.onJsDestroy();
                    displayedJsModule.setInit(false);
                    it.remove();
                }
                else if (jsModule.getClass().isAssignableFrom(displayedJsModule.getClass())) {
                    // 如果新模块是已经存在模块的基类，则不处理
                    OkLog.logInfo("DefaultJsModuleProvider","registerJsModule: module is exist in list");
                    // The new module's class is a superclass of a listed one, e.g. registering
                    // Base while Sub is listed; Sub stays and Base is dropped.
                    isExist = true;
                    break;
                }
            }
        }
        // Unrelated classes pass neither check, so they end up side by side and callFunction
        // reaches each of them.
        if (!isExist) {
            jsModuleList.add(jsModule);
        }
    }

    /**
     * Not synchronized itself; getModule and callFunction call it while holding their own lock.
     */
    public final ArrayList<BaseJsModule> getModuleList(String moduleName) {
        //获取延迟初始化容器，如果容器不为空
        ArrayList<Supplier<? extends BaseJsModule>> providerList = lazyModules.get(moduleName);
        if (providerList != null && providerList.size() > 0) {
            //遍历延迟初始化容器
            Iterator<Supplier<? extends BaseJsModule>> it = providerList.iterator();
            while (it.hasNext()) {
                //取出容器的延迟生成对象，并且将此对象从延迟初始化容器中删除
                Supplier<? extends BaseJsModule> l = it.next();
                // Removal comes before get(), so each supplier runs at most once, even if it
                // returns null or throws.
                it.remove();
                //然后将此延迟对象实例化，并将实例化后的对象注册，加入到js模块容器中
                BaseJsModule displayedJsModule = l.get();
                if (displayedJsModule != null) {
                    OkLog.logInfo("DefaultJsModuleProvider", "getJSModuleList: success, add it, name is " + moduleName);
                    // Registration keys on the module's own getName(), so a module reporting a
                    // different name is not in the list returned below.
                    registerModule(displayedJsModule);
                }
            }
        }
        return modules.get(moduleName);
    }

    @Override
    public synchronized void registerModuleLazy(String moduleName, Supplier<? extends BaseJsModule> providerList) {

        OkLog.logInfo("DefaultJsModuleProvider", "registerJsModuleLazy: moduleName is " + moduleName);
        if (moduleName == null || providerList == null) {
            return;
        }

        ArrayList<Supplier<? extends BaseJsModule>> providers = lazyModules.get(moduleName);
        if (providers == null) {
            //创建延迟加载js模块容器，并添加到js容器集合中
            OkLog.logInfo("DefaultJsModuleProvider", "registerJsModuleLazy: providerList is null, just create it");
            providers = new ArrayList<>();
            lazyModules.put(moduleName, providers);
        }
        providers.add(providerList);
    }

    @Override
    public synchronized void callFunction(String moduleName, String methodName, Map<String, String> params) {
        ArrayList<BaseJsModule> jsModuleList = getModuleList(moduleName);
        if (jsModuleList == null || jsModuleList.isEmpty()) {
            OkLog.logError("DefaultJsModuleProvider", "callFunction: jsModuleList is null or empty" + ", moduleName is " + moduleName + ", methodName is " + methodName);
            return;
        }

        for (BaseJsModule jsModule : jsModuleList) {
            if (jsModule == null) {
                continue;
            }
            if (!jsModule.isInit()) {
                jsModule.onJsCreate();
                jsModule.setInit(true);
            }

            if (TextUtils.isEmpty(methodName)) {
                continue;
            }

            //如果模块名是external
            if (moduleName.equals("external") && jsModule instanceof ExternalJSModule) {

                //调用模块ExternalJSModule的transferWebViewAction方法
                ((ExternalJSModule) jsModule).transferWebViewAction(methodName, params);
            } else {

                // Reached for every name but "external", and for modules under "external" that are
                // not ExternalJSModule instances.
                Class cls = jsModule.getClass();
                Method method;
                try {
                    //根据NewJavascriptInterface注解，查找NewJavascriptInterface标记方法，并调用
                    method = cls.getMethod(methodName, new Class[]{Map.class});
                    if (method != null && method.isAnnotationPresent(NewJavascriptInterface.class)) {
                        method.invoke(jsModule, params);
                    }
                } catch (Exception e) {
                    // A missing method, an access failure or an exception thrown by the invoked
                    // method is logged, and the loop goes on to the next module.
                    OkLog.logError("DefaultJsModuleProvider", "callFunction exception: moduleName is " + moduleName + ", methodName is " + methodName + ", jsModule is " + jsModule + ", e is " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void clear() {
        destroyModules();
        modules.clear();
        lazyModules.clear();
    }
}
