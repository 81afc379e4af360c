/*
 * Dual-SIM facade. Each query goes to the delegate taken from SdkCore at construction when there
 * is one. Otherwise it goes to AdapterCenter.getAdapterResult with a fixed id per query plus any
 * arguments. Every query catches all throwables and returns a fixed fallback instead: -1 for the
 * slot count, null for the subscriber id and false for the boolean queries. A separate list of
 * init callbacks is fired and then cleared by notifyInitFinished.
 */
package app.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import api.SdkApi.DualSimApi;

public class DualSimManager implements DualSimApi {

    /**
     * Set once by getInstance. It is volatile so the double-checked locking there hands other
     * threads a fully constructed object.
     */
    public static volatile DualSimManager instance;
    /**
     * Read once at construction from SdkCore. While it is null, every query takes the
     * AdapterCenter path.
     */
    public DualSimApi delegate;
    /**
     * Drained and cleared by notifyInitFinished. Nothing in this class adds to it.
     */
    public Vector<Callback> pendingCallbacks = new Vector<Callback>();

    public DualSimManager() {
        try {
            // Any failure here leaves delegate null, so the object still works through the adapter
            // path.
            delegate = SdkCore.getInstance().getDualSimDelegate();
        }catch (Throwable t){

        }
    }


    public static DualSimManager getInstance(){
        if(instance==null){
            synchronized (DualSimManager.class){
                if(instance==null){
                    instance = new DualSimManager();
                }
            }
        }
        return instance;
    }

    @Override
    public int getAvailableSlots(Context context) {
        try {
            if(delegate!=null){
                return delegate.getAvailableSlots(context);

            }else {
                // If the adapter returns null, unboxing throws NullPointerException and the catch
                // turns it into -1. The boolean queries below behave the same way and give false.
                return (Integer) AdapterCenter.getInstance().getAdapterResult(1010);
            }
        }catch (Throwable t){
            return -1;
        }
    }

    @Override
    public String getSubscriberId(int slot, Context context) {
        try {
            if(delegate!=null){
                return delegate.getSubscriberId(slot, context);

            }else {
                return (String)  AdapterCenter.getInstance().getAdapterResult(1007, slot);
            }
        }catch (Throwable t){
            return null;
        }
    }

    @Override
    public boolean fetchSoluAndSave() {
        AppLogger.debug("DWT","DualSimManagerCore fetchSoluAndSave");
        try {
            if(delegate!=null){
                return delegate.fetchSoluAndSave();

            }else {
                AppLogger.debug("DWT", "USE_DUAL_ADAPTION fetchSoluAndSave");
                return (boolean) AdapterCenter.getInstance().getAdapterResult(1013);
            }
        }catch (Throwable t){
            return false;
        }
    }

    @Override
    public boolean setDualSimEnabled(boolean enabled) {
        try {
            if(delegate!=null){
                return delegate.setDualSimEnabled(enabled);
            }else {
                return (boolean) AdapterCenter.getInstance().getAdapterResult(1015, enabled);
            }
        }catch (Throwable t){
            return false;
        }
    }

    @Override
    public boolean isDualSimActive() {
        try {
            if(delegate!=null){
                return delegate.isDualSimActive();
            }else {
                return (boolean) AdapterCenter.getInstance().getAdapterResult(1014);
            }
        }catch (Throwable t){
            return false;
        }
    }

    @Override
    public boolean isDualSimSupported() {
        try {

            if(delegate!=null){
                return delegate.isDualSimSupported();
            }else {
                return (boolean) AdapterCenter.getInstance().getAdapterResult(1001);
            }
        }catch (Throwable t){
            return false;
        }
    }

    public void notifyInitFinished() {
        AppLogger.debug("TalvaRix", "notifyInitFinish： " + pendingCallbacks.size());
        synchronized (pendingCallbacks) {
            // Iterating a copy keeps a callback that adds to the Vector from breaking the loop.
            // Anything added during the loop is removed by the clear that follows without being
            // called.
            Iterator<Callback> iterator = new ArrayList<Callback>(pendingCallbacks).iterator();
            while (iterator.hasNext()) {
                iterator.next().onFinish();
            }
            pendingCallbacks.clear();
        }
    }
}
