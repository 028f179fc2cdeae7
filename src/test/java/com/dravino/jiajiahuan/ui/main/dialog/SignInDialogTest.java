/*
 * Checks the sign-in board built from a list of sign records: the streak and reward texts, which
 * day cell is marked, the sign button, and the callback that reports whether today is already
 * signed. Records carry only a creation time, set relative to the current clock so the streak
 * holds whatever day the test runs.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dravino.basic.onclick.ItemClickListener;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.SignRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    /**
     * Only the creation time matters to these checks.
     */
    private static SignRecordBean record(long time) {
        SignRecordBean bean = new SignRecordBean();
        bean.setCreateTime(time);
        return bean;
    }

    @Test
    public void showsStreakAndSignsOnceADay() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24L * 3600 * 1000;
        List<SignRecordBean> records = new ArrayList<>();
        records.add(record(System.currentTimeMillis() - 2 * day));
        records.add(record(System.currentTimeMillis() - day));

        SignInDialog dialog = new SignInDialog(activity);
        dialog.show();
        // Starts as true so that the later assertion proves the listener really reported false.
        boolean[] signed = {true};
        int[] taps = {0};
        dialog.setOnSignDateListener(today -> signed[0] = today);
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isForm) {
                taps[0]++;
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        // Both listeners are set before the records, so the board's update reaches them.
        dialog.setRecords(records);

        assertFalse(signed[0]);
        assertEquals("已经连续签到2天", ((TextView) dialog.findViewById(R.id.signBoardDays)).getText().toString());
        assertEquals("连续签到今日可获得30积分", ((TextView) dialog.findViewById(R.id.signBoardObtain)).getText().toString());
        // With the two previous days signed, today is day 3 of the streak and its cell is
        // selected.
        assertTrue(dialog.findViewById(R.id.signBoard3).isSelected());
        dialog.findViewById(R.id.signBoardAction).performClick();
        // Runs the click's posted work so the tap callback and the dismissal both happen.
        ShadowLooper.idleMainLooper();
        assertEquals(1, taps[0]);
        assertFalse(dialog.isShowing());

        // A record from today: the board says so and the sign button is off.
        records.add(record(System.currentTimeMillis()));
        // A new dialog given three records, the last one made now, reports today as signed.
        SignInDialog again = new SignInDialog(activity);
        again.show();
        again.setOnSignDateListener(today -> signed[0] = today);
        again.setRecords(records);
        assertTrue(signed[0]);
        assertFalse(again.findViewById(R.id.signBoardAction).isEnabled());
    }
}
