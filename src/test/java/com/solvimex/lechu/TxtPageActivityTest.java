/*
 * Checks the steps page reached from recipe 23's picture page. It lists one numbered row per entry
 * of cookprocedure23, tag 0 goes back to that recipe's picture page, and the back key goes to the
 * menu.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TxtPageActivityTest {

	static Activity stepsOfRecipe23() {
		// Tag 2 on the picture page finishes it and starts the steps page with the content cursor
		// still at 22.
		Pages.tap(PicPageActivityTest.recipe23(), "2");
		return Pages.next();
	}

	@Test
	public void numbersTheStepsOfTheRecipe() {
		Activity page = stepsOfRecipe23();
		String[] steps = page.getResources().getStringArray(R.array.cookprocedure23);
		ViewGroup rows = page.findViewById(R.id.txtpageprocedure);
		assertEquals(steps.length, rows.getChildCount());
		for (int i = 0; i < steps.length; i++) {
			ViewGroup row = (ViewGroup) rows.getChildAt(i);
			// Marks count from 1 while rows and the array count from 0, so row 0 shows "1".
			assertEquals(String.valueOf(i + 1),
					((TextView) row.findViewById(R.id.txtpagemark)).getText().toString());
			assertEquals(steps[i], ((TextView) row.findViewById(R.id.txtpagetext)).getText().toString());
		}
	}

	@Test
	public void backButtonReturnsToTheSameRecipeAndBackKeyToTheMenu() {
		Pages.tap(stepsOfRecipe23(), "0");
		Activity picture = Pages.next();
		assertEquals(PicPageActivity.class, picture.getClass());
		// The picture page reopens showing picpagepic23, so the content cursor still points at
		// recipe 23.
		assertEquals(R.drawable.picpagepic23, Pages.shownResource(picture.findViewById(R.id.picpagepic)));

		Pages.back(stepsOfRecipe23());
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));
	}
}
