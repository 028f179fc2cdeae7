/*
 * Gives typed access to the children of the fragment_bid_new layout through one final field per
 * child view, so callers never look views up by id themselves. Both inflate overloads inflate that
 * layout and pass its root to bind, and bind is also the entry point for a root that was inflated
 * elsewhere. bind checks each required id in a fixed order inside a labeled block and casts each
 * result to its field's type. It builds the instance only when every lookup has returned non-null;
 * otherwise it throws a NullPointerException that names the first missing id. The root itself must
 * be a LinearLayoutCompat, and getRoot exposes it.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

public final class BidNewBinding implements BindingRoot {
    @NonNull
    public final ImageView actionLeft;

    @NonNull
    public final CardView actionSearch;

    @NonNull
    public final TextView auctionEnd;

    @NonNull
    public final LinearLayoutCompat bidField;

    @NonNull
    public final TextView bidNewTimesH;

    @NonNull
    public final TextView bidNewTimesM;

    @NonNull
    public final TextView bidNewTimesS;

    @NonNull
    public final ImageView bidRecord;

    @NonNull
    public final BoldTextView bidTitle;

    @NonNull
    public final ConstraintLayout bidoftenPat;

    @NonNull
    public final RecyclerView bidoftenPatRecycler;

    @NonNull
    public final BoldTextView bidoftenPatTitle;

    @NonNull
    public final LinearLayoutCompat bidturnPat;

    @NonNull
    public final RecyclerView bidturnPatRecycler;

    @NonNull
    public final BoldTextView bidturnPatTitle;

    @NonNull
    public final LinearLayout countdownLayout;

    @NonNull
    public final ImageView examineMore;

    @NonNull
    public final LinearLayoutCompat flashSale;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView lowPrice;

    @NonNull
    public final ImageView mainActionNoticeIv;

    @NonNull
    public final ImageView mainActionNoticeLine;

    @NonNull
    public final TextView mainActionNoticeTv;

    @NonNull
    public final TextView majorSuit;

    @NonNull
    public final ImageView more;

    @NonNull
    public final FrameLayout noticeLayout;

    @NonNull
    public final ImageView oftenImg;

    @NonNull
    public final TextView oftenPat;

    @NonNull
    public final TextView overText;

    @NonNull
    public final RecyclerView recyclerViewNotice;

    @NonNull
    public final RelativeLayout recyclerViewNoticeNsv;

    /**
     * Held privately and reached only through getRoot; it is the same object passed to bind, cast
     * to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RecyclerView timerRecyler;

    @NonNull
    public final LinearLayout topBid;

    @NonNull
    public final ImageView turnImg;

    @NonNull
    public final TextView turnPat;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final AppCompatImageView xBannerBj;

    @NonNull
    public final TextView zeroElement;

    /**
     * Private, so instances come only from bind, which supplies arguments that have already been
     * null-checked and cast; the parameter order must match the argument order of the single
     * constructor call in bind.
     */
    private BidNewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView actionLeft,
            @NonNull CardView actionSearch, @NonNull TextView auctionEnd,
            @NonNull LinearLayoutCompat bidField, @NonNull TextView bidNewTimesH,
            @NonNull TextView bidNewTimesM, @NonNull TextView bidNewTimesS,
            @NonNull ImageView bidRecord, @NonNull BoldTextView bidTitle,
            @NonNull ConstraintLayout bidoftenPat, @NonNull RecyclerView bidoftenPatRecycler,
            @NonNull BoldTextView bidoftenPatTitle, @NonNull LinearLayoutCompat bidturnPat,
            @NonNull RecyclerView bidturnPatRecycler, @NonNull BoldTextView bidturnPatTitle,
            @NonNull LinearLayout countdownLayout, @NonNull ImageView examineMore,
            @NonNull LinearLayoutCompat flashSale, @NonNull RecyclerView listRecycler,
            @NonNull TextView lowPrice, @NonNull ImageView mainActionNoticeIv,
            @NonNull ImageView mainActionNoticeLine, @NonNull TextView mainActionNoticeTv,
            @NonNull TextView majorSuit, @NonNull ImageView more, @NonNull FrameLayout noticeLayout,
            @NonNull ImageView oftenImg, @NonNull TextView oftenPat, @NonNull TextView overText,
            @NonNull RecyclerView recyclerViewNotice,
            @NonNull RelativeLayout recyclerViewNoticeNsv,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout,
            @NonNull RecyclerView timerRecyler, @NonNull LinearLayout topBid,
            @NonNull ImageView turnImg, @NonNull TextView turnPat, @NonNull ViewPager viewPager,
            @NonNull AppCompatImageView xBannerBj, @NonNull TextView zeroElement) {
        // Only stores references and changes no view state, so building a binding has no visible
        // effect on the layout.
        this.rootView = rootView;
        this.actionLeft = actionLeft;
        this.actionSearch = actionSearch;
        this.auctionEnd = auctionEnd;
        this.bidField = bidField;
        this.bidNewTimesH = bidNewTimesH;
        this.bidNewTimesM = bidNewTimesM;
        this.bidNewTimesS = bidNewTimesS;
        this.bidRecord = bidRecord;
        this.bidTitle = bidTitle;
        this.bidoftenPat = bidoftenPat;
        this.bidoftenPatRecycler = bidoftenPatRecycler;
        this.bidoftenPatTitle = bidoftenPatTitle;
        this.bidturnPat = bidturnPat;
        this.bidturnPatRecycler = bidturnPatRecycler;
        this.bidturnPatTitle = bidturnPatTitle;
        this.countdownLayout = countdownLayout;
        this.examineMore = examineMore;
        this.flashSale = flashSale;
        this.listRecycler = listRecycler;
        this.lowPrice = lowPrice;
        this.mainActionNoticeIv = mainActionNoticeIv;
        this.mainActionNoticeLine = mainActionNoticeLine;
        this.mainActionNoticeTv = mainActionNoticeTv;
        this.majorSuit = majorSuit;
        this.more = more;
        this.noticeLayout = noticeLayout;
        this.oftenImg = oftenImg;
        this.oftenPat = oftenPat;
        this.overText = overText;
        this.recyclerViewNotice = recyclerViewNotice;
        this.recyclerViewNoticeNsv = recyclerViewNoticeNsv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.timerRecyler = timerRecyler;
        this.topBid = topBid;
        this.turnImg = turnImg;
        this.turnPat = turnPat;
        this.viewPager = viewPager;
        this.xBannerBj = xBannerBj;
        this.zeroElement = zeroElement;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Typed as LinearLayoutCompat rather than a plain View, so callers can use layout-specific
        // methods on the root without a cast.
        return this.rootView;
    }

    /**
     * Works on any view whose hierarchy holds these ids, whether it came from inflate or from
     * elsewhere; the result keeps references to that hierarchy and not to any copy.
     */
    @NonNull
    public static BidNewBinding bind(@NonNull View view) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error path below turns into a name.
        int id;
        // Leaving this block normally always returns from inside it; every break skips the
        // constructor and falls through to the throw below, so there is no partial binding.
        missingId: {
            // Each step sets id before its lookup, and the lookups run in this order, so only the
            // first missing child is reported: with both auctionEnd and zeroElement missing, the
            // loop breaks at auctionEnd and the message names auctionEnd.
            id = R.id.actionLeft;
            // The cast is not checked against the layout: a child with this id but a different
            // view class throws ClassCastException here, not the NullPointerException below.
            ImageView actionLeft = (ImageView) ViewFinder.findChildViewById(view, id);
            if (actionLeft == null) {
                break missingId;
            }
            id = R.id.actionSearch;
            CardView actionSearch = (CardView) ViewFinder.findChildViewById(view, id);
            if (actionSearch == null) {
                break missingId;
            }
            id = R.id.auctionEnd;
            TextView auctionEnd = (TextView) ViewFinder.findChildViewById(view, id);
            if (auctionEnd == null) {
                break missingId;
            }
            id = R.id.bidField;
            LinearLayoutCompat bidField = (LinearLayoutCompat) ViewFinder.findChildViewById(view, id);
            if (bidField == null) {
                break missingId;
            }
            id = R.id.bidNewTimesH;
            TextView bidNewTimesH = (TextView) ViewFinder.findChildViewById(view, id);
            if (bidNewTimesH == null) {
                break missingId;
            }
            id = R.id.bidNewTimesM;
            TextView bidNewTimesM = (TextView) ViewFinder.findChildViewById(view, id);
            if (bidNewTimesM == null) {
                break missingId;
            }
            id = R.id.bidNewTimesS;
            TextView bidNewTimesS = (TextView) ViewFinder.findChildViewById(view, id);
            if (bidNewTimesS == null) {
                break missingId;
            }
            id = R.id.bidRecord;
            ImageView bidRecord = (ImageView) ViewFinder.findChildViewById(view, id);
            if (bidRecord == null) {
                break missingId;
            }
            id = R.id.bidTitle;
            // BoldTextView is the app's own view class, so the layout must declare that class or a
            // subclass for this id, not a plain TextView.
            BoldTextView bidTitle = (BoldTextView) ViewFinder.findChildViewById(view, id);
            if (bidTitle == null) {
                break missingId;
            }
            id = R.id.bidoften_pat;
            ConstraintLayout bidoftenPat = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (bidoftenPat == null) {
                break missingId;
            }
            // The resource id here is spelled differently from the field name; the id constant is
            // what the lookup uses and what the error message reports.
            id = R.id.bidoften_patRecycLer;
            RecyclerView bidoftenPatRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (bidoftenPatRecycler == null) {
                break missingId;
            }
            id = R.id.bidoften_patTitle;
            BoldTextView bidoftenPatTitle = (BoldTextView) ViewFinder.findChildViewById(view, id);
            if (bidoftenPatTitle == null) {
                break missingId;
            }
            id = R.id.bidturn_pat;
            LinearLayoutCompat bidturnPat = (LinearLayoutCompat) ViewFinder.findChildViewById(view, id);
            if (bidturnPat == null) {
                break missingId;
            }
            id = R.id.bidturn_patRecycLer;
            RecyclerView bidturnPatRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (bidturnPatRecycler == null) {
                break missingId;
            }
            id = R.id.bidturn_patTitle;
            BoldTextView bidturnPatTitle = (BoldTextView) ViewFinder.findChildViewById(view, id);
            if (bidturnPatTitle == null) {
                break missingId;
            }
            id = R.id.countdownLayout;
            LinearLayout countdownLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (countdownLayout == null) {
                break missingId;
            }
            id = R.id.examine_more;
            ImageView examineMore = (ImageView) ViewFinder.findChildViewById(view, id);
            if (examineMore == null) {
                break missingId;
            }
            id = R.id.flash_sale;
            LinearLayoutCompat flashSale = (LinearLayoutCompat) ViewFinder.findChildViewById(view, id);
            if (flashSale == null) {
                break missingId;
            }
            id = R.id.listRecycler;
            RecyclerView listRecycler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (listRecycler == null) {
                break missingId;
            }
            id = R.id.low_price;
            TextView lowPrice = (TextView) ViewFinder.findChildViewById(view, id);
            if (lowPrice == null) {
                break missingId;
            }
            id = R.id.mainActionNoticeIv;
            ImageView mainActionNoticeIv = (ImageView) ViewFinder.findChildViewById(view, id);
            if (mainActionNoticeIv == null) {
                break missingId;
            }
            id = R.id.mainActionNoticeLine;
            ImageView mainActionNoticeLine = (ImageView) ViewFinder.findChildViewById(view, id);
            if (mainActionNoticeLine == null) {
                break missingId;
            }
            id = R.id.mainActionNoticeTv;
            TextView mainActionNoticeTv = (TextView) ViewFinder.findChildViewById(view, id);
            if (mainActionNoticeTv == null) {
                break missingId;
            }
            id = R.id.major_suit;
            TextView majorSuit = (TextView) ViewFinder.findChildViewById(view, id);
            if (majorSuit == null) {
                break missingId;
            }
            id = R.id.more;
            ImageView more = (ImageView) ViewFinder.findChildViewById(view, id);
            if (more == null) {
                break missingId;
            }
            id = R.id.noticeLayout;
            FrameLayout noticeLayout = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (noticeLayout == null) {
                break missingId;
            }
            id = R.id.often_img;
            ImageView oftenImg = (ImageView) ViewFinder.findChildViewById(view, id);
            if (oftenImg == null) {
                break missingId;
            }
            id = R.id.often_pat;
            TextView oftenPat = (TextView) ViewFinder.findChildViewById(view, id);
            if (oftenPat == null) {
                break missingId;
            }
            id = R.id.overText;
            TextView overText = (TextView) ViewFinder.findChildViewById(view, id);
            if (overText == null) {
                break missingId;
            }
            id = R.id.recyclerViewNotice;
            RecyclerView recyclerViewNotice = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (recyclerViewNotice == null) {
                break missingId;
            }
            id = R.id.recyclerViewNoticeNsv;
            RelativeLayout recyclerViewNoticeNsv = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (recyclerViewNoticeNsv == null) {
                break missingId;
            }
            // The cast needs the layout to use the third-party SmartRefreshLayout class for this
            // id; a framework layout with the same id would fail the cast.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(view, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // Both the id and the field use the spelling timerRecyler, so renaming one requires
            // renaming the other and the layout id together.
            id = R.id.timerRecyler;
            RecyclerView timerRecyler = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (timerRecyler == null) {
                break missingId;
            }
            id = R.id.top_bid;
            LinearLayout topBid = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (topBid == null) {
                break missingId;
            }
            id = R.id.turn_img;
            ImageView turnImg = (ImageView) ViewFinder.findChildViewById(view, id);
            if (turnImg == null) {
                break missingId;
            }
            id = R.id.turn_pat;
            TextView turnPat = (TextView) ViewFinder.findChildViewById(view, id);
            if (turnPat == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // The resource id uses an underscore where the field name is camel case; only the id
            // constant matters for the lookup.
            id = R.id.xBanner_bj;
            AppCompatImageView xBannerBj = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (xBannerBj == null) {
                break missingId;
            }
            // This is the last lookup, so passing its check means every required child was found
            // and the constructor call below can run.
            id = R.id.zero_element;
            TextView zeroElement = (TextView) ViewFinder.findChildViewById(view, id);
            if (zeroElement == null) {
                break missingId;
            }
            // The root is cast without a check: if bind receives a view that is not a
            // LinearLayoutCompat, it throws ClassCastException even though every child was found.
            return new BidNewBinding((LinearLayoutCompat) view, actionLeft, actionSearch, auctionEnd,
                    bidField, bidNewTimesH, bidNewTimesM, bidNewTimesS, bidRecord, bidTitle,
                    bidoftenPat, bidoftenPatRecycler, bidoftenPatTitle, bidturnPat, bidturnPatRecycler,
                    bidturnPatTitle, countdownLayout, examineMore, flashSale, listRecycler, lowPrice,
                    mainActionNoticeIv, mainActionNoticeLine, mainActionNoticeTv, majorSuit, more,
                    noticeLayout, oftenImg, oftenPat, overText, recyclerViewNotice,
                    recyclerViewNoticeNsv, smartRefreshLayout, tabLayout, timerRecyler, topBid, turnImg,
                    turnPat, viewPager, xBannerBj, zeroElement);
        }
        // Reached when a required child view is missing; id holds the one that failed.
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry name for the failed id; it throws
        // Resources.NotFoundException instead if the view's resources don't know that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BidNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BidNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than parent; a parent, when given, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_bid_new, parent, false);
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }
}
