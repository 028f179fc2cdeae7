/*
 * Holds typed references to every view with an ID in the activity_product_details layout, so
 * callers reach views through fields rather than repeated ID lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind. Both
 * inflate methods end in bind. bind resolves each ID under the given root through
 * ViewFinder.findChildViewById, in a fixed order, and only builds an instance once every lookup
 * has returned a view. The first lookup that comes back null stops the process with a
 * NullPointerException naming that ID, so a live instance never holds a null view reference.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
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
 * An instance belongs to exactly one inflated view tree. Its references are fixed when bind builds
 * it, and this class sets no text, listeners, adapters or content; filling the views is left to
 * whoever holds the binding, and the binding stays valid only as long as that tree is in use.
 */
public final class ActivityProductDetailsBinding implements BindingRoot {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was handed to bind,
   * cast to ConstraintLayout, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public view field below is filled from the R.id of the same name. Renaming or removing an
   * ID in the layout means changing the field, the constructor parameter, the constructor argument
   * and the lookup step in bind together, or the project stops compiling or bind starts throwing.
   */
  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout detailsAddress;

  /**
   * BoldTextView is the app's own view class from the view.textview package; the binding finds and
   * holds it the same way as the platform views around it.
   */
  @NonNull
  public final BoldTextView detailsAddressTitle;

  @NonNull
  public final TextView detailsAddressTv;

  /**
   * The ConstraintLayout and the TextViews that follow it are separate fields. Holding the
   * container does not give access to its children; each child has its own lookup in bind and its
   * own field here.
   */
  @NonNull
  public final ConstraintLayout detailsBidInfo;

  @NonNull
  public final TextView detailsBidInfoCi0;

  @NonNull
  public final TextView detailsBidInfoCi1;

  @NonNull
  public final TextView detailsBidInfoFei0;

  @NonNull
  public final TextView detailsBidInfoFei1;

  @NonNull
  public final TextView detailsBidInfoJia0;

  @NonNull
  public final TextView detailsBidInfoJia1;

  @NonNull
  public final TextView detailsBidInfoQi0;

  @NonNull
  public final TextView detailsBidInfoQi1;

  @NonNull
  public final TextView detailsBidInfoYan0;

  @NonNull
  public final TextView detailsBidInfoYan1;

  @NonNull
  public final ConstraintLayout detailsBidRecord;

  @NonNull
  public final TextView detailsBidRecordMore;

  @NonNull
  public final BoldTextView detailsBidRecordTitle;

  /**
   * The views for this section are only held here. No countdown, formatting or timer logic runs in
   * this class, so whatever text the Days, Hours, Mins, Seconds and Div fields show is set by the
   * caller.
   */
  @NonNull
  public final ConstraintLayout detailsBidTimes;

  @NonNull
  public final BoldTextView detailsBidTimesDays;

  @NonNull
  public final BoldTextView detailsBidTimesDiv0;

  @NonNull
  public final BoldTextView detailsBidTimesDiv1;

  @NonNull
  public final BoldTextView detailsBidTimesDiv2;

  /**
   * Group is the ConstraintLayout helper. Setting its visibility applies to the views it
   * references in the layout, so one call on this field can show or hide several of the views held
   * by other fields at once.
   */
  @NonNull
  public final Group detailsBidTimesGr;

  @NonNull
  public final BoldTextView detailsBidTimesHours;

  @NonNull
  public final BoldTextView detailsBidTimesMins;

  @NonNull
  public final BoldTextView detailsBidTimesSeconds;

  @NonNull
  public final TextView detailsBidTimesTip;

  @NonNull
  public final ConstraintLayout detailsBottom;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. Whether detailsBottomRg0
   * and detailsBottomRg1 are its children is decided by the layout; the binding only stores the
   * three references side by side.
   */
  @NonNull
  public final RadioGroup detailsBottomRg;

  @NonNull
  public final RadioButton detailsBottomRg0;

  @NonNull
  public final RadioButton detailsBottomRg1;

  @NonNull
  public final TextView detailsBuy;

  @NonNull
  public final TextView detailsChuJia00;

  @NonNull
  public final TextView detailsChuJia01;

  @NonNull
  public final TextView detailsChuJia10;

  @NonNull
  public final TextView detailsChuJia11;

  @NonNull
  public final TextView detailsChuJia20;

  @NonNull
  public final TextView detailsChuJia21;

