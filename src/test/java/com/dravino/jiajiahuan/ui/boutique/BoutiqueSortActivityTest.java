/*
 * Tests the category product screen as it is reached through BoutiqueSortActivity.start. A
 * category bean is built by hand, start is called from a bare BaseActivity, and the intent queued
 * on the application builds the real screen. The first test checks the title and a product, then
 * the two sort controls and the type values they post. The second opens the questionnaire form
 * shown for the 健康优品 category and checks its empty-name refusal and the posted fields. Requests
 * from both tests go into one shared log, so the checks search the whole log instead of a fixed
 * position.
 */
package com.dravino.jiajiahuan.ui.boutique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.base.ui.BaseActivity;
import com.dravino.jiajiahuan.bean.main.BoutiqueSortBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BoutiqueSortActivityTest {
    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend("stubs/backend/data");
    }

    @Test
    public void listsACategoryAndResortsIt() {
        // As BoutiqueFragment opens a category from its grid.
        BoutiqueSortBean.BoutiqueSort sort = new BoutiqueSortBean.BoutiqueSort();
        sort.set_id("c1");
        sort.setName("家居");
        // A bare BaseActivity is enough as the caller, since the test only uses the intent that
        // start queues.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BoutiqueSortActivity.start(home, sort);
        BoutiqueSortActivity activity = Robolectric.buildActivity(BoutiqueSortActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("家居", "真丝抱枕")));

        // 销量 reloads the first page sorted by type 5; the price toggle then asks for type 2.
        activity.findViewById(com.dravino.jiajiahuan.R.id.centerPanel1).performClick();
        Screens.settle();
        activity.mCenterPanel2.performClick();
        Screens.settle();
        String requests = backend.requests().toString();
        // The request log is passed as the failure message, so a miss prints every request. The
        // category id c1 appears in the path, and both sort types must appear in its bodies.
        assertTrue(requests, requests.contains("POST /product/integral/app/c1") && requests.contains("\"type\":5") && requests.contains("\"type\":2"));
    }

    @Test
    public void theQuestionnairePostsWhatWasTyped() {
        // The 健康优品 category shows the questionnaire entry, which opens the form.
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "e10adc3949ba59abbe56e057f20f883e");
        BoutiqueSortBean.BoutiqueSort sort = new BoutiqueSortBean.BoutiqueSort();
        sort.set_id("c1");
        sort.setName("健康优品");
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BoutiqueSortActivity.start(home, sort);
        BoutiqueSortActivity activity = Robolectric.buildActivity(BoutiqueSortActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settle();
        activity.questionnaire.performClick();
        // The questionnaire entry starts the form from the category activity, so its intent is
        // read from that activity's queue and not the application's.
        QuestionnaireActivity form = Robolectric.buildActivity(QuestionnaireActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        // An empty name is refused with its message; the typed form is posted and the answer shown.
        form.findViewById(com.dravino.jiajiahuan.R.id.confirmSure).performClick();
        // With every field still empty, the first refusal is for the name.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(com.dravino.jiajiahuan.R.id.questionnaireName)).setText("王芳");
        ((EditText) form.findViewById(com.dravino.jiajiahuan.R.id.questionnairePhone)).setText("13900000000");
        ((EditText) form.findViewById(com.dravino.jiajiahuan.R.id.questionnaireEage)).setText("35");
        ((EditText) form.findViewById(com.dravino.jiajiahuan.R.id.detailed)).setText("睡眠不好");
        form.findViewById(com.dravino.jiajiahuan.R.id.confirmSure).performClick();
        Screens.settle();
        String requests = backend.requests().toString();
        // The failure message is the full log. Age is sent as the string "35", just as typed, and
        // each field uses its own key in the body.
        assertTrue(requests, requests.contains("POST /user/questionnaire/fillin")
                && requests.contains("\"name\":\"王芳\"") && requests.contains("\"mobile\":\"13900000000\"")
                && requests.contains("\"age\":\"35\"") && requests.contains("\"detailed\":\"睡眠不好\""));
        assertEquals("提交成功，感谢您的参与", ShadowToast.getTextOfLatestToast());
    }
}
