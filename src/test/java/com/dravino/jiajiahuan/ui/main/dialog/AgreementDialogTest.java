/*
 * Checks that the agreement dialog calls the matching listener method once for each button and
 * dismisses itself. The loop opens a fresh dialog for each button but shares one listener, so the
 * appended answers record both the order and the count of the calls.
 */
package com.dravino.jiajiahuan.ui.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    @Test
    public void eachButtonAnswersOnceAndCloses() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StringBuilder answers = new StringBuilder();
        AgreementDialog.AgreementListener listener = new AgreementDialog.AgreementListener() {
            @Override
            public void onPositive() {
                answers.append("yes ");
            }

            @Override
            public void onNegative() {
                answers.append("no ");
            }
        };
        for (int button : new int[]{R.id.dialog_positive_btn, R.id.dialog_negative_btn}) {
            AgreementDialog dialog = new AgreementDialog(activity);
            dialog.show();
            // The listener is set after show, so the dialog must look it up at click time.
            dialog.setOnActionListener(listener);
            dialog.getMessageText().setText("协议");
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // Positive first, then negative, each once: a double call or a missed call would change
        // this string.
        assertEquals("yes no ", answers.toString());
    }
}
