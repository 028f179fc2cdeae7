/*
 * Configures FileLogger on a temporary directory with today's file name and a header, and checks
 * each call appends "header, text" and a newline. It then writes two dated old logs and runs
 * LogCleaner. The checker receives the newest old log as JSON, and because it answers false, only
 * the older log is removed.
 */
package com.alipay.security.mobile.module.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogCleanerTest {

    @Test
    public void loggerAppendsLinesAndCleanerKeepsTodayAndTheUnsentLog() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        // Naming the file for today makes the cleaner treat it as current and keep it.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        FileLogger.configure(dir.getPath(), today, "H");
        FileLogger.log("a");
        FileLogger.log("b");
        assertEquals("H, a\nH, b\n", new String(Files.readAllBytes(new File(dir, today).toPath()), "UTF-8"));

        Files.write(new File(dir, "20200101.log").toPath(), "old".getBytes());
        Files.write(new File(dir, "20200102.log").toPath(), "newest old".getBytes());
        final String[] seen = new String[1];
        // Returning false reports the newest old log as not uploaded.
        new LogCleaner(dir.getPath(), json -> {
            seen[0] = json;
            return false;
        }).cleanOldLogs();

        // The log's content travels in the error field, with type id.
        assertEquals("{\"type\":\"id\",\"error\":\"newest old\"}", seen[0]);
        String[] left = dir.list();
        Arrays.sort(left);
        // Only the oldest log is deleted; the unsent newest one and today's file remain.
        assertArrayEquals(new String[] {"20200102.log", today}, left);
    }
}
