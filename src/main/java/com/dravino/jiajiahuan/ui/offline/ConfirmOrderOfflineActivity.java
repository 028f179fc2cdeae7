/*
 * Confirms an offline-store order built from the shared cart in
 * OfflineStoreHomeActivity.cartProducts, either for delivery to an address or for pick-up at the
 * store, then submits it and drives payment. onCreate reads the merchant and the delivery flag
 * from the launching intent, then fills the product preview, the totals and the cached user
 * balances. The pay button validates input and calls submitOrder, whose reply yields orderId and
 * opens PaymentDialog. The chosen pay type goes through requestPayment, which, depending on flags
 * in the server reply, hands off to the WeChat or Alipay helpers, to the single or multi cashier
 * of PayUtil, or to requestStoreGoldPayment. Results return through payCallback, onActivityResult,
 * onNewIntent or onResume, and every success path ends in showPickUpDialog, with pickUpCode,
 * orderId, lastPayType, aliPayMode and storeGoldState carrying state between these asynchronous
 * steps.
 */
package com.dravino.jiajiahuan.ui.offline;

import app.auth.TokenUtils;
import app.options.ToggleOptions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.factory.JSONFactory;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.ProductBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.ConfirmOrderOfflineBean;
import com.dravino.jiajiahuan.bean.my.MerchantBean;
import com.dravino.jiajiahuan.bean.my.OrderOfflineBean;
import com.dravino.jiajiahuan.ui.ServiceHelpWebViewActivity;
import com.dravino.jiajiahuan.ui.my.address.AddressManagementActivity;
import com.dravino.jiajiahuan.ui.offline.adapter.OrderOfflineDetailsAdapter;
import com.dravino.jiajiahuan.ui.offline.dialog.PaymentDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.PaymentSuccessDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.ReservedTelDialog;
import com.dravino.jiajiahuan.ui.offline.dialog.MealTimeDialog;
import com.dravino.jiajiahuan.util.NumberUtils;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.textview.BoldTextView;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * activity, storage, showToast, the loading helpers and the debounced dispatch to onClickDebounced
 * are not declared here and come from BaseActivity.
 */
public class ConfirmOrderOfflineActivity extends BaseActivity {

