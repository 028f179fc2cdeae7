/*
 * Deletes older log files from one directory, with today's name built as yyyyMMdd.log. When the
 * last name after sorting is today's, that file is kept. The newest remaining file is read,
 * wrapped in a small JSON object and passed to the upload checker, whose answer decides whether
 * that file is deleted too. cleanAsync starts a new thread for each call, and because cleanOldLogs
 * is synchronized, overlapping runs on one instance wait for each other.
 */
package com.alipay.security.mobile.module.logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogCleaner {
  private File logDirectory = null;
  private upload.UploadChecker uploadChecker = null;

  /**
   * 构造器，可以传递需要清理的路径和数据上传检测器
   *
   * @param logDir        待清理的日志文件路径
   * @param uploadChecker 数据上传校验检测器
   */
  public LogCleaner(String logDir, upload.UploadChecker uploadChecker) {
    this.logDirectory = new File(logDir);
    this.uploadChecker = uploadChecker;
  }

  /**
   * Returns {"type":"id","error":<id>} as a string, or "" if building the JSON fails.
   */
  private static String buildErrorJson(String id) {
    JSONObject resultJSON = new JSONObject();
    String result = "";

    try {
      resultJSON.put("type", "id");
      resultJSON.put("error", id);
      result = resultJSON.toString();
    }
    catch (Exception e) {
    }

    return result;
  }

  final synchronized void cleanOldLogs() throws JSONException {
    if (logDirectory == null) {
      // 未设置日志目录
      return;
    }

    // 3.2、过滤无日志Dir
    if (!logDirectory.exists() || !logDirectory.isDirectory() || logDirectory.list().length == 0) {
      // 目录不存在或为空：直接结束
      return;
    }

    // 4、获取目录下的文件名
    List<String> logNameList = new ArrayList<String>();
    String[] logList = logDirectory.list();

    for (String logName : logList) {
      logNameList.add(logName);
    }

    // 5、按文件名升序排序
    Collections.sort(logNameList);

    // 6、判断当前时间log存在否
    String nowTime = logNameList.get(logNameList.size() - 1);
    // scopeNumEnd counts how many of the leading sorted names get deleted; it starts at all of
    // them.
    int scopeNumEnd = logNameList.size();
    Calendar calSystem = Calendar.getInstance();
    Date dateSystem = calSystem.getTime();
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
    String nowTimeSystem = format.format(dateSystem) + ".log";

    if (nowTime.equals(nowTimeSystem)) {
      if (logNameList.size() < 2) {
        // 6.1、只有今天的日志：直接退出
        return;
      }
      else {
        // 今天的日志不参与清理
        scopeNumEnd--;
        // nowTime moves to the newest name before today's, and that file is the one checked below.
        nowTime = logNameList.get(scopeNumEnd - 1);
      }
    }

    // 7、读取最新的旧日志并交给检测器
    String logIDJsonStr = buildErrorJson(util.FileUtils.readFile(logDirectory.getAbsolutePath(), nowTime));
    boolean clearflagLog = uploadChecker.check(logIDJsonStr);

    // Example: with names A, B, T where T is today's, scopeNumEnd drops to 2 and B is checked. If
    // the check fails only A is deleted; otherwise A and B are. When the last name is not today's,
    // that file is checked and can be deleted along with the rest.
    if (!clearflagLog) {
      // 检测未通过时保留该日志
      --scopeNumEnd;
    }

    // 8、清理日志文件
    for (int i = 0; i < scopeNumEnd; i++) {
      nowTime = logNameList.get(i);
      new File(logDirectory, nowTime).delete();
    }
  }

  public final void cleanAsync() {
    new Thread(new LogCleanTask(this)).start();
  }
}
