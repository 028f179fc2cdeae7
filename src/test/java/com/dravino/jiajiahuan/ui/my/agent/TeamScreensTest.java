package com.dravino.jiajiahuan.ui.my.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravino.jiajiahuan.R;
import com.dravino.jiajiahuan.Screens;
import com.dravino.jiajiahuan.ui.my.MyScreens;
import com.dravino.jiajiahuan.ui.search.SearchResultAgentActivity;
import com.dravino.jiajiahuan.ui.my.fans.MyFansActivity;
import com.dravino.jiajiahuan.ui.my.fans.MyFansCommunityActivity;
import com.dravino.jiajiahuan.ui.my.fans.MyFansDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The agent team and the fans: figures, member lists and a member's details. */
@RunWith(RobolectricTestRunner.class)
public class TeamScreensTest {

    /**
     * Started once for the class. No test inspects requests, so the returned server is dropped.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        MyScreens.backend();
    }

    @Test
    public void agentTeamShowsFiguresAndOpensMembers() {
        MyScreens.signIn();
        AgentInformationActivity activity = Robolectric.buildActivity(AgentInformationActivity.class).setup().get();
        Screens.settle();
        assertEquals("12", MyScreens.text(activity, R.id.teamTotalSizeTv));
        // The team total is shown with two decimal places, for example "3456.70".
        assertEquals("3456.70", MyScreens.text(activity, R.id.teamTotalBiddingTv));
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // A member's phone is shown with its middle digits masked as five asterisks, keeping the
        // first four and the last two digits, as in "1380*****03".
        assertTrue(texts.toString(), texts.contains("李四") && texts.contains("1380*****03"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 0 is the first member, and tapping it must pass that member's id "m1" under "id".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentInformationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m1", details.getStringExtra("id"));
        // The last row is the footer leading to the whole team.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // With two member rows before it, the footer sits at position 2 and opens the whole-team
        // screen.
        assertEquals(AgentInformationAllActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agentMemberDetailsMaskAccountAndPhone() {
        MyScreens.signIn();
        AgentInformationDetailsActivity activity = Robolectric.buildActivity(AgentInformationDetailsActivity.class,
                new Intent().putExtra("id", "m1")).setup().get();
        Screens.settle();
        assertEquals("小李", MyScreens.text(activity, R.id.username));
        // The details screen masks the member's phone in the same way as the list.
        assertEquals("1380*****02", MyScreens.text(activity, R.id.basicInfoPhoneTv));
        // Counts are shown with the unit "人" appended to the number.
        assertEquals("3人", MyScreens.text(activity, R.id.teamTotalSizeTv));
    }

    @Test
    public void fansShowFiguresAndSwitchToPromotionFans() {
        MyScreens.signIn();
        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        Screens.settle();
        // The left and right figures are the two fan counts shown at the top of the fans screen.
        assertEquals("5", MyScreens.text(activity, R.id.myFansLeftNum));
        assertEquals("12", MyScreens.text(activity, R.id.myFansRightNum));
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("李四"));

        // Switching to promotion fans replaces the rows rather than adding to them: 王五 appears and
        // 李四 is gone.
        activity.findViewById(R.id.myFansCommunity1).performClick();
        Screens.settle();
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("王五") && !texts.contains("李四"));
    }

    @Test
    public void fanDetailsShowTheMembersFigures() {
        MyScreens.signIn();
        MyFansDetailsActivity activity = Robolectric.buildActivity(MyFansDetailsActivity.class,
                new Intent().putExtra("id", "m1")).setup().get();
        Screens.settle();
        assertEquals("小李", MyScreens.text(activity, R.id.username));
        // Member m1's community and promotion fan counts, each with the "人" unit.
        assertEquals("3人", MyScreens.text(activity, R.id.basicDataCommunityFansTv));
        assertEquals("1人", MyScreens.text(activity, R.id.basicDataPromotionFansTv));
    }

    @Test
    public void wholeTeamListsMembersAndOpensTheSearch() {
        MyScreens.signIn();
        AgentInformationAllActivity activity = Robolectric.buildActivity(AgentInformationAllActivity.class).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("李四"));
        // The search action starts SearchResultAgentActivity, and no result is awaited.
        activity.findViewById(R.id.actionSearch).performClick();
        assertEquals(SearchResultAgentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promotionFansListOpensAFansDetails() {
        MyScreens.signIn();
        MyFansCommunityActivity activity = Robolectric.buildActivity(MyFansCommunityActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("王五"));
        ((RecyclerView) activity.findViewById(R.id.recyclerViewCommunity)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first promotion fan passes that fan's id "m3" under "id".
        assertEquals("m3", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
