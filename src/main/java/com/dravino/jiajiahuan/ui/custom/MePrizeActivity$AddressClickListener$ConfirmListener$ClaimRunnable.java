/*
 * Runnable posted to the UI thread that claims the prize by reaching back through the confirm
 * listener to its activity and passing the address ID that listener holds.
 */
package com.dravino.jiajiahuan.ui.custom;

class MePrizeActivity$AddressClickListener$ConfirmListener$ClaimRunnable implements Runnable {
    final MePrizeActivity$AddressClickListener$ConfirmListener confirmListener;

    MePrizeActivity$AddressClickListener$ConfirmListener$ClaimRunnable(MePrizeActivity$AddressClickListener$ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void run() {
        MePrizeActivity$AddressClickListener$ConfirmListener confirmListener = this.confirmListener;
        confirmListener.addressListener.activity.claimPrize(confirmListener.address);
    }
}
