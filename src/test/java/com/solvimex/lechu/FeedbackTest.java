/*
 * Checks that the feedback form opens prefilled with a title between '#' marks, from the steps
 * page and from the mood page. Each test walks real pages from the launcher through Pages, then
 * reads the form's box; submitting relies on the form logging the box's text under the tag
 * SendFeedback and then finishing.
 */
package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvimex.lechu.api.LechuSendFeedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	/**
	 * Fails unless the manifest resolved the started intent to LechuSendFeedback, then finds its
	 * box by the app's id.
	 */
	private static EditText content(Activity form) {
		assertEquals(LechuSendFeedback.class, form.getClass());
		return form.findViewById(R.id.umeng_analyse_feedback_content);
	}

	@Test
	public void textPageOpensTheFormWithItsRecipeAndSubmitHandsTheTextOn() {
		Activity steps = TxtPageActivityTest.stepsOfRecipe23();
		Pages.tap(steps, "1");
		assertFalse(steps.isFinishing());
		Activity form = Pages.next();
		EditText content = content(form);
		assertEquals("#Cucumber and Garlic Salad#", content.getText().toString());

		content.append(" tasty");
		((ViewGroup) content.getParent()).getChildAt(1).performClick();
		assertEquals("#Cucumber and Garlic Salad# tasty", ShadowLog.getLogsForTag("SendFeedback").get(0).msg);
		assertTrue(form.isFinishing());
	}

	@Test
	public void moodPageOpensTheFormWithTheLastEntry() {
		Pages.tap(MoodPageActivityTest.mood(), "1");
		// The mood page sets the content cursor to maxcontentnum, so the prefill is the share
		// template at that index between '#' marks.
		assertEquals("#" + Pages.app().sharetemplate[Pages.app().maxcontentnum] + "#",
				content(Pages.next()).getText().toString());
	}
}
