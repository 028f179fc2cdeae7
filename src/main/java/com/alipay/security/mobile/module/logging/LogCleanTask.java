/*
 * Runs LogCleaner.cleanOldLogs on a background thread and records any exception through
 * FileLogger.logException.
 */
package com.alipay.security.mobile.module.logging;

final class LogCleanTask implements Runnable {
  final LogCleaner cleaner;

  LogCleanTask(LogCleaner cleaner) {
    this.cleaner = cleaner;
  }

  public final void run() {
    try {
      cleaner.cleanOldLogs();
    }
    catch (Exception e) {
      FileLogger.logException(e);
    }
  }
}
