/*
 * Appends comma-joined lines to one log file whose directory, name and line prefix are set by
 * configure. Until configure sets a non-blank name and header, every write is skipped. log and
 * logException each wrap one string in a list and pass it to writeEntries. All methods are
 * synchronized on the class, so lines never interleave. A line that would push the file past 50 KB
 * overwrites the file instead.
 */
package com.alipay.security.mobile.module.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {
  private static String logDir = "";
  private static String logFileName = "";
  private static String header = "";

  public static synchronized void log(String content) {
    List<String> contentList = new ArrayList<String>();
    contentList.add(content);
    writeEntries(contentList);
  }

  public static synchronized void configure(String logDir, String logFileName, String header) {
    FileLogger.logDir = logDir;
    FileLogger.logFileName = logFileName;
    FileLogger.header = header;
  }

  public static synchronized void logException(Throwable exception) {
    // A null exception still writes a line that holds only the header followed by ", ".
    String stack = "";

    if (exception != null) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);// sw是StringWriter的实例化对象，
      exception.printStackTrace(pw);
      stack = sw.toString();
    }

    List<String> contentList = new ArrayList<String>();
    contentList.add(stack);
    writeEntries(contentList);
  }

  private static synchronized void writeEntries(List<String> entryList) {
    if (util.StringUtils.isBlank(logFileName) || util.StringUtils.isBlank(header)) {
      return;
    }

    StringBuffer content = new StringBuffer();
    content.append(header);

    for (String entry : entryList) {
      // Example: header "H" and entry "boom" produce "H, boom" followed by a newline.
      content.append(", " + entry);
    }

    content.append("\n");

    // Any I/O failure, including creating the directory or the file, is swallowed and the entry is
    // lost.
    try {
      // 自动创建文件夹及日志文件
      File dir = new File(logDir);

      if (!dir.exists()) {
        dir.mkdirs();
      }

      File file = new File(logDir, logFileName);

      if (!file.exists()) {
        file.createNewFile();
      }

      long headLength = file.length();
      FileWriter fileWriter = null;

      // Example: a 51,190-byte file plus a 20-character line gives 51,210, which is above 51,200,
      // so the file is overwritten and holds only this line.
      if (headLength + content.length() <= 50*1024) {
        // 单个日志文件限制在50KB
        fileWriter = new FileWriter(file, true);
      }
      else {
        fileWriter = new FileWriter(file);
      }

      fileWriter.write(content.toString());
      fileWriter.flush();
      fileWriter.close();
    }
    catch (Exception exception) {
    }
  }
}
