/*
 * Shows a scrolling guide whose rows come from the server, one request keyed by the type passed to
 * start2. onCreate binds the views and then calls loadGuide. On success, loadGuide appends the
 * rows, creates the ListVideoController, wires scroll events into it and sets the adapter. Each
 * row holds a video player and a WebView. The controller calls back onVideoActivate and
 * onVideoDeactivate to play or release a row's player, and a row's own play event tells the
 * controller which position is now playing. Back presses and onStop go to whichever player was
 * last activated.
 */
package com.dravino.jiajiahuan.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.GuideBean;
import com.dravino.jiajiahuan.ui.danmaku.listvideo.ListVideoController;
import com.dravino.jiajiahuan.ui.danmaku.listvideo.ListViewHost;
import com.dravino.jiajiahuan.ui.danmaku.listvideo.VideoScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;

public class Guide_Activity extends BaseActivity implements VideoScrollListener {

    /**
     * Created only after a successful load. The scroll listener and every row's play listener use
     * it; rows exist only once the adapter is set, and that happens after this assignment.
     */
    ListVideoController videoController;

    @BindView(R.id.guide_back)
    ImageView mGuideBack;
    @BindView(R.id.topPanel)
    RelativeLayout mTopPanel;
    @BindView(R.id.recyclerview)
    ListView listView;

    /**
     * Shared with the adapter, which keeps this same list reference. Successful loads append to
     * it, so a second load would add the rows again.
     */
    private List<GuideBean.ResourceBean> resources = new ArrayList<>();
    private int guideType;

    private LinearLayoutManager layoutManager;

