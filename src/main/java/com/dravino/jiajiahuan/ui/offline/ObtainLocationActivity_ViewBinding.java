/*
 * Binds ObtainLocationActivity's eight annotated view fields and clears them again. The
 * constructor looks up each view by id under a source view and assigns it to the activity's field;
 * unbind drops the reference to the target and sets every field to null, so it can run only once
 * per binding.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.basic.ui.recyclerview.EmptyRecyclerView;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.edittext.ClearableEditText;

public class ObtainLocationActivity_ViewBinding implements Unbinder {
    private ObtainLocationActivity target;

    @UiThread
    public ObtainLocationActivity_ViewBinding(ObtainLocationActivity target) {
        // Uses the window's decor view as the search root, so every id must be present somewhere
        // in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObtainLocationActivity_ViewBinding(ObtainLocationActivity target, View source) {
        this.target = target;

        // Each lookup fails fast with an exception naming the field when the id is absent or the
        // view has a different type.
        target.locationCity = Utils.findRequiredViewAsType(source, R.id.locationCity, "field 'locationCity'", TextView.class);
        target.locationSearch = Utils.findRequiredViewAsType(source, R.id.locationSearch, "field 'locationSearch'", ClearableEditText.class);
        target.locationCur = Utils.findRequiredViewAsType(source, R.id.locationCur, "field 'locationCur'", TextView.class);
        target.locationCurAgain = Utils.findRequiredViewAsType(source, R.id.locationCurAgain, "field 'locationCurAgain'", ImageView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", FrameLayout.class);
        target.locationAddrNew = Utils.findRequiredViewAsType(source, R.id.locationAddrNew, "field 'locationAddrNew'", CardView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
        target.locationAddrMore = Utils.findRequiredViewAsType(source, R.id.locationAddrMore, "field 'locationAddrMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObtainLocationActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationCity = null;
        target.locationSearch = null;
        target.locationCur = null;
        target.locationCurAgain = null;
        target.emptyView = null;
        target.locationAddrNew = null;
        target.recyclerView = null;
        target.locationAddrMore = null;
    }
}
