package com.solvimex.lechu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoodPageActivityTest {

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
	public void backButtonAndBackKeyReturnToTheMenu() {
		Pages.tap(mood(), "0");
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));

		Pages.back(mood());
		assertEquals(MenuPageActivity.class, Pages.resolve(Pages.started()));
	}
}
