package com.tencent.odk;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.client.service.task.StatDispatcher;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 腾讯移动分析统计入口
 */
public class StatService {

  /**
   * Shared key/value sets for KV events, keyed by name. ConcurrentHashMap rejects null keys and
   * null values, which is why the setter filters both before it touches the map.
   */
  public static volatile Map commonKeyValues = new ConcurrentHashMap();

  /**
   * 获取SDK版本号
   * 
   * @return 版本号
   */
  public static String getSdkVersion() {
    // The same literal is sent as sdk_ver by IoStatReporter; change both together.
    return "5.1.9.012";
  }

  /**
   * 空实现
   * 
   * @param context
   *            Android上下文
   */
  public static void testSpeed(Context context) {
  }

  /**
   * 空实现
   * 
   * @param context
   *            Android上下文
   * @param fileInfo
   *            未使用
   */
  public static void testSpeed(Context context, Map fileInfo) {
  }

  /**
   * 空实现
   * 
   * @param context
   *            Android上下文
   * @param attributes
   *            未使用
   */
  public static void setEnvAttributes(Context context, Map attributes) {
  }

  /**
   * 是否已完成初始化
   * 
   * @param context
   *            Android上下文
   * 
   * @return 是否初始化完成
   */
  public static boolean initCompleted(Context context) {
    // Reports the dispatcher's own state. A true result from init does not imply that this is
    // true.
    return StatDispatcher.getInstance(context).isStarted();
  }

  /**
   * 启动SDK
   * 
   * @deprecated 请改用init接口。
   * 
   * @param context
   *            Android上下文
   * @param appkey
   *            在MTA的站点申请的appkey
   * @param installChannel
   *            App的分发渠道，此处不会被使用
   * @return 是否启动成功
   */
  @Deprecated
  public static boolean startStatService(Context context, String appkey,
      String installChannel) {
    // The channel argument is dropped here and null is passed on, unlike the four-argument
    // overload.
    return init(context, appkey, null);
  }

  /**
   * 启动SDK
   * 
   * @deprecated 请改用init接口。
   * 
   * @param context
   *            Android上下文
   * @param appkey
   *            在MTA的站点申请的appkey
   * @param installChannel
   *            App的分发渠道
   * @param storeChannel
   *            未使用
   * @return 是否启动成功
   */
  @Deprecated
  public static boolean startStatService(Context context, String appkey,
      String installChannel, String storeChannel) {
    // storeChannel is dropped; only installChannel is passed on.
    return init(context, appkey, installChannel);
  }

  /**
   * 启动SDK
   * 
   * @param context
   *            Android上下文
   * @param appkey
   *            在MTA的站点申请的appkey
   * @param installChannel
   *            App的分发渠道
   * @return 是否启动成功
   */
  public static boolean init(Context context, String appkey,
      String installChannel) {
    // Key and channel are stored before the dispatcher is fetched, so they are already set when it
    // is first obtained.
    StatConfig.setAppKey(appkey);
    StatConfig.setInstallChannel(installChannel);
    // Only obtains the dispatcher and does not check the result, so this method returns true in
    // every case that does not throw.
    StatDispatcher.getInstance(context);
    return true;
  }

  /**
   * 启动 SDK
   * 
   * @param context
   *            Android上下文
   * 
   * @return 是否初始化成功
   */
  public static boolean init(Context context) {
    // Passes null for both key and channel, and init stores them as given.
    return init(context, null, null);
  }

