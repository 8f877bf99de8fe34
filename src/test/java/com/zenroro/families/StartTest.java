/*
 * Checks the program's start through AppTestBase's startProgram. Logged out, the main screen shows
 * three tabs and the agreement dialog, which stays until its box is ticked and is absent on the
 * next start. A stored login for one number gives five tabs that each show a resumed fragment,
 * while another number keeps three. The helpers reach the tab layout through the data binding
 * found from home_container, and the dialog among the support fragments.
 */
package com.zenroro.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.zenroro.families.databinding.ActivityMain1Binding;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import feng.Main1Activity;
import feng.dialog.AgumentDialog;

/** The program's start: SplashActivity opens Main1Activity with its tabs and the agreement. */
public class StartTest extends AppTestBase {

    /**
     * Each title is read from the tab's custom view, so a tab without one makes this throw
     * NullPointerException.
     */
    private static List<String> tabTitles(Activity main) {
        TabLayout tabs = mainTabs(main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_content_text)).getText().toString());
        }
        return titles;
    }

    private static TabLayout mainTabs(Activity main) {
        // findBinding also searches the view's parents for a binding root; a null result would
        // throw when tabLayout is read.
        ActivityMain1Binding binding = DataBindingUtil.findBinding(main.findViewById(R.id.home_container));
        return binding.tabLayout;
    }

    private static AgumentDialog agreement(Activity main) {
        // Returns the first attached AgumentDialog, or null once none is attached, which is how
        // the tests tell that it closed.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof AgumentDialog) {
                return (AgumentDialog) f;
            }
        }
        return null;
    }

    @Test
    public void loggedOutStartShowsThreeTabsAndTheAgreementUntilAccepted() {
        Activity main = startProgram();
        assertTrue(main instanceof Main1Activity);
        assertEquals(List.of("商城", "东冠阅读", "我的"), tabTitles(main));
        AgumentDialog dialog = agreement(main);
        assertNotNull(dialog);

        // This first click comes before the box is ticked, so the next assertion proves that
        // confirming alone keeps the dialog; ll_cb then ticks the box.
        dialog.getView().findViewById(R.id.bt_commit).performClick();
        assertNotNull("confirming needs the box ticked", agreement(main));
        dialog.getView().findViewById(R.id.ll_cb).performClick();
        dialog.getView().findViewById(R.id.bt_commit).performClick();
        // The dismissal is given time to take effect before the fragments are checked again.
        settle(100);
        assertNull(agreement(main));

        // A fresh start after accepting shows no agreement, so the acceptance outlasts the
        // activity.
        assertNull(agreement(startProgram()));
    }

    @Test
    public void storedLoginOfStateTenGivesFiveTabsEachOpening() throws Exception {
        storeLogin("13800000001", "123456");
        Activity main = startProgram();
        // The two extra tabs arrive after the start, so the test waits until the count reaches
        // five rather than checking at once.
        waitFor(() -> tabTitles(main).size() == 5);
        assertEquals(List.of("商城", "东冠阅读", "电子信函", "探视预约", "我的"), tabTitles(main));
        TabLayout tabs = mainTabs(main);
        // Selecting each tab in turn and finding a resumed fragment in home_container shows that
        // every tab switches in a live page.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            settle(300);
            Fragment shown = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.home_container);
            assertNotNull(shown);
            assertTrue(shown.isResumed());
        }
    }

    @Test
    public void otherStatesKeepThreeTabs() throws Exception {
        storeLogin("13800000002", "123456");
        Activity main = startProgram();
        // The wait lets any late tab change happen, so the assertion shows the count stays at
        // three and not just that it starts there.
        settle(1000);
        assertEquals(3, tabTitles(main).size());
    }
}
