/*
 * Shows the user's invitation page: a banner of five background cards, each filled with the user's
 * name, avatar, invitation number and a QR code of the invitation link, plus two buttons that open
 * a share dialog. User data is read once from storage in onCreate into fields that the banner
 * adapter and the share paths read later. Link shares send a web card through the Umeng
 * ShareAction, and image shares render the current banner page to a bitmap. Saving an image asks
 * for storage permission first. QR logos load on worker threads and are handed back to the UI
 * thread.
 */
package com.dravino.jiajiahuan.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.dravino.basic.glide.GlideHelper;
import com.dravino.basic.glide.GlideImageLoader;
import com.dravino.basic.glide.RoundedCornersTransform;
import com.dravino.basic.onclick.RxViewClick;
import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.my.MySharingBean;
import com.dravino.jiajiahuan.ui.main.dialog.MediaShareDialog;
import com.dravino.jiajiahuan.util.ImageUtils;
import com.dravino.jiajiahuan.util.DensityUtil;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.qrcode.QrCodeEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的  *** 分享
 */
public class MySharingActivity extends BaseActivity {

	@BindView(R.id.xBanner)
	XBanner mXBanner;
	@BindView(R.id.mySharingLink)
	ImageView mySharingLink;
	@BindView(R.id.mySharingImg)
	ImageView mySharingImg;

	/**
	 * One entry per banner page; only the image resource differs, so every page shows the same
	 * user data.
	 */
	List<MySharingBean> bannerList = new ArrayList<>();

	/**
	 * Built in onCreate from inviteNumber and encoded into every banner page's QR code.
	 */
	String shareLink = "";
	/**
	 * Filled from the stored user JSON in onCreate; each of these stays empty if that JSON cannot
	 * be parsed.
	 */
	String userName = "";
	String avatarUrl = "";
	String inviteNumber = "";

	private static String logTag = "TAG_" + MySharingActivity.class.getSimpleName();

	/**
	 * Receives clicks after the RxViewClick throttling set up in onCreate. The link button shares
	 * shareLink; the image button shares whichever banner page is showing, looked up by the
	 * current item index in the banner's views.
	 */
	@Override
	public void onClickDebounced(Object p0) {
		switch (((View) p0).getId()) {
			case R.id.mySharingLink:
				showShareDialog(true, shareLink, false, null);
				break;
			case R.id.mySharingImg:
				showShareDialog(false, null, true,
						mXBanner.getViews().get(mXBanner.getBannerCurrentItem()));
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to the share SDK so it can finish shares that come back from another
		// app and report them to shareListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Shows the copy-link entry only for link shares and the save-picture entry only for image
	 * shares. Targets 0 and 1 share to WEIXIN and WEIXIN_CIRCLE. Because isLink is tested before
	 * isPic, a call with both true would share the link.
	 */
	private void showShareDialog(boolean isLink, String link, boolean isPic, View shareView) {
		MediaShareDialog dialog = new MediaShareDialog(this);
		dialog.show();
		dialog.setCopyLinkVisible(isLink);
		dialog.setSavePicVisible(isPic);
		dialog.setOnShareActionListener(new MediaShareDialog.MediaShareListener() {
			@Override public void onShareTo(int shareMedia) {
				Logger.i(logTag, "Share Media" + shareMedia);
				switch (shareMedia) {
					case 0:  //微信
						if (isLink) {
							shareWeb(SHARE_MEDIA.WEIXIN, getString(R.string.app_name), "好用的APP，分享出来，大家共享！", "", link);
						} else if (isPic) {
							shareBitmap(SHARE_MEDIA.WEIXIN,
									ImageUtils.drawViewToBitmap(shareView));
						}
						break;
					case 1:  //朋友圈
						if (isLink) {
							shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, getString(R.string.app_name), "好用的APP，分享出来，大家共享！", "", link);
						} else if (isPic) {
							shareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE,
									ImageUtils.drawViewToBitmap(shareView));
						}
						break;
					case 2:  //相册保存图片
						// The file is written only in the permission-granted callback, never
						// directly from here.
						requestStoragePermission(shareView);
						break;
					case 3:
						DensityUtil.copyToClipboard(activity, link);
						showToast("链接已复制");
						break;
				}
			}
		});
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, MySharingActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_sharing);
		setupToolbar("迦迦欢分享");

		RxViewClick.throttleClicksDefault(this, mySharingLink, mySharingImg);

