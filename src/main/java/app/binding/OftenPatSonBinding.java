/*
 * Binds the activity_often_pat__son layout, whose root must be a LinearLayout, to an object with
 * eighteen typed view fields. inflate creates the tree without letting the inflater attach it,
 * optionally adds it to a parent, and hands the root to bind. bind checks the eighteen IDs in
 * declaration order and stops at the first one that is not found, reporting it by resource name in
 * a NullPointerException. Only when all are present does it call the private constructor, which
 * stores each view in a final field.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Several ID names here also appear in OftenPatBinding: often_pat_rule, search_action_back,
 * search_input_cv, search_input_et and topPanel. Each binding resolves them only inside the root
 * it was given.
 */
public final class OftenPatSonBinding implements BindingRoot {
  /**
   * This is the same object that was passed to bind, stored as a LinearLayout after the cast
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout commentTab;

  @NonNull
  public final CardView couponsCar;

  @NonNull
  public final TextView groupSonNum;

  @NonNull
  public final ProgressBar groupSonProgressBar;

  @NonNull
  public final ImageView oftenPatRule;

  @NonNull
  public final ImageView oftenSonRecord;

  @NonNull
  public final TextView patPerson;

  @NonNull
  public final TextView patPrice;

  @NonNull
  public final TextView patSonChance;

  @NonNull
  public final AppCompatTextView patSonConditionDouble;

  @NonNull
  public final TextView patSonIntroduce;

  @NonNull
  public final RecyclerView patSonRecyc;

  @NonNull
  public final TextView patSonRule;

  @NonNull
  public final SmartRefreshLayout patSonSmart;

  @NonNull
  public final ImageView searchActionBack;

  @NonNull
  public final CardView searchInputCv;

  @NonNull
  public final EditText searchInputEt;

  @NonNull
  public final RelativeLayout topPanel;

  private OftenPatSonBinding(@NonNull LinearLayout rootView, @NonNull TabLayout commentTab,
      @NonNull CardView couponsCar, @NonNull TextView groupSonNum,
      @NonNull ProgressBar groupSonProgressBar, @NonNull ImageView oftenPatRule,
      @NonNull ImageView oftenSonRecord, @NonNull TextView patPerson, @NonNull TextView patPrice,
      @NonNull TextView patSonChance, @NonNull AppCompatTextView patSonConditionDouble,
      @NonNull TextView patSonIntroduce, @NonNull RecyclerView patSonRecyc,
      @NonNull TextView patSonRule, @NonNull SmartRefreshLayout patSonSmart,
      @NonNull ImageView searchActionBack, @NonNull CardView searchInputCv,
      @NonNull EditText searchInputEt, @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.commentTab = commentTab;
    this.couponsCar = couponsCar;
    this.groupSonNum = groupSonNum;
    this.groupSonProgressBar = groupSonProgressBar;
    this.oftenPatRule = oftenPatRule;
    this.oftenSonRecord = oftenSonRecord;
    this.patPerson = patPerson;
    this.patPrice = patPrice;
    this.patSonChance = patSonChance;
    this.patSonConditionDouble = patSonConditionDouble;
    this.patSonIntroduce = patSonIntroduce;
    this.patSonRecyc = patSonRecyc;
    this.patSonRule = patSonRule;
    this.patSonSmart = patSonSmart;
    this.searchActionBack = searchActionBack;
    this.searchInputCv = searchInputCv;
    this.searchInputEt = searchInputEt;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OftenPatSonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OftenPatSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name has a double underscore, which the R constant must match exactly. The
    // inflater gets false so that attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_often_pat__son, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing ID throws after the root may already be added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static OftenPatSonBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, and id is left holding the failed ID for the
    // message below. For example, if group_son_ProgressBar is absent, id is
    // R.id.group_son_ProgressBar and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.comment_tab;
      TabLayout commentTab = ViewFinder.findChildViewById(rootView, id);
      if (commentTab == null) {
        break missingId;
      }

      id = R.id.couponsCar;
      CardView couponsCar = ViewFinder.findChildViewById(rootView, id);
      if (couponsCar == null) {
        break missingId;
      }

      id = R.id.group_son_num;
      TextView groupSonNum = ViewFinder.findChildViewById(rootView, id);
      if (groupSonNum == null) {
        break missingId;
      }

      // This ID keeps the mixed case of its resource name, and R field names are case-sensitive.
      id = R.id.group_son_ProgressBar;
      ProgressBar groupSonProgressBar = ViewFinder.findChildViewById(rootView, id);
      if (groupSonProgressBar == null) {
        break missingId;
      }

      id = R.id.often_pat_rule;
      ImageView oftenPatRule = ViewFinder.findChildViewById(rootView, id);
      if (oftenPatRule == null) {
        break missingId;
      }

      id = R.id.often_son_record;
      ImageView oftenSonRecord = ViewFinder.findChildViewById(rootView, id);
      if (oftenSonRecord == null) {
        break missingId;
      }

      id = R.id.pat_person;
      TextView patPerson = ViewFinder.findChildViewById(rootView, id);
      if (patPerson == null) {
        break missingId;
      }

      id = R.id.pat_price;
      TextView patPrice = ViewFinder.findChildViewById(rootView, id);
      if (patPrice == null) {
        break missingId;
      }

      id = R.id.pat_son_chance;
      TextView patSonChance = ViewFinder.findChildViewById(rootView, id);
      if (patSonChance == null) {
        break missingId;
      }

      id = R.id.pat_son_condition_double;
      AppCompatTextView patSonConditionDouble = ViewFinder.findChildViewById(rootView, id);
      if (patSonConditionDouble == null) {
        break missingId;
      }

      id = R.id.pat_son_introduce;
      TextView patSonIntroduce = ViewFinder.findChildViewById(rootView, id);
      if (patSonIntroduce == null) {
        break missingId;
      }

      id = R.id.pat_son_recyc;
      RecyclerView patSonRecyc = ViewFinder.findChildViewById(rootView, id);
      if (patSonRecyc == null) {
        break missingId;
      }

      id = R.id.pat_son_rule;
      TextView patSonRule = ViewFinder.findChildViewById(rootView, id);
      if (patSonRule == null) {
        break missingId;
      }

      id = R.id.pat_son_smart;
      SmartRefreshLayout patSonSmart = ViewFinder.findChildViewById(rootView, id);
      if (patSonSmart == null) {
        break missingId;
      }

      id = R.id.search_action_back;
      ImageView searchActionBack = ViewFinder.findChildViewById(rootView, id);
      if (searchActionBack == null) {
        break missingId;
      }

      id = R.id.search_input_cv;
      CardView searchInputCv = ViewFinder.findChildViewById(rootView, id);
      if (searchInputCv == null) {
        break missingId;
      }

      id = R.id.search_input_et;
      EditText searchInputEt = ViewFinder.findChildViewById(rootView, id);
      if (searchInputEt == null) {
        break missingId;
      }

      // Like the other topPanel lookups, this ID belongs to com.dravino.basic. It is the only ID in
      // this class not taken from the app's R.
      id = com.dravino.basic.R.id.topPanel;
      RelativeLayout topPanel = ViewFinder.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eighteen lookups succeed. A root of any other
      // type then throws ClassCastException.
      return new OftenPatSonBinding((LinearLayout) rootView, commentTab, couponsCar, groupSonNum,
          groupSonProgressBar, oftenPatRule, oftenSonRecord, patPerson, patPrice, patSonChance,
          patSonConditionDouble, patSonIntroduce, patSonRecyc, patSonRule, patSonSmart,
          searchActionBack, searchInputCv, searchInputEt, topPanel);
    }
    // The int id becomes a type-and-entry resource name, so the message shows which view was
    // missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
