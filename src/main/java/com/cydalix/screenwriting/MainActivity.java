package com.cydalix.screenwriting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Spinner;

public class MainActivity extends Activity {
	WebView w;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		w = findViewById(R.id.webView1);
		// The first page loads inside the app; chapters chosen from the spinner open elsewhere.
		w.loadUrl("http://screenwriting-course.example/course/00begin.html");

		Spinner s = findViewById(R.id.spinner1);
		s.setOnItemSelectedListener(new ExternalViewerListener());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		// Back steps through the WebView history first and only leaves the activity when no page
		// is left to go back to.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && w.canGoBack()) {
			w.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Opens the chosen chapter in an external viewer; position 0 opens nothing.
	class ExternalViewerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			String u = "";
			// Positions 1 to 12 map to pages 2 to 13; any position above 12 leaves u empty, and an
			// intent with an empty URI is still started.
			switch (pos) {
			case 1:
				u = "http://www.screenwriting-course.example/course/0scrcd2.html";
				break;
			case 2:
				u = "http://www.screenwriting-course.example/course/0scrcd3.html";
				break;
			case 3:
				u = "http://www.screenwriting-course.example/course/0scrcd4.html";
				break;
			case 4:
				u = "http://www.screenwriting-course.example/course/0scrcd5.html";
				break;
			case 5:
				u = "http://www.screenwriting-course.example/course/0scrcd6.html";
				break;
			case 6:
				u = "http://www.screenwriting-course.example/course/0scrcd7.html";
				break;
			case 7:
				u = "http://www.screenwriting-course.example/course/0scrcd8.html";
				break;
			case 8:
				u = "http://www.screenwriting-course.example/course/0scrcd9.html";
				break;
			case 9:
				u = "http://www.screenwriting-course.example/course/0scrcd10.html";
				break;
			case 10:
				u = "http://www.screenwriting-course.example/course/0scrcd11.html";
				break;
			case 11:
				u = "http://www.screenwriting-course.example/course/0scrcd12.html";
				break;
			case 12:
				u = "http://www.screenwriting-course.example/course/0scrcd13.html";
				break;
			}
			// Position 0 is the spinner's first entry, so the initial selection when the spinner
			// appears opens nothing.
			if (pos != 0) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(u)));
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};
}
