/*
 * Robolectric tests of the feedback screen: sending a description, contact and picture, deleting
 * picked pictures before sending, and a picture that cannot be compressed. Each test signs in,
 * grants camera and storage, taps the add cell at adapter position 0 to open the picker, and hands
 * files back with receiveResult. The class backend records every request, and the checks read the
 * body of the newest one, so the send must be the last call the screen made. openPicker,
 * sentPictures and picture hold the steps the later tests share.
 */
package com.dravino.jiajiahuan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.permission.runtime.Permission;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Shared by all tests; its requests() list is how each test sees what the screen posted.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = MyScreens.backend();
    }

    @Test
    public void feedbackIsSentWithContactAndPicture() throws Exception {
        MyScreens.signIn();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The contact field starts filled with the signed-in phone number, before anything is
        // typed.
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.feedbackContactInput)).getText().toString());
        ((EditText) activity.findViewById(R.id.feedbackDescInput)).setText("页面打不开");

        // With camera and storage granted, the add cell opens the picker; the picture comes back as its result.
        shadowOf(activity.getApplication()).grantPermissions(Permission.Group.CAMERA);
        shadowOf(activity.getApplication()).grantPermissions(Permission.Group.STORAGE);
        RecyclerView pictures = activity.findViewById(R.id.recyclerView);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemImage).performClick();
        Screens.settle();
        // The picker intent is captured instead of launched; receiveResult then delivers the
        // picked file to the screen.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File picture = File.createTempFile("pic", ".jpg");
        // With the shadow's default handling of invalid image data, three arbitrary bytes serve as
        // the picture.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle();
        // Two items: the add cell at position 0 plus the one picture.
        assertEquals(2, pictures.getAdapter().getItemCount());

        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        List<BackendServer.Request> requests = backend.requests();
        // The newest recorded request is taken as the one this send made.
        BackendServer.Request sent = requests.get(requests.size() - 1);
        assertEquals("POST /feedback", sent.method + " " + sent.path);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("jjh001", body.get("username").getAsString());
        assertEquals("王小明", body.get("name").getAsString());
        // The contact reaches the server inside the content text, after the description and the
        // label 回访电话.
        assertEquals("页面打不开；回访电话：13800000000", body.get("content").getAsString());
        // The picture travels inline as a data URI rather than as a file path.
        assertTrue(body.getAsJsonArray("imgs").get(0).getAsJsonObject().get("url").getAsString().startsWith("data:"));
        // The screen closes after a successful send.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletedPicturesLeaveOnlyTheKeptOneToSend() throws Exception {
        FeedbackActivity activity = openPicker();
        RecyclerView pictures = activity.findViewById(R.id.recyclerView);
        // Three pictures come back; the first and the last are damaged and fail to compress.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Intent picked = new Intent();
        // A ClipData result carries several picked files at once; the zero-filled 200 KB files are
        // the damaged first and third.
        picked.setClipData(ClipData.newRawUri(null, Uri.fromFile(picture(new byte[200 * 1024]))));
        File kept = picture(new byte[]{1, 2, 3});
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(kept)));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(picture(new byte[200 * 1024]))));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        Screens.settle();

        // The last picture (position 3) goes first, so deleting it leaves the first picture at
        // position 1 for the next delete.
        pictures.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.itemDelete).performClick();
        Screens.settle();
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemDelete).performClick();
        Screens.settle();
        JsonArray imgs = sentPictures(activity);
        assertEquals(1, imgs.size());
        // localUrl carries the file name, which tells the kept picture from the deleted ones.
        assertEquals(kept.getName(), imgs.get(0).getAsJsonObject().get("localUrl").getAsString());
    }

    @Test
    public void pictureThatFailsToCompressIsStillSent() throws Exception {
        FeedbackActivity activity = openPicker();
        RecyclerView pictures = activity.findViewById(R.id.recyclerView);
        // A picture too large to pass as it is and not decodable: compressing it fails.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File shown = picture(new byte[200 * 1024]);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shown)));
        Screens.settle();
        // The picture that failed to compress is still listed after the add cell.
        assertEquals(2, pictures.getAdapter().getItemCount());

        JsonArray imgs = sentPictures(activity);
        assertEquals(1, imgs.size());
        // It is sent under its own file name.
        assertEquals(shown.getName(), imgs.get(0).getAsJsonObject().get("localUrl").getAsString());
    }

    /** Signs in, opens the screen with a description typed and taps the add cell, which opens the picker. */
    private static FeedbackActivity openPicker() {
        MyScreens.signIn();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedbackDescInput)).setText("页面打不开");
        shadowOf(activity.getApplication()).grantPermissions(Permission.Group.CAMERA);
        shadowOf(activity.getApplication()).grantPermissions(Permission.Group.STORAGE);
        RecyclerView pictures = activity.findViewById(R.id.recyclerView);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemImage).performClick();
        Screens.settle();
        return activity;
    }

    /** Sends the feedback and returns the pictures of the request it made. */
    private static JsonArray sentPictures(Activity activity) {
        activity.findViewById(R.id.confirmSure).performClick();
        Screens.settle();
        List<BackendServer.Request> requests = backend.requests();
        return JsonParser.parseString(requests.get(requests.size() - 1).body).getAsJsonObject().getAsJsonArray("imgs");
    }

    /**
     * Each call creates a distinct temp .jpg, so file names in localUrl identify the pictures.
     */
    private static File picture(byte[] bytes) throws Exception {
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), bytes);
        return picture;
    }
}
