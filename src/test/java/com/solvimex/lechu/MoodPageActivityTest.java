/*
 * Tests the mood page, opened by the menu's tag 999 entry. Tags 2 and 3 open two web addresses by
 * a view intent, and tag 0 and the back key both return to the menu.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoodPageActivityTest {

	/**
	 * The feedback test also uses this, since it opens the form from this page.
	 */
	static Activity mood() {
		Pages.tap(Pages.menu(), "999");
		return Pages.next();
	}

	@Test
	public void linksOpenTheTwoWebAddresses() {
		Activity page = mood();
		Pages.tap(page, "2");
		Intent weibo = Pages.started();
		assertEquals(Intent.ACTION_VIEW, weibo.getAction());
		assertEquals("http://weibo.com/exampleuser", weibo.getDataString());

		Pages.tap(page, "3");
		assertEquals("http://hi.baidu.com/exampleblog", Pages.started().getDataString());
	}

	@Test
	public void linksOpenInAnotherBrowserWhereTheStockOneIsMissing() {
		// Registers a browser activity with a filter for default http views. With activity checks
		// on, starting an intent that no activity matches throws, so the link must reach a browser
		// the package manager can resolve.
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(Pages.app().getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(Pages.app().getPackageManager()).addIntentFilterForActivity(browser, web);
		shadowOf(Pages.app()).checkActivities(true);

		// Both the page reached from the menu and the mood page class in the ui package are tried.
		Activity[] pages = { mood(), Robolectric.setupActivity(com.solvimex.lechu.ui.MoodPageActivity.class) };
		for (Activity page : pages) {
			Pages.tap(page, "3");
			// A null component shows that the page sent an open view intent rather than one naming
			// a fixed browser activity.
			assertNull(Pages.started().getComponent());
		}
	}

	@Test
	public void backButtonAndBackKeyReturnToTheMenu() {
		Pages.tap(mood(), "0");
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));

		Pages.back(mood());
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));
	}
}