		try {
			// If storage yields the "" default, the JSONObject constructor throws, and the catch
			// below leaves all four fields empty.
			Object o = storage.get("user", "");
			JSONObject jsonObject = new JSONObject(o.toString());
			userName = jsonObject.optString("niCheng", "");
			// Falls back to mobile when niCheng is empty or holds the literal text "null".
			if (TextUtils.isEmpty(userName) || TextUtils.equals(userName, "null")) {
				userName = jsonObject.optString("mobile", "");
			}

			avatarUrl = jsonObject.optString("touxiang", "");
			inviteNumber = jsonObject.optString("myNumber", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// An empty inviteNumber still yields a link, just with an empty myNumber parameter.
		shareLink = String.format("http://m.invite-site.example/#/reg?myNumber=%s", inviteNumber);

		// Runs last because the banner adapter reads userName, avatarUrl, inviteNumber and
		// shareLink.
		initBanner();
	}

	private void shareWeb(SHARE_MEDIA shareMedia, String title, String des, String photoUrl, String url) {
		new ShareAction(this).setPlatform(shareMedia)
				.withMedia(buildWebMedia(title, des, photoUrl, url))
				.setCallback(shareListener)
				.share();
	}

	@NonNull
	private UMWeb buildWebMedia(String title, String des, String photoUrl, String url) {
		UMImage image = null;
		if (TextUtils.isEmpty(photoUrl)) {
			image = new UMImage(this, R.mipmap.ic_launcher);
		} else {
			image = new UMImage(this, photoUrl);
		}
		UMWeb web = new UMWeb(url);
		web.setTitle(title);
		web.setThumb(image);
		web.setDescription(des);
		return web;
	}

	private void initBanner() {
		bannerList.add(new MySharingBean(R.mipmap.ic_my_sharing_bg_0));
		bannerList.add(new MySharingBean(R.mipmap.ic_my_sharing_bg_1));
		bannerList.add(new MySharingBean(R.mipmap.ic_my_sharing_bg_2));
		bannerList.add(new MySharingBean(R.mipmap.ic_my_sharing_bg_3));
		bannerList.add(new MySharingBean(R.mipmap.ic_my_sharing_bg_4));
		mXBanner.setOnItemClickListener((banner, model, view, position) -> onBannerItemClick(banner, model, view, position));

		// Binds each page when XBanner shows it: a rounded background from the bean's resource,
		// and the avatar with the default head image as placeholder, error and fallback. It also
		// sets the user name, or the app name when that is empty, and the invitation number. Every
		// bind starts a new thread for the QR code.
		mXBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
			if (model instanceof MySharingBean) {
				MySharingBean sharingBean = (MySharingBean) model;

				ImageView sharingBgIV = view.findViewById(R.id.sharingBg);
				ImageView userHeadIV = view.findViewById(R.id.userhead);
				TextView userNameTV = view.findViewById(R.id.username);

				ImageView qrIV = view.findViewById(R.id.userQRCode);
				TextView inviteNumberTV = view.findViewById(R.id.invitationCodeTv);

				GlideImageLoader.loadTransformedFallbacks(activity,
						new ColorDrawable(Color.TRANSPARENT), new ColorDrawable(Color.TRANSPARENT),
						new ColorDrawable(Color.TRANSPARENT), sharingBgIV, sharingBean.getImgRes(),
						new RoundedCornersTransform(activity, 10)
				);

				GlideImageLoader.loadTransformedFallbacks(activity,
						ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
						ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
						ContextCompat.getDrawable(activity, R.mipmap.ic_my_head_default),
						userHeadIV, System.getProperty("jiajiahuan.baseUrl", "http://203.0.113.10:2001") + avatarUrl,
						new CenterCrop(),
						new RoundedCornersTransform(activity, 19)
				);

				userNameTV.setText(TextUtils.isEmpty(userName) ? getString(R.string.app_name) : userName);

				loadQrCodeAsync(shareLink, R.mipmap.ic_share_logo, qrIV);
				inviteNumberTV.setText(inviteNumber);
			}
		});

