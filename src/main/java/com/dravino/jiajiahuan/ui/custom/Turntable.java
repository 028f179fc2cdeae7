/*
 * Runs the lucky-wheel screen. It loads the user's ticket count and the wheel's prizes, the draw's
 * state and prize-pool progress, and a paged list of today's winners. It then lets the user spin,
 * view the result and claim a prize, either directly or against a chosen delivery address.
 * loadDrawConfig and a 5-second refreshTimer call each other, so the ticket and config requests
 * repeat until onDestroy cancels the timer. A second timer, drawTimer, counts down to the draw's
 * end time. The draw state (drawState), the ticket count and the prize list are shared between
 * these callbacks and the wheel's click handler.
 */
package com.dravino.jiajiahuan.ui.custom;

import app.auth.TokenUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.TurnplateBean;
import com.dravino.jiajiahuan.bean.WinningBean;
import com.dravino.jiajiahuan.bean.my.AddressBean;
import com.dravino.jiajiahuan.bean.my.BaseParseAddress;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.OftenPatActivity;
import com.dravino.jiajiahuan.ui.login.LoginActivity;
import com.dravino.jiajiahuan.ui.my.adapter.AddressAdapter;
import com.dravino.jiajiahuan.ui.my.address.AddressAddEditActivity;
import com.dravino.jiajiahuan.ui.my.dialog.AddressDialog;
import com.dravino.jiajiahuan.util.SpanUtils;
import com.dravino.jiajiahuan.view.datepicker.DateFormatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Turntable extends BaseActivity {

    /**
     * Looked up with findViewById in initRotateLayout rather than bound, so it stays null until
     * onCreate has run that method.
     */
    private RotateLayoutView rotateLayout;

    // 数据刷新间隔（毫秒）
    private final long spinDelayMillis = 5000;

    //0为未开始抽奖,1为开始抽奖
    private int drawState;
    @BindView(R.id.emptyView)
    ImageView mEmptyView;
    @BindView(R.id.raffle_ticket_smart)
    SmartRefreshLayout mRaffleTicketSmart;
    @BindView(R.id.raffle_ticket_recyc)
    RecyclerView mRaffleTicketRecyc;
    @BindView(R.id.turntanle_img)
    AppCompatImageView mTurntanleImg;
    @BindView(R.id.raffle_ticket_num)
    AppCompatTextView mRaffleTicketNum;
    @BindView(R.id.raffle_ticket_explain)
    AppCompatImageView mRaffleTicketExplain;
    @BindView(R.id.raffleTicket)
    RelativeLayout mRaffleTicket;
    @BindView(R.id.proBar)
    ProgressBar proBar;
    @BindView(R.id.proRatio)
    AppCompatTextView proRatio;
    @BindView(R.id.proTotal)
    AppCompatTextView proTotal;
    @BindView(R.id.proTimer)
    AppCompatTextView proTimer;
    /**
     * Holds at most one polling timer. startRefreshTimer cancels any existing one first, so
     * repeated loadDrawConfig calls do not stack timers.
     */
    private CountDownTimer refreshTimer;
    /**
     * The countdown to the draw's end time. It is replaced on every successful config poll while
     * the draw is running, which keeps the displayed time matched to the server's end time.
     */
    private CountDownTimer drawTimer;

    /**
     * One handler for all six clickable views, dispatched by view id.
     */
    @OnClick({R.id.raffleTicket,R.id.raffle_ticket_list, R.id.raffle_ticket_meprize, R.id.raffle_ticket_exchange, R.id.turntanle_img, R.id.raffle_ticket_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.raffleTicket:
                // isLoggedIn comes from BaseActivity. A logged-out user is sent to LoginActivity
                // instead of OftenPatActivity.
                if(isLoggedIn()){
                    startActivity(new Intent(activity, OftenPatActivity.class));
                }else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            //历史记录
            case R.id.raffle_ticket_list:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            //我的奖品
            case R.id.raffle_ticket_meprize:
                startActivity(new Intent(this, MePrizeActivity.class));
                break;
            //兑换拽劵
            case R.id.raffle_ticket_exchange:
                // Request code 10001 is matched in onActivityResult, which reloads the ticket
                // count when the exchange screen returns RESULT_OK.
                startActivityForResult(new Intent(this, ExchangeCouponActivity.class), 10001);
                break;
            //关闭转盘
            case R.id.turntanle_img:
                finish();
                break;
            //抽奖说明
            case R.id.raffle_ticket_explain:
                showExplainPopup();
                break;
        }
    }

    /**
     * Read by onWheelClick to allow or refuse a spin. It is updated only by a successful
     * loadTicketInfo, so it lags behind a spin until that reload completes.
     */
    private int ticketCount;// 抽奖券
    /**
     * Indexed by the wheel position that onAwardResult reports, so showWinningPopup needs this
     * list loaded with at least position + 1 entries before a result arrives. The list is cleared
     * and refilled in place on each successful load.
     */
    private List<TurnplateBean.ResultBean.ZhuanpanBean> wheelPrizes = new ArrayList<>();
    private WinningAdapter winningAdapter;
    private PopupWindow winningPopup;//中奖弹框
    private PopupWindow prizePopup;//中奖领取弹框
    private PopupWindow explainPopup;//抽奖说明弹框

    //用户抽奖券信息
    private void loadTicketInfo() {
        String url = TokenUtils.getToken(String.format("/awardRecord/shouye"));
        SimpleParams simpleParams = SimpleParams.create();
        JApiImpl.with(this).get(url, String.format("/awardRecord/shouye"), simpleParams)
                .compose(JCompose.<TurnplateBean>simpleObj(TurnplateBean.class))
                .subscribe(new SimpleObserver<TurnplateBean>() {
                    @Override
                    public void onSuccess(TurnplateBean data) {
                        // Only status 107 updates the prize list and the count. Any other status,
                        // or a failure, leaves the previous values and text on screen.
                        if (data.getStatusCode() == 107) {
                            wheelPrizes.clear();
                            wheelPrizes.addAll(data.getResult().getZhuanpan());
                            ticketCount = data.getResult().getChoujiangquan();
                            String valueOf = String.valueOf(ticketCount);
                            // The styled range starts at index 3, right after the three-character
                            // prefix, and spans the digits. For example, a count of 12 gives
                            // "你还有12张抽奖券" with indices 3 to 5 styled, so the span tracks the
                            // number's length.
                            SpannableString builder = SpanUtils.applySpanInRange(String.format("你还有%s张抽奖券",
                                    valueOf), 3, 3 + valueOf.length(), 1.3f, Color.parseColor("#FA6C2D"), null);
                            mRaffleTicketNum.setText(builder);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 中奖图片
     */
    private List<Integer> iconIds = new ArrayList<>();

    /**
     * 中奖名称
     */
    private List<String> prizeNames = new ArrayList<>();
    /**
     * 初始化转盘控件及控制逻辑
     */
    private void initRotateLayout() {
        // Six icons are added, with combat appearing twice. Because add appends, running this
        // method a second time would double the list, so it is only called from onCreate.
        iconIds.add(R.mipmap.role);
        iconIds.add(R.mipmap.sports);
        iconIds.add(R.mipmap.combat);
        iconIds.add(R.mipmap.words);
        iconIds.add(R.mipmap.action);
        iconIds.add(R.mipmap.combat);
        // The names come from the R.array.name resource and are passed to the wheel alongside the
        // icon list.
        prizeNames = Arrays.asList(getResources().getStringArray(R.array.name));
        rotateLayout = (RotateLayoutView) findViewById(R.id.rv_rotatelayoutview);
        rotateLayout.setImageIcon(iconIds);
        rotateLayout.setStrName(prizeNames);
        // The wheel reports three events through this callback: a tap on the wheel, a result with
        // its position and order id, and an error message.
        rotateLayout.setOnCallBackPosition(new RotateLayoutView.SpinCallback() {
            @Override
            public void onWheelClick() {
                // The checks run in order. A draw that is not running (drawState 0) is refused
                // before tickets are considered, so a user with tickets still sees the not-started
                // message. Only when the draw is running and ticketCount is positive is
                // rotateLayout.getOnCallBackPosition called.
                Logger.e("TAG","getStart");
                // 用户点击转盘时触发抽奖流程
                // 首先检查用户当前是否可以抽奖
                if (drawState == 0) {
                    // 提示用户抽奖未开始
                    showToast("抽奖未开始，暂不能抽奖");
                } else if(ticketCount > 0){
                    // 条件满足则开始请求抽奖结果
                    rotateLayout.getOnCallBackPosition();
                }else {
                    showToast("抽奖券不足，不能抽奖");
                }
            }

            @Override
            public void onAwardResult(int position, String orderId) {
                // Re-enables spinning before the popup opens. The two reloads then refresh the
                // count and the draw state that the next tap will check.
                rotateLayout.setSpinEnabled(true);
                // 设置转盘可继续旋转

                // 显示中奖弹窗
                showWinningPopup(position, orderId);
                // 重新请求用户当前的抽奖券数量和抽奖状态
                loadTicketInfo();
                // Besides reloading the config, this restarts the 5-second polling timer from
                // zero.
                loadDrawConfig();
            }

            @Override
            public void onAwardError(String message) {
                // The wheel's error message is shown to the user unchanged.
                showToast(message);
            }
        });
    }

    /**
     * 初始化下拉刷新和上拉加载的控件
     */
    private void initRefreshLayout() {
        // Auto load-more is off, so the next page is requested only when the user pulls up. Both
        // listeners route to loadWinningRecords.
        mRaffleTicketSmart.setEnableRefresh(true);
        mRaffleTicketSmart.setEnableLoadMore(true);
        mRaffleTicketSmart.setEnableAutoLoadMore(false);
        mRaffleTicketSmart.setOnRefreshListener(this::onRefresh);
        mRaffleTicketSmart.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * pageIndex is the next page to request. It starts at 1 and advances only after a non-empty
     * page arrives. pageSize both goes into the URL and decides when there is no more data.
     */
    int pageIndex = 1, pageSize = 20;


    /**
     * 领取中奖奖品的逻辑处理。
     * 根据奖品类型执行不同的领取操作。
     *
     * @param type    奖品类型，数值为3时打开领取选项弹窗，否则直接请求服务器领取奖品。
     * @param orderId 订单ID，用于请求服务器领取奖品时的参数。
     */
    private void claimPrize(int type, String orderId) {
        // Type 3 prizes are claimed against a delivery address, so they open the address popup,
        // whose confirmation ends in claimPrizeWithAddress. Every other type is claimed at once
        // with just the order id.
        if (type == 3) {
            showPrizePopup(orderId);
            return;
        }
        String url = TokenUtils.getToken("/awardRecord/lingqu");
        // The body is built from SimpleParams and sent to the same endpoint claimPrizeWithAddress
        // uses; that method adds an addressId to the same body.
        String postBody = SimpleParams.create()
                .putP("orderId", orderId)
                .toString();
        JApiImpl.with(this).post(url, "/awardRecord/lingqu", postBody)
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // statusCode defaults to 0 when absent. Whatever the status, the
                            // server's message field is toasted, and a body that is not JSON is
                            // only logged.
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message"));
                            } else {
                                showToast(jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


    /**
     * This same list object is handed to WinningAdapter in onCreate. loadWinningRecords must keep
     * changing it in place with clear and addAll rather than replacing it, or the adapter would
     * keep showing the old list.
     */
    private List<WinningBean.ResourceBean> winningList = new ArrayList();

    /**
     * 加载下一页中奖记录。
     *
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page pageIndex currently points to. After a page that brought no
        // records, this repeats the same page.
        loadWinningRecords();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler clear the list before adding, so a refresh
        // replaces the records rather than appending to them.
        pageIndex = 1;
        loadWinningRecords();
    }

    /**
     * 取消刷新计时器
     */
    private void cancelRefreshTimer() {
        // Nulling the field after cancel lets the null check tell a live timer from none.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * 取消当前的抽奖计时器。
     * 如果 drawTimer 不为空，则取消计时器并将其设为 null。
     */
    private void cancelDrawTimer() {
        if (drawTimer != null) {
            drawTimer.cancel();
            drawTimer = null;
        }
    }

    /**
     * 启动刷新计时器。
     *
     * <p>此方法首先取消现有的刷新计时器，然后启动一个新的计时器。
     * 新的计时器设定了固定的延迟时间，并在每次计时结束后重新加载抽奖券信息和抽奖配置。
     */
    private void startRefreshTimer() {
        // 取消现有的刷新计时器，以避免重复启动
        cancelRefreshTimer();
        // 初始化并启动新的刷新计时器，持续时间为 spinDelayMillis 毫秒
        refreshTimer = new CountDownTimer(spinDelayMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计时过程中暂不处理任何操作
            }

            @Override
            public void onFinish() {
                // 计时结束后重新加载抽奖券信息和抽奖配置
                loadTicketInfo();
                // loadDrawConfig starts this timer again as its first step, so these two calls
                // form a loop that polls every 5 seconds until cancelRefreshTimer runs in
                // onDestroy.
                loadDrawConfig();
            }
        }.start();
    }

    /**
     * 启动抽奖计时器
     *
     * @param millis 抽奖持续的时间（毫秒）
     */
    private void startDrawTimer(long millis) {
        cancelDrawTimer();
        // Ticks every second. An earlier countdown is cancelled first so that only one timer
        // writes to proTimer.
        drawTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The leading group adds the first field times 24 to the second, so it can go past
                // two digits. For example, fields 1 and 3 give "27". The other two fields are
                // shown as returned.
                String[] values = DateFormatUtils.millisDiff(Math.abs(millisUntilFinished));
                String d = String.format(Locale.getDefault(), "%02d", Integer.parseInt(values[0]) * 24 + Integer.parseInt(values[1]));
                String h = values[2];
                String m = values[3];
                proTimer.setText(String.format(Locale.getDefault(), "抽奖中 距结束%s:%s:%s", d, h, m));
            }

            @Override
            public void onFinish() {
                proTimer.setText("抽奖已结束");
                // Marks the draw closed, so onWheelClick refuses spins right away. The two reloads
                // then fetch the server's current state.
                drawState = 0;
                loadTicketInfo();
                loadDrawConfig();
            }
        }.start();
    }


    /**
     * 加载中奖记录的方法。
     * <p>
     * 初始化请求URL，并向服务器发送请求以获取中奖记录。
     * 请求成功后，根据返回的数据更新中奖记录列表或显示空视图。
     * 请求失败则显示错误消息。
     */
    private void loadWinningRecords() {
        // 请求URL的构造，包含页码和页面大小参数
        String url = TokenUtils.getToken(String.format("/awardRecord/today/%s/%s", pageIndex, pageSize));
        // 创建SimpleParams对象，用于存放请求参数
        SimpleParams simpleParams = SimpleParams.create();
        // 发送GET请求，并将响应结果映射到WinningBean对象中
        JApiImpl.with(this).get(url, String.format("/awardRecord/today/%s/%s", pageIndex, pageSize), simpleParams).compose(JCompose.<WinningBean>simpleObj(WinningBean.class)).subscribe(new SimpleObserver<WinningBean>() {
            // Pagination example with pageSize 20: page 1 returns 20 records, so pageIndex becomes
            // 2 and the footer keeps loading. Page 2 then returns 7, so pageIndex becomes 3 and
            // noMoreData is set because 7 < 20. An empty page does not advance pageIndex and does
            // not mark the end.
            @Override
            public void onSuccess(WinningBean data) {
                // 根据响应状态码判断请求是否成功
                if (data.getStatusCode() == 107) {
                    // 如果是第一页，则清空现有的中奖记录列表
                    if (pageIndex == 1) winningList.clear();
                    // 判断响应数据中是否包含中奖记录资源
                    if (data.getResource() != null && !data.getResource().isEmpty()) {
                        // 添加新的中奖记录到列表中
                        winningList.addAll(data.getResource());
                        // 完成本次加载，并判断是否还有更多数据可加载
                        mRaffleTicketSmart.finishLoadMore(1, true, data.getResource() == null || data.getResource().size() < pageSize);
                        // 更新页码
                        pageIndex++;
                    } else mRaffleTicketSmart.finishLoadMore(1, true, false);
                    // 通知适配器数据改变，刷新列表
                    winningAdapter.notifyDataSetChanged();
                    // 更新空视图的显示状态
                    mEmptyView.setVisibility(winningList == null || winningList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // A status other than 107 keeps the current records, only updating the empty
                    // view and ending the footer's loading state.
                    mEmptyView.setVisibility(winningList == null || winningList.isEmpty() ? View.VISIBLE : View.GONE);
                    mRaffleTicketSmart.finishLoadMore(1, true, false);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // 显示错误消息
                showToast(message);
                // 结束本次加载状态
                mRaffleTicketSmart.finishLoadMore(1, true, false);
            }

            // Runs after success or failure. It ends the pull-to-refresh animation whether this
            // load came from a refresh or from load-more.
            @Override
            public void onFinish() {
                // 重置刷新状态
                mRaffleTicketSmart.finishRefresh(true);
            }
        });
    }

    /**
     * Renders today's winners from the list it is given. It reads that list on every bind, so it
     * sees the in-place changes loadWinningRecords makes to winningList.
     */
    private class WinningAdapter extends RecyclerView.Adapter<WinningAdapter.WinningViewHolder> {
        private List<WinningBean.ResourceBean> recordList;
        private Context context;

        public WinningAdapter(Activity activity, List<WinningBean.ResourceBean> recordList) {
            this.context = activity;
            this.recordList = recordList;
        }

        @Override
        public void onBindViewHolder(@NonNull WinningViewHolder holder, int position) {
            WinningBean.ResourceBean item = recordList.get(position);
            // Builds the "恭喜<username>抽中" line; the prize name and note go into their own views.
            holder.titleText.setText("恭喜" + item.getUsername() + "抽中");
            holder.nameText.setText(item.getName());
            holder.numText.setText(item.getNote());
        }

        @NonNull
        @Override
        public WinningViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false lets the row's layout params resolve
            // against the RecyclerView without adding the row to it directly.
            return new WinningViewHolder(LayoutInflater.from(context).inflate(R.layout.winning_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return recordList.size() == 0 ? 0 : recordList.size();
        }

        /**
         * Looks up the three text views once per row view so that binding does not search the view
         * tree again.
         */
        public class WinningViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView titleText, nameText, numText;

            public WinningViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.winning_title);
                nameText = itemView.findViewById(R.id.winning_name);
                numText = itemView.findViewById(R.id.winning_num);
            }
        }
    }

    /**
     * 加载抽奖配置的方法。
     * 此方法通过网络请求获取抽奖的配置信息，并根据返回的数据更新UI组件。
     * 请求成功后，解析JSON数据并更新抽奖的进度、条件等信息。
     */
    private void loadDrawConfig() {
        // 启动定时刷新计时器
        startRefreshTimer();
        // 构建请求URL，包含抽奖配置信息的API路径
        String url = TokenUtils.getToken(String.format("/systemSet/dzp/config"));
        // 准备空的参数对象，当前抽奖配置请求不需要额外参数
        SimpleParams simpleParams = SimpleParams.create();
        // 发送GET请求，获取抽奖配置
        JApiImpl.with(this).get(url, String.format("/systemSet/dzp/config"), simpleParams).compose(JCompose.<String>simple()).subscribe(new SimpleObserver<String>() {
            // Only status 107 updates the views. The config carries the draw state, its end time,
            // the pool's target (dzpSetGold) and the pool's current amount (daZhuanPan_pool).
            @Override
            public void onSuccess(String data) {
                try {
                    // 解析返回的JSON数据
                    JSONObject jsonObject = new JSONObject(data);
                    int statusCode = jsonObject.optInt("statusCode", 0);
                    // 判断请求是否成功
                    if (statusCode == 107) {
                        JSONObject resource = jsonObject.optJSONObject("resource");
                        // 从JSON对象中获取抽奖的相关配置信息
                        drawState = resource.optInt("dazhuanPanState", 0); // 抽奖是否开始
                        // The current time is read once, so the "still running" test and the
                        // countdown length use the same instant.
                        long currTime = System.currentTimeMillis(); // 当前时间
                        // A missing end time defaults to the current time, so the draw reads as
                        // ended.
                        long endTime = resource.optLong("dazhuanPan_endTime", currTime); // 抽奖结束时间
                        // Both amounts default to 0. That value is guarded below for the ratio,
                        // and it yields an empty progress bar.
                        int maxGold = resource.optInt("dzpSetGold", 0); // 抽奖最大金额
                        int currGold = resource.optInt("daZhuanPan_pool", 0); // 抽奖当前金额
                        // 如果抽奖已经开始，则启动抽奖计时器
                        if (drawState == 1 && endTime > currTime) {
                            // Example: an end time 90000 ms ahead starts a 90-second countdown.
                            // Because this runs on every 5-second poll, the countdown is
                            // re-created each time from the server's end time.
                            startDrawTimer(endTime - currTime);
                        } else if (drawState == 1) {
                            // An end time already past closes the draw as the finished countdown
                            // does, without reloading at once; the refresh timer polls again.
                            proTimer.setText("抽奖已结束");
                            drawState = 0;
                        }
                        // 根据抽奖状态更新UI组件的可见性
                        proTimer.setVisibility(drawState == 1 ? View.VISIBLE : View.GONE);
                        // While the draw runs, the countdown replaces the percentage text, and the
                        // reverse when it does not; exactly one of the two is visible.
                        proRatio.setVisibility(drawState == 1 ? View.GONE : View.VISIBLE);
                        // 设置进度条的百分比显示格式
                        NumberFormat percentFormat = NumberFormat.getPercentInstance();
                        // The percent format multiplies by 100, keeps up to 2 decimals and drops
                        // trailing zeros. For example, 2500 of 10000 gives 25%, and 1 of 3 gives
                        // 33.33% in a locale with "." as its decimal sign. A zero on either side
                        // shows 0%, which avoids dividing by zero.
                        percentFormat.setMaximumIntegerDigits(3);
                        percentFormat.setMinimumIntegerDigits(1);
                        percentFormat.setMaximumFractionDigits(2);
                        percentFormat.setMinimumFractionDigits(0);
                        // 更新进度比例显示
                        proRatio.setText(String.format("当前进度%s", percentFormat.format(currGold == 0 || maxGold == 0 ? 0 : (double) currGold / maxGold)));
                        // 更新进度条的数值
                        proBar.setMax(maxGold);
                        // The bar's max is set before its progress, so the current amount is
                        // measured against this config's target.
                        proBar.setProgress(currGold);
                        // 设置金额显示格式
                        NumberFormat moneyFormat = NumberFormat.getCurrencyInstance();
                        // The integer digits are capped at the digit count of maxGold. The value
                        // formatted below is maxGold divided by 10000 (in doubles, so 125000 shows
                        // 12.5), which always has fewer integer digits than that.
                        moneyFormat.setMaximumIntegerDigits(String.valueOf(maxGold).length());
                        moneyFormat.setMinimumIntegerDigits(1);
                        moneyFormat.setMaximumFractionDigits(2);
                        moneyFormat.setMinimumFractionDigits(0);
                        // 格式化最大金额并更新UI
                        String maxStr = moneyFormat.format(maxGold / 10000d).replace(moneyFormat.getCurrency().getSymbol(), "");
                        proTotal.setText(String.format("%s万", maxStr));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // 请求失败时不做处理
            }

            @Override
            public void onFinish() {
                // 请求完成时不做处理
            }
        });
    }


    /**
     * 显示中奖弹窗。当转盘结束转动后，会调用此方法。
     */
    private void showWinningPopup(int pos, String orderId) {
        // 加载中奖弹窗的布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.popup_winning, null);

        // 如果中奖弹窗未初始化，则初始化它
        if (winningPopup == null) {
            // 创建中奖弹窗对象
            winningPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 允许弹窗超出屏幕边界
            winningPopup.setClippingEnabled(false);
            // 在目标视图下方显示弹窗
            winningPopup.showAsDropDown(view);
        } else {
            // 如果弹窗已初始化，则更换内容后显示
            winningPopup.setContentView(view);
            // Each call inflates a fresh layout. An existing popup gets the new view as its
            // content; otherwise a full-screen, focusable popup is created.
            winningPopup.showAsDropDown(view);
        }

        // 获取中奖弹窗中的各个视图组件
        RelativeLayout relay = view.findViewById(R.id.relay);
        // All lookups are made on the newly inflated view, so the listeners below belong to the
        // content currently on screen.
        AppCompatImageView finish = view.findViewById(R.id.pop_finish);
        AppCompatTextView name = view.findViewById(R.id.pop_name);
        AppCompatTextView title = view.findViewById(R.id.pop_title);
        AppCompatImageView img = view.findViewById(R.id.pop_img);
        AppCompatButton btn = view.findViewById(R.id.pop_btn);

        // 根据位置获取中奖的奖品信息
        TurnplateBean.ResultBean.ZhuanpanBean prize = wheelPrizes.get(pos);
        // 判断中奖位置，并设置相应的中奖信息
        if (pos == 2 || pos == 5) {
            // 位置2和5为未中奖，显示谢谢参与
            finish.setVisibility(View.GONE);
            // The close icon is hidden in this branch, so the button is the only way to dismiss
            // the popup.
            name.setText("很遗憾");
            btn.setBackground(getDrawable(R.mipmap.finish_btn));
            title.setText("谢谢参与，您没有中奖");
            // This branch shows a local image and text. The prize fetched above is not used here,
            // but wheelPrizes must still reach this position for that fetch to succeed.
            Glide.with(activity).load(R.mipmap.thanks_the_participation).into(img);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击确认按钮后关闭弹窗
                    winningPopup.dismiss();
                    winningPopup = null;
                }
            });
        } else {
            // 其他中奖情况的信息设置
            title.setText(prize.getName() + prize.getNote());
            // The image path is appended to the jiajiahuan.baseUrl system property, falling back
            // to a built-in host when the property is unset.
            Glide.with(activity).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + prize.getImg()).into(img);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击确认按钮后领取奖品并关闭弹窗
                    claimPrize(prize.getType(), orderId);
                    // The claim is started before the popup closes. Nulling the field makes the
                    // next showWinningPopup call create a new popup.
                    winningPopup.dismiss();
                    winningPopup = null;
                }
            });
        }

        // 设置弹窗关闭按钮的点击事件
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses the popup without claiming anything, which leaves the
                // prize unclaimed.
                winningPopup.dismiss();
                winningPopup = null;
            }
        });
    }


    /**
     * Claims a type-3 prize for the chosen address. On status 107 it clears the cached addresses
     * and closes the address popup; on any other status it only shows the server's message,
     * leaving the popup open for another choice.
     */
    final void claimPrizeWithAddress(String orderId, String addressId) {
        String url = TokenUtils.getToken("/awardRecord/lingqu");
        String postBody = SimpleParams.create()
                .putP("orderId", orderId)
                .putP("addressId", addressId)
                .toString();
        JApiImpl.with(this).post(url, "/awardRecord/lingqu", postBody)
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            if (statusCode == 107) {
                                showToast(jsonObject.optString("message"));
                                // The list is cleared so that the next showPrizePopup call starts
                                // empty until its own address request returns.
                                addressList.clear();
                                prizePopup.dismiss();
                                prizePopup = null;
                            } else {
                                showToast(jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Shared by reference with each AddressAdapter created in showPrizePopup, and refilled in
     * place by that method's address request.
     */
    private List<AddressBean> addressList = new ArrayList<>();

    /**
     * 显示领取奖品弹窗。此方法用于展示用户可选地址的弹窗，并提供添加地址、完成操作等功能。
     *
     * @param orderId 订单ID，用于标识领取的奖品所属的订单。
     */
    private void showPrizePopup(String orderId) {
        // 加载领取奖品弹窗的布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.popup_prize, null);
        // 如果弹窗未初始化，则进行初始化操作
        if (prizePopup == null) {
            // The same create-or-reuse pattern as the winning popup. A fresh layout is inflated on
            // every call, so the list view and buttons below are wired anew each time.
            prizePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 允许弹窗超出屏幕边界
            prizePopup.setClippingEnabled(false);
            // 在目标视图下方显示弹窗
            prizePopup.showAsDropDown(view);
        } else {
            // 如果弹窗已初始化，则更换内容后显示
            prizePopup.setContentView(view);
            prizePopup.showAsDropDown(view);
        }
        // 获取地址列表的RecyclerView，并设置布局管理器和适配器
        RecyclerView pre = view.findViewById(R.id.prize_recyc);
        pre.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created over the shared addressList. It starts with whatever the list
        // holds and is refreshed when the address request returns.
        AddressAdapter addressAdapter = new AddressAdapter(activity, addressList);
        pre.setAdapter(addressAdapter);
        // 设置地址点击监听器，处理地址选择逻辑
        addressAdapter.setAddressListener(new AddressAdapter.OnAddressClickListener() {
            @Override
            public void onAddressClick(String addressId, String address) {
                // 创建并显示地址确认对话框
                AddressDialog promptDialog = createPromptDialog("取消", "确定", "请确认您的收货地址", address);
                promptDialog.setOnActionListener(new AddressDialog.AddressDialogListener() {
                    @Override
                    public void onConfirm() {
                        promptDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // 在主线程中提交领取请求
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The claim request is posted to the UI thread from the dialog's
                                // listener, and the dialog is dismissed right after posting it.
                                claimPrizeWithAddress(orderId, addressId);
                            }
                        });
                        promptDialog.dismiss();
                    }
                });
                // build() must run before show(); the listener set just above is already attached
                // at that point.
                promptDialog.build().show();
            }
        });
        // 请求用户地址列表的URL
        String url = TokenUtils.getToken(String.format("/user/address/list"));
        // 发送请求，获取用户地址列表，并处理响应
        JApiImpl.with(this).get(url, String.format("/user/address/list"), SimpleParams.create()).compose(JCompose.<BaseParseAddress>simpleObj(BaseParseAddress.class)).subscribe(new SimpleObserver<BaseParseAddress>() {
            @Override
            public void onSuccess(BaseParseAddress data) {
                // 清空现有的地址列表，添加从服务器获取的新地址列表
                addressList.clear();
                // The list is cleared even when the response is empty, so an empty address book
                // shows no stale entries.
                if (data.getResource() != null && !data.getResource().isEmpty())
                    addressList.addAll(data.getResource());
                // 通知适配器数据发生变化，刷新地址列表显示
                addressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String message) {
                // 在请求失败时显示错误消息
                showToast(message);
            }

            @Override
            public void onFinish() {
            }
        });
        // 设置完成按钮的点击事件，关闭弹窗
        view.findViewById(R.id.prize_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing empties the cache, so a later popup does not flash the old addresses
                // before its own request returns.
                addressList.clear();
                prizePopup.dismiss();
                prizePopup = null;
            }
        });
        // 设置添加地址按钮的点击事件，启动添加地址的活动，并关闭弹窗
        view.findViewById(R.id.prize_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-address screen with null and -1, and closes this popup. The user
                // reaches the address list again by tapping the claim button on a winning popup.
                AddressAddEditActivity.start(Turntable.this.activity, null, -1);
                addressList.clear();
                prizePopup.dismiss();
                prizePopup = null;
            }
        });
    }


    /**
     * 显示说明弹窗
     */
    private void showExplainPopup() {
        // 加载说明弹窗的布局
        View view = LayoutInflater.from(this).inflate(R.layout.popup_explain, null);
        // 如果弹窗还未初始化
        if (explainPopup == null) {
            // 创建弹窗实例
            explainPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // 允许弹窗超出屏幕边界
            explainPopup.setClippingEnabled(false);
            // 在目标视图下方显示弹窗
            explainPopup.showAsDropDown(view);
        } else {
            // 如果弹窗已初始化，则更换内容后显示
            explainPopup.setContentView(view);
            // The create-or-reuse pattern again. The WebView is taken from the newly inflated
            // content, so the rules load into the view on screen.
            explainPopup.showAsDropDown(view);
        }
        // 获取说明内容的WebView实例
        WebView webView = view.findViewById(R.id.explain_html);
        // 构建请求URL，用于获取说明内容
        String url = TokenUtils.getToken(String.format("/awardRecord/guize"));
        // 创建SimpleParams实例，用于存放请求参数
        SimpleParams simpleParams = SimpleParams.create();
        // 发送GET请求，获取说明内容
        JApiImpl.with(this).get(url, String.format("/awardRecord/guize"), simpleParams).compose(JCompose.<String>simple()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // 解析返回的JSON数据
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int statusCode = jsonObject.optInt("statusCode", 0);
                    // 判断请求是否成功
                    if (statusCode == 107) {
                        // 如果成功，从JSON对象中获取资源内容，并加载到WebView中
                        String resource = jsonObject.optString("resource");
                        // The server's HTML fragment is wrapped in a full page before loading; the
                        // base URL and history URL are both null.
                        webView.loadDataWithBaseURL(null, wrapExplainHtml(resource), "text/html", "UTF-8", null);
                    } else {
                        // 如果请求失败，显示错误信息
                        showToast(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // 请求失败时，显示错误消息
                showToast(message);
            }

            @Override
            public void onFinish() {
            }
        });
        // 设置关闭按钮的点击事件，关闭弹窗并释放弹窗实例
        view.findViewById(R.id.pop_explain_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the field means the next tap on the explain icon builds a new popup.
                explainPopup.dismiss();
                explainPopup = null;
            }
        });
    }

    /**
     * 包裹说明的HTML内容，以适应不同屏幕尺寸
     *
     * @param explainHtml 原始的说明HTML内容
     * @return 返回包裹后的HTML内容，包括必要的HTML头部信息和样式设置
     */
    protected String wrapExplainHtml(String explainHtml) {
        // Wraps a fragment in a page with a fixed-scale viewport and CSS that stretches text
        // blocks, images and videos to full width and hides embed elements. The fragment is
        // inserted unchanged.
        StringBuilder sb = new StringBuilder();
        sb.append("<html lang=\"zh-CN\"><head><meta charset=\"UTF-8\">");
        sb.append("<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">");
        sb.append("<style>html, body, p, img, video{width: 100%;height:auto;}embed{display: none;}</style></head><body style=\"margin: 0; padding: 0\">");
        sb.append(explainHtml);
        sb.append("</body></html>");
        return sb.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the exchange screen reloads the ticket count. Other results and
        // request codes are ignored here.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            loadTicketInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initRotateLayout, which calls findViewById for the wheel.
        setContentView(R.layout.activity_turntable);
        initRotateLayout();
        initRefreshLayout();
        mRaffleTicketRecyc.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to exist before loadWinningRecords runs, because its success callback
        // calls winningAdapter.notifyDataSetChanged.
        winningAdapter = new WinningAdapter(activity, winningList);
        mRaffleTicketRecyc.setAdapter(winningAdapter);
        // These three requests start independently. loadDrawConfig also starts the 5-second
        // polling loop.
        loadWinningRecords();
        loadTicketInfo();
        loadDrawConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling loop and the countdown, so their callbacks do not keep sending
        // requests and updating views after the activity is destroyed.
        cancelRefreshTimer();
        cancelDrawTimer();
    }
}
