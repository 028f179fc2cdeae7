/*
 * Ties the activity_dividend_vip2 layout to typed fields: 32 AppCompatTextView references in eight
 * groups, dx, mz, xx, zgs, zk3, zk, zm and zs, each holding an Await, Jixiao, Pool and PoolTotal
 * view. Both inflate overloads inflate the layout and pass its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up every id under the root in a fixed order and
 * throws at the first one it cannot find, so it only returns a binding once all 32 views are in
 * hand. The root view must be a RelativeLayout, since bind casts it before building the binding.
 */
package app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ui.binding.BindingRoot;
import ui.binding.ViewFinder;

import com.dravino.jiajiahuan.R;

/**
 * Holds view references and nothing else; every field is final and set once, so a binding belongs
 * to the single view tree it was built from, and inflating the layout again needs a new binding.
 */
public final class DividendVipBinding2 implements BindingRoot {
  /**
   * Kept private and handed out by getRoot, already typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields run in groups of four with the same suffix order, Await, Jixiao, Pool, PoolTotal; the
   * constructor parameters, the assignments and the lookups in bind all follow this field order.
   */
  @NonNull
  public final AppCompatTextView dxAwait;

  @NonNull
  public final AppCompatTextView dxJixiao;

  @NonNull
  public final AppCompatTextView dxPool;

  @NonNull
  public final AppCompatTextView dxPoolTotal;

  @NonNull
  public final AppCompatTextView mzAwait;

  @NonNull
  public final AppCompatTextView mzJixiao;

  @NonNull
  public final AppCompatTextView mzPool;

  @NonNull
  public final AppCompatTextView mzPoolTotal;

  @NonNull
  public final AppCompatTextView xxAwait;

  @NonNull
  public final AppCompatTextView xxJixiao;

  @NonNull
  public final AppCompatTextView xxPool;

  @NonNull
  public final AppCompatTextView xxPoolTotal;

  @NonNull
  public final AppCompatTextView zgsAwait;

  @NonNull
  public final AppCompatTextView zgsJixiao;

  @NonNull
  public final AppCompatTextView zgsPool;

  @NonNull
  public final AppCompatTextView zgsPoolTotal;

  @NonNull
  public final AppCompatTextView zk3Await;

  @NonNull
  public final AppCompatTextView zk3Jixiao;

  @NonNull
  public final AppCompatTextView zk3Pool;

  @NonNull
  public final AppCompatTextView zk3PoolTotal;

  @NonNull
  public final AppCompatTextView zkAwait;

  @NonNull
  public final AppCompatTextView zkJixiao;

  @NonNull
  public final AppCompatTextView zkPool;

  @NonNull
  public final AppCompatTextView zkPoolTotal;

  @NonNull
  public final AppCompatTextView zmAwait;

  @NonNull
  public final AppCompatTextView zmJixiao;

  @NonNull
  public final AppCompatTextView zmPool;

  @NonNull
  public final AppCompatTextView zmPoolTotal;

  @NonNull
  public final AppCompatTextView zsAwait;

  @NonNull
  public final AppCompatTextView zsJixiao;

  @NonNull
  public final AppCompatTextView zsPool;

  @NonNull
  public final AppCompatTextView zsPoolTotal;

