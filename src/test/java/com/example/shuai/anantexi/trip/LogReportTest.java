/*
 * Ends a trip on the fare screen, checks that the log file has content, taps the report button,
 * and expects a success toast and the file deleted.
 */
package com.example.shuai.anantexi.trip;

import android.app.Activity;

import com.example.shuai.anantexi.log.utils.LogUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 11: report the trip's log file from the fare screen. */
public class LogReportTest extends TripTest {

    @Test
    public void reportsTheLogFileAndDeletesIt() {
        driver("13911110001");
        Activity done = tripDone(takenOrder(null), null);
        settle(500);
        File log = new File(LogUtils.getLogFileName(RuntimeEnvironment.getApplication()));
        // The settle before this gives the log time to be written, so the file must exist and be
        // non-empty before the report.
        assertTrue(log.length() > 0);
        click(done, "上报日志");
        waitFor(() -> "上报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(log.exists());
    }
}
