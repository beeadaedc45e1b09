/*
 * Drives the start screen opened by the launcher intent. The app has loaded its 80 share templates
 * and the materials array, a two-second timer opens the menu, a tap opens it early and only once,
 * and back cancels it. Time moves only when the test idles the main looper, so each test sets
 * exactly how long passes.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LechuSeasonActivityTest {

	@Test
	public void launcherShowsStartScreenThenMenuAfterTwoSeconds() {
		Activity start = Pages.launch();
		assertTrue(start instanceof LechuSeasonActivity);
		LechuApp app = Pages.app();
		assertEquals(80, app.sharetemplate.length);
		assertArrayEquals(start.getResources().getStringArray(R.array.txtpagematerials),
				app.txtpageMaterials);

		// At 1900 ms nothing has started; the further 100 ms reaches 2000 ms, so the timer fires
		// at two seconds and not before.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(start.isFinishing());
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));
	}

	@Test
	public void tapBeforeTheTimerOpensTheMenuOnce() {
		Activity start = Pages.launch();
		start.findViewById(R.id.maintitle).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		// After the tap and three idle seconds, the page cursor is 1 and just one menu intent was
		// queued, so the timer did not open a second menu.
		assertEquals(1, Pages.app().lechuPageCursor);
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));
		assertNull(shadowOf(Pages.app()).getNextStartedActivity());
	}

	@Test
	public void backDuringTheTwoSecondsOpensNoPage() {
		// Back is pressed on the launcher's page and on the start screen class in the ui package,
		// each while its timer is still pending.
		Activity[] starts = { Pages.launch(),
				Robolectric.setupActivity(com.solvimex.lechu.ui.LechuSeasonActivity.class) };
		for (Activity start : starts) {
			start.onBackPressed();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		// Neither timer opened a page afterwards, and the page cursor stays 0.
		assertEquals(0, Pages.app().lechuPageCursor);
		assertNull(shadowOf(Pages.app()).getNextStartedActivity());
	}
}
