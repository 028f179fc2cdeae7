/*
 * Draws a prize wheel on a canvas and spins it to a chosen sector. Prize icons and names arrive
 * through setImageIcon and setStrName; once both lists are non-empty and equal in size,
 * updateSectors fixes the sector angles and decodes the icons. A tap on the centre node asks the
 * host through SpinCallback.onWheelClick. getOnCallBackPosition fetches the winning sector from
 * /awardRecord and calls spinToAward, whose animator rewrites currentAngle each frame and reports
 * getCurrentPosition through onAwardResult at the end. currentAngle and sectorAngle are shared by
 * drawing, hit mapping and spinning, and the callback must be set before any tap or spin.
 */
package com.dravino.jiajiahuan.ui.custom;

import app.auth.TokenUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.dravino.jiajiahuan.R;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义轮盘
 */
public class RotateLayoutView extends View {
    /**
     * Time per whole turn of a spin; spinToAward multiplies it by the turn count, so spins last
     * 1500, 2000 or 2500 ms.
     */
    private static final long DURATION_UNIT_MS = 500L;
    private int sectorCount = 6; // 扇区个数
    private Paint evenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint oddPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint sparePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Context context;
    /**
     * Rotation in degrees, clockwise from the canvas's 3 o'clock; updateSectors starts it at one
     * sector angle and the animator keeps it within 0 to 359.
     */
    private int currentAngle = 0; // 当前角度
    /**
     * 360 / sectorCount with integer division (6 sectors give 60); it is zero until updateSectors
     * has run, and getCurrentPosition divides by it.
     */
    private int sectorAngle; // 扇形角度
    /**
     * Used to centre sectors on currentAngle and to land a spin mid-sector; 30 for six sectors.
     */
    private int halfSector;
    private int radius = 0; // 半径
    private List<Integer> imageIds = new ArrayList<>(); // 存储图片ID的集合
    private List<String> prizeNames = new ArrayList<>(); // 存储转盘上的文字内容
    /**
     * Icons decoded in updateSectors and indexed like prizeNames; entries are appended and never
     * removed.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Inset between the base circle and the coloured sectors; 32 px at density 2.
     */
    private int marginDp = 16;
    /**
     * Bounds of the centre node bitmap, set in onDraw and used as the tap target in onTouchEvent,
     * so it is null until the first draw.
     */
    private Rect nodeRect;
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SpinCallback callback;
    private int screenHeight;
    private int screenWidth;
    /**
     * Last sector number received from /awardRecord.
     */
    private int awardNumber;
    /**
     * Flipped by startBlinkTimer every blinkInterval ms and passed to drawBlinkFrame on each draw.
     */
    private boolean blinkOn = false;
    private int blinkInterval = 500;
    /**
     * Gates onWheelClick; spinToAward clears it and only setSpinEnabled sets it again.
     */
    private boolean spinEnabled = true;

    public RotateLayoutView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Turns an angle-based sector index into a prize index by counting back from sectorCount / 2
     * and wrapping past zero. With eight sectors, 0..4 become 4..0, and 5, 6, 7 become 4 + 8 -
     * pos, that is 7, 6, 5.
     */
    private int mirrorIndex(int pos) {
        if (pos < 0 || pos > sectorCount / 2) {
            pos = sectorCount / 2 + (sectorCount - pos);
        } else {
            pos = sectorCount / 2 - pos;
        }
        return pos;
    }

    /**
     * 将DP值转换成像素值
     *
     * @param context 上下文
     * @param dpValue dp值
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 9 dp at density 1.75 is 15.75,
        // plus 0.5 gives 16.25, stored as 16.
        return (int) (dpValue * scale + 0.5f);
    }

    public RotateLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RotateLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, 0);
    }

    /**
     * lastClickTime is static, so every wheel in the process shares one throttle. Each call stores
     * the current time, even a refused one, so taps less than 3000 ms apart keep being refused;
     * the first call passes because lastClickTime starts at 0.
     */
    public abstract static class ClickThrottle {
        private static final int CLICK_INTERVAL_MS = 3000; // 点击间隔时间，单位：毫秒
        private static long lastClickTime = 0;
        public static boolean isClickAllowed() {
            long currentTime = System.currentTimeMillis();
            boolean isAllowed = (currentTime - lastClickTime) >= CLICK_INTERVAL_MS;
            lastClickTime = currentTime;
            return isAllowed;
        }
    }

    private void drawBlinkFrame(Canvas canvas, boolean on, int diameter) {
        int marginPx = dpToPx(context, 9);
    }