  /**
   * Private, so bind is the only caller. All 32 view parameters share one type, so swapping two
   * arguments still compiles and binds a field to the wrong view without any error; keep the
   * argument order in bind identical to this parameter list.
   */
  private DividendVipBinding2(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView dxAwait,
      @NonNull AppCompatTextView dxJixiao, @NonNull AppCompatTextView dxPool,
      @NonNull AppCompatTextView dxPoolTotal, @NonNull AppCompatTextView mzAwait,
      @NonNull AppCompatTextView mzJixiao, @NonNull AppCompatTextView mzPool,
      @NonNull AppCompatTextView mzPoolTotal, @NonNull AppCompatTextView xxAwait,
      @NonNull AppCompatTextView xxJixiao, @NonNull AppCompatTextView xxPool,
      @NonNull AppCompatTextView xxPoolTotal, @NonNull AppCompatTextView zgsAwait,
      @NonNull AppCompatTextView zgsJixiao, @NonNull AppCompatTextView zgsPool,
      @NonNull AppCompatTextView zgsPoolTotal, @NonNull AppCompatTextView zk3Await,
      @NonNull AppCompatTextView zk3Jixiao, @NonNull AppCompatTextView zk3Pool,
      @NonNull AppCompatTextView zk3PoolTotal, @NonNull AppCompatTextView zkAwait,
      @NonNull AppCompatTextView zkJixiao, @NonNull AppCompatTextView zkPool,
      @NonNull AppCompatTextView zkPoolTotal, @NonNull AppCompatTextView zmAwait,
      @NonNull AppCompatTextView zmJixiao, @NonNull AppCompatTextView zmPool,
      @NonNull AppCompatTextView zmPoolTotal, @NonNull AppCompatTextView zsAwait,
      @NonNull AppCompatTextView zsJixiao, @NonNull AppCompatTextView zsPool,
      @NonNull AppCompatTextView zsPoolTotal) {
    // No null checks here: bind tests each view before calling, which is what makes the NonNull
    // annotations hold.
    this.rootView = rootView;
    this.dxAwait = dxAwait;
    this.dxJixiao = dxJixiao;
    this.dxPool = dxPool;
    this.dxPoolTotal = dxPoolTotal;
    this.mzAwait = mzAwait;
    this.mzJixiao = mzJixiao;
    this.mzPool = mzPool;
    this.mzPoolTotal = mzPoolTotal;
    this.xxAwait = xxAwait;
    this.xxJixiao = xxJixiao;
    this.xxPool = xxPool;
    this.xxPoolTotal = xxPoolTotal;
    this.zgsAwait = zgsAwait;
    this.zgsJixiao = zgsJixiao;
    this.zgsPool = zgsPool;
    this.zgsPoolTotal = zgsPoolTotal;
    this.zk3Await = zk3Await;
    this.zk3Jixiao = zk3Jixiao;
    this.zk3Pool = zk3Pool;
    this.zk3PoolTotal = zk3PoolTotal;
    this.zkAwait = zkAwait;
    this.zkJixiao = zkJixiao;
    this.zkPool = zkPool;
    this.zkPoolTotal = zkPoolTotal;
    this.zmAwait = zmAwait;
    this.zmJixiao = zmJixiao;
    this.zmPool = zmPool;
    this.zmPoolTotal = zmPoolTotal;
    this.zsAwait = zsAwait;
    this.zsJixiao = zsJixiao;
    this.zsPool = zsPool;
    this.zsPoolTotal = zsPoolTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividendVipBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container; whoever adds
    // it to a view hierarchy later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendVipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attach is
    // always false here; attaching, when asked, happens through addView below, after which the
    // same root goes through bind.
    View root = inflater.inflate(R.layout.activity_dividend_vip2, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendVipBinding2 bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and reports its id.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels in a
    // separate namespace, so the two do not clash.
    missingId: {
      // id is written before each lookup so a break leaves it naming the failed view; for example,
      // if dx_await and dx_jixiao are found but dx_pool is not, control leaves the block with id
      // equal to R.id.dx_pool.
      id = R.id.dx_await;
      AppCompatTextView dxAwait = ViewFinder.findChildViewById(rootView, id);
      if (dxAwait == null) {
        break missingId;
      }

      id = R.id.dx_jixiao;
      AppCompatTextView dxJixiao = ViewFinder.findChildViewById(rootView, id);
      if (dxJixiao == null) {
        break missingId;
      }

      id = R.id.dx_pool;
      AppCompatTextView dxPool = ViewFinder.findChildViewById(rootView, id);
      if (dxPool == null) {
        break missingId;
      }

      id = R.id.dx_pool_total;
      AppCompatTextView dxPoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (dxPoolTotal == null) {
        break missingId;
      }

      id = R.id.mz_await;
      AppCompatTextView mzAwait = ViewFinder.findChildViewById(rootView, id);
      if (mzAwait == null) {
        break missingId;
      }

      id = R.id.mz_jixiao;
      AppCompatTextView mzJixiao = ViewFinder.findChildViewById(rootView, id);
      if (mzJixiao == null) {
        break missingId;
      }

      id = R.id.mz_pool;
      AppCompatTextView mzPool = ViewFinder.findChildViewById(rootView, id);
      if (mzPool == null) {
        break missingId;
      }

      id = R.id.mz_pool_total;
      AppCompatTextView mzPoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (mzPoolTotal == null) {
        break missingId;
      }

      // When several views are missing, only the first in this lookup order is reported; later ids
      // are never tried once a break happens.
      id = R.id.xx_await;
      AppCompatTextView xxAwait = ViewFinder.findChildViewById(rootView, id);
      if (xxAwait == null) {
        break missingId;
      }

      id = R.id.xx_jixiao;
      AppCompatTextView xxJixiao = ViewFinder.findChildViewById(rootView, id);
      if (xxJixiao == null) {
        break missingId;
      }

      id = R.id.xx_pool;
      AppCompatTextView xxPool = ViewFinder.findChildViewById(rootView, id);
      if (xxPool == null) {
        break missingId;
      }

      id = R.id.xx_pool_total;
      AppCompatTextView xxPoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (xxPoolTotal == null) {
        break missingId;
      }

      id = R.id.zgs_await;
      AppCompatTextView zgsAwait = ViewFinder.findChildViewById(rootView, id);
      if (zgsAwait == null) {
        break missingId;
      }

      id = R.id.zgs_jixiao;
      AppCompatTextView zgsJixiao = ViewFinder.findChildViewById(rootView, id);
      if (zgsJixiao == null) {
        break missingId;
      }

      id = R.id.zgs_pool;
      AppCompatTextView zgsPool = ViewFinder.findChildViewById(rootView, id);
      if (zgsPool == null) {
        break missingId;
      }

      id = R.id.zgs_pool_total;
      AppCompatTextView zgsPoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (zgsPoolTotal == null) {
        break missingId;
      }

      // zk3 is looked up before zk; neither lookup depends on the other, so the order only affects
      // which id is reported first.
      id = R.id.zk3_await;
      AppCompatTextView zk3Await = ViewFinder.findChildViewById(rootView, id);
      if (zk3Await == null) {
        break missingId;
      }

      id = R.id.zk3_jixiao;
      AppCompatTextView zk3Jixiao = ViewFinder.findChildViewById(rootView, id);
      if (zk3Jixiao == null) {
        break missingId;
      }

      id = R.id.zk3_pool;
      AppCompatTextView zk3Pool = ViewFinder.findChildViewById(rootView, id);
      if (zk3Pool == null) {
        break missingId;
      }

      id = R.id.zk3_pool_total;
      AppCompatTextView zk3PoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (zk3PoolTotal == null) {
        break missingId;
      }

      id = R.id.zk_await;
      AppCompatTextView zkAwait = ViewFinder.findChildViewById(rootView, id);
      if (zkAwait == null) {
        break missingId;
      }

      id = R.id.zk_jixiao;
      AppCompatTextView zkJixiao = ViewFinder.findChildViewById(rootView, id);
      if (zkJixiao == null) {
        break missingId;
      }

      id = R.id.zk_pool;
      AppCompatTextView zkPool = ViewFinder.findChildViewById(rootView, id);
      if (zkPool == null) {
        break missingId;
      }

      id = R.id.zk_pool_total;
      AppCompatTextView zkPoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (zkPoolTotal == null) {
        break missingId;
      }

      id = R.id.zm_await;
      AppCompatTextView zmAwait = ViewFinder.findChildViewById(rootView, id);
      if (zmAwait == null) {
        break missingId;
      }

      id = R.id.zm_jixiao;
      AppCompatTextView zmJixiao = ViewFinder.findChildViewById(rootView, id);
      if (zmJixiao == null) {
        break missingId;
      }

      id = R.id.zm_pool;
      AppCompatTextView zmPool = ViewFinder.findChildViewById(rootView, id);
      if (zmPool == null) {
        break missingId;
      }

      id = R.id.zm_pool_total;
      AppCompatTextView zmPoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (zmPoolTotal == null) {
        break missingId;
      }

      id = R.id.zs_await;
      AppCompatTextView zsAwait = ViewFinder.findChildViewById(rootView, id);
      if (zsAwait == null) {
        break missingId;
      }

      id = R.id.zs_jixiao;
      AppCompatTextView zsJixiao = ViewFinder.findChildViewById(rootView, id);
      if (zsJixiao == null) {
        break missingId;
      }

      id = R.id.zs_pool;
      AppCompatTextView zsPool = ViewFinder.findChildViewById(rootView, id);
      if (zsPool == null) {
        break missingId;
      }

      id = R.id.zs_pool_total;
      AppCompatTextView zsPoolTotal = ViewFinder.findChildViewById(rootView, id);
      if (zsPoolTotal == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new DividendVipBinding2((RelativeLayout) rootView, dxAwait, dxJixiao, dxPool,
          dxPoolTotal, mzAwait, mzJixiao, mzPool, mzPoolTotal, xxAwait, xxJixiao, xxPool,
          xxPoolTotal, zgsAwait, zgsJixiao, zgsPool, zgsPoolTotal, zk3Await, zk3Jixiao, zk3Pool,
          zk3PoolTotal, zkAwait, zkJixiao, zkPool, zkPoolTotal, zmAwait, zmJixiao, zmPool,
          zmPoolTotal, zsAwait, zsJixiao, zsPool, zsPoolTotal);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout that lacks one of the ids cannot yield a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
