// Stands in for the city picker's com.elvirel.citypicker.style.citylist.Toast.ToastUtils: a short
// system toast.
package com.elvirel.citypicker.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
