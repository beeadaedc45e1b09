/*
 * Checks the picture page of one recipe. Its image and materials follow the content cursor. Tag 1
 * toggles the share panel against the materials text and button, tag 0 and the back key return to
 * the menu, and tag 2 closes the page and opens the recipe's steps.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicPageActivityTest {

	/** Recipe 23 (tag 22), the third entry of the second category. */
	static Activity recipe23() {
		Activity menu = Pages.menu();
		menu.findViewById(R.id.cat1).performClick();
		// Cell three of the menu's second tab carries tag 22, so the picture page opens with the
		// content cursor at 22.
		menu.findViewById(R.id.menuitem3).performClick();
		return Pages.next();
	}

	@Test
	public void showsThePictureAndMaterialsOfTheRecipeOpened() {
		Activity page = recipe23();
		// Picture drawables are numbered from 1, so index 22 shows picpagepic23, while the
		// materials array is read at index 22.
		assertEquals(R.drawable.picpagepic23, Pages.shownResource(page.findViewById(R.id.picpagepic)));
		assertEquals(page.getResources().getStringArray(R.array.txtpagematerials)[22],
				((TextView) page.findViewById(R.id.picpagetxt1)).getText().toString());
	}

	@Test
	public void shareButtonTogglesThePanelAgainstTheMaterials() {
		Activity page = recipe23();
		View panel = page.findViewById(R.id.picpageshare);
		View text = page.findViewById(R.id.picpagetxt1);
		View button = page.findViewById(R.id.picpagematbtn);
		assertEquals(View.GONE, panel.getVisibility());

		// The first tap shows the panel and hides the materials text and button; the second tap
		// restores them.
		Pages.tap(page, "1");
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(View.GONE, text.getVisibility());
		assertEquals(View.GONE, button.getVisibility());

		Pages.tap(page, "1");
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals(View.VISIBLE, button.getVisibility());
	}

	@Test
	public void navigationGoesToTheMenuOrTheSteps() {
		Pages.tap(recipe23(), "0");
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));

		Pages.back(recipe23());
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));
		// Back sets the content cursor to 0, though recipe23 had set it to 22.
		assertEquals(0, Pages.app().lechuContentCursor);

		Activity page = recipe23();
		Pages.tap(page, "2");
		// Tag 2 finishes the picture page and keeps the cursor at 22, so the steps page opens for
		// the same recipe.
		assertTrue(page.isFinishing());
		assertEquals(TxtPageActivity.class, Pages.resolve(Pages.started()));
		assertEquals(22, Pages.app().lechuContentCursor);
	}
}
