package com.cydalix.screenwriting;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

/**
 * Loads the chosen chapter into the given WebView in place, unlike MainActivity.ExternalViewerListener, which
 * hands it to an external viewer.
 */
public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

	/**
	 * Held for the listener's lifetime; every selection navigates this same view.
	 */
	private WebView w;
	public CustomOnItemSelectedListener(WebView w) {
		this.w = w;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Position 0 opens chapter page 2, so this list is one lower than ExternalViewerListener's; positions
		// outside 0 to 11 load nothing.
		switch (pos) {
		case 0:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd2.html");
			break;
		case 1:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd3.html");
			break;
		case 2:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd4.html");
			break;
		case 3:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd5.html");
			break;
		case 4:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd6.html");
			break;
		case 5:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd7.html");
			break;
		case 6:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd8.html");
			break;
		case 7:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd9.html");
			break;
		case 8:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd10.html");
			break;
		case 9:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd11.html");
			break;
		case 10:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd12.html");
			break;
		case 11:
			w.loadUrl("http://www.screenwriting-course.example/course/0scrcd13.html");
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