  @NonNull
  public final ConstraintLayout detailsChuJiaInfo;

  @NonNull
  public final TextView detailsCollect;

  @NonNull
  public final TextView detailsHome;

  /**
   * The ImageView fields get no image from this class. Any drawable they show comes from the
   * layout or from code that uses the binding.
   */
  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final ConstraintLayout detailsInfo;

  @NonNull
  public final ImageView detailsLine;

  @NonNull
  public final TextView detailsName;

  /**
   * This price view is a BoldTextView while detailsPrice1 is a plain TextView; the two fields are
   * independent and each is resolved by its own ID.
   */
  @NonNull
  public final BoldTextView detailsPrice;

  @NonNull
  public final TextView detailsPrice1;

  @NonNull
  public final TextView detailsSales;

  @NonNull
  public final ConstraintLayout detailsSpecs;

  @NonNull
  public final BoldTextView detailsSpecsTitle;

  @NonNull
  public final TextView detailsSpecsTv;

  @NonNull
  public final TextView detailsStock;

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
  public final ConstraintLayout detailsWelfare;

  @NonNull
  public final TextView detailsWelfare00;

  @NonNull
  public final TextView detailsWelfare01;

  @NonNull
  public final TextView detailsWelfare10;

  @NonNull
  public final TextView detailsWelfare11;

  @NonNull
  public final TextView detailsWelfare20;

  @NonNull
  public final TextView detailsWelfare21;

  @NonNull
  public final TextView detailsWelfare22;

  @NonNull
  public final TextView detailsWelfare23;

  @NonNull
  public final TextView detailsWelfare30;

  /**
   * This is the only CardView among the welfare fields, which are otherwise TextViews. If the
   * layout changes the element behind this ID, the field type, the constructor parameter and the
   * local in bind must change with it.
   */
  @NonNull
  public final CardView detailsWelfare300;

  @NonNull
  public final TextView detailsWelfare31;

  @NonNull
  public final BoldTextView detailsWelfareTitle;

  /**
   * No adapter or layout manager is attached here. A RecyclerView without a layout manager lays
   * out no items, so the caller must set both before any record appears.
   */
  @NonNull
  public final RecyclerView recyclerViewBidRecord;

  /**
   * Held separately from the RecyclerView above it; showing or hiding it relative to the list is
   * up to the caller.
   */
  @NonNull
  public final TextView recyclerViewBidRecordEmpty;

  /**
   * A LinearLayoutCompat container; its children are not resolved through this field, only the
   * container itself.
   */
  @NonNull
  public final LinearLayoutCompat weal;

  /**
   * Bound as a plain WebView with no settings changed and nothing loaded; enabling features or
   * loading content is left to the caller.
   */
  @NonNull
  public final WebView webViewDetail;

  @NonNull
  public final TextView webViewServer;

