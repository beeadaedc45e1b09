/*
 * Helpers that move through the app as the system would. Each started intent is resolved through
 * the manifest's activity filters to a class, and that class is then built and run to resumed with
 * the same intent. started() takes intents off the app's queue one at a time, so next() must
 * follow the action that starts a page, and each started intent can be read only once.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens pages as the system does: each intent resolved through the manifest. */
final class Pages {
	private Pages() {
	}

	static LechuApp app() {
		return (LechuApp) RuntimeEnvironment.getApplication();
	}

	static Activity launch() {
		return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	static Class<? extends Activity> resolve(Intent intent) {
		ResolveInfo info = app().getPackageManager().resolveActivity(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		assertNotNull("no activity for " + intent, info);
		try {
			return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Activity open(Intent intent) {
		// The page gets the resolved intent as its own, so the extras and data it reads match what
		// was started.
		return Robolectric.buildActivity(resolve(intent), intent).setup().get();
	}

	static Intent started() {
		// Removes the intent from the queue, so a second call with no new start fails.
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertNotNull("no page was started", intent);
		return intent;
	}

	/** The page that the last page started, opened through the manifest. */
	static Activity next() {
		return open(started());
	}

	/** The menu page, reached from the launcher by a tap on the start screen. */
	static Activity menu() {
		launch().findViewById(R.id.maintitle).performClick();
		return next();
	}

	static void tap(Activity page, String tag) {
		// Searches the whole window and clicks the first view whose tag equals the string. With no
		// such view, the call throws.
		page.getWindow().getDecorView().findViewWithTag(tag).performClick();
	}

	static int shownResource(View view) {
		// Returns the id of the resource the shown drawable was loaded from.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	static void back(Activity page) {
		// Sends only a back key-down to the page's onKeyDown, with no key-up and no call to
		// onBackPressed.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
