/*
 * Shows a package's detail screen. start90 packs an id, an image path, a title and HTML details
 * into Intent extras, and onCreate reads them back under the same keys. onCreate then loads the
 * image from a base URL plus the path, sets the title, and renders the details in the WebView
 * through wrapHtml. Tapping mTakeAshot opens DetailsActivity, passing the id under the key
 * "Details". Views must be bound by ButterKnife.bind before any of them is touched.
 */
package com.dravino.jiajiahuan.ui.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.basic.glide.GlideHelper;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.ui.bid.avtivity_classify.DetailsActivity;

/**
 * 套餐 详情
 */
public class PackageDetailsActivity extends BaseActivity {

    @BindView(R.id.take_ashot_img)
    AppCompatImageView mTakeAshotImg;
    @BindView(R.id.take_ashot_title)
    AppCompatTextView mTakeAshotTitle;
    @BindView(R.id.webVieWtakeAshot)
    WebView mWebVieWtakeAshot;
    @BindView(R.id.take_ashot)
    AppCompatImageView mTakeAshot;

    /**
     * The keys "id", "img", "title" and "details" must match the getStringExtra calls in onCreate;
     * a mismatched key leaves that value null on the other side.
     */
    public static void start90(Context context, String id, String imgUrl, String title, String details) {
        Intent intent = new Intent(context, PackageDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("img", imgUrl);
        intent.putExtra("title", title);
        intent.putExtra("details", details);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_details);
        // Binding must come after setContentView, because it looks the views up in the inflated
        // layout; called earlier, the fields would stay unset.
        ButterKnife.bind(this);
        setupToolbar("套餐详情");
        Intent intent = getIntent();
        final String id = intent.getStringExtra("id");
        final String imgUrl = intent.getStringExtra("img");
        final String title = intent.getStringExtra("title");
        final String details = intent.getStringExtra("details");

        // The base comes from the system property jiajiahuan.baseUrl, or the literal when it is
        // unset. imgUrl is appended with no separator added, so a path "/a.png" yields base +
        // "/a.png".
        GlideHelper.with(activity).load(System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.1:2001") + imgUrl).into(mTakeAshotImg);
        mTakeAshotTitle.setText(title);
        // Both the base URL and the history URL are null. A null details string is concatenated by
        // wrapHtml as the text "null".
        mWebVieWtakeAshot.loadDataWithBaseURL(null, wrapHtml(details), "text/html", "UTF-8", null);

        mTakeAshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // id is a final local captured by the listener, so the click sends the value read
                // when the screen was created.
                startActivity(new Intent(activity, DetailsActivity.class)
                        .putExtra("Details", id)
                );
            }
        });
    }

    /**
     * Wraps an HTML fragment in a full document. Its viewport fixes the scale at 1.0 and disables
     * zoom, and its style stretches paragraphs, images and videos to full width and hides embed
     * elements.
     */
    private String wrapHtml(String html) {
        return "<html lang=\"zh-CN\">" +
                "<head>" +
                "<meta charset=\"UTF-8\">" +
                "<meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
                "<style>html, body, p, img, video{width: 100%;height:auto;}embed{display: none;}</style>" +
                "</head>" +
                "<body>" +
                html +
                "</body>" +
                "</html>";
    }
}