  /**
   * XBanner comes from the com.stx.xhb.xbanner library. The binding only finds it; any data,
   * adapter or auto-play setup is done elsewhere.
   */
  @NonNull
  public final XBanner xBanner;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view. Many parameters share the TextView type, so the order
   * here must match the argument list in bind exactly; a swapped pair still compiles and silently
   * points two fields at each other's views.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout detailsAddress,
      @NonNull BoldTextView detailsAddressTitle, @NonNull TextView detailsAddressTv,
      @NonNull ConstraintLayout detailsBidInfo, @NonNull TextView detailsBidInfoCi0,
      @NonNull TextView detailsBidInfoCi1, @NonNull TextView detailsBidInfoFei0,
      @NonNull TextView detailsBidInfoFei1, @NonNull TextView detailsBidInfoJia0,
      @NonNull TextView detailsBidInfoJia1, @NonNull TextView detailsBidInfoQi0,
      @NonNull TextView detailsBidInfoQi1, @NonNull TextView detailsBidInfoYan0,
      @NonNull TextView detailsBidInfoYan1, @NonNull ConstraintLayout detailsBidRecord,
      @NonNull TextView detailsBidRecordMore, @NonNull BoldTextView detailsBidRecordTitle,
      @NonNull ConstraintLayout detailsBidTimes, @NonNull BoldTextView detailsBidTimesDays,
      @NonNull BoldTextView detailsBidTimesDiv0, @NonNull BoldTextView detailsBidTimesDiv1,
      @NonNull BoldTextView detailsBidTimesDiv2, @NonNull Group detailsBidTimesGr,
      @NonNull BoldTextView detailsBidTimesHours, @NonNull BoldTextView detailsBidTimesMins,
      @NonNull BoldTextView detailsBidTimesSeconds, @NonNull TextView detailsBidTimesTip,
      @NonNull ConstraintLayout detailsBottom, @NonNull RadioGroup detailsBottomRg,
      @NonNull RadioButton detailsBottomRg0, @NonNull RadioButton detailsBottomRg1,
      @NonNull TextView detailsBuy, @NonNull TextView detailsChuJia00,
      @NonNull TextView detailsChuJia01, @NonNull TextView detailsChuJia10,
      @NonNull TextView detailsChuJia11, @NonNull TextView detailsChuJia20,
      @NonNull TextView detailsChuJia21, @NonNull ConstraintLayout detailsChuJiaInfo,
      @NonNull TextView detailsCollect, @NonNull TextView detailsHome,
      @NonNull ImageView detailsIcon, @NonNull ConstraintLayout detailsInfo,
      @NonNull ImageView detailsLine, @NonNull TextView detailsName,
      @NonNull BoldTextView detailsPrice, @NonNull TextView detailsPrice1,
      @NonNull TextView detailsSales, @NonNull ConstraintLayout detailsSpecs,
      @NonNull BoldTextView detailsSpecsTitle, @NonNull TextView detailsSpecsTv,
      @NonNull TextView detailsStock, @NonNull TextView detailsStore,
      @NonNull ImageView detailsStoreEnter, @NonNull ConstraintLayout detailsStoreInfo,
      @NonNull ImageView detailsStoreIv, @NonNull TextView detailsStoreTag,
      @NonNull TextView detailsStoreTv, @NonNull ConstraintLayout detailsWelfare,
      @NonNull TextView detailsWelfare00, @NonNull TextView detailsWelfare01,
      @NonNull TextView detailsWelfare10, @NonNull TextView detailsWelfare11,
      @NonNull TextView detailsWelfare20, @NonNull TextView detailsWelfare21,
      @NonNull TextView detailsWelfare22, @NonNull TextView detailsWelfare23,
      @NonNull TextView detailsWelfare30, @NonNull CardView detailsWelfare300,
      @NonNull TextView detailsWelfare31, @NonNull BoldTextView detailsWelfareTitle,
      @NonNull RecyclerView recyclerViewBidRecord, @NonNull TextView recyclerViewBidRecordEmpty,
      @NonNull LinearLayoutCompat weal, @NonNull WebView webViewDetail,
      @NonNull TextView webViewServer, @NonNull XBanner xBanner) {
    // Each parameter is copied into the field of the same name. Because the fields are final,
    // these references cannot be replaced later and last as long as the instance.
    this.root = root;
    this.bottomPanel = bottomPanel;
    this.detailsAddress = detailsAddress;
    this.detailsAddressTitle = detailsAddressTitle;
    this.detailsAddressTv = detailsAddressTv;
    this.detailsBidInfo = detailsBidInfo;
    this.detailsBidInfoCi0 = detailsBidInfoCi0;
    this.detailsBidInfoCi1 = detailsBidInfoCi1;
    this.detailsBidInfoFei0 = detailsBidInfoFei0;
    this.detailsBidInfoFei1 = detailsBidInfoFei1;
    this.detailsBidInfoJia0 = detailsBidInfoJia0;
    this.detailsBidInfoJia1 = detailsBidInfoJia1;
    this.detailsBidInfoQi0 = detailsBidInfoQi0;
    this.detailsBidInfoQi1 = detailsBidInfoQi1;
    this.detailsBidInfoYan0 = detailsBidInfoYan0;
    this.detailsBidInfoYan1 = detailsBidInfoYan1;
    this.detailsBidRecord = detailsBidRecord;
    this.detailsBidRecordMore = detailsBidRecordMore;
    this.detailsBidRecordTitle = detailsBidRecordTitle;
    this.detailsBidTimes = detailsBidTimes;
    this.detailsBidTimesDays = detailsBidTimesDays;
    this.detailsBidTimesDiv0 = detailsBidTimesDiv0;
    this.detailsBidTimesDiv1 = detailsBidTimesDiv1;
    this.detailsBidTimesDiv2 = detailsBidTimesDiv2;
    this.detailsBidTimesGr = detailsBidTimesGr;
    this.detailsBidTimesHours = detailsBidTimesHours;
    this.detailsBidTimesMins = detailsBidTimesMins;
    this.detailsBidTimesSeconds = detailsBidTimesSeconds;
    this.detailsBidTimesTip = detailsBidTimesTip;
    this.detailsBottom = detailsBottom;
    this.detailsBottomRg = detailsBottomRg;
    this.detailsBottomRg0 = detailsBottomRg0;
    this.detailsBottomRg1 = detailsBottomRg1;
    this.detailsBuy = detailsBuy;
    this.detailsChuJia00 = detailsChuJia00;
    this.detailsChuJia01 = detailsChuJia01;
    this.detailsChuJia10 = detailsChuJia10;
    this.detailsChuJia11 = detailsChuJia11;
    this.detailsChuJia20 = detailsChuJia20;
    this.detailsChuJia21 = detailsChuJia21;
    this.detailsChuJiaInfo = detailsChuJiaInfo;
    this.detailsCollect = detailsCollect;
    this.detailsHome = detailsHome;
    this.detailsIcon = detailsIcon;
    this.detailsInfo = detailsInfo;
    this.detailsLine = detailsLine;
    this.detailsName = detailsName;
    this.detailsPrice = detailsPrice;
    this.detailsPrice1 = detailsPrice1;
    this.detailsSales = detailsSales;
    this.detailsSpecs = detailsSpecs;
    this.detailsSpecsTitle = detailsSpecsTitle;
    this.detailsSpecsTv = detailsSpecsTv;
    this.detailsStock = detailsStock;
    this.detailsStore = detailsStore;
    this.detailsStoreEnter = detailsStoreEnter;
    this.detailsStoreInfo = detailsStoreInfo;
    this.detailsStoreIv = detailsStoreIv;
    this.detailsStoreTag = detailsStoreTag;
    this.detailsStoreTv = detailsStoreTv;
    this.detailsWelfare = detailsWelfare;
    this.detailsWelfare00 = detailsWelfare00;
    this.detailsWelfare01 = detailsWelfare01;
    this.detailsWelfare10 = detailsWelfare10;
    this.detailsWelfare11 = detailsWelfare11;
    this.detailsWelfare20 = detailsWelfare20;
    this.detailsWelfare21 = detailsWelfare21;
    this.detailsWelfare22 = detailsWelfare22;
    this.detailsWelfare23 = detailsWelfare23;
    this.detailsWelfare30 = detailsWelfare30;
    this.detailsWelfare300 = detailsWelfare300;
    this.detailsWelfare31 = detailsWelfare31;
    this.detailsWelfareTitle = detailsWelfareTitle;
    this.recyclerViewBidRecord = recyclerViewBidRecord;
    this.recyclerViewBidRecordEmpty = recyclerViewBidRecordEmpty;
    this.weal = weal;
    this.webViewDetail = webViewDetail;
    this.webViewServer = webViewServer;
    this.xBanner = xBanner;
  }

  /**
   * Implements BindingRoot. It returns the top-level ConstraintLayout of the layout, the one view
   * a caller needs in order to display the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. The parent may be null only when
   * attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With a non-null parent, LayoutInflater still uses
    // that parent to build LayoutParams from the root element's layout attributes, and it returns
    // the inflated root. With true it would return the parent instead, and bind would then run
    // against the wrong view.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Precondition: when this is true the parent must be non-null. Otherwise parent.addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      // addView appends the root as the last child of the parent, with the LayoutParams the
      // inflater produced from the same parent.
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, the exception propagates
    // while the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater has
   * no parent to generate LayoutParams from, so the root's own layout attributes are not turned
   * into LayoutParams. The caller must attach it somewhere that supplies its own params.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. This combination never reaches addView, so passing a
    // null parent here is always accepted.
    return inflate(inflater, null, false);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all 78 IDs below. It is called
   * by both inflate methods and can also wrap a tree inflated elsewhere. It returns a fully
   * populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The code after the block uses it to build the error message.
    int id;
    // The labeled block acts as a single exit for any missing view. Each null check breaks out of
    // it, while the success path returns from inside it, so the code after the block runs only
    // when a lookup has failed.
    missingId: {
      // The lookups run in this fixed order and stop at the first failure. For example, if both
      // detailsBuy and xBanner were absent, the message would name detailsBuy, because it is
      // checked earlier, and xBanner would never be looked up.
      id = R.id.bottomPanel;
      // A null result from ViewFinder.findChildViewById is the only signal of a missing view that
      // this method checks for.
      ConstraintLayout bottomPanel = ViewFinder.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.detailsAddress;
      ConstraintLayout detailsAddress = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.detailsAddressTitle;
      BoldTextView detailsAddressTitle = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddressTitle == null) {
        break missingId;
      }

      id = R.id.detailsAddressTv;
      TextView detailsAddressTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsAddressTv == null) {
        break missingId;
      }

      id = R.id.detailsBidInfo;
      ConstraintLayout detailsBidInfo = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfo == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoCi0;
      TextView detailsBidInfoCi0 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoCi0 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoCi1;
      TextView detailsBidInfoCi1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoCi1 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoFei0;
      TextView detailsBidInfoFei0 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoFei0 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoFei1;
      TextView detailsBidInfoFei1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoFei1 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoJia0;
      TextView detailsBidInfoJia0 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoJia0 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoJia1;
      TextView detailsBidInfoJia1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoJia1 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoQi0;
      TextView detailsBidInfoQi0 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoQi0 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoQi1;
      TextView detailsBidInfoQi1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoQi1 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoYan0;
      TextView detailsBidInfoYan0 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoYan0 == null) {
        break missingId;
      }

      id = R.id.detailsBidInfoYan1;
      TextView detailsBidInfoYan1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidInfoYan1 == null) {
        break missingId;
      }

      id = R.id.detailsBidRecord;
      ConstraintLayout detailsBidRecord = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidRecord == null) {
        break missingId;
      }

      id = R.id.detailsBidRecordMore;
      TextView detailsBidRecordMore = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidRecordMore == null) {
        break missingId;
      }

      id = R.id.detailsBidRecordTitle;
      BoldTextView detailsBidRecordTitle = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidRecordTitle == null) {
        break missingId;
      }

      id = R.id.detailsBidTimes;
      ConstraintLayout detailsBidTimes = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimes == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesDays;
      BoldTextView detailsBidTimesDays = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesDays == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesDiv0;
      BoldTextView detailsBidTimesDiv0 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesDiv0 == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesDiv1;
      BoldTextView detailsBidTimesDiv1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesDiv1 == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesDiv2;
      BoldTextView detailsBidTimesDiv2 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesDiv2 == null) {
        break missingId;
      }

      // Although a Group draws nothing of its own, it is an element with an ID in the tree, so it
      // is found and checked like any other view.
      id = R.id.detailsBidTimesGr;
      Group detailsBidTimesGr = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesGr == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesHours;
      BoldTextView detailsBidTimesHours = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesHours == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesMins;
      BoldTextView detailsBidTimesMins = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesMins == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesSeconds;
      BoldTextView detailsBidTimesSeconds = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesSeconds == null) {
        break missingId;
      }

      id = R.id.detailsBidTimesTip;
      TextView detailsBidTimesTip = ViewFinder.findChildViewById(rootView, id);
      if (detailsBidTimesTip == null) {
        break missingId;
      }

      id = R.id.detailsBottom;
      ConstraintLayout detailsBottom = ViewFinder.findChildViewById(rootView, id);
      if (detailsBottom == null) {
        break missingId;
      }

      id = R.id.detailsBottomRg;
      RadioGroup detailsBottomRg = ViewFinder.findChildViewById(rootView, id);
      if (detailsBottomRg == null) {
        break missingId;
      }

      id = R.id.detailsBottomRg0;
      RadioButton detailsBottomRg0 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBottomRg0 == null) {
        break missingId;
      }

      id = R.id.detailsBottomRg1;
      RadioButton detailsBottomRg1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsBottomRg1 == null) {
        break missingId;
      }

      // Views commonly given click handlers go through the same mandatory check; no view in this
      // layout is treated as optional.
      id = R.id.detailsBuy;
      TextView detailsBuy = ViewFinder.findChildViewById(rootView, id);
      if (detailsBuy == null) {
        break missingId;
      }

      id = R.id.detailsChuJia00;
      TextView detailsChuJia00 = ViewFinder.findChildViewById(rootView, id);
      if (detailsChuJia00 == null) {
        break missingId;
      }

      id = R.id.detailsChuJia01;
      TextView detailsChuJia01 = ViewFinder.findChildViewById(rootView, id);
      if (detailsChuJia01 == null) {
        break missingId;
      }

      id = R.id.detailsChuJia10;
      TextView detailsChuJia10 = ViewFinder.findChildViewById(rootView, id);
      if (detailsChuJia10 == null) {
        break missingId;
      }

      id = R.id.detailsChuJia11;
      TextView detailsChuJia11 = ViewFinder.findChildViewById(rootView, id);
      if (detailsChuJia11 == null) {
        break missingId;
      }

      id = R.id.detailsChuJia20;
      TextView detailsChuJia20 = ViewFinder.findChildViewById(rootView, id);
      if (detailsChuJia20 == null) {
        break missingId;
      }

      id = R.id.detailsChuJia21;
      TextView detailsChuJia21 = ViewFinder.findChildViewById(rootView, id);
      if (detailsChuJia21 == null) {
        break missingId;
      }

      id = R.id.detailsChuJiaInfo;
      ConstraintLayout detailsChuJiaInfo = ViewFinder.findChildViewById(rootView, id);
      if (detailsChuJiaInfo == null) {
        break missingId;
      }

      id = R.id.detailsCollect;
      TextView detailsCollect = ViewFinder.findChildViewById(rootView, id);
      if (detailsCollect == null) {
        break missingId;
      }

      id = R.id.detailsHome;
      TextView detailsHome = ViewFinder.findChildViewById(rootView, id);
      if (detailsHome == null) {
        break missingId;
      }

      id = R.id.detailsIcon;
      ImageView detailsIcon = ViewFinder.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.detailsInfo;
      ConstraintLayout detailsInfo = ViewFinder.findChildViewById(rootView, id);
      if (detailsInfo == null) {
        break missingId;
      }

      id = R.id.detailsLine;
      ImageView detailsLine = ViewFinder.findChildViewById(rootView, id);
      if (detailsLine == null) {
        break missingId;
      }

      id = R.id.detailsName;
      TextView detailsName = ViewFinder.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.detailsPrice;
      BoldTextView detailsPrice = ViewFinder.findChildViewById(rootView, id);
      if (detailsPrice == null) {
        break missingId;
      }

      id = R.id.detailsPrice1;
      TextView detailsPrice1 = ViewFinder.findChildViewById(rootView, id);
      if (detailsPrice1 == null) {
        break missingId;
      }

      id = R.id.detailsSales;
      TextView detailsSales = ViewFinder.findChildViewById(rootView, id);
      if (detailsSales == null) {
        break missingId;
      }

      id = R.id.detailsSpecs;
      ConstraintLayout detailsSpecs = ViewFinder.findChildViewById(rootView, id);
      if (detailsSpecs == null) {
        break missingId;
      }

      id = R.id.detailsSpecsTitle;
      BoldTextView detailsSpecsTitle = ViewFinder.findChildViewById(rootView, id);
      if (detailsSpecsTitle == null) {
        break missingId;
      }

      id = R.id.detailsSpecsTv;
      TextView detailsSpecsTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsSpecsTv == null) {
        break missingId;
      }

      id = R.id.detailsStock;
      TextView detailsStock = ViewFinder.findChildViewById(rootView, id);
      if (detailsStock == null) {
        break missingId;
      }

      id = R.id.detailsStore;
      TextView detailsStore = ViewFinder.findChildViewById(rootView, id);
      if (detailsStore == null) {
        break missingId;
      }

      id = R.id.detailsStoreEnter;
      ImageView detailsStoreEnter = ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreEnter == null) {
        break missingId;
      }

      id = R.id.detailsStoreInfo;
      ConstraintLayout detailsStoreInfo = ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreInfo == null) {
        break missingId;
      }

      id = R.id.detailsStoreIv;
      ImageView detailsStoreIv = ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreIv == null) {
        break missingId;
      }

      id = R.id.detailsStoreTag;
      TextView detailsStoreTag = ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreTag == null) {
        break missingId;
      }

      id = R.id.detailsStoreTv;
      TextView detailsStoreTv = ViewFinder.findChildViewById(rootView, id);
      if (detailsStoreTv == null) {
        break missingId;
      }

      id = R.id.detailsWelfare;
      ConstraintLayout detailsWelfare = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare == null) {
        break missingId;
      }

      id = R.id.detailsWelfare00;
      TextView detailsWelfare00 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare00 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare01;
      TextView detailsWelfare01 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare01 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare10;
      TextView detailsWelfare10 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare10 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare11;
      TextView detailsWelfare11 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare11 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare20;
      TextView detailsWelfare20 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare20 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare21;
      TextView detailsWelfare21 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare21 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare22;
      TextView detailsWelfare22 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare22 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare23;
      TextView detailsWelfare23 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare23 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare30;
      TextView detailsWelfare30 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare30 == null) {
        break missingId;
      }

      // The typed local must agree with the CardView field and constructor parameter so that the
      // value can be passed straight to the constructor.
      id = R.id.detailsWelfare300;
      CardView detailsWelfare300 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare300 == null) {
        break missingId;
      }

      id = R.id.detailsWelfare31;
      TextView detailsWelfare31 = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfare31 == null) {
        break missingId;
      }

      id = R.id.detailsWelfareTitle;
      BoldTextView detailsWelfareTitle = ViewFinder.findChildViewById(rootView, id);
      if (detailsWelfareTitle == null) {
        break missingId;
      }

      // The list and its companion TextView are checked one after the other; either one missing
      // fails the whole bind.
      id = R.id.recyclerViewBidRecord;
      RecyclerView recyclerViewBidRecord = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewBidRecord == null) {
        break missingId;
      }

      id = R.id.recyclerViewBidRecordEmpty;
      TextView recyclerViewBidRecordEmpty = ViewFinder.findChildViewById(rootView, id);
      if (recyclerViewBidRecordEmpty == null) {
        break missingId;
      }

      id = R.id.weal;
      LinearLayoutCompat weal = ViewFinder.findChildViewById(rootView, id);
      if (weal == null) {
        break missingId;
      }

      id = R.id.webViewDetail;
      WebView webViewDetail = ViewFinder.findChildViewById(rootView, id);
      if (webViewDetail == null) {
        break missingId;
      }

      id = R.id.webViewServer;
      TextView webViewServer = ViewFinder.findChildViewById(rootView, id);
      if (webViewServer == null) {
        break missingId;
      }

      // This is the last of the 78 lookups. Getting past this check means every required view
      // exists, so the constructor below receives only non-null references.
      id = R.id.xBanner;
      XBanner xBanner = ViewFinder.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. A root of any other class throws
      // ClassCastException, even when every child ID was found, because this cast runs only after
      // all lookups.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, bottomPanel,
          detailsAddress, detailsAddressTitle, detailsAddressTv, detailsBidInfo, detailsBidInfoCi0,
          detailsBidInfoCi1, detailsBidInfoFei0, detailsBidInfoFei1, detailsBidInfoJia0,
          detailsBidInfoJia1, detailsBidInfoQi0, detailsBidInfoQi1, detailsBidInfoYan0,
          detailsBidInfoYan1, detailsBidRecord, detailsBidRecordMore, detailsBidRecordTitle,
          detailsBidTimes, detailsBidTimesDays, detailsBidTimesDiv0, detailsBidTimesDiv1,
          detailsBidTimesDiv2, detailsBidTimesGr, detailsBidTimesHours, detailsBidTimesMins,
          detailsBidTimesSeconds, detailsBidTimesTip, detailsBottom, detailsBottomRg,
          detailsBottomRg0, detailsBottomRg1, detailsBuy, detailsChuJia00, detailsChuJia01,
          detailsChuJia10, detailsChuJia11, detailsChuJia20, detailsChuJia21, detailsChuJiaInfo,
          detailsCollect, detailsHome, detailsIcon, detailsInfo, detailsLine, detailsName,
          detailsPrice, detailsPrice1, detailsSales, detailsSpecs, detailsSpecsTitle,
          detailsSpecsTv, detailsStock, detailsStore, detailsStoreEnter, detailsStoreInfo,
          detailsStoreIv, detailsStoreTag, detailsStoreTv, detailsWelfare, detailsWelfare00,
          detailsWelfare01, detailsWelfare10, detailsWelfare11, detailsWelfare20, detailsWelfare21,
          detailsWelfare22, detailsWelfare23, detailsWelfare30, detailsWelfare300,
          detailsWelfare31, detailsWelfareTitle, recyclerViewBidRecord, recyclerViewBidRecordEmpty,
          weal, webViewDetail, webViewServer, xBanner);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric ID into its readable package:type/entry form, for example an entry ending in
    // id/detailsBuy when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partly filled binding, keeps the @NonNull promise on
    // every field. A layout mismatch surfaces immediately at bind time with the view's name,
    // instead of later as a null reference somewhere in the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