    private void loadGuide() {
        JApiImpl.with(this)
                .get(String.format("/systemSet/guide/info"), SimpleParams.create().putP("type", guideType))
                .compose(JCompose.<GuideBean>simpleObj(GuideBean.class))
                .subscribe(new SimpleObserver<GuideBean>() {
                    @Override
                    public void onSuccess(GuideBean data) {
                        // The response counts as a success when the status flag is true or
                        // statusCode is 107. Any other response shows nothing and raises no toast.
                        if (data.getStatusCode() == 107 || data.isStatus()) {
                            resources.addAll(data.getResource());
                            videoController = new ListVideoController(new ListViewHost(listView), Guide_Activity.this);
                            // The listener stores the scroll state itself because onScroll does
                            // not receive it. Every onScroll passes that state to the controller,
                            // and entering idle asks the controller for a check with 300 as the
                            // delay argument.
                            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                                int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

                                @Override
                                public void onScrollStateChanged(AbsListView absListView, int i) {
                                    scrollState = i;
                                    if (scrollState == SCROLL_STATE_IDLE) {
                                        videoController.scheduleCheck(300);
                                    }
                                }

                                @Override
                                public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                                    videoController.handleScrollState(scrollState);
                                }
                            });
                            listView.setAdapter(new GuideAdapter(resources));
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Example: code "500" with message "error" shows as "code: 500 ,msg:
                        // error".
                        Toast.makeText(Guide_Activity.this, String.format("code: %s ,msg: %s", code, message), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * onCreate reads the type extra back with 0 as its default, and loadGuide sends it as the type
     * query parameter.
     */
    public static void start2(Activity activity, int type) {
        Intent intent = new Intent(activity, Guide_Activity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The last player handed to onVideoActivate. Each activation replaces it, with null when the
     * row has no player, and deactivation does not clear it. Back presses and onStop act on it.
     */
    DemoQSVideoView activeVideo;

    @Override
    public void onVideoDeactivate(View view, int i) {
        // The lookup gives null for a row without a guideVideo view, and then nothing is released.
        DemoQSVideoView demoQSVideoView = view.findViewById(R.id.guideVideo);
        if (demoQSVideoView != null) {
            demoQSVideoView.release();
        }
        Log.d("deactivate", "" + i);
    }

    @Override
    public void onVideoScrolled(View view, int i) {
        Log.d("activeOnScrolled", "" + i);
    }

    @Override
    public void onVideoActivate(View view, int i) {
        DemoQSVideoView demoQSVideoView = view.findViewById(R.id.guideVideo);
        activeVideo = demoQSVideoView;
        if (activeVideo != null) {
            activeVideo.play();
        }
        Log.d("activeOnScrolled", "" + i);
    }

    /**
     * Wraps a fragment in a full UTF-8 HTML page with a fixed-scale viewport. It stretches
     * paragraphs, images and videos to full width with auto height, hides embed elements and
     * zeroes the body margin.
     */
    protected String wrapHtml(String htmlStr){
        return "<html lang=\"zh-CN\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=100%, initial-scale=1.0," +
                "minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"><style>" +
                "html, body, p, img, video{width: 100%;height:auto;}" +
                "embed{display: none;}" +
                "</style></head><body style=\"margin: 0; padding: 0\">"+ htmlStr +"</body></html>";
    }

    /**
     * Reads straight from the list it is given. Since that is the activity's own list, rows
     * appended later appear once the list view refreshes.
     */
    class GuideAdapter extends BaseAdapter{

        List<GuideBean.ResourceBean> resources;

        GuideAdapter(List<GuideBean.ResourceBean> resources){
            this.resources = resources;
        }

        @Override
        public GuideBean.ResourceBean getItem(int i) {
            return resources.get(i);
        }

        @Override
        public int getCount() {
            return resources.size();
        }

        @Override
        public long getItemId(int i) {
            return Guide_Activity.this.resources.size() == 0 ? 0 : Guide_Activity.this.resources.size();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            GuideItemHolder itemHolder;
            // A new row creates a holder, which tags itself on the view. A recycled row gets its
            // holder back from that tag, so the tag must not be set to anything else.
            if (view == null) {
                itemHolder = new GuideItemHolder(View.inflate(Guide_Activity.this, R.layout.guide_item, null));
            }else{
                itemHolder = (GuideItemHolder) view.getTag();
            }
            // Rewritten on every bind because a recycled holder moves to a new row, and its play
            // listener reports this value to the controller.
            itemHolder.position = i;
            GuideBean.ResourceBean resource = getItem(i);
            itemHolder.bind(resource);
            return itemHolder.itemView;
        }
    }

    class GuideItemHolder{
        DemoQSVideoView videoView;
        WebView webView;
        View itemView;
        int position;

        /**
         * Expects the guide_item layout to contain guideVideo and guideHtml. The play listener is
         * attached once here and serves every row the holder is later bound to.
         */
        GuideItemHolder(final View view){
            this.itemView = view;
            view.setTag(this);
            videoView = view.findViewById(R.id.guideVideo);
            webView = view.findViewById(R.id.guideHtml);
            videoView.setPlayListener(new PlayListener() {
                @Override
                public void onEvent(int what, Integer... extra) {
                    if (what == DemoQSVideoView.EVENT_PLAY) {
                        // The play event from the player makes the controller treat this row as the
                        // playing one, using the holder's current position.
                        videoController.playAt(position);
                    }
                }

                @Override
                public void onMode(int mode) {

                }

                @Override
                public void onStatus(int status) {

                }
            });
            videoView.o000o000 = false;
        }

        public void bind(GuideBean.ResourceBean data) {
            // isEmpty is called directly on getVideUrl and getHtmlStr, so both must be non-null.
            // An empty value hides the matching view instead.
            if (data.getVideUrl().isEmpty()) {
                videoView.setVisibility(View.GONE);
            }else {
                videoView.setVisibility(View.VISIBLE);
                videoView.setUp(data.getVideUrl());
                videoView.getCoverImageView().setImageResource(R.mipmap.video_img);
                // Math.random() * 600 cast to int gives 0 to 599; adding 100 gives 100 to 699, and
                // at density 2.0 that becomes 200 to 1398 pixels.
                int height = (int) (((int) (Math.random() * 600) + 100) * getResources().getDisplayMetrics().density);
                // the layout params are built but never applied to the item
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            }
            if (data.getHtmlStr().isEmpty()) {
                webView.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
                webView.loadDataWithBaseURL(null, wrapHtml(data.getHtmlStr()), "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * The active player gets the back press first. If its onBackPressed returns true, the activity
     * stays open.
     */
    @Override
    public void onBackPressed() {
        if (activeVideo != null) {
            if (activeVideo.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * setContentView has to come before ButterKnife.bind, and bind has to come before the click
     * listener and loadGuide, because the bound fields stay null until then. On API 23 and above,
     * storage permissions are requested with request code 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(perms, 1);
        }
        ButterKnife.bind(this);
        guideType = getIntent().getIntExtra("type", 0);
        mGuideBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        loadGuide();
    }

    /**
     * Releases only the last activated player; other rows' players are released when the
     * controller deactivates them.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (activeVideo != null) {
            activeVideo.release();
        }
    }
}
