/*
 * Checks the menu page. Four category tabs each show one table of recipe entries whose cell tags
 * are recipe indexes. Tapping a tab swaps the table, the tab images and the navigation image in
 * place without starting a page. Tags 9999 and 999 lead to the more page and the mood page. The
 * last test uses the more page as well to prove that each recipe index from 0 to 79 has exactly
 * one entry.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPageActivityTest {

	@Test
	public void showsTheFirstCategoryAndSwapsTabsInPlace() {
		Activity menu = Pages.menu();
		ViewGroup table = menu.findViewById(R.id.menupage);
		// A tab change replaces the container's only child, so the count stays 1 after each tap.
		assertEquals(1, table.getChildCount());
		assertEquals("0", table.getChildAt(0).findViewById(R.id.menuitem1).getTag());
		assertEquals(R.drawable.menupagecat1_pressed, Pages.shownResource(menu.findViewById(R.id.cat0)));
		assertEquals(R.drawable.menupagenavbtn1, Pages.shownResource(menu.findViewById(R.id.menupagenavbtn)));

		menu.findViewById(R.id.cat2).performClick();
		assertEquals(1, table.getChildCount());
		assertTrue(table.getChildAt(0) instanceof TableLayout);
		assertEquals("40", table.getChildAt(0).findViewById(R.id.menuitem1).getTag());
		assertEquals(R.drawable.menupagecat1, Pages.shownResource(menu.findViewById(R.id.cat0)));
		// Image names number tabs from 1, so cat2 shows menupagecat3_pressed and menupagenavbtn3.
		assertEquals(R.drawable.menupagecat3_pressed, Pages.shownResource(menu.findViewById(R.id.cat2)));
		assertEquals(R.drawable.menupagenavbtn3, Pages.shownResource(menu.findViewById(R.id.menupagenavbtn)));
		// The category cursor lives on the app, which is how the more page learns which tab to
		// open.
		assertEquals(2, Pages.app().lechuCategoryCursor);
		assertNull(shadowOf(Pages.app()).getNextStartedActivity());

		// Tapping the tab already shown keeps the very same table view, so nothing is rebuilt.
		View shown = table.getChildAt(0);
		menu.findViewById(R.id.cat2).performClick();
		assertEquals(1, table.getChildCount());
		assertSame(shown, table.getChildAt(0));
		assertEquals(R.drawable.menupagecat3_pressed, Pages.shownResource(menu.findViewById(R.id.cat2)));
	}

	@Test
	public void backClosesTheApp() {
		Activity menu = Pages.menu();
		Pages.back(menu);
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(Pages.app()).getNextStartedActivity());
	}

	@Test
	public void entriesOpenTheirPages() {
		Activity menu = Pages.menu();
		menu.findViewById(R.id.cat1).performClick();
		// Entry 22 sits in the second category, so cat1 is chosen first, and the cursor takes the
		// tag's value.
		Pages.tap(menu, "22");
		assertEquals(PicPageActivity.class, Pages.resolve(Pages.started()));
		assertEquals(22, Pages.app().lechuContentCursor);

		Pages.tap(Pages.menu(), "9999");
		assertEquals(MenuMoreActivity.class, Pages.resolve(Pages.started()));

		Pages.tap(Pages.menu(), "999");
		assertEquals(MoodPageActivity.class, Pages.resolve(Pages.started()));
		assertEquals(Pages.app().maxcontentnum, Pages.app().lechuContentCursor);
	}

	@Test
	public void everyRecipeHasOneEntryOnTheMenuOrTheMorePage() {
		TreeSet<Integer> tags = new TreeSet<>();
		Activity menu = Pages.menu();
		// Counts cells on the menu's four tabs and then on the more page's four tabs, collecting
		// their tags in one sorted set.
		int entries = entries(menu, new int[] { R.id.cat0, R.id.cat1, R.id.cat2, R.id.cat3 },
				R.id.menupage, tags);
		Pages.tap(menu, "9999");
		entries += entries(Pages.next(), new int[] { R.id.morecat0, R.id.morecat1, R.id.morecat2,
				R.id.morecat3 }, R.id.menumore, tags);
		// Eighty cells with eighty distinct tags, least 0 and greatest 79, leave no room for a
		// repeat or a gap: each index from 0 to 79 appears once.
		assertEquals(80, entries);
		assertEquals(80, tags.size());
		assertEquals(0, (int) tags.first());
		assertEquals(79, (int) tags.last());
	}

	/**
	 * Clicks each tab in turn, counts every cell of the table it shows and adds each cell's tag to
	 * the set. It returns the cell count, which exceeds the set's size when tags repeat.
	 */
	private static int entries(Activity page, int[] tabs, int container, Set<Integer> tags) {
		int entries = 0;
		for (int tab : tabs) {
			page.findViewById(tab).performClick();
			// The container's only child is the tab's table, and that table's children are the
			// rows.
			ViewGroup rows = (ViewGroup) ((ViewGroup) page.findViewById(container)).getChildAt(0);
			for (int r = 0; r < rows.getChildCount(); r++) {
				ViewGroup row = (ViewGroup) rows.getChildAt(r);
				for (int c = 0; c < row.getChildCount(); c++, entries++) {
					// A cell with no tag, or with a tag that is not a decimal integer, ends the
					// test with an exception.
					tags.add(Integer.parseInt(row.getChildAt(c).getTag().toString()));
				}
			}
		}
		return entries;
	}
}
