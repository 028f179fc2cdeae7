/*
 * Wraps the agency_item layout so callers reach its image and text views through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind can also be called alone on a tree that was inflated elsewhere, and it either returns a
 * complete binding or throws.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravino.jiajiahuan.R;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class AgencyItemBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView agencyImg;

  @NonNull
  public final AppCompatTextView agencyName;

  private AgencyItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView agencyImg,
      @NonNull AppCompatTextView agencyName) {
    this.rootView = rootView;
    this.agencyImg = agencyImg;
    this.agencyName = agencyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // attachToRoot stays false. Adding the root to the parent is done by hand below, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.agency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order inside this labeled block. The first null result jumps past the
    // return to the error code, with id still set to the ID that failed.
    missingId: {
      id = R.id.agency_img;
      AppCompatImageView agencyImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (agencyImg == null) {
        break missingId;
      }

      id = R.id.agency_name;
      AppCompatTextView agencyName = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (agencyName == null) {
        break missingId;
      }

      return new AgencyItemBinding((RelativeLayout) rootView, agencyImg, agencyName);
    }
    // For example, if agency_name is absent, id holds R.id.agency_name here. getResourceName turns
    // it into a full name of the form package:id/agency_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