		// Setting data last makes XBanner inflate the item layout for the five beans and call the
		// adapter above for each.
		mXBanner.setBannerData(R.layout.layout_item_xbanner_my_share, bannerList);
	}

	private void loadQrCodeAsync(String qrContent, Object qrLogo, ImageView toImageView) {
		// A plain thread is used because loadQrCode blocks on Glide's future.
		new Thread(() -> loadQrCode(qrLogo, qrContent, toImageView)).start();
	}

	private void loadQrCode(Object qrLogo, String qrContent, ImageView toImageView) {
		try {
			// get() blocks this worker thread until the logo is decoded at 300x300 with centre
			// crop and rounded corners.
			Bitmap bitmap = GlideHelper.with(activity).asBitmap()
					.load(qrLogo)
					.transforms(new CenterCrop(), new RoundedCornersTransform(activity, 5))
					.submit(300, 300)
					.get();
			setQrImageOnUi(qrContent, bitmap, toImageView);
		} catch (ExecutionException | InterruptedException e) {
			// On failure the QR code is still drawn, with null passed as the logo.
			setQrImageOnUi(qrContent, null, toImageView);
		}
	}

	private void setQrImageOnUi(String qrContent, Bitmap logo, ImageView toImageView) {
		// The bitmap is set through runOnUiThread because views may only be changed on the UI
		// thread.
		runOnUiThread(() -> setQrBitmap(qrContent, logo, toImageView));
	}

	private static void setQrBitmap(String qrContent, Bitmap logo, ImageView toImageView) {
		// Encodes the content as a 300x300 QR bitmap, handing the logo to QrCodeEncoder.
		int w = 300;
		toImageView.setImageBitmap(QrCodeEncoder.createQrCode(qrContent, w,
				w, logo));
	}

	private static void onBannerItemClick(XBanner banner, Object model, View view, int position) {
	}

	/**
	 * Requests the STORAGE group through AndPermission. If granted, the given view is saved; if
	 * denied, only a toast is shown.
	 */
	private void requestStoragePermission(View shareView) {
		AndPermission.with(this)
				.runtime()
				.permission(Permission.Group.STORAGE)
				.onGranted(permissions -> onPermissionGranted(shareView, permissions))
				.onDenied(this::onPermissionDenied)
				.start();
	}

	private void onPermissionGranted(View shareView, List<String> permissions) {
		runOnUiThread(() -> saveViewImage(shareView));
	}

	private void onPermissionDenied(List<String> permissions) {
		showToast("你拒绝了访问存储权限，图片保存失败！");
	}

	private void saveViewImage(View view) {
		// Renders the view to a bitmap and writes it into a JiaJiaHuan folder under the public
		// DCIM directory, with the current time in milliseconds in the name so each save gets a
		// new file.
		ImageUtils.saveBitmap(activity, ImageUtils.drawViewToBitmap(view), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "JiaJiaHuan"), String.format("JJH_IMG_%s.png", System.currentTimeMillis()));
	}

	// 分享图片为网络链接
	private void shareImageAsync(SHARE_MEDIA share_media, Object photoUrlOrFile) {
		new Thread(() -> shareImage(photoUrlOrFile, share_media)).start();
	}

	/**
	 * Blocks on Glide's future, so it must run off the UI thread, as shareImageAsync arranges.
	 */
	private void shareImage(Object photoUrlOrFile, SHARE_MEDIA shareMedia) {
		try {
			Bitmap bitmap =
					GlideHelper.with(this).asBitmap()
							.load(photoUrlOrFile)
							.submit()
							.get();
			shareBitmap(shareMedia, bitmap);
		} catch (InterruptedException | ExecutionException e) {
			showToast("分享异常，图片数据错误。");
		}
	}

	/**
	 * Attaches a thumbnail at a tenth of each side (a 1080x1920 bitmap gives 108x192), then starts
	 * the share on the UI thread. A null bitmap only shows an error toast.
	 */
	private void shareBitmap(SHARE_MEDIA shareMedia, Bitmap bitmap) {
		if (bitmap != null) {
			UMImage image = new UMImage(this, bitmap);
			Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth() / 10,
					bitmap.getHeight() / 10);
			UMImage thumbImage = new UMImage(this, thumb);
			image.setThumb(thumbImage);
			runOnUiThread(() -> shareImageMedia(shareMedia, image));
		} else {
			showToast("分享异常，图片数据错误。");
		}
	}

	private void shareImageMedia(SHARE_MEDIA share_media, UMImage image) {
		new ShareAction(this).setPlatform(share_media)
				.withText(getResources().getString(R.string.app_name))
				.withMedia(image)
				.setCallback(shareListener)
				.share();
	}

	/**
	 * Only logs start, result, error and cancel; nothing on screen reacts to the outcome.
	 */
	protected UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			Logger.i(logTag, "分享开始：" + platform);
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Logger.i(logTag, "分享完成：" + platform);
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Logger.i(logTag, "分享失败：" + platform + "，" + t.getMessage());
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Logger.i(logTag, "分享取消：" + platform);
		}
	};
}
