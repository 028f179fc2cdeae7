package com.dravino.basic.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder whose bound fields are filled in the constructor, so subclass constructors can use
 * them right after super(itemView).
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // The holder itself is the binding target, so @BindView fields declared in subclasses are
        // set when super(itemView) returns.
        ButterKnife.bind(this, itemView);
    }

    public View getItemView() {
        return itemView;
    }
}
