/*
 * Turns one Throwable into a report string and either sends it at once or stores it. run hashes
 * the message plus the stack trace into an md5 and builds the report data. If the network is not
 * ready, the report is saved to the database. If the same md5 is already being sent, the report is
 * saved instead of sent again. Otherwise the md5 is marked in flight and a StoredExceptionSendJob
 * posts the report. On failure, that job releases the md5 and queues the record for storage.
 */
package com.tencent.odk.client.crash;

import android.content.Context;
import android.os.Build;

import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.service.task.NetworkMonitor;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.DateUtil;
import com.tencent.odk.client.utils.Md5Util;
import com.tencent.odk.client.utils.OdkLogger;
import monitor.TelephonyHooks;

public class HandleExceptionJob implements Runnable {
  public Context context;
  public String threadName = "";
  public String message;
  public Throwable throwable;
  public int errorCode;
  /**
   * reportData and md5 are filled in by run. StoredExceptionSendJob reads them through the static
   * accessors after a failed send.
   */
  public String reportData = "";
  public String md5 = "";
  public NetworkMonitor networkMonitor;
  public ExceptionDbHelper dbHelper;
  /**
   * 1, 2 or 3. It picks the leading parameters in buildReportData, and type 1 gets fewer device
   * fields.
   */
  public int exceptionType;

  /**
   * Both singletons are looked up here, on the thread that builds the job.
   */
  public HandleExceptionJob(
      Context context, Throwable e, int errorID, String threadName, String message, int type) {
    this.context = context;
    this.message = message;
    this.threadName = threadName;
    this.errorCode = errorID;
    this.throwable = e;
    this.networkMonitor = NetworkMonitor.getInstance(this.context);
    this.dbHelper = ExceptionDbHelper.getInstance(this.context);
    this.exceptionType = type;
  }

  public static Context getContext(HandleExceptionJob job) {
    return job.context;
  }

  public static String getMd5(HandleExceptionJob job) {
    return job.md5;
  }

  public static String getReportData(HandleExceptionJob job) {
    return job.reportData;
  }

  public static StoredExceptionInfo buildRecord(HandleExceptionJob job, String reportData) {
    return job.createExceptionRecord(reportData);
  }

  @Override
  public void run() {
    try {
      String strStrace = CommonUtils.getStackTraceString(this.throwable, 5 * 1000);
      // A null message is concatenated as the text "null", so the md5 still differs by trace.
      String totalErrorMsg = this.message + strStrace;
      this.md5 = Md5Util.md5(totalErrorMsg);
      OdkLogger.debug("totalErrorMsg = " + totalErrorMsg + ",md5 = " + this.md5);
      this.reportData =
          buildReportData(
              this.context,
              strStrace,
              this.message,
              this.threadName,
              this.errorCode,
              this.exceptionType).toString();
      // When offline, the report is only stored, to be sent later from the database.
      if (!this.networkMonitor.isNetworkReady()) {
        saveRecord(this.reportData);
        return;
      }
      ExceptionReportManager reportManager = ExceptionReportManager.getInstance(this.context);
      // Check and insert happen under one lock on the shared set, so two jobs with the same md5
      // cannot both send.
      synchronized (reportManager.reportingMd5s) {
        if (reportManager.reportingMd5s.contains(this.md5)) {
          OdkLogger.debug("this error has happend , only saved to db");
          saveRecord(this.reportData);
          return;
        }
        reportManager.reportingMd5s.add(this.md5);
      }
      long timestamp = System.currentTimeMillis();
      // Direct sends always use frequency 1 and the current time.
      sendRecord(buildRequestUrl(this.reportData, timestamp, 0x1));
    } catch (Throwable t) {
      OdkLogger.error("HandleExceptionJob run", t);
    }
  }

  /**
   * Content is the job's reportData field, name is its md5 and time is now. Record id and level
   * keep their defaults.
   */
  private StoredExceptionInfo createExceptionRecord(String reportData) {
    StoredExceptionInfo info = new StoredExceptionInfo();
    info.setContent(this.reportData);
    info.setTime(System.currentTimeMillis());
    info.setName(this.md5);
    return info;
  }