    /**
     * Screen size is read here for onMeasure; the blink loop is queued with post so it starts on
     * the UI thread after construction.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        post(new Runnable() {
            @Override
            public void run() {
                // 开始闪烁
                startBlinkTimer();
            }
        });
    }

    private int getCurrentPosition() {
        // Normalises the stored angle into 0..359 as a side effect; negative values map forward,
        // so -30 becomes 330.
        currentAngle = (currentAngle % 360 + 360) % 360;
        // With six sectors, 90 degrees gives 90 / 60 = 1, which mirrorIndex turns into prize 2.
        int pos = currentAngle / sectorAngle;
        // With four sectors the index is shifted before mirroring, so quadrants 0, 1, 2, 3 map to
        // prizes 1, 0, 3, 2.
        if (sectorCount == 4) pos += 1;
        return mirrorIndex(pos);
    }

    @SuppressLint("ResourceAsColor")
    private void updateSectors() {
        // Both setters call this, and it only proceeds once names and icons are non-empty and
        // equal in count, so the second list to arrive triggers the setup.
        if (prizeNames.size() != imageIds.size() || prizeNames.size() == 0 || imageIds.size() == 0) {
            return;
        }
        sectorCount = prizeNames.size();
        // The wheel starts rotated by one sector, e.g. 60 degrees with six prizes.
        currentAngle = 360 / sectorCount;
        sectorAngle = 360 / sectorCount;
        halfSector = sectorAngle / 2;
        evenPaint.setColor(Color.rgb(0xFE, 0xDC, 0xDC));  //淡色
        oddPaint.setColor(Color.rgb(0xFE, 0xDC, 0xDC));
        circlePaint.setColor(Color.rgb(0x9E, 0x19, 0x16));  //转盘底圆颜色
        textPaint.setColor(Color.rgb(0x9A, 0x38, 0x38));  //文字颜色
        textPaint.setTextSize(dpToPx(context, 16));
        // Making the view clickable lets super.onTouchEvent keep receiving the touch stream that
        // onTouchEvent inspects.
        setClickable(true);
        for (int i = 0; i < sectorCount; i++) {
            // Decoded here once rather than on every draw; positions in bitmaps follow imageIds.
            Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), imageIds.get(i));
            bitmaps.add(iconBitmap);
        }
    }

    private void startBlinkTimer() {
        // The runnable reposts itself after each toggle, so it repeats every blinkInterval ms with
        // a redraw each time.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                blinkOn = !blinkOn;
                invalidate();
                postDelayed(this, blinkInterval);
            }
        }, blinkInterval);
    }

    /**
     * 设置是否允许点击转盘抽奖
     */
    public boolean setSpinEnabled(Boolean isSpinEnabled) {
        // Unboxing the Boolean throws NullPointerException on null; the stored value is returned.
        spinEnabled = isSpinEnabled;
        return spinEnabled;
    }