	@BindView(R.id.confirmOrderAddrEmpty)
	TextView confirmOrderAddrEmpty;
	@BindView(R.id.confirmOrderAddrFull)
	ConstraintLayout confirmOrderAddrFull;
	@BindView(R.id.confirmOrderAddr)
	CardView confirmOrderAddr;
	@BindView(R.id.storeName)
	TextView storeName;
	@BindView(R.id.storeNameIcon)
	ImageView storeNameIcon;
	@BindView(R.id.selfAddressed)
	BoldTextView selfAddressed;
	@BindView(R.id.mealTakingTime)
	TextView mealTakingTime;
	@BindView(R.id.reservedTelephone)
	TextView reservedTelephone;
	@BindView(R.id.selfAccessAgreementTv)
	TextView selfAccessAgreementTv;
	@BindView(R.id.selfTaking)
	CardView selfTaking;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.waresMore)
	TextView waresMore;
	@BindView(R.id.waresTotal)
	TextView waresTotal;
	@BindView(R.id.waresPay)
	CardView waresPay;
	@BindView(R.id.storeWaresTotal)
	BoldTextView storeWaresTotal;
	@BindView(R.id.storeWaresPay)
	View storeWaresPay;
	@BindView(R.id.confirmOrderAddrUsername)
	TextView confirmOrderAddrUsername;
	@BindView(R.id.confirmOrderAddrTel)
	TextView confirmOrderAddrTel;
	@BindView(R.id.confirmOrderAddrTv)
	TextView confirmOrderAddrTv;
	@BindView(R.id.selfAccessAgreementCb)
	CheckBox selfAccessAgreementCb;
	@BindView(R.id.waresBalanceCb)
	CheckBox waresBalanceCb;
	@BindView(R.id.condition)
	TextView condition;
	@BindView(R.id.subtract)
	TextView subtract;
	@BindView(R.id.waresBalance)
	TextView waresBalance;
	@BindView(R.id.displayCondition)
	ConstraintLayout displayCondition;

	/**
	 * Default delivery address from loadDefaultAddress; null means there is none, which blocks
	 * payment when delivery is true.
	 */
	AddressBean selectedAddress;
	MerchantBean.ResourceBean merchant;
	OrderOfflineDetailsAdapter adapter;

	/**
	 * Rows shown by the adapter: either the first previewCount cart items or the whole cart. This
	 * is the same list instance handed to OrderOfflineDetailsAdapter, so it is changed in place
	 * and each change is followed by notifyDataSetChanged.
	 */
	List<ProductBean> products = new ArrayList<>();
	/**
	 * Balances kept as strings from the cached user JSON in loadUserInfo; they are only used for
	 * the hints in PaymentDialog.
	 */
	String whiteEffectiveGold = "0";
	String effectiveGold = "0";
	String payGold = "0";
	/**
	 * Store balance from the cached user JSON; it caps the amount subtracted when the deduction
	 * checkbox is applied.
	 */
	private double storeGold;
	/**
	 * Raw stored shandeAliPay setting; requestPayment and onResume parse it as an integer, and
	 * requestPayment treats an empty value as mode 0.
	 */
	private String aliPayMode;
	/**
	 * Pay type last confirmed in PaymentDialog; onResume uses it to decide whether to poll the
	 * order status.
	 */
	private int lastPayType;
	int previewCount = 2;
	/**
	 * 1 while the deduction checkbox is applied, 0 otherwise; this value is sent to both payment
	 * endpoints.
	 */
	int storeGoldState = 0;
	/**
	 * Code taken from a payment reply and shown later by showPickUpDialog; it is cleared when
	 * payment fails, is cancelled or finishes.
	 */
	String pickUpCode = "";
	public static final int PAY_REQUEST_CODE = 10;
	/**
	 * Set by submitOrder on success; confirmOrderPaid returns early while it is empty.
	 */
	private String orderId;
	private AlertDialog.Builder resultDialogBuilder;
	/**
	 * Sent as zffs. requestPayment sets it from aliPayMode and keeps the previous value when the
	 * mode is not 1, 2 or 4.
	 */
	private int payMethod;
	/**
	 * Product code of the last single-cashier payload, read again in the cashier callback to
	 * choose between WeChat and UnionPay.
	 */
	private String productCode;

	/**
	 * Result callback shared by the WeChat and Alipay helpers that requestPayment invokes.
	 */
	private IPayCallback payCallback = new IPayCallback() {

		@Override
		public void success() {
			// Uses the pickUpCode stored from the payment reply before the helper was called.
			showPickUpDialog(pickUpCode);
		}

		@Override
		public void failed(int code, String msg) {
			showToast("支付失败：" + msg);

			pickUpCode = "";
			// finish is posted to the main thread so it runs there whichever thread delivers the
			// callback.
			runOnUiThread(() -> finish());
		}

		@Override
		public void cancel() {
			showToast("支付取消");

			pickUpCode = "";
			runOnUiThread(() -> finish());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_order_offline);
		setStatusBarColor(0, 0, false);
		Toolbar toolbar = setupToolbar("确定订单");
		toolbar.setNavigationIcon(R.mipmap.back_navi_icon_white);
		setToolbarBackgroundColor(toolbar, 0);
		setToolbarTitleColor(toolbar, 0xffffffff);

		// In practice the merchant extra is required: showMerchantInfo and the tier checks below
		// dereference merchant without a null check.
		Intent intent = getIntent();
		if (intent.hasExtra("merchant"))
			merchant = (MerchantBean.ResourceBean) intent.getSerializableExtra("merchant");

		// Without this extra, delivery keeps its default false and the screen runs in pick-up
		// mode.
		if (intent.hasExtra("delivery"))
			delivery = intent.getBooleanExtra("delivery", delivery);

		// Delivery shows the address card and fetches the default address; pick-up shows the time,
		// phone and agreement card instead.
		if (delivery) {
			confirmOrderAddr.setVisibility(View.VISIBLE);
			selfTaking.setVisibility(View.GONE);
			loadDefaultAddress();
		} else {
			confirmOrderAddr.setVisibility(View.GONE);
			selfTaking.setVisibility(View.VISIBLE);
		}

		// Clicks on these views are throttled and routed to onClickDebounced.
		RxViewClick.throttleClicksDefault(this, confirmOrderAddrEmpty, confirmOrderAddrFull, mealTakingTime,
				reservedTelephone, selfAccessAgreementTv, waresMore, storeWaresPay);

		// Order matters here. The adapter must exist before populateProductList notifies it, and
		// loadUserInfo must run before the storeGold check below reads the balance.
		initRecyclerView();
		populateProductList();
		showMerchantInfo();
		refreshTotal();
		loadUserInfo();

		// When all three full-reduction thresholds are zero, the deduction row is hidden.
		// Otherwise the balance label shows storeGold rounded to two places.
		if (merchant.getStoreFull() == 0 && merchant.getStoreFull1() == 0 && merchant.getStoreFull2() == 0) {
			waresPay.setVisibility(View.GONE);
		} else {
			if (storeGold == 0) {
				waresBalance.setText(String.format("（余：%s）", NumberUtils.roundToScale(0.0, 2)));
			} else {
				waresBalance.setText(String.format("（余：%s）", NumberUtils.roundToScale(storeGold, 2)));
			}
		}
		// Applying the deduction recomputes the subtotal with a full-reduction tier chosen from
		// the merchant's three thresholds; unchecking restores the plain total.
		waresBalanceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// dkSum totals the deductible items (storeDKState "1") and fdkSum totals the rest,
				// both over the whole cart; only dkSum is reduced.
				double dkSum = 0.00;
				double fdkSum = 0.00;
				if (isChecked) {
					displayCondition.setVisibility(View.VISIBLE);
					storeGoldState = 1;

					//  需要抵扣的满减
					int sumNumber = 0;
					List<ProductBean> products = OfflineStoreHomeActivity.cartProducts; // the whole cart, not the folded preview
					for (int i = 0; i < products.size(); i++) {

						sumNumber += products.get(i).getNumSelect();
						if (products.get(i).getStoreDKState() != null && products.get(i).getStoreDKState().equals("1")) { //  getStoreDKState()为"1"是抵扣状态
							// The unit price is the selected model's propertyPrice when present,
							// otherwise the product price; for example, 3 items at "12.50" add
							// 37.5.
							dkSum += products.get(i).getNumSelect() * Double.parseDouble((products.get(i).getModelSelect() != null && !TextUtils.isEmpty(products.get(i).getModelSelect().getPropertyPrice())) ? products.get(i).getModelSelect().getPropertyPrice() : products.get(i).getPrice());
						} else {
							fdkSum += products.get(i).getNumSelect() * Double.parseDouble((products.get(i).getModelSelect() != null && !TextUtils.isEmpty(products.get(i).getModelSelect().getPropertyPrice())) ? products.get(i).getModelSelect().getPropertyPrice() : products.get(i).getPrice());
						}
					}

					// The two arrays are sorted independently, so thresholds and reductions are
					// paired by rank. For example, thresholds 200, 0, 100 become {0, 100, 200} and
					// reductions 20, 0, 10 become {0, 10, 20}.
					int[] fullArray = ConfirmOrderOfflineActivity.sortAscending(new int[]{(int) Math.floor(merchant.getStoreFull()), (int) Math.floor(merchant.getStoreFull1()), (int) Math.floor(merchant.getStoreFull2())});
					int[] reduceArray = ConfirmOrderOfflineActivity.sortAscending(new int[]{(int) Math.floor(merchant.getStoreReduce()), (int) Math.floor(merchant.getStoreReduce1()), (int) Math.floor(merchant.getStoreReduce2())});
					// Tiers are tried from the highest down. With the arrays above and dkSum 150,
					// the middle branch matches (100 ≤ 150 < 200) with reduction 10. If storeGold
					// is 6, only 6 is subtracted, which leaves dkSum at 144 and shows -￥6.0.
					if (dkSum >= fullArray[2]) {
						// A tier whose threshold and reduction are both zero counts as unset;
						// without this check, any non-negative dkSum would match it.
						if (fullArray[2] == 0 && reduceArray[2] == 0) {
							// setChecked(false) re-enters this listener with isChecked false. That
							// hides the row, resets storeGoldState and runs refreshTotal before
							// this branch continues.
							waresBalanceCb.setChecked(false);
							showToast("当前消费金额未满足抵扣条件");
							displayCondition.setVisibility(View.GONE);
						} else{
							if (storeGold >= reduceArray[2]) {
								dkSum = dkSum - reduceArray[2];
							} else {
								dkSum = dkSum - storeGold;
							}
							condition.setText(String.format("(满%s抵%s)", fullArray[2], reduceArray[2]));
							subtract.setText(String.format("-￥%s", storeGold >= reduceArray[2] ? reduceArray[2] : storeGold));

						}
					} else if (dkSum >= fullArray[1] && dkSum < fullArray[2]) {
						if (fullArray[1] == 0 && reduceArray[1] == 0) {
							waresBalanceCb.setChecked(false);
							showToast("当前消费金额未满足抵扣条件");
							displayCondition.setVisibility(View.GONE);
						} else{
							if (storeGold >= reduceArray[1]) {
								dkSum = dkSum - reduceArray[1];
							} else {
								dkSum = dkSum - storeGold;
							}
							condition.setText(String.format("(满%s抵%s)", fullArray[1], reduceArray[1]));
							subtract.setText(String.format("-￥%s", storeGold >= reduceArray[1] ? reduceArray[1] : storeGold));

						}
					} else if (dkSum >= fullArray[0] && dkSum < fullArray[1]) {
						if (fullArray[0] == 0 && reduceArray[0] == 0) {
							waresBalanceCb.setChecked(false);
							showToast("当前消费金额未满足抵扣条件");
							displayCondition.setVisibility(View.GONE);
						} else{
							if (storeGold >= reduceArray[0]) {
								dkSum = dkSum - reduceArray[0];
							} else {
								dkSum = dkSum - storeGold;
							}
							condition.setText(String.format("(满%s抵%s)", fullArray[0], reduceArray[0]));
							subtract.setText(String.format("-￥%s", storeGold >= reduceArray[0] ? reduceArray[0] : storeGold));
						}
					} else {
						// dkSum is below the lowest threshold, so the deduction is refused.
						waresBalanceCb.setChecked(false);
						showToast("当前消费金额未满足抵扣条件");
						displayCondition.setVisibility(View.GONE);
					}
					// This runs in every checked case, including refused ones. In a refused case
					// dkSum is unreduced, so the shown amount equals the plain cart total.
					String sumNumberStr = String.valueOf(sumNumber);
					String priceStr = String.valueOf(NumberUtils.roundToScale(fdkSum + dkSum, 2));
					String resultStr = String.format("共%s件商品 小计:¥ %s", sumNumberStr, priceStr);
					SpannableString spannableString = new SpannableString(resultStr);
					SpanUtils.applySpan(spannableString, resultStr.indexOf(sumNumberStr), resultStr.indexOf(sumNumberStr) + sumNumberStr.length(), 1.38f, Color.parseColor("#202020"), null);
					SpanUtils.applySpan(spannableString, resultStr.indexOf("¥"), resultStr.indexOf("¥") + 1, 1.00f, Color.parseColor("#FE1D3F"), null);

					// storeWaresTotal is also where submitOrder reads payMoney, so the reduced
					// amount shown here is the amount submitted.
					String resultStr1 = String.format("¥ %s", priceStr);
					SpannableString spannableString1 = SpanUtils.applySpanInRange(resultStr1, resultStr1.indexOf("¥"), resultStr1.indexOf("¥") + 1, 0.77f, 0xffffffff, null);
					storeWaresTotal.setText(spannableString1);
					storeWaresTotal.setMovementMethod(LinkMovementMethod.getInstance());
					storeWaresTotal.setHighlightColor(Color.TRANSPARENT);

					waresBalance.setText(String.format("（余：%s）", NumberUtils.roundToScale(storeGold, 2)));
					waresTotal.setHighlightColor(Color.TRANSPARENT);

				} else {
					// Unchecking drops the deduction flag and redraws the undeducted totals.
					displayCondition.setVisibility(View.GONE);
					storeGoldState = 0;
					refreshTotal();
				}

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissProgressDialog();
		if (resultDialogBuilder != null)
			resultDialogBuilder.create().dismiss();
	}

	/**
	 * Handles a return into this activity through a URI whose payCode query parameter reports the
	 * outcome. "2" triggers a server status check, "1" shows failure and closes the screen, and
	 * any other value is only logged.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Uri data = intent.getData();
		if (data != null) {
			String payCode = data.getQueryParameter("payCode");
			if ("2".equals(payCode)) {
				confirmOrderPaid();
			} else if ("1".equals(payCode)) {
				Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
				finish();
			}
			Log.e("onNewIntent", "payCode:" + payCode);
		}
		Log.e("onNewIntent", "payCode:" + data);
	}

	/**
	 * Asks the server for the order's status after an external payment, using the orderId saved by
	 * submitOrder.
	 */
	private void confirmOrderPaid() {
		if (TextUtils.isEmpty(orderId))
			return;
		String url = String.format("/offline/order/info/%s", orderId);
		String newUrl = TokenUtils.getToken(url);
		JApiImpl.with(this).get(newUrl, url, SimpleParams.create())
				.compose(JCompose.<ConfirmOrderOfflineBean>simpleObj(ConfirmOrderOfflineBean.class))
				.subscribe(new SimpleObserver<ConfirmOrderOfflineBean>() {
					@Override
					public void onSuccess(ConfirmOrderOfflineBean bean) {
						// A reply counts as valid when statusCode is 107 or status is true;
						// otherwise its message is shown. Within a valid reply, a resource
						// statusCode of 1 is reported as a failed payment.
						if (bean.getStatusCode() != 107 && !bean.isStatus()) {
							showToast(bean.getMessage());
						} else if (bean.getResource().getStatusCode() == 1) {
							Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
							finish();
						} else {
							showPickUpDialog(bean.getResource().getPickUpCode());
							Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(String code, String msg) {
						showToast(String.format("code: %s ,msg: %s", code, msg));
					}

					@Override
					public void onFinish() {
					}
				});
	}

	/**
	 * True for delivery orders and false for pick-up. It is set once in onCreate and read by the
	 * pay validation, submitOrder and showPickUpDialog.
	 */
	private boolean delivery = false;

	/**
	 * Receives the throttled clicks registered in onCreate and dispatches them by view id.
	 */
	@Override
	public void onClickDebounced(Object o) {
		switch (((View) o).getId()) {
			case R.id.confirmOrderAddrEmpty:
			case R.id.confirmOrderAddrFull:
				AddressManagementActivity.start(activity);
				break;
			case R.id.mealTakingTime:
				// Offers a fixed choice of three days and three slots; the listener joins the
				// picked pair, so positions 1 and 0 give 明天8:00~9:00.
				MealTimeDialog takingTimeDialog = new MealTimeDialog(activity);
				takingTimeDialog.show();
				List<String> days = Arrays.asList("今天", "明天", "后天");
				List<String> times = Arrays.asList("8:00~9:00", "11:30~12:30", "18:00~20:00");
				takingTimeDialog.setLeftItems(days);
				takingTimeDialog.setRightItems(times);
				takingTimeDialog.setOnTakingTimeSelectedListener((leftPosition, rightPosition) -> setMealTakingTime(days, times, leftPosition, rightPosition));
				break;
			case R.id.reservedTelephone:
				// The dialog is prefilled with the current phone text, which loadUserInfo seeds
				// with the cached mobile number.
				ReservedTelDialog telDialog = new ReservedTelDialog(activity);
				telDialog.show();
				telDialog.setOnReservedTelListener(this::setReservedTelephone);
				telDialog.setTel(reservedTelephone.getText().toString());
				break;
			case R.id.selfAccessAgreementTv:
				ServiceHelpWebViewActivity.launch(activity, "优品汇到店自取协议", "《优品汇到店自取协议》 - 详情", "");
				break;
			case R.id.storeWaresPay:
				// Delivery needs only an address. Pick-up needs a time, a phone and the ticked
				// agreement, checked in that order, and the first one missing is shown as a toast.
				if (delivery) {
					if (selectedAddress == null) {
						showToast("请选择收货地址");
						return;
					}
				} else {
					if (TextUtils.isEmpty(mealTakingTime.getText().toString())) {
						showToast("请选择取货时间");
						return;
					}
					if (TextUtils.isEmpty(reservedTelephone.getText().toString())) {
						showToast("请填写预留电话");
						return;
					}
					if (!selfAccessAgreementCb.isChecked()) {
						showToast("同意并接受《优品汇到店自取协议》");
						return;
					}
				}
				// The displayed total, reduced when the deduction is applied, becomes payMoney.
				submitOrder(storeWaresTotal.getText().toString(), mealTakingTime.getText().toString(), reservedTelephone.getText().toString());
				break;
			case R.id.waresMore:
				// The button's own label holds the toggle state. The expand label shows the whole
				// cart; any other label folds the list back to the first previewCount items.
				if (TextUtils.equals("查看更多", waresMore.getText().toString()) ){
					products.clear();
					products.addAll(OfflineStoreHomeActivity.cartProducts);
					adapter.notifyDataSetChanged();
					waresMore.setText("收起更多");
					waresMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_gray_1, 0);
				}else {
					products.clear();
					products.addAll(OfflineStoreHomeActivity.cartProducts.subList(0, previewCount));
					adapter.notifyDataSetChanged();
					waresMore.setText("查看更多");
					waresMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_gray, 0);
				}
				break;
		}
	}

	/**
	 * Request code 10010 reloads the default address even when no intent comes back; all other
	 * handling needs a non-null intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK && requestCode == 10010) {
			loadDefaultAddress();
		}
		if (intent == null)
			return;

		if (resultCode == RESULT_OK) {
			// For request 100, an OrderInfo extra selects the follow-up. A missing tokenId with a
			// trade number starts UnionPay, a tokenId opens the WeChat mini program, and no
			// OrderInfo falls back to the pay_result extra.
			if (requestCode == 100) {
				OrderInfo mOrderInfo = (OrderInfo) intent.getSerializableExtra("orderInfo");
				if (mOrderInfo != null) {
					if (TextUtils.isEmpty(mOrderInfo.getTokenId())) {
						if (!TextUtils.isEmpty(mOrderInfo.getTradeNo())) {
							startUnionpay(activity, mOrderInfo.getTradeNo());
						}
					} else {
						launchWechatMiniProgram(activity, mOrderInfo);
					}
				} else {
					handlePayResult(intent);
				}
			} else if (requestCode==PAY_REQUEST_CODE){
				handlePayResult(intent);
			}
		} else {
			// Any non-OK result that carries data shows retMsg with a timeout suffix, but only
			// when retMsg is present.
			String msg = intent.getStringExtra("retMsg");
			Log.i("TAG", "result:=请求超时");
			if (!TextUtils.isEmpty(msg)) {
				Toast.makeText(activity, msg + "请求超时", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Polls the order status when the screen resumes after an external payment app. It polls only
	 * if aliPayMode is positive, the pair is not lastPayType 3 with mode 2, and lastPayType is 3,
	 * 4 or 5. For example, mode 2 with type 5 polls while mode 2 with type 3 does not. On the
	 * first resume lastPayType is still 0, so nothing is polled.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!TextUtils.isEmpty(aliPayMode) && Integer.valueOf(aliPayMode) > 0) {
			if (lastPayType != 3 || Integer.valueOf(aliPayMode) != 2) {
				if (lastPayType == 3 || lastPayType == 4 || lastPayType == 5) {
					dismissProgressDialog();
					String url = String.format("/offline/order/info/%s", orderId);
					String newUrl = TokenUtils.getToken(url);
					JApiImpl.with(this).get(newUrl, url, SimpleParams.create())
							.compose(JCompose.<ConfirmOrderOfflineBean>simpleObj(ConfirmOrderOfflineBean.class))
							.subscribe(new SimpleObserver<ConfirmOrderOfflineBean>() {
								@Override
								public void onSuccess(ConfirmOrderOfflineBean bean) {
									if (bean.getStatusCode() != 107 && !bean.isStatus())
										showToast(bean.getMessage());
									else {
										int statusCode = bean.getResource().getStatusCode();
										String pickUpCode1 = bean.getResource().getPickUpCode();
										// A resource statusCode of 1 is shown as a cancelled
										// payment, and confirming that dialog goes back; any other
										// status opens the pick-up dialog.
										if (statusCode == 1) {
											AlertDialog.Builder builder = new AlertDialog.Builder(activity);
											builder.setMessage("用户取消支付");
											builder.setInverseBackgroundForced(true);
											builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
													onBackPressed();
												}
											});
											AlertDialog dialog = builder.create();
											dialog.show();
										} else {
											showPickUpDialog(pickUpCode1);
										}
									}
								}

								@Override
								public void onFailure(String code, String msg) {
									showToast(String.format("code: %s ,msg: %s", code, msg));
								}

								@Override
								public void onFinish() {
									dismissProgressDialog();
								}
							});
				}
			}
		}
	}

	/**
	 * 升序排列
	 */
	public static int[] sortAscending(int[] array) {
		// Sorts in place by exchanging out-of-order pairs and returns the same array; for example,
		// {200, 0, 100} becomes {0, 100, 200}.
		for (int i = 0; i < array.length - 1; i++) {
			for (int j = i + 1; j < array.length; j++) {
				if (array[i] > array[j]) {
					int temp = array[i];
					array[i] = array[j];
					array[j] = temp;
				}
			}
		}
		return array;
	}

	/**
	 * Rebuilds the cashier request from the server's resource object and opens the single-method
	 * cashier of PayUtil; name decides which product code is sent.
	 */
	private void payByCashierSingle(JSONObject jsonObj, String name) {
		JSONObject jsonObject = new JSONObject();
		try{
			//获取支付方式的产品编号
			productCode = jsonObj.optString("product_code");
			jsonObject.put("version",jsonObj.optString("version"));
			jsonObject.put("mer_no", jsonObj.optString("mer_no"));
			jsonObject.put("mer_key", jsonObj.optString("mer_key"));
			jsonObject.put("mer_order_no", jsonObj.optString("mer_order_no"));//商户订单号
			jsonObject.put("create_time", jsonObj.optString("create_time"));
			jsonObject.put("expire_time",  jsonObj.optString("expire_time"));
			jsonObject.put("order_amt",  jsonObj.optString("order_amt"));
			jsonObject.put("notify_url",  jsonObj.optString("notify_url"));
			jsonObject.put("return_url",  jsonObj.optString("return_url"));
			jsonObject.put("create_ip",  jsonObj.optString("create_ip"));
			jsonObject.put("goods_name",  jsonObj.optString("goods_name"));
			jsonObject.put("store_id",  jsonObj.optString("store_id"));
			// productCode may hold comma-separated parts. WeChat sends it whole, Alipay sends the
			// part before the first comma, and UnionPay sends the second part, so "A,B" sends A
			// for Alipay and B for UnionPay. Any other name leaves product_code unset.
			if (name.equals("微信")){
				jsonObject.put("product_code", productCode);
			}else if (name.equals("支付宝")){
				jsonObject.put("product_code", productCode.split(",")[0]);
			}else if (name.equals("银联")){
				jsonObject.put("product_code", productCode.split(",")[1]);
			}
			jsonObject.put("clear_cycle",  jsonObj.optString("clear_cycle"));
			//删除 pay_extra 中的 \ 符号
			jsonObject.put("pay_extra", String.format("%s", jsonObj.optString("pay_extra").replace("\\","")));
			jsonObject.put("accsplit_flag",  jsonObj.optString("accsplit_flag"));//是否分账标记
			// The return scheme is a fixed value here rather than copied from the resource.
			jsonObject.put("jump_scheme",  "sandcash://scpay");
			jsonObject.put("sign_type",  jsonObj.optString("sign_type"));
			jsonObject.put("sign",  jsonObj.optString("sign"));
		}catch (Exception e){
			e.getStackTrace();

		}
		//单独收银台
		PayUtil.CashierPaySingle(activity, jsonObject.toString(), new OnPayResultListener() {
			@Override
			public void onError(String error) {
				showToast(error);
			}
			// The stored productCode decides the hand-off. An exact match with the first literal
			// launches the WeChat mini program; otherwise, if its second comma-separated part
			// matches the other literal, UnionPay starts with the returned trade number.
			@Override
			public void onSuccess(OrderInfo orderInfo) {
				if("02010005".equals(productCode)){
					launchWechatMiniProgram(activity, orderInfo);
				}else if("02030001".equals(productCode.split(",")[1])){
					startUnionpay(activity, orderInfo.getTradeNo());
					Log.i("CashierPaySingle",  "startUnionpay:===");
				}
			}
		});
	}


	/**
	 * 通过杉德收银台发起支付
	 */
	private void requestStoreGoldPayment(PaymentDialog dialog, double whiteGoldBalance, double effective, double payGold, int usePayType, OrderOfflineBean.ResourceBean resource,String method) {
		// Posts the order with the balances and the usePayType that requestPayment passes (5 for
		// WeChat, 4 for Alipay), together with storeGoldState.
		String url = TokenUtils.getToken("/shande/offline/payment");
		JApiImpl.with(this).post(url, "/shande/offline/payment", SimpleParams.create().putP("orderId", resource.get_id())
				.putP("whiteGold", whiteGoldBalance)
				.putP("redGold", effective)
				.putP("payGold", payGold)
				.putP("usePayType", usePayType)
				.putP("storeGoldState", storeGoldState)
				.putP("type", 5).toString())
				.compose(JCompose.<String>simple())
				.subscribe(new SimpleObserver<String>() {
					@Override
					public void onSuccess(String s) {
						try {
							JSONObject jsonObject = new JSONObject(s);
							int statusCode = jsonObject.optInt("statusCode", 0);
							// Only statusCode 107 is acted on. The payment dialog closes and
							// pickUpCode is kept; a non-empty resource goes to the single cashier,
							// while an empty one goes straight to the pick-up dialog.
							if (statusCode == 107) {
								dialog.cancel();
								pickUpCode = jsonObject.optString("pickUpCode", "");
								if (!TextUtils.isEmpty(jsonObject.optString("resource", ""))) {
									payByCashierSingle(jsonObject.optJSONObject("resource"),method);
								} else
									showPickUpDialog(pickUpCode);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String code, String msg) {
						showToast(String.format("code: %s ,msg: %s", code, msg));
					}

					@Override
					public void onFinish() {

					}
				});
	}


	/**
	 * Builds the multi-method cashier payload, copying most fields of the resource unchanged.
	 */
	private void payByCashierMulti(JSONObject jsonObj) {
		JSONObject jsonObject = new JSONObject();
		try{
			jsonObject.put("version",jsonObj.optString("version"));
			jsonObject.put("sign_type",  jsonObj.optString("sign_type"));
			jsonObject.put("mer_no", jsonObj.optString("mer_no"));
			jsonObject.put("mer_key", jsonObj.optString("mer_key"));
			jsonObject.put("mer_order_no", jsonObj.optString("mer_order_no"));//商户订单号
			jsonObject.put("create_time", jsonObj.optString("create_time"));
			jsonObject.put("expire_time",  jsonObj.optString("expire_time"));
			jsonObject.put("order_amt",  jsonObj.optString("order_amt"));
			jsonObject.put("notify_url",  jsonObj.optString("notify_url"));
			jsonObject.put("return_url",  jsonObj.optString("return_url"));
			jsonObject.put("create_ip",  jsonObj.optString("create_ip"));
			jsonObject.put("goods_name",  jsonObj.optString("goods_name"));
			jsonObject.put("store_id",  jsonObj.optString("store_id"));
			jsonObject.put("product_code", jsonObj.optString("product_code"));
			jsonObject.put("clear_cycle",  jsonObj.optString("clear_cycle"));
			//支付信息扩展域
			String produce_code = jsonObj.optString("product_code");
			// pay_extra is rebuilt rather than copied: it carries userId only for one specific
			// product code and is an empty object otherwise.
			JSONObject extraJson = jsonObj.optJSONObject("pay_extra");
			JSONObject payextraJson = new JSONObject();
			if(produce_code.equals("05030001")){
				payextraJson.put("userId", extraJson.optString("userId"));
			}

			//传递 pay_extra的值
			jsonObject.put("pay_extra", payextraJson.toString());
			jsonObject.put("accsplit_flag",  jsonObj.optString("accsplit_flag"));//是否分账标记
			jsonObject.put("jump_scheme",  jsonObj.optString("jump_scheme"));//App支付返回商户APP的Scheme

			jsonObject.put("activity_no",  jsonObj.optString("activity_no"));//营销活动编号
			jsonObject.put("benefit_amount",  jsonObj.optString("benefit_amount"));//优惠金额
			jsonObject.put("extend",  jsonObj.optString("extend"));//扩展参数
			jsonObject.put("limit_pay",  jsonObj.optString("limit_pay"));//限制的支付方式
			jsonObject.put("sign",  jsonObj.optString("sign"));
			Log.e("TAG",jsonObject.optString("mer_order_no"));

		}catch (Exception e){
			e.getStackTrace();

		}
		//聚合收银台

		PayUtil.CashierPayMulti(this, jsonObject.toString());

		// The screen is left right after the hand-off to the cashier; nothing here waits for the
		// cashier's result.
		onBackPressed();

	}


	/**
	 * 请求支付配置并按支付方式发起支付
	 */
	private void requestPayment(PaymentDialog dialog, double whiteGoldBalance, double effective, double payGold, int payType, OrderOfflineBean.ResourceBean resource) {
		showLoading();
		String url;
		// The endpoint depends on payType: 2 uses the WeChat config endpoint, 5 the fastpay
		// endpoint, and any other value the Alipay payment endpoint.
		if (payType == 2) {
			url = "/wechat/offline/payment/config";
		} else if (payType == 5){
			url = "/alipay/offline/fastpay";
		}else {
			url = "/alipay/offline/payment";
		}

		// Modes 1 and 4 set zffs to 1 and mode 2 sets it to 0. An empty mode maps to 0, which
		// matches no case, so payMethod keeps its previous value.
		switch (TextUtils.isEmpty(aliPayMode) ? 0 : Integer.valueOf(aliPayMode)){
			case 1:
			case 4:
				payMethod = 1;
				break;

			case 2:
				payMethod = 0;
				break;

		}


		String newUrl = TokenUtils.getToken(url);
		JApiImpl.with(this).post(newUrl, url, SimpleParams.create().putP("orderId", resource.get_id())
				.putP("usePayType", payType)
				.putP("storeGoldState", storeGoldState)
				.putP("zffs", payMethod)
				.putP("type", 5).toString())
				.compose(JCompose.<String>simple())
				.subscribe(new SimpleObserver<String>() {
					@Override
					public void onSuccess(String s) {
						try {
							JSONObject jsonObject = new JSONObject(s);
							int statusCode = jsonObject.optInt("statusCode", 0);
							// On 107 the dialog closes and the reply's pickUpCode is stored; an
							// empty resource goes straight to the pick-up dialog.
							if (statusCode == 107) {
								dialog.cancel();
								pickUpCode = jsonObject.optString("pickUpCode", "");
								if (!TextUtils.isEmpty(jsonObject.optString("resource", ""))) {
									// The reply's shandeAliPay flag picks the route. With 0 or 2,
									// WeChat and Alipay use the direct helpers with payCallback.
									// With any other value they re-post through
									// requestStoreGoldPayment. Type 5 uses the multi cashier in
									// both cases.
									int shandeAliPay = jsonObject.optInt("shandeAliPay", 0);
									if (shandeAliPay == 0 || shandeAliPay == 2) {
										if (payType == 2) {  //微信支付为第二种
											payWithWechat(jsonObject.optJSONObject("resource"), payCallback);
										} else if (payType == 5) {
											payByCashierMulti(jsonObject.optJSONObject("resource"));
										}
										else {
											payWithAlipay(jsonObject.optString("resource", ""), payCallback);
										}
									} else {
										if (payType == 2) {
											requestStoreGoldPayment(dialog,whiteGoldBalance,effective,payGold,5,resource,"微信");
										} else if (payType == 5) {
											payByCashierMulti(jsonObject.optJSONObject("resource"));
										} else {
											requestStoreGoldPayment(dialog,whiteGoldBalance,effective,payGold,4,resource,"支付宝");
										}
									}
								} else {
									showPickUpDialog(pickUpCode);
								}
							}else {
								showToast(jsonObject.optString("message","支付失败"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String code, String msg) {
						showToast(String.format("code: %s ,msg: %s", code, msg));
					}

					@Override
					public void onFinish() {

					}
				});
	}

	/**
	 * Registers the app id from the order info with the WeChat SDK and opens the mini program it
	 * names. The path is pathUrl with token_id appended directly, so "pages/pay?" and token "t1"
	 * give "pages/pay?token_id=t1". miniProgramType must be a numeric string.
	 */
	public static void launchWechatMiniProgram(Context context, OrderInfo info) {
		String wechatAppId = info.getWxAppId();
		IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId);
		api.registerApp(wechatAppId);
		WXLaunchMiniProgram.Req launchReq = new WXLaunchMiniProgram.Req();
		launchReq.userName = info.getGhOriId();
		launchReq.path = info.getPathUrl() + "token_id=" + info.getTokenId();
		launchReq.miniprogramType = Integer.parseInt(info.getMiniProgramType());

		api.sendReq(launchReq);
	}

	/**
	 * Static and Context-based, so it needs no state from this activity; the trade number tn comes
	 * from the cashier's OrderInfo.
	 */
	public static void startUnionpay(Context context, String tn) {
		Log.i("CashierPaySingle",  "startUnionpay银联云闪付:===");
		UPPayAssistEx.startPay(context, null, null, tn, "00");
	}

	/**
	 * The pick-up line is the merchant address followed directly by its name. Operation 0 hides
	 * the badge, 2 and 1 show different badges, and any other value leaves the badge as the layout
	 * set it.
	 */
	private void showMerchantInfo() {
		selfAddressed.setText(String.format("%s%s", merchant.getMerchant_address(), merchant.getMerchant_name()));
		storeName.setText(merchant.getMerchant_name());
		if (merchant.getMerchant_operation() == 0) {  // 门店运营方式
			storeNameIcon.setVisibility(View.GONE);
			storeNameIcon.setImageResource(0);
		} else if (merchant.getMerchant_operation() == 2) {
			storeNameIcon.setImageResource(R.mipmap.ic_offline_direct_sale_confirm_order);
			storeNameIcon.setVisibility(View.VISIBLE);
		} else if (merchant.getMerchant_operation() == 1) {
			storeNameIcon.setImageResource(R.mipmap.ic_offline_joint_operation_confirm_order);
			storeNameIcon.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 提交订单
	 */
	private void submitOrder(String payMoney, String reserveDate, String reservePhone) {
		// Each cart item becomes a goodsData entry; the whole cart is sent, not the folded
		// preview.
		List<Map<String, Object>> list = new ArrayList<>();
		for (ProductBean bean : OfflineStoreHomeActivity.cartProducts) {
			Map<String, Object> map = new HashMap<>();
			map.put("goodsId", bean.get_id());
			map.put("goodsImg", TextUtils.isEmpty(bean.getImg()) ? "" : bean.getImg());
			map.put("goodsName", TextUtils.isEmpty(bean.getGoodsName()) ? "" : bean.getGoodsName());
			// A quantity below 1 is sent as 1.
			map.put("number", Math.max(bean.getNumSelect(), 1));
			map.put("model", bean.getModelSelect() == null ? new HashMap<>() : bean.getModelSelect());
			// Both branches send the same unit price: the model's propertyPrice when present,
			// otherwise the product price, with a leading "¥ " removed, so "¥ 9.90" is sent as
			// "9.90".
			if (bean.getStoreDKState() != null && bean.getStoreDKState().equals("1")) {
				// 物料单价
				String price = (bean.getModelSelect() != null && !TextUtils.isEmpty(bean.getModelSelect().getPropertyPrice())) ? bean.getModelSelect().getPropertyPrice() : bean.getPrice();
				if(price.startsWith("¥")){
					price = price.replaceAll("¥ ","");
				}
				map.put("price",price);
			} else {
				// 物料单价
				String price = (bean.getModelSelect() != null && !TextUtils.isEmpty(bean.getModelSelect().getPropertyPrice())) ? bean.getModelSelect().getPropertyPrice() : bean.getPrice();
				if(price.startsWith("¥")){
					price = price.replaceAll("¥ ","");
				}
				map.put("price",price);
			}


			list.add(map);
		}


		// payMoney comes from the total label; for example, "¥ 28.5" parses to 28.5. A label in
		// any other number format would make parseDouble throw.
		SimpleParams simpleParams = SimpleParams.create().putP("payMoney", Double.parseDouble(payMoney.startsWith("¥") ? payMoney.replaceAll("¥ ","") : payMoney)).putP("goodsData", list).putP("merchantId", merchant.get_id());

		SimpleParams orderParams;
		// Delivery sends the address id, the address phone and qvHuoType 1; pick-up sends the
		// chosen time, the entered phone and qvHuoType 0. selectedAddress is non-null here because
		// the pay button checks it first.
		if (delivery) {
			Logger.e("", "getTelephone  " + selectedAddress.getTelephone());
			orderParams = simpleParams.putP("addressId",selectedAddress.get_id())
					.putP("reservePhone",selectedAddress.getTelephone())
					.putP("qvHuoType",1);
		} else {
			orderParams = simpleParams.putP("reserveDate", reserveDate)
					.putP("reservePhone", reservePhone)
					.putP("qvHuoType", 0);
		}

		String url = TokenUtils.getToken("/offline/buyProduct");
		JApiImpl.with(this).post(url, "/offline/buyProduct", orderParams.toString())
				.compose(JCompose.<ConfirmOrderOfflineBean>simpleObj(ConfirmOrderOfflineBean.class))
				.subscribe(new SimpleObserver<ConfirmOrderOfflineBean>() {
					@Override
					public void onSuccess(ConfirmOrderOfflineBean bean) {
						// On success the order id is kept for later status checks, the launching
						// intent is returned with payment set to true so the caller of start sees
						// RESULT_OK, and the payment dialog opens.
						if (bean.getStatusCode() == 107 || bean.isStatus()) {
							orderId = bean.getResource().get_id();
							Intent intent = getIntent();
							intent.putExtra("payment", true);
							ConfirmOrderOfflineActivity.this.setResult(RESULT_OK, intent);
							showPaymentDialog(bean.getResource());
						} else {
							showToast(bean.getMessage());
						}
					}

					@Override
					public void onFailure(String code, String msg) {
						showToast(String.format("code: %s ,msg: %s", code, msg));
					}

					@Override
					public void onFinish() {
					}
				});
	}

	/**
	 * 展示支付弹窗
	 */
	private void showPaymentDialog(OrderOfflineBean.ResourceBean resource) {
		// The dialog can only be left through its own actions. Its hints show the cached balances
		// to two places, and aliPayMode is passed to updateYijianVisibility.
		PaymentDialog dialog = new PaymentDialog(activity);
		dialog.show();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setWhiteDrillHint(NumberUtils.formatToScale(whiteEffectiveGold, 2));
		dialog.setRedDrillHint( NumberUtils.formatToScale(effectiveGold, 2));
		dialog.setBalanceHint(NumberUtils.formatToScale(payGold, 2));
		dialog.updateYijianVisibility(aliPayMode);
		dialog.setOnPaymentActionListener(new PaymentDialog.OnPaymentActionListener() {
			@Override
			public void onPaymentConfirmed(double whiteGoldBalance, double effective, double payGold, int payType) {
				// lastPayType is recorded before the request so that onResume can decide whether
				// to poll after an external app returns.
				lastPayType = payType;
				requestPayment(dialog, whiteGoldBalance, effective, payGold, payType, resource);
			}

			@Override
			public void onClose() {
				dialog.dismiss();
				// Closing the dialog without paying ends the screen.
				runOnUiThread(() -> finish());
			}
		});

	}

	/**
	 * 合计信息
	 */
	private void refreshTotal() {
		// Recomputes the item count and subtotal over the whole cart without any deduction; here
		// dkSum only counts deductible items. For example, two items at 12.50 and one at 3 give 3
		// items and a subtotal of 28 rounded to two places.
		int sumNumber = 0;
		double sumPrice = 0.00;
		int dkSum = 0;
		for (ProductBean bean : OfflineStoreHomeActivity.cartProducts) {
			sumNumber += bean.getNumSelect();
			sumPrice += bean.getNumSelect() * Double.parseDouble((bean.getModelSelect() != null && !TextUtils.isEmpty(bean.getModelSelect().getPropertyPrice())) ? bean.getModelSelect().getPropertyPrice() : bean.getPrice());
			if (bean.getStoreDKState() != null && bean.getStoreDKState().equals("1")) {  //  getStoreDKState()为"1"是可抵扣状态
				dkSum += 1;
			}
		}

		String sumNumberStr = String.valueOf(sumNumber);
		String priceStr = String.valueOf(NumberUtils.roundToScale(sumPrice, 2));

		String resultStr = String.format("共%s件商品 小计:¥ %s", sumNumberStr, priceStr);
		SpannableString spannableString = new SpannableString(resultStr);
		// Spans are located with indexOf, so each one styles the first occurrence of the count,
		// the ¥ sign or the price digits.
		SpanUtils.applySpan(spannableString, resultStr.indexOf(sumNumberStr), resultStr.indexOf(sumNumberStr) + sumNumberStr.length(), 1.38f, Color.parseColor("#202020"), null);
		SpanUtils.applySpan(spannableString, resultStr.indexOf("¥"), resultStr.indexOf("¥") + 1, 1.00f, Color.parseColor("#FE1D3F"), null);
		spannableString = SpanUtils.applySpan(spannableString, resultStr.indexOf(priceStr), resultStr.indexOf(priceStr) + priceStr.length(), 1.38f, Color.parseColor("#FE1D3F"), null);
		waresTotal.setText(spannableString);

		waresTotal.setMovementMethod(LinkMovementMethod.getInstance());
		waresTotal.setHighlightColor(Color.TRANSPARENT);

		String resultStr1 = String.format("¥ %s", priceStr);
		SpannableString spannableString1 = SpanUtils.applySpanInRange(resultStr1, resultStr1.indexOf("¥"), resultStr1.indexOf("¥") + 1, 0.77f, 0xffffffff, null);
		storeWaresTotal.setText(spannableString1);
		storeWaresTotal.setMovementMethod(LinkMovementMethod.getInstance());
		storeWaresTotal.setHighlightColor(Color.TRANSPARENT);

		// With no deductible item the deduction row is hidden, and nothing in this method shows it
		// again.
		if (dkSum == 0) {
			waresPay.setVisibility(View.GONE);
		}
	}

	private void setReservedTelephone(String tel) {
		reservedTelephone.setText(tel);
	}

	private void setMealTakingTime(List<String> days, List<String> times, int leftPosition, int rightPosition) {
		mealTakingTime.setText(String.format("%s%s", days.get(leftPosition), times.get(rightPosition)));
	}

	/**
	 * Fetches the user's default address. Only statusCode 107 replaces selectedAddress, but the
	 * view is refreshed either way, so a null address hides the filled card.
	 */
	private void loadDefaultAddress() {
		String url = TokenUtils.getToken("/user/address/default");
		JApiImpl.with(this).get(url, "/user/address/default", SimpleParams.create())
				.compose(JCompose.<String>normal())
				.subscribe(new SimpleObserver<String>() {
					@Override
					public void onSuccess(String s) {
						try {
							JSONObject jsonObject = new JSONObject(s);
							int statusCode = jsonObject.optInt("statusCode", 0);
							if (statusCode == 107) {
								String resource = jsonObject.optString("resource", "");
								selectedAddress = JSONFactory.fromJson(resource, AddressBean.class);
							}
							refreshAddressView();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String code, String msg) {
						showToast(String.format("code: %s ,msg: %s", code, msg));
					}

					@Override
					public void onFinish() {

					}
				});
	}

	/**
	 * Shows the whole cart when it has at most previewCount items; otherwise it shows the first
	 * previewCount items plus the expand button, so 5 items show 2. It appends, so products must
	 * start empty.
	 */
	private void populateProductList() {
		int waresSize = OfflineStoreHomeActivity.cartProducts.size();
		if (waresSize <= previewCount) {
			products.addAll(OfflineStoreHomeActivity.cartProducts);
			waresMore.setVisibility(View.GONE);
		} else {
			products.addAll(OfflineStoreHomeActivity.cartProducts.subList(0, previewCount));
			waresMore.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Reads the balances, the store balance and the mobile number from the cached user JSON in
	 * storage, plus the stored shandeAliPay setting. If that JSON cannot be parsed, the balances
	 * keep their "0" defaults, aliPayMode stays null and the labels are reset.
	 */
	private void loadUserInfo() {
		try {
			JSONObject jsonObject = new JSONObject(storage.getString("user", "").toString());
			whiteEffectiveGold = jsonObject.optString("whiteEffectiveGold", "0");
			effectiveGold = jsonObject.optString("effectiveGold", "0");
			payGold = jsonObject.optString("pay_gold", "0");
			storeGold = jsonObject.optDouble("storeGold",0.0);
			String mobile = jsonObject.optString("mobile", "");
			reservedTelephone.setText(mobile);
			aliPayMode = storage.getString("shandeAliPay", "").toString();
		} catch (JSONException e) {
			e.printStackTrace();
			waresBalance.setText(String.format("乐钻支付（余：%s乐钻）", "0.00"));
			reservedTelephone.setText("");
		}
	}

	private void initRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		adapter = new OrderOfflineDetailsAdapter(activity, products);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Fills the address card from selectedAddress; setAddressText then rewrites the address line,
	 * adding a badge when it is the default.
	 */
	private void refreshAddressView() {
		if (selectedAddress == null) {
			confirmOrderAddrFull.setVisibility(View.GONE);
		} else {
			confirmOrderAddrFull.setVisibility(View.VISIBLE);
			confirmOrderAddrUsername.setText(selectedAddress.getRecipient());
			confirmOrderAddrTel.setText(selectedAddress.getTelephone());
			confirmOrderAddrTv.setText(String.format("%s%s%s%s", selectedAddress.getProvince(), selectedAddress.getCity(), selectedAddress.getArea(), selectedAddress.getAddress()));
			setAddressText(selectedAddress.isIsDefault());
		}
	}

	/**
	 * The default badge is an inline image from Html.fromHtml whose image getter resolves the
	 * AddrDefault tag, with the address appended after it. The selected state flips on every call.
	 */
	private void setAddressText(boolean isDefault) {
		String addr = String.format("%s%s%s%s", selectedAddress.getProvince(), selectedAddress.getCity(), selectedAddress.getArea(), selectedAddress.getAddress());

		if (isDefault) {
			Spanned spanned = Html.fromHtml("<img src=AddrDefault> ", source -> getAddrDefaultDrawable(source), null);
			confirmOrderAddrTv.setText(spanned);
			confirmOrderAddrTv.append(addr);
		} else {
			confirmOrderAddrTv.setText(addr);
		}
		confirmOrderAddrTv.setSelected(!confirmOrderAddrTv.isSelected());
	}

	/**
	 * Bounds must be set from the intrinsic size or the image span draws nothing; any other tag
	 * yields null.
	 */
	private Drawable getAddrDefaultDrawable(String tag) {
		switch (tag) {
			case "AddrDefault":
				Drawable drawable = getResources().getDrawable(R.mipmap.ic_addr_default);
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				return drawable;
		}
		return null;
	}

	/**
	 * Posts ToggleOptions(true) on the default EventBus, then ends delivery orders at once.
	 * Pick-up orders get a non-cancelable dialog showing the code, and its action finishes the
	 * screen.
	 */
	private void showPickUpDialog(String pickUpCode) {
		EventBus.getDefault().post(new ToggleOptions(true));

		if (delivery) {
			finish();
		} else {
			PaymentSuccessDialog pickUpDialog = new PaymentSuccessDialog(activity);
			pickUpDialog.show();
			pickUpDialog.setCancelable(false);
			pickUpDialog.setCanceledOnTouchOutside(false);
			pickUpDialog.setCode(pickUpCode);
			pickUpDialog.setOnPaymentActionListener(() -> onPayFinished());
		}
	}

	/**
	 * Clears pickUpCode and finishes on the main thread.
	 */
	private void onPayFinished() {
		pickUpCode = "";
		runOnUiThread(this::finish);
	}

	/**
	 * 获取支付结果
	 *
	 * @param data
	 */
	private void handlePayResult(Intent data) {
		// Reads pay_result from the extras. Success also opens the pick-up dialog, and every
		// value, recognised or not, shows a message dialog; missing extras or a null result show
		// nothing.
		Bundle bundle = data.getExtras();
		if (bundle == null) {
			return;
		}

		String result = bundle.getString("pay_result");
		Log.i("TAG", "result:" + result);
		if (result != null) {
			String msg;
			if (result.equalsIgnoreCase("success")) {
				msg = "支付成功";
				showPickUpDialog(pickUpCode);
			} else if (result.equalsIgnoreCase("fail")) {
				msg = "支付失败";
			} else if (result.equalsIgnoreCase("cancel")) {
				msg = "用户取消支付";
			} else {
				msg = "支付异常";
			}
			resultDialogBuilder = new AlertDialog.Builder(this);
			resultDialogBuilder.setMessage(msg);
			resultDialogBuilder.setInverseBackgroundForced(true);
			resultDialogBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			resultDialogBuilder.create().show();
		}
	}

	/**
	 * Launches for a result with request code 10017; after a successful submission the caller
	 * receives RESULT_OK with payment set to true.
	 */
	public static void start(Activity context, MerchantBean.ResourceBean resource, boolean delivery) {
		Intent intent = new Intent(context,ConfirmOrderOfflineActivity.class);
		intent.putExtra("merchant", resource);
		intent.putExtra("delivery", delivery);
		context.startActivityForResult(intent, 10017);
	}
}
