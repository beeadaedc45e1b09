/*
 * Taps each share button on recipe 23's picture page in turn and reads what the share service
 * logged: target, share text and picture size. The expected size comes from compressing the page's
 * picture as JPEG at quality 100, so it matches only when the page encodes the same bitmap the
 * same way.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

	@Test
	public void eachButtonSharesTheOpenRecipeToItsTargetAndClosesThePanel() {
		Activity page = PicPageActivityTest.recipe23();
		Bitmap picture = ((BitmapDrawable) page.getDrawable(R.drawable.picpagepic23)).getBitmap();
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		// The share text wraps the recipe's title between two string resources.
		String text = page.getString(R.string.share_string1) + "Cucumber and Garlic Salad"
				+ page.getString(R.string.share_string2);

		int[] buttons = { R.id.sharetosina, R.id.sharetoqq, R.id.sharetorenren };
		// These are the target names logged for each button, in the same order as the buttons.
		String[] targets = { "SINA", "TENC", "RENR" };
		for (int i = 0; i < buttons.length; i++) {
			// Each share closes the panel, so the panel is reopened before every button.
			Pages.tap(page, "1");
			assertEquals(View.VISIBLE, page.findViewById(R.id.picpageshare).getVisibility());
			page.findViewById(buttons[i]).performClick();
			List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("UMSnsService");
			// Log lines pile up across rounds, so round i expects i + 1 entries and reads its own
			// at index i.
			assertEquals(i + 1, shared.size());
			assertEquals(targets[i] + ": " + text + " [" + jpeg.size() + " bytes]", shared.get(i).msg);
			assertEquals(View.GONE, page.findViewById(R.id.picpageshare).getVisibility());
			assertEquals(View.VISIBLE, page.findViewById(R.id.picpagetxt1).getVisibility());
			assertEquals(View.VISIBLE, page.findViewById(R.id.picpagematbtn).getVisibility());
		}
	}
}
