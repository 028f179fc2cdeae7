/*
 * Holds typed references to the child views of the activity_details layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up each child by id in a fixed order, casts it to its declared type and
 * passes them all to the private constructor. A lookup that comes back null stops the process with
 * an exception naming that id. The root itself must be a ConstraintLayout, because bind casts it
 * to one, and every field is final and set once, so a built binding never changes.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.stx.xhb.xbanner.XBanner;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

/**
 * Implements BindingRoot but narrows getRoot's return type to ConstraintLayout, so callers get the
 * concrete layout type without a cast.
 */
public final class DetailsBinding implements BindingRoot {
  /**
   * The layout root given to bind. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the child found under the id used in bind, and its type matches the
   * cast there. Changing a view's class in the layout therefore means changing both the field and
   * the cast together.
   */
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView chojiangq;

  @NonNull
  public final ConstraintLayout detailsBidTimes;

  @NonNull
  public final BoldTextView detailsBidTimesDiv2;

  @NonNull
  public final TextView detailsBidTimesTip;

  @NonNull
  public final ConstraintLayout detailsBottom;

  @NonNull
  public final RadioGroup detailsBottomRg;

  /**
   * The two radio buttons are looked up by their own ids, independently of detailsBottomRg. bind
   * does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton detailsBottomRg0;

  @NonNull
  public final RadioButton detailsBottomRg1;

  @NonNull
  public final TextView detailsBuy;

  @NonNull
  public final TextView detailsHome;

  @NonNull
  public final ConstraintLayout detailsInfo;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final BoldTextView detailsPrice;

  @NonNull
  public final TextView detailsPrice1;

  @NonNull
  public final TextView detailsStore;

  @NonNull
  public final ImageView detailsStoreEnter;

  @NonNull
  public final ConstraintLayout detailsStoreInfo;

  @NonNull
  public final ImageView detailsStoreIv;

  @NonNull
  public final TextView detailsStoreTag;

  @NonNull
  public final TextView detailsStoreTv;

  @NonNull
  public final TextView detailsWelfare00;

  @NonNull
  public final TextView detailsWelfare01;

  @NonNull
  public final TextView detailsWelfare03;

  @NonNull
  public final BoldTextView detailsWelfareTitle;

  @NonNull
  public final LinearLayoutCompat method;

  @NonNull
  public final LinearLayoutCompat rule;

  /**
   * The only field in this class whose name differs from its id: bind finds it under
   * R.id.rule_text.
   */
  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ConstraintLayout weal;

  @NonNull
  public final WebView webViewDetail;

  /**
   * Despite sharing a prefix with webViewDetail, this is a TextView, and bind casts it as one.
   */
  @NonNull
  public final TextView webViewOther;

  @NonNull
  public final XBanner xBanner;

