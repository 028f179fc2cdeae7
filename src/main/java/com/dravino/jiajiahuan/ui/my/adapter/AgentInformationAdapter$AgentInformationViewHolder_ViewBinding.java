/*
 * Fills an agent row holder's card, avatar, name, ID, date and divider fields from the row view,
 * and nulls all six on unbind.
 */
package com.dravino.jiajiahuan.ui.my.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.jiajiahuan.R;

public class AgentInformationAdapter$AgentInformationViewHolder_ViewBinding implements Unbinder {
  private AgentInformationAdapter.AgentInformationViewHolder target;

  @UiThread
  public AgentInformationAdapter$AgentInformationViewHolder_ViewBinding(
      AgentInformationAdapter.AgentInformationViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not the stated class, makes construction throw with the
    // quoted field name.
    target.itemCv = Utils.findRequiredViewAsType(source, R.id.itemCv, "field 'itemCv'", CardView.class);
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemID = Utils.findRequiredViewAsType(source, R.id.itemID, "field 'itemID'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.itemDate, "field 'itemDate'", TextView.class);
    // The divider is bound as a plain View, so only its presence is checked, not its class.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentInformationAdapter.AgentInformationViewHolder target = this.target;
    // Clearing the target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCv = null;
    target.itemHead = null;
    target.itemName = null;
    target.itemID = null;
    target.itemDate = null;
    target.line1 = null;
  }
}
