package com.dravino.jiajiahuan.ui.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.ui.my.MyScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {
    /**
     * All tests in the class share this server, so its request log also holds requests from
     * earlier tests. That is why last searches from the end.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = MyScreens.backend();
    }

    /**
     * Returns "METHOD body" for the newest request to exactly this path, for example "PUT
     * {\"isDefault\":true}". It returns null when no request used that path.
     */
    private static String last(String path) {
        List<BackendServer.Request> requests = backend.requests();
        // Walking backwards means the most recent request wins when a path was hit more than once.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i).method + " " + requests.get(i).body;
            }
        }
        return null;
    }

    @Test
    public void listSetsDefaultAndDeletes() {
        MyScreens.signIn();
        AddressManagementActivity activity = Robolectric.buildActivity(AddressManagementActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("李四"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Position 1 is the second address, whose id the PUT path shows to be a2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemAddrDefault).performClick();
        Screens.settle();
        assertEquals("PUT {\"isDefault\":true}", last("/user/edit/default/address/a2"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemAddrDelete).performClick();
        Screens.settle();
        assertTrue(last("/user/delete/old/address/a2").startsWith("DELETE"));
        // After the delete the adapter holds one row, so the list showed two addresses before it.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addsAnAddressWithThePickedArea() {
        MyScreens.signIn();
        AddressAddEditActivity activity = Robolectric.buildActivity(AddressAddEditActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.usernameEt)).setText("赵六");
        ((EditText) activity.findViewById(R.id.usertelEt)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.useraddressEt)).setText("人民路3号");
        // Tapping the area row opens the picker. The latest dialog is taken to be that picker, and
        // tapping its "确定" button accepts whatever it preselects, which fills the province and the
        // rest of the area.
        activity.findViewById(R.id.userarea).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        // This tap toggles the default flag, which the request must then carry as true.
        activity.findViewById(R.id.useraddressDefault).performClick();
        activity.findViewById(R.id.addressSubmission).performClick();
        Screens.settle();

        String sent = last("/user/add/new/address");
        // The whole request is the failure message, so a mismatch shows everything that was sent.
        assertTrue(sent, sent.startsWith("POST") && sent.contains("\"recipient\":\"赵六\"")
                && sent.contains("\"province\"") && sent.contains("\"isDefault\":true"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editsAnAddressInPlace() {
        MyScreens.signIn();
        // As the list hands it over (parsed from /user/address/list).
        AddressBean address = new com.google.gson.Gson().fromJson("{\"_id\":\"a1\",\"recipient\":\"张三\","
                + "\"telephone\":\"13800000001\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\","
                + "\"address\":\"科技园1号\",\"cityCode\":[]}", AddressBean.class);
        // The screen reads the address and its list position from a Bundle under the extra
        // "bundle". Both values therefore go into that nested bundle rather than directly into the
        // Intent.
        Intent intent = new Intent().putExtra("bundle", new android.os.Bundle());
        intent.getBundleExtra("bundle").putSerializable("address", address);
        intent.getBundleExtra("bundle").putInt("position", 0);
        AddressAddEditActivity activity = Robolectric.buildActivity(AddressAddEditActivity.class, intent).setup().get();
        // The area line joins province, city and area with no separator between them.
        assertEquals("广东省深圳市南山区", ((TextView) activity.findViewById(R.id.userareaEt)).getText().toString());
        ((EditText) activity.findViewById(R.id.useraddressEt)).setText("科技园9号");
        activity.findViewById(R.id.addressSubmission).performClick();
        Screens.settle();

        // Editing posts to a path that ends in the address id a1. The changed street must be in
        // the body.
        assertTrue(last("/user/edit/new/address/a1").contains("\"address\":\"科技园9号\""));
        Intent result = shadowOf(activity).getResultIntent();
        // The edited address comes back in the result Intent, inside its "bundle" extra under the
        // key "result".
        assertEquals("科技园9号", ((AddressBean) result.getBundleExtra("bundle").getSerializable("result")).getAddress());
    }

    @Test
    public void editingTheDefaultAddressKeepsItDefault() {
        MyScreens.signIn();
        AddressManagementActivity list = Robolectric.buildActivity(AddressManagementActivity.class).setup().get();
        Screens.settle();
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.itemAddrUpdate).performClick();
        // The Intent started by the list's update button is passed on unchanged, so the edit
        // screen gets exactly what the list hands it.
        AddressAddEditActivity edit = Robolectric.buildActivity(AddressAddEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Row 0 is a1, the default address, so the switch starts checked. Submitting without
        // changes must keep isDefault true.
        assertTrue(((android.widget.Switch) edit.findViewById(R.id.useraddressDefaultSwitch)).isChecked());
        edit.findViewById(R.id.addressSubmission).performClick();
        Screens.settle();
        assertTrue(last("/user/edit/new/address/a1").contains("\"isDefault\":true"));
    }

    /**
     * Depth-first search that clicks every TextView whose text equals the given text, not only the
     * first match. Containers are searched child by child, and all other views are ignored.
     */
    static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