  /**
   * Builds an '&'-joined key=value string. Free-text values have '&' replaced by '-' so they
   * cannot split fields. An unknown type logs and returns an empty builder.
   */
  public StringBuilder buildReportData(
      Context context, String strStrace, String message, String threadName, int errorID, int type) {
    StringBuilder data = new StringBuilder(200);
    String errorMsg;
    switch (type) {
      case 1:
          data.append("BossId=YOUR_BOSS_ID_1&Pwd=YOUR_BOSS_PWD_1&appid=");
        break;
      case 2:
          data.append("BossId=YOUR_BOSS_ID_2&Pwd=YOUR_BOSS_PWD_2&appid=");
        break;
      case 3:
          data.append("BossId=YOUR_BOSS_ID_3&Pwd=YOUR_BOSS_PWD_3&appid=");
        break;
      default:
        OdkLogger.error("getBeginReportData unknow type:" + type);
        return data;
    }
    data.append(UserRepository.getAppKey(context));
    StatDispatcher statDispatcher = StatDispatcher.getInstance(context);
    data.append("&alverex=").append(statDispatcher.getUserId());
    data.append("&omgbizid=").append(statDispatcher.getAccountId());
    data.append("&android_id=").append(UserRepository.getAndroidId(context));
    data.append("&model=").append(TelephonyHooks.getModel().replaceAll("&", "-"));
    data.append("&mf=").append(Build.MANUFACTURER.replaceAll("&", "-"));
    data.append("&os=2");
    data.append("&os_ver=").append(Build.VERSION.RELEASE);
    data.append("&sdk_ver=").append("5.1.9.012");
    data.append("&app_ver=").append(UserRepository.getAppVersion(context));
    // Types 2 and 3 also carry db_ver and package_name.
    if (type != 0x1) {
      data.append("&db_ver=").append(Integer.toString(1));
      data.append("&package_name=").append(context.getPackageName());
    }
    data.append("&rom=").append(Build.FINGERPRINT.replaceAll("&", "-"));
    data.append("&op=").append(DeviceInfo.getScreenSize(context));
    data.append("&cn=").append(DeviceInfo.getNetworkTypeName(context));
    data.append("&ct=").append(DeviceInfo.getNetworkTypeCode(context));
    data.append("&root=").append(DeviceInfo.isRooted(context));
    data.append("&error_code=").append(errorID);
    // A null message becomes an empty error_msg. Otherwise both branches append the same fields.
    if (message == null) {
      errorMsg = "";
      data.append("&error_msg=").append(errorMsg);
      data.append("&error_trace=");
      data.append(CommonUtils.getStackTraceString(this.throwable, 5 * 1000).replaceAll("&", "-"));
      if (type != 0x1) {
        data.append("&ram=").append(DeviceInfo.getAvailMemory(context));
        data.append("&thread_name=").append(threadName);
        data.append("&free_ram=").append(DeviceInfo.getFreeMemory());
        data.append("&free_sd=").append(DeviceInfo.getSdcardAvailable(context));
        data.append("&free_rom=").append(DeviceInfo.getRomAvailableSpace());
        data.append("&process_name=").append(DeviceInfo.getProcessName(context));
      }
      return data;
    } else {
      errorMsg = message.replaceAll("&", "-");
      data.append("&error_msg=").append(errorMsg);
      data.append("&error_trace=");
      data.append(CommonUtils.getStackTraceString(this.throwable, 5 * 1000).replaceAll("&", "-"));
      if (type != 0x1) {
        data.append("&ram=").append(DeviceInfo.getAvailMemory(context));
        data.append("&thread_name=").append(threadName);
        data.append("&free_ram=").append(DeviceInfo.getFreeMemory());
        data.append("&free_sd=").append(DeviceInfo.getSdcardAvailable(context));
        data.append("&free_rom=").append(DeviceInfo.getRomAvailableSpace());
        data.append("&process_name=").append(DeviceInfo.getProcessName(context));
      }
      return data;
    }
  }

  /**
   * Appends the frequency, a 14-digit yyyyMMddHHmmss time and a random _dc value, then passes the
   * whole string through CommonUtils.sanitizeField.
   */
  public static String buildRequestUrl(String data, long timeStamp, int frequency) {
    StringBuilder request = new StringBuilder(data);
    request.append("&frequency=").append(frequency);
    request.append("&time=").append(DateUtil.format(timeStamp, "yyyyMMddHHmmss"));
    request.append("&_dc=").append(Math.random());
    return CommonUtils.sanitizeField(request.toString());
  }

  private void sendRecord(String reportUrl) {
    // The send job keeps this job so its failure handler can reach the md5 and report data.
    new StoredExceptionSendJob(this, reportUrl).report(reportUrl);
  }

  private void saveRecord(String reportData) {
    StoredExceptionInfo info = createExceptionRecord(reportData);
    dbHelper.saveException(info);
  }
}
