/*
 * Robolectric tests that start MainActivity and check its course viewer. The web view opens on the
 * first course page, and the spinner sits below the action bar. The back key steps through WebView
 * history before it finishes the activity. Choosing a chapter in the activity's spinner starts an
 * ACTION_VIEW intent, while position 0 starts nothing. CustomOnItemSelectedListener, attached to a
 * separate spinner, loads chapters into its own WebView.
 */
package com.cydalix.screenwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String PAGES = "http://www.screenwriting-course.example/course/";

	/**
	 * JUnit builds a new test instance per method, so each test gets a freshly created activity
	 * and web view.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final WebView web = (WebView) activity.findViewById(R.id.webView1);

	@Test
	public void startLoadsFirstPageBelowActionBar() {
		assertEquals("http://screenwriting-course.example/course/00begin.html",
				shadowOf(web).getLastLoadedUrl());
		assertNotNull(activity.getActionBar());
		int[] at = new int[2];
		activity.findViewById(R.id.spinner1).getLocationInWindow(at);
		// The spinner's top edge, in window coordinates, must be at or below the action bar's
		// height.
		assertTrue(at[1] >= activity.getActionBar().getHeight());
	}

	@Test
	public void optionsMenuInflates() {
		Menu menu = new PopupMenu(activity, web).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
	}

	@Test
	public void backStepsThroughHistoryThenLeaves() {
		ShadowWebView history = shadowOf(web);
		history.pushEntryToHistory(PAGES + "0scrcd2.html");
		history.pushEntryToHistory(PAGES + "0scrcd3.html");
		// Two pushed entries make back go back one page, so goBack is counted once and the
		// activity stays open.
		pressBack();
		assertEquals(1, history.getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// Only the first entry is left now, so this press finishes the activity and goBack stays
		// at 1.
		pressBack();
		assertEquals(1, history.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void chapterOpensInExternalViewerPromptOpensNothing() {
		ShadowActivity started = shadowOf(activity);
		Spinner chapters = (Spinner) activity.findViewById(R.id.spinner1);
		assertEquals(13, chapters.getCount());
		assertNull(started.getNextStartedActivity());

		// Position 6 opens 0scrcd7.html, one past the index.
		chapters.setSelection(6);
		Intent view = started.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(PAGES + "0scrcd7.html", view.getDataString());

		while (started.getNextStartedActivity() != null);
		chapters.setSelection(0);
		assertNull(started.getNextStartedActivity());
	}

	@Test
	public void customListenerLoadsChapterInPlace() {
		WebView own = new WebView(activity);
		Spinner spinner = new Spinner(activity);
		spinner.setAdapter(ArrayAdapter.createFromResource(activity, R.array.chapters,
				android.R.layout.simple_spinner_item));
		spinner.setOnItemSelectedListener(new CustomOnItemSelectedListener(own));

		// Here position 11 loads 0scrcd13.html, and position 12 leaves that URL as the last one
		// loaded.
		spinner.setSelection(11);
		assertEquals(PAGES + "0scrcd13.html", shadowOf(own).getLastLoadedUrl());
		spinner.setSelection(12);
		assertEquals(PAGES + "0scrcd13.html", shadowOf(own).getLastLoadedUrl());
	}

	private void pressBack() {
		// Sends both key-down and key-up, as a real press would.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
