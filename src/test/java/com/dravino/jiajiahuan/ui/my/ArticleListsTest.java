/*
 * Both tests sign in through MyScreens, open a list screen, settle its load and tap the first row,
 * then read the intent sent to the shared web view activity. News rows pass their title and HTML
 * body as strings, while tutorial rows pass the whole course object in a bundle and ask for
 * sharing.
 */
package com.dravino.jiajiahuan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.bean.my.BaseParseOperationCourse;
import com.dravino.jiajiahuan.ui.ServiceHelpWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Company news and the tutorials: a list whose rows open the article page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the stub backend that MyScreens provides for the my-screen tests.
        MyScreens.backend();
    }

    @Test
    public void companyNewsOpensTheArticle() {
        MyScreens.signIn();
        CompanyDynamicsActivity activity = Robolectric.buildActivity(CompanyDynamicsActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("公司年会圆满举办"));

        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap on adapter position 0 targets the first data row, whatever the list's layout,
        // and started the article page.
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceHelpWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("公司年会圆满举办", article.getStringExtra("title"));
        // The body is passed as raw HTML for the web view to render.
        assertEquals("<p>年会内容</p>", article.getStringExtra("data"));
    }

    @Test
    public void tutorialOpensTheCourseForSharing() {
        MyScreens.signIn();
        OperationCourseActivity activity = Robolectric.buildActivity(OperationCourseActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("如何参加时时拍"));

        ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceHelpWebViewActivity.class.getName(), course.getComponent().getClassName());
        assertTrue(course.getBooleanExtra("needShare", false));
        // The course travels as a serializable inside the bundle extra; its id c1 marks it as the
        // stub's first course.
        assertEquals("c1", ((BaseParseOperationCourse.ResourceBean) course.getBundleExtra("bundle").getSerializable("course")).get_id());
    }
}
