/*
 * Handles the address confirmation dialog's two callbacks. onCancel posts a ClaimRunnable to the
 * activity's UI thread to claim with the held address ID and then closes the dialog, while
 * onConfirm only closes it.
 */
package com.dravino.jiajiahuan.ui.custom;

import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;

class MePrizeActivity$AddressClickListener$ConfirmListener implements AddressDialog.AddressDialogListener {
    final MePrizeActivity$AddressClickListener addressListener;
    /**
     * Holds the address ID passed in, not the displayed address text.
     */
    final String address;
    final AddressDialog dialog;

    MePrizeActivity$AddressClickListener$ConfirmListener(MePrizeActivity$AddressClickListener addressListener, String addressId, AddressDialog dialog) {
        this.addressListener = addressListener;
        this.address = addressId;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        this.dialog.dismiss();
    }

    @Override
    public void onCancel() {
        // 用所选地址领取奖品
        this.addressListener.activity.runOnUiThread(new MePrizeActivity$AddressClickListener$ConfirmListener$ClaimRunnable(this));
        this.dialog.dismiss();
    }
}
