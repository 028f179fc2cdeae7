/*
 * Reacts to a tap on an address row by asking the activity for a prompt dialog showing the address
 * text, wiring a ConfirmListener that carries the address ID and the dialog, then building and
 * showing it.
 */
package com.dravino.jiajiahuan.ui.custom;

import com.dravino.jiajiahuan.ui.my.adapter.AddressAdapter;
import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;

class MePrizeActivity$AddressClickListener implements AddressAdapter.OnAddressClickListener {
    final MePrizeActivity activity;

    MePrizeActivity$AddressClickListener(MePrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressClick(String addressId, String addressText) {
        AddressDialog dialog = this.activity.createPromptDialog("取消", "确定", "请确认您的收货地址", addressText);
        dialog.setOnActionListener(new MePrizeActivity$AddressClickListener$ConfirmListener(this, addressId, dialog));
        dialog.build().show();
    }
}