    public void spinToAward(int typeNumber, final String rafflePrizeId) {
        spinEnabled = false;
        final int fullTurn = 360;
        // Math.random() * 2.0 truncates to 0 or 1, so 4 or 5 whole turns.
        int extraTurn = (int) (Math.random() * 2.0) + 4;
        final int extraDeg;
        // A negative sector number stops at a random angle instead of a chosen sector.
        if (typeNumber < 0) {
            extraDeg = (int) (Math.random() * fullTurn);
        } else {
            final int currentSector = getCurrentPosition();
            // A higher target index takes the long way round with one turn fewer: with six
            // sectors, going from sector 2 to 4 gives extraDeg = 360 - 120 = 240 and the turns
            // drop from 4 to 3.
            if (typeNumber > currentSector) {
                final int sectorDiff = typeNumber - currentSector;
                extraDeg = fullTurn - sectorAngle * sectorDiff;
                extraTurn -= 1;
            } else if (typeNumber < currentSector) {
                // With six sectors, going from sector 2 to 0 gives extraDeg = 60 × 2 = 120.
                final int sectorDiff = currentSector - typeNumber;
                extraDeg = sectorAngle * sectorDiff;
            } else {
                extraDeg = 0;
            }
        }
        final int tailAngle = extraDeg + extraTurn * fullTurn;
        // extraDeg is always below 360, so extraDeg / fullTurn is 0 and the duration is extraTurn
        // × 500 ms.
        final long durationMs = (extraDeg / fullTurn + extraTurn) * DURATION_UNIT_MS;
        final int targetAngle = tailAngle + currentAngle;
        // The end value is snapped to the start of its sector and moved half a sector on. From
        // currentAngle 60 with six sectors, target 0 and 4 turns: 60 + 120 + 1440 = 1620, 1620 %
        // 360 % 60 = 0, end 1650, which wraps to 210 and reads back as prize 0.
        ValueAnimator anim = ValueAnimator.ofInt(currentAngle, targetAngle - targetAngle % fullTurn % sectorAngle + halfSector);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(durationMs);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animateValue = (int) animation.getAnimatedValue();
                // The animator counts past 360; only the stored copy is wrapped, so drawing and
                // getCurrentPosition see 0..359.
                currentAngle = animateValue;
                currentAngle = (currentAngle % 360 + 360) % 360; // 确保angle保持在0到359之间
                ViewCompat.postInvalidateOnAnimation(RotateLayoutView.this);  //repaint view.
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The result uses the same sector mapping as getCurrentPosition, so it follows
                // sectorCount. With six prizes, sectors 0..3 map to awards 3..0, and 4 and 5 map
                // to 5 and 4.
                int award = getCurrentPosition();
                // callback is used without a null check, so setOnCallBackPosition must come first.
                callback.onAwardResult(award, rafflePrizeId);
            }
        });
        anim.start();
    }


    /**
     * 接口回调请求后台设置中奖结果
     */
    public void getOnCallBackPosition() {
        // The token is fetched for the same path the GET request uses.
        String token = TokenUtils.getToken("/awardRecord");
        // The view's context is cast to AppCompatActivity, so the wheel must be created inside
        // one.
        JApiImpl.with((AppCompatActivity) context)
                .get(token, "/awardRecord", SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int statusCode = jsonObject.optInt("statusCode", 0);
                            // Status 107 means a prize was drawn; number defaults to 2 when
                            // absent, and a negative number makes spinToAward stop at random.
                            if (statusCode == 107) {
                                int number = jsonObject.optInt("number", 2);
                                awardNumber = number;
                                String id = jsonObject.optString("id");
                                // 抽奖成功，显示中奖结果
                                spinToAward(awardNumber, id);
                            } else {
                                // 抽奖失败，显示错误消息
                                String message = jsonObject.optString("message", "抽奖失败，请稍后重试");
                                callback.onAwardError(message);
                            }
                        } catch (JSONException e) {
                            // A malformed response is only printed, and no callback method runs.
                            e.printStackTrace();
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
     * 圆形转盘绘制逻辑块
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int startX = getPaddingLeft() + dpToPx(context, marginDp);
        int endX = getPaddingRight() - dpToPx(context, marginDp);
        int startY = getPaddingTop() + dpToPx(context, marginDp);
        int endY = getPaddingBottom() - dpToPx(context, marginDp);
        // The margins cancel, since startX adds the margin and endX subtracts it, so layoutWidth
        // is the width minus both paddings: 1000 px wide with no padding gives 1000.
        int layoutWidth = getWidth() - startX - endX;
        int layoutHeight = getHeight() - startY - endY;
        int diameter = Math.min(layoutWidth, layoutHeight);
        int radius = diameter / 2;
        this.radius = radius;
        // Sectors are inset by the margin: for a 1000 px square and a 32 px margin they span
        // 32..968, while the base circle keeps radius 500, leaving a 32 px rim of circlePaint.
        RectF rectF = new RectF(
                getPaddingLeft() + dpToPx(context, marginDp),
                getPaddingTop() + dpToPx(context, marginDp),
                layoutWidth - dpToPx(context, marginDp),
                layoutHeight - dpToPx(context, marginDp)
        );
        // For counts not divisible by four, sector 0 starts half a sector before currentAngle so
        // currentAngle runs through its middle; arcs start at 3 o'clock and go clockwise.
        int startAngle = sectorCount % 4 != 0 ? this.currentAngle - halfSector : this.currentAngle;
        String angle = String.valueOf(startAngle);
        Log.d("angle", angle);
        // Centred at (radius, radius), measured from the view's top-left corner.
        canvas.drawCircle(radius, radius, (float) this.radius, this.circlePaint);
        for (int i = 0; i < sectorCount; i++) {
            if (i % 2 == 0) {
                canvas.drawArc(rectF, startAngle, sectorAngle, true, evenPaint);
            } else {
                canvas.drawArc(rectF, startAngle, sectorAngle, true, oddPaint);
            }
            startAngle += sectorAngle;
        }
        int savedAngle = currentAngle;
        for (int j = 0; j < sectorCount; j++) {
            // currentAngle is advanced here by a full turn, sectorCount × sectorAngle. The text
            // loop below then advances it by another full turn. The angle is restored after both
            // loops.
            drawPrizeIcon(layoutWidth / 2, layoutHeight / 2, this.radius, sectorCount % 4 == 0 ? currentAngle + halfSector : currentAngle, j, canvas);//绘制奖品图标
            currentAngle += sectorAngle;
        }
        for (int k = 0; k < sectorCount; k++) {
            startAngle = sectorCount % 4 != 0 ? this.currentAngle : this.currentAngle + halfSector;
            // With six sectors and a saved angle of 60, the icon loop leaves 420, so name 0 starts
            // at 420 + 30 = 450, the same direction as 90.
            float textAngle = (sectorCount % 4 == 0 ? (float) (startAngle + halfSector * 3 / 4) : (float) startAngle + (float) halfSector);
            // radius * 2 hands the diameter to drawPrizeText, which uses it for both path offsets.
            drawPrizeText(textAngle, prizeNames.get(k), radius * 2, textPaint, canvas, rectF); //绘制文字
            currentAngle += sectorAngle;
        }
        currentAngle = savedAngle;
        //绘制圆点图标
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.node);
        nodeRect = new Rect(radius - bitmap.getWidth() / 2, radius - bitmap.getHeight() / 2, (bitmap.getWidth() / 2) + radius, radius + (bitmap.getHeight() / 2));

        canvas.drawBitmap(bitmap, null, nodeRect, null);
        drawBlinkFrame(canvas, this.blinkOn, diameter);
    }

    /**
     * Places the icon along iconAngle at iconSize minus the margin from (width, height). With
     * radius 500 and a 32 px margin: iconSize = 250 + 41 = 291, distance 259, and the square's
     * half-side is 125 × 2 / 3 = 83.
     */
    private void drawPrizeIcon(int width, int height, int radius, float startAngle, int position, Canvas canvas) {
        int iconRadius = radius / 4;
        int iconSize = radius / 2 + radius / 12;
        float iconAngle = startAngle + sectorAngle;
        float angleInRadians = (float) Math.toRadians(iconAngle);
        float iconX = (float) (width + (iconSize - dpToPx(context, marginDp)) * Math.cos(angleInRadians));
        float iconY = (float) (height + (iconSize - dpToPx(context, marginDp)) * Math.sin(angleInRadians));
        RectF iconRect = new RectF(iconX - iconRadius * 2 / 3, iconY - iconRadius * 2 / 3, iconX + iconRadius * 2 / 3, iconY + iconRadius * 2 / 3);
        Bitmap iconBitmap = bitmaps.get(position);
        canvas.drawBitmap(iconBitmap, null, iconRect, null);
    }

    /**
     * The text follows an arc of rectF from startAngle over one sector. hOffset is radius × π /
     * sectorCount / 2 along the path, minus half the text width when the count is not a multiple
     * of four; vOffset radius / 12 shifts glyphs toward the centre. With diameter 1000 and six
     * sectors, hOffset is about 261.8 before centring and vOffset is 83.
     */
    private void drawPrizeText(float startAngle, String text, int radius, Paint textPaintTemp, Canvas canvas, RectF rectF) {
        Path path = new Path();
        path.addArc(rectF, startAngle, sectorAngle);
        float textWidth = textPaintTemp.measureText(text);
        float hOffset = (float) (sectorCount % 4 == 0 ? radius * Math.PI / sectorCount / 2.0 : radius * Math.PI / sectorCount / 2.0 - textWidth / 2.0f);
        canvas.drawTextOnPath(text, path, hOffset, radius / 2 / 6, textPaintTemp);
    }

    public static double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxPadding = dpToPx(context, 30);
        // The measure specs are ignored: the view is always a square of the smaller screen side
        // minus 1.5 × 30 dp, e.g. 1080 - 135 = 945 px at density 3.
        int diameter = (int) (Math.min(screenWidth, screenHeight) - maxPadding * 1.5);
        // Set desired width and height
        setMeasuredDimension(diameter, diameter);
    }

    /**
     * 点击转盘中心指针触发抽奖
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // Only a press strictly inside the node counts; the throttle is checked before
            // spinEnabled, so a press during a spin still restarts the 3000 ms window.
            if (x > nodeRect.left && x < nodeRect.right && y > nodeRect.top && y < nodeRect.bottom) {
                if (ClickThrottle.isClickAllowed()) {
                    if (spinEnabled) {
                        callback.onWheelClick();
                    }
                }
            }
        }
        return super.onTouchEvent(event);

    }

    public void setImageIcon(List<Integer> imageIconList) {
        // Entries are appended, not replaced; updateSectors waits until the name list matches in
        // size.
        imageIds.addAll(imageIconList);
        // 更新扇形区域和绘制
        updateSectors();
    }

    public void setOnCallBackPosition(SpinCallback callback) {
        this.callback = callback;
    }

    public void setStrName(List<String> strList) {
        // Appended like the icons; setup runs once both counts agree.
        prizeNames.addAll(strList);
        // 更新扇形区域和绘制
        updateSectors();
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface SpinCallback {
        void onWheelClick();

        void onAwardResult(int awardNumber, String id);

        void onAwardError(String message);
    }
}
