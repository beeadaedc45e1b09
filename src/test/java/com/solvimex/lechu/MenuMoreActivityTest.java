/*
 * Covers the more page, reached from the menu's tag 9999 entry. It opens on the category tab
 * chosen in the menu, swaps its one table of entries when another tab is tapped, and hands the
 * chosen tab back to the menu on back. Its entries open a recipe's picture page or the text page.
 * Tab images are numbered from 1, while tab ids count from 0.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuMoreActivityTest {

	/**
	 * Chooses the menu's second tab before opening the more page, so the page should start on its
	 * own second tab.
	 */
	private static Activity more() {
		Activity menu = Pages.menu();
		menu.findViewById(R.id.cat1).performClick();
		Pages.tap(menu, "9999");
		return Pages.next();
	}

	@Test
	public void showsTheCategoryKeptFromTheMenuAndSwapsTabsInPlace() {
		Activity more = more();
		ViewGroup table = more.findViewById(R.id.menumore);
		assertEquals(1, table.getChildCount());
		// The table holds rows of cells. The first cell of the first row carries a recipe index as
		// its tag, 36 for the second tab.
		assertEquals("36", ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(0).getTag());
		assertEquals(R.drawable.menupagecat2_pressed, Pages.shownResource(more.findViewById(R.id.morecat1)));

		more.findViewById(R.id.morecat3).performClick();
		assertEquals(1, table.getChildCount());
		// The third tab's first entry is 76, and its table replaced the old one rather than being
		// added beside it.
		assertEquals("76", ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(0).getTag());
		assertEquals(R.drawable.menupagecat2, Pages.shownResource(more.findViewById(R.id.morecat1)));
		assertEquals(R.drawable.menupagecat4_pressed, Pages.shownResource(more.findViewById(R.id.morecat3)));
		assertNull(shadowOf(Pages.app()).getNextStartedActivity());

		Pages.back(more);
		Activity menu = Pages.next();
		assertEquals(MenuPageActivity.class, menu.getClass());
		// The tab chosen on the more page is the one shown pressed on the menu it returns to.
		assertEquals(R.drawable.menupagecat4_pressed, Pages.shownResource(menu.findViewById(R.id.cat3)));
	}

	@Test
	public void entriesOpenThePicturePageAndTheTipOpensTheTextPage() {
		Pages.tap(more(), "37");
		assertEquals(PicPageActivity.class, Pages.resolve(Pages.started()));
		assertEquals(37, Pages.app().lechuContentCursor);

		// Tag 999 on this page opens the text page, not the mood page as on the menu, with the
		// content cursor at maxcontentnum.
		Pages.tap(more(), "999");
		assertEquals(TxtPageActivity.class, Pages.resolve(Pages.started()));
		assertEquals(Pages.app().maxcontentnum, Pages.app().lechuContentCursor);
	}
}