  /**
   * Private so instances come only from bind, which has already rejected every null lookup. The
   * constructor itself stores the references without any checks.
   */
  private DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomPanel,
      @NonNull TextView chojiangq, @NonNull ConstraintLayout detailsBidTimes,
      @NonNull BoldTextView detailsBidTimesDiv2, @NonNull TextView detailsBidTimesTip,
      @NonNull ConstraintLayout detailsBottom, @NonNull RadioGroup detailsBottomRg,
      @NonNull RadioButton detailsBottomRg0, @NonNull RadioButton detailsBottomRg1,
      @NonNull TextView detailsBuy, @NonNull TextView detailsHome,
      @NonNull ConstraintLayout detailsInfo, @NonNull TextView detailsName,
      @NonNull BoldTextView detailsPrice, @NonNull TextView detailsPrice1,
      @NonNull TextView detailsStore, @NonNull ImageView detailsStoreEnter,
      @NonNull ConstraintLayout detailsStoreInfo, @NonNull ImageView detailsStoreIv,
      @NonNull TextView detailsStoreTag, @NonNull TextView detailsStoreTv,
      @NonNull TextView detailsWelfare00, @NonNull TextView detailsWelfare01,
      @NonNull TextView detailsWelfare03, @NonNull BoldTextView detailsWelfareTitle,
      @NonNull LinearLayoutCompat method, @NonNull LinearLayoutCompat rule,
      @NonNull TextView ruleText, @NonNull ConstraintLayout weal, @NonNull WebView webViewDetail,
      @NonNull TextView webViewOther, @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.chojiangq = chojiangq;
    this.detailsBidTimes = detailsBidTimes;
    this.detailsBidTimesDiv2 = detailsBidTimesDiv2;
    this.detailsBidTimesTip = detailsBidTimesTip;
    this.detailsBottom = detailsBottom;
    this.detailsBottomRg = detailsBottomRg;
    this.detailsBottomRg0 = detailsBottomRg0;
    this.detailsBottomRg1 = detailsBottomRg1;
    this.detailsBuy = detailsBuy;
    this.detailsHome = detailsHome;
    this.detailsInfo = detailsInfo;
    this.detailsName = detailsName;
    this.detailsPrice = detailsPrice;
    this.detailsPrice1 = detailsPrice1;
    this.detailsStore = detailsStore;
    this.detailsStoreEnter = detailsStoreEnter;
    this.detailsStoreInfo = detailsStoreInfo;
    this.detailsStoreIv = detailsStoreIv;
    this.detailsStoreTag = detailsStoreTag;
    this.detailsStoreTv = detailsStoreTv;
    this.detailsWelfare00 = detailsWelfare00;
    this.detailsWelfare01 = detailsWelfare01;
    this.detailsWelfare03 = detailsWelfare03;
    this.detailsWelfareTitle = detailsWelfareTitle;
    this.method = method;
    this.rule = rule;
    this.ruleText = ruleText;
    this.weal = weal;
    this.webViewDetail = webViewDetail;
    this.webViewOther = webViewOther;
    this.xBanner = xBanner;
  }

  /**
   * Returns the same view that was passed to bind. When the binding came from inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no parent-specific
   * LayoutParams. The view is not attached anywhere, and the caller must place it.
   */
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is passed only
    // so the root's layout_ attributes become LayoutParams suited to it. Because of that, the
    // inflater returns the layout root itself rather than parent, and the attach is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is absent, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it only searches an existing hierarchy. rootView is expected to be the root
   * of activity_details, or another ConstraintLayout that holds views with every id listed below.
   */
  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if bottomPanel is found but chojiangq is not, id holds R.id.chojiangq when the
    // break fires. Every later lookup is skipped, and the code after the block reports chojiangq.
    missingId: {
      id = R.id.bottomPanel;
      // A view that exists under this id but has a different class fails this cast with
      // ClassCastException, rather than taking the missing-view path.
      ConstraintLayout bottomPanel = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.chojiangq;
      TextView chojiangq = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chojiangq == null) {
        break missingId;
      }

      id = R.id.detailsBidTimes;
      ConstraintLayout detailsBidTimes = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimes == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesDiv2;
      BoldTextView detailsBidTimesDiv2 = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesDiv2 == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesTip;
      TextView detailsBidTimesTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesTip == null) {
        break missingId;
      }

      id = R.id.detailsBottom;
      ConstraintLayout detailsBottom = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsBottom == null) {
        break missingId;
      }

      id = R.id.detailsBottomRg;
      RadioGroup detailsBottomRg = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
      if (detailsBottomRg == null) {
        break missingId;
      }

      id = R.id.detailsBottomRg0;
      RadioButton detailsBottomRg0 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (detailsBottomRg0 == null) {
        break missingId;
      }

      id = R.id.detailsBottomRg1;
      RadioButton detailsBottomRg1 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (detailsBottomRg1 == null) {
        break missingId;
      }

      id = R.id.detailsBuy;
      TextView detailsBuy = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsBuy == null) {
        break missingId;
      }

      id = R.id.detailsHome;
      TextView detailsHome = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsHome == null) {
        break missingId;
      }

      id = R.id.detailsInfo;
      ConstraintLayout detailsInfo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsInfo == null) {
        break missingId;
      }

      id = R.id.detailsName;
      TextView detailsName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.detailsPrice;
      BoldTextView detailsPrice = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsPrice == null) {
        break missingId;
      }

      id = R.id.detailsPrice1;
      TextView detailsPrice1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsPrice1 == null) {
        break missingId;
      }

      id = R.id.detailsStore;
      TextView detailsStore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStore == null) {
        break missingId;
      }

      id = R.id.detailsStoreEnter;
      ImageView detailsStoreEnter = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreEnter == null) {
        break missingId;
      }

      id = R.id.detailsStoreInfo;
      ConstraintLayout detailsStoreInfo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreInfo == null) {
        break missingId;
      }

      id = R.id.detailsStoreIv;
      ImageView detailsStoreIv = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreIv == null) {
        break missingId;
      }

      id = R.id.detailsStoreTag;
      TextView detailsStoreTag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreTag == null) {
        break missingId;
      }

      id = R.id.detailsStoreTv;
      TextView detailsStoreTv = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreTv == null) {
        break missingId;
      }

      id = R.id.detailsWelfare00;
      TextView detailsWelfare00 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare00 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare01;
      TextView detailsWelfare01 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare01 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare03;
      TextView detailsWelfare03 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare03 == null) {
        break missingId;
      }

      id = R.id.detailsWelfareTitle;
      BoldTextView detailsWelfareTitle = (BoldTextView) ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfareTitle == null) {
        break missingId;
      }

      id = R.id.method;
      LinearLayoutCompat method = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.rule;
      LinearLayoutCompat rule = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      // The id spelling rule_text differs from the field name ruleText. If this view is absent,
      // the message names rule_text.
      id = R.id.rule_text;
      TextView ruleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.weal;
      ConstraintLayout weal = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (weal == null) {
        break missingId;
      }

      id = R.id.webViewDetail;
      WebView webViewDetail = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (webViewDetail == null) {
        break missingId;
      }

      id = R.id.webViewOther;
      TextView webViewOther = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (webViewOther == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = (XBanner) ViewFinder.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast to ConstraintLayout only here, so
      // a root of another type throws ClassCastException after all the child lookups have already
      // succeeded.
      return new DetailsBinding((ConstraintLayout) rootView, bottomPanel, chojiangq,
          detailsBidTimes, detailsBidTimesDiv2, detailsBidTimesTip, detailsBottom, detailsBottomRg,
          detailsBottomRg0, detailsBottomRg1, detailsBuy, detailsHome, detailsInfo, detailsName,
          detailsPrice, detailsPrice1, detailsStore, detailsStoreEnter, detailsStoreInfo,
          detailsStoreIv, detailsStoreTag, detailsStoreTv, detailsWelfare00, detailsWelfare01,
          detailsWelfare03, detailsWelfareTitle, method, rule, ruleText, weal, webViewDetail,
          webViewOther, xBanner);
    }
    // Runs only after a break, so id still holds the id of the lookup that failed. getResourceName
    // returns the full package:type/entry form, which lets the message name the exact id in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time as a NullPointerException, instead of as a later null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
