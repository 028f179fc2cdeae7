/*
 * Tests the dialogs of the "my" section on a bare BaseActivity, with no backend and no sign-in.
 * Listeners store what they receive in one-element arrays, because a lambda or anonymous class can
 * only write to an effectively final local through such a holder. Every submit tap is followed by
 * after300ms before the stored values are read. The prompt test is the exception, because its
 * button reports at once.
 */
package com.dravino.jiajiahuan.ui.my.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class MyDialogsTest {

    /**
     * Builds a fresh activity for each call and takes it through create, start and resume so it
     * can host a dialog.
     */
    private static BaseActivity activity() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** The dialogs act 300 ms after a tap, once the keyboard is down. */
    private static void after300ms() {
        // Runs the tasks posted on the main looper up to 300 ms ahead, so the dialog's delayed
        // action has happened before the assertions run.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void waybillIsHandedOnOnlyWhenBothFieldsAreFilled() {
        FillInOrderNumberDialog dialog = new FillInOrderNumberDialog(activity());
        dialog.show();
        // sent[0] stays null unless onSubmit runs, which the first check relies on.
        String[] sent = new String[2];
        dialog.setOnActionListener(new FillInOrderNumberDialog.OnOrderSubmitListener() {
            @Override
            public void onSubmit(String name, String number) {
                sent[0] = name;
                sent[1] = number;
            }

            @Override
            public void onCancel() {
            }
        });
        ((EditText) dialog.findViewById(R.id.dialogNameInput)).setText("顺丰速运");
        dialog.findViewById(R.id.dialogSure).performClick();
        after300ms();
        // With only the carrier name filled in, the submit is withheld and nothing is stored.
        assertNull(sent[0]);

        ((EditText) dialog.findViewById(R.id.dialogNumberInput)).setText("SF1234567890");
        dialog.findViewById(R.id.dialogSure).performClick();
        after300ms();
        // Once both fields are filled, the name and the waybill number arrive in that order.
        assertEquals("顺丰速运", sent[0]);
        assertEquals("SF1234567890", sent[1]);
    }

    @Test
    public void collectionAmountIsHandedOnAndTheDialogCloses() {
        SetMoneyDialog dialog = new SetMoneyDialog(activity());
        dialog.show();
        String[] money = new String[1];
        dialog.setOnSetMoneyListener(value -> money[0] = value);
        // The amount is filled in through the dialog's own setter rather than by typing into a
        // field.
        dialog.setMoneyText("88.8");
        dialog.findViewById(R.id.dialogSure).performClick();
        after300ms();
        assertEquals("88.8", money[0]);
        // Submitting also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void servicePhoneOpensTheDialer() {
        BaseActivity activity = activity();
        ApplyExchangeDialog dialog = new ApplyExchangeDialog(activity);
        dialog.show();
        TextView phone = dialog.findViewById(R.id.dialogPhoneTv);
        phone.setText("400-000-0000");
        phone.performClick();
        // The dialer is started from the application rather than the activity, so the next started
        // Intent is read from the application's shadow.
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI carries the shown text as it is, dashes included.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void promptReportsWhichButtonWasTapped() {
        BaseActivity activity = activity();
        // The first argument becomes the confirm button's text, as the tv_ok check below shows.
        AddressDialog prompt = activity.createPromptDialog("去设置", "取消", "权限申请", "需要定位权限").build();
        prompt.show();
        boolean[] confirmed = {false};
        prompt.setOnActionListener(new AddressDialog.AddressDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }
        });
        // The prompt is found as the latest dialog, which is the one just shown.
        TextView ok = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok);
        assertEquals("去设置", ok.getText().toString());
        ok.performClick();
        // Tapping tv_ok calls onConfirm right away, without any looper wait.
        assertTrue(confirmed[0]);
    }
}