  /**
   * 检测并启动新的session
   * 
   * @param context
   *            Android上下文
   */
  public static void startNewSession(Context context) {
    // Most entry points below start with this check. When statistics are off they return silently,
    // and nothing is queued or kept for later.
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).startNewSession(context);
  }

  /**
   * 空实现
   */
  public static void stopSession() {
  }

  /**
   * 上报qq
   * 
   * @param context
   *            Android上下文
   * @param qq
   *            qq号
   */
  public static void reportQQ(Context context, String qq) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).setQqAccount(context, qq);
  }

  // ~ mta event analysis
  // ---------------------------------------------------------------------------

  /**
   * KV自定义事件统计
   * 
   * @param context
   *            Android上下文
   * @param event_id
   *            事件ID
   * @param kvs
   *            该事件需要统计的参数的key-value列表
   */
  public static void trackCustomKVEvent(Context context, String event_id,
      Properties kvs) {
    if (!StatConfig.isEnableStatService())
      return;
    // A KV event goes through the end-event path with args null, so only kvs carries the data. It
    // has the same target as trackCustomEndKVEvent.
    StatDispatcher.getInstance(context).trackCustomEndEvent(context, event_id,
        null, kvs);
  }

  /**
   * 自定义事件统计（value）
   * 
   * @param context
   *            Android上下文
   * @param event_id
   *            事件ID
   * @param args
   *            该事件需要统计的参数列表
   */
  public static void trackCustomEvent(Context context, String event_id,
      String... args) {
    if (!StatConfig.isEnableStatService())
      return;
    // Plain args go through the end-event path with kvs null.
    StatDispatcher.getInstance(context).trackCustomEndEvent(context, event_id,
        args, null);
  }

  /**
   * 自定义事件开始（value）
   * 
   * @param context
   *            Android上下文
   * @param event_id
   *            事件ID
   * @param args
   *            该事件需要统计的参数列表
   */
  public static void trackCustomBeginEvent(Context context, String event_id,
      String... args) {
    if (!StatConfig.isEnableStatService())
      return;
    // Begin events take either args or kvs, and the other is passed as null.
    StatDispatcher.getInstance(context).trackCustomBeginEvent(context,
        event_id, args, null);
  }

  /**
   * KV自定义事件开始统计
   * 
   * @param context
   *            Android上下文
   * @param event_id
   *            事件ID
   * @param kvs
   *            该事件需要统计的参数的key-value列表
   */
  public static void trackCustomBeginKVEvent(Context context, String event_id,
      Properties kvs) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).trackCustomBeginEvent(context,
        event_id, null, kvs);
  }

  /**
   * KV自定义事件结束统计
   * 
   * @param context
   *            Android上下文
   * @param event_id
   *            事件ID
   * @param kvs
   *            该事件需要统计的参数的key-value列表
   */
  public static void trackCustomEndKVEvent(Context context, String event_id,
      Properties kvs) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).trackCustomEndEvent(context, event_id,
        null, kvs);
  }

  /**
   * 自定义事件结束（value）
   * 
   * @param context
   *            Android上下文
   * @param event_id
   *            事件ID
   * @param args
   *            该事件需要统计的参数列表
   */
  public static void trackCustomEndEvent(Context context, String event_id,
      String... args) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).trackCustomEndEvent(context, event_id,
        args, null);
  }

  /**
   * 键值自定义事件统计 可以自定义时间长度
   * 
   * @param ctx
   *            Android上下文
   * @param timeInMillisecond
   *            事件时长，毫秒
   * @param event_id
   *            事件ID
   * @param kv
   *            该事件需要统计的参数的key-value列表
   */
  public static void trackCustomKVTimeIntervalEvent(Context ctx,
      int timeInMillisecond, String event_id, Properties kv) {
    if (!StatConfig.isEnableStatService())
      return;
    // timeInMillisecond is passed on as given; no range check is made here.
    StatDispatcher.getInstance(ctx).trackTimedKeyValueEvent(ctx,
        timeInMillisecond, event_id, kv);
  }

  /**
   * 页面分析, 开始
   * 
   * @param context
   *            Android上下文
   * @param page
   *            页面名称，页面的可读标签
   */
  public static void trackBeginPage(Context context, String page) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).trackBeginPage(context, page);
  }

  /**
   * 页面分析, 结束
   * 
   * @param context
   *            Android上下文
   * @param page
   *            页面名称，页面的可读标签
   */
  public static void trackEndPage(Context context, String page) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).trackEndPage(context, page);
  }

  /**
   * 页面分析, 开始（带属性）
   * 
   * @param context
   *            Android上下文
   * @param page
   *            页面名称，页面的可读标签
   * @param properties
   *            页面属性
   * 
   */
  public static void trackBeginPage(Context context, String page,
      Map properties) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).trackBeginPageWithProps(context, page,
        properties);
  }

  /**
   * 页面分析, 结束（带属性）
   * 
   * @param context
   *            Android上下文
   * @param page
   *            页面名称，页面的可读标签
   * @param properties
   *            页面属性
   */
  public static void trackEndPage(Context context, String page,
      Map properties) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).trackEndPageWithProps(context, page,
        properties);
  }

  /**
   * 在 Activity类的 onResume周期中调用
   * 
   * @param context
   *            Android上下文
   */
  public static void onResume(Context context) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).onResume(context);
  }

  /**
   * 在 Activity类的 onPause周期中调用
   * 
   * @param context
   *            Android上下文
   */
  public static void onPause(Context context) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).onPause(context);
  }

  /**
   * 上报用户账号信息
   * 
   * @param context
   *            Android上下文
   * @param acc
   *            帐号信息
   */
  public static void reportAccount(Context context, StatAccount acc) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).reportAccount(context, acc);
  }

  /**
   * 上报游戏用户信息
   * 
   * @param ctx
   *            Android上下文
   * @param gameUser
   *            用户信息
   */
  public static void reportGameUser(Context ctx, StatGameUser gameUser) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(ctx).reportGameUser(ctx, gameUser);
  }

  /**
   * 上报异常
   * 
   * @param context
   *            Android上下文
   * @param e
   *            异常
   */
  public static void reportException(Context context, Throwable e) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).reportException(context, e);
  }

  /**
   * 上报崩溃
   * 
   * @param context
   *            Android上下文
   * @param exception
   *            异常
   * @param thread
   *            抛出异常的线程
   */
  public static void reportCrash(Context context, Throwable exception,
      Thread thread) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).reportCrash(context, exception, thread);
  }

  /**
   * 上报错误信息
   * 
   * @param context
   *            Android上下文
   * @param message
   *            错误消息
   */
  public static void reportError(Context context, String message) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).reportError(context, message);
  }

  /**
   * 事件监控信息上报方法
   * 
   * @param context
   *            Android上下文
   * @param appMonitorStat
   *            事件监控stat
   */
  public static void reportAppMonitorStat(Context context,
      StatAppMonitor appMonitorStat) {
    if (!StatConfig.isEnableStatService())
      return;
    StatDispatcher.getInstance(context).reportAppMonitorStat(context,
        appMonitorStat);
  }

  /**
   * 提交内存中的所有事件
   * 
   * @param context
   *            Android上下文
   * @param cb
   *            回调
   */
  public static void commitAllEventsInMem(Context context,
      OdkCommitEventCallback cb) {
    // Only stores the callback on the dispatcher. This method sends nothing itself.
    StatDispatcher.getInstance(context).setCommitCallback(cb);
  }

  //********************************KV统计自定义公共属性**************************************//
  /**
   * 设置一对key-value自定义公共属性，property为空时移除该key
   * 
   * @param key
   *            key的值，为空时忽略
   * @param property
   *            属性值
   */
  public static void setCommonKeyValueForKVEvent(String key,
      Properties property) {
    // TextUtils.isEmpty covers both null and "", so the map never sees a null key.
    if (TextUtils.isEmpty(key)) {
      return;
    }
    // Null or empty properties remove the key instead of being stored, because the map cannot hold
    // a null value. An empty set is treated the same as null.
    if (null == property || property.size() == 0) {
      commonKeyValues.remove(key);
      return;
    }
    // The caller's Properties instance itself is stored, so later changes the caller makes to it
    // are seen by every reader of this map.
    commonKeyValues.put(key, property);
  }

  /**
   * 取得单个自定义的key-value值
   * 
   * @param key
   *            key的值
   * @return key为空时返回新的property，否则返回该key对应的property，若没有此key则为null
   */
  public static Properties getCommonKeyValueForKVEvent(String key) {
    // For a null or empty key, a new empty Properties is returned and not stored, so changing it
    // has no effect on the map.
    if (TextUtils.isEmpty(key)) {
      return new Properties();
    }
    // Returns null when the key was never set or has been removed.
    return (Properties) commonKeyValues.get(key);
  }

}
