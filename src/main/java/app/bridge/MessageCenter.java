package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import welnovik.common.gourd.utils.Log;
import welnovik.common.gourd.vine.IMessageCenter;

public class MessageCenter
  implements IMessageCenter
{
  public Map<String, List<IMessageCenter.AbsMessageReceiver>> receivers = new ConcurrentHashMap();
  public Map<String, BroadcastReceiver> broadcastReceivers = new ConcurrentHashMap();
  public Handler handler = null;
  public Context context;
  public static volatile MessageCenter instance;
  
  public MessageCenter()
  {
    this.context = ContextProvider.getContext();
  }
  
  public static MessageCenter getInstance()
  {
    if (instance == null) {
      synchronized (MessageCenter.class)
      {
        if (instance == null) {
          instance = new MessageCenter();
        }
      }
    }
    return instance;
  }
  
  public static Map getReceivers(MessageCenter center)
  {
    return center.receivers;
  }
  
  public static Handler getMainHandler(MessageCenter center)
  {
    return center.getHandler();
  }
  
  public final Handler getHandler()
  {
    if (this.handler == null) {
      synchronized (MessageCenter.class)
      {
        if (this.handler == null) {
          this.handler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return this.handler;
  }
  
  public final boolean checkPermission(String paramString)
  {
    return true;
  }
  
  public final boolean registerAction(String paramString)
  {
    boolean bool1 = false;
    ConfigFetcher receiver = new ConfigFetcher(this, paramString);
    try
    {
      IntentFilter intentFilter = new IntentFilter(paramString);
      this.context.registerReceiver(receiver, intentFilter);
      bool1 = true;
    }
    catch (Throwable t)
    {
      Log.e("roach_msg_center", t);
    }
    if (bool1) {
      synchronized (this.broadcastReceivers)
      {
        this.broadcastReceivers.put(paramString, receiver);
      }
    }
    return bool1;
  }
  
  public final void unregisterAction(String paramString)
  {
    synchronized (this.broadcastReceivers)
    {
      BroadcastReceiver br = (BroadcastReceiver)this.broadcastReceivers.remove(paramString);
      if (br == null) {
        return;
      }
      this.context.unregisterReceiver(br);
    }
  }
  
  @Override
  public boolean regMsg(String paramString, IMessageCenter.AbsMessageReceiver paramAbsMessageReceiver)
  {
    boolean bool = false;
    synchronized (this.receivers)
    {
      List receiverList = (List)this.receivers.get(paramString);
      if ((receiverList != null) && (receiverList.size() > 0))
      {
        bool = true;
        receiverList.add(paramAbsMessageReceiver);
        return bool;
      }
      boolean allowed = checkPermission(paramString);
      if (!allowed)
      {
        Log.e("roach_msg_center", "regMsg(" + paramString + ") less permission");
        
        return allowed;
      }
      boolean done = registerAction(paramString);
      if (!done)
      {
        Log.e("roach_msg_center", "regMsg(" + paramString + ") failed");
        
        return done;
      }
      if (receiverList == null) {
        receiverList = new ArrayList();
      }
      receiverList.add(paramAbsMessageReceiver);
      this.receivers.put(paramString, receiverList);
    }
    return true;
  }
  
  @Override
  public void unRegMsg(String paramString, IMessageCenter.AbsMessageReceiver paramAbsMessageReceiver)
  {
    synchronized (this.receivers)
    {
      List receiverList = (List)this.receivers.get(paramString);
      if (receiverList != null) {
        receiverList.remove(paramAbsMessageReceiver);
      }
      if ((receiverList != null) && (receiverList.size() > 0)) {
        return;
      }
      this.receivers.remove(paramString);
      unregisterAction(paramString);
    }
  }
  
  @Override
  public void unRegMsg(IMessageCenter.AbsMessageReceiver paramAbsMessageReceiver)
  {
    List<String> actions = new ArrayList<>();
    synchronized (this.receivers)
    {
      for (String action : this.receivers.keySet()) {
        actions.add(action);
      }
    }
    for (String aciton : actions)
    {
      unRegMsg(aciton, paramAbsMessageReceiver);
    }
  }
}
