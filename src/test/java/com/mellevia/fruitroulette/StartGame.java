package com.mellevia.fruitroulette;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command, not a test: mvn -B test -Dtest=StartGame. It builds MainActivity in its host
 * here, Robolectric, as Android does, lets the slots run for a few seconds and prints the screen as
 * text each time it changes: the texts shown, and each image shown by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws InterruptedException {
		MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
		String shown = "";
		for (int i = 0; i < 50; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			StringBuilder screen = new StringBuilder();
			draw(game.findViewById(android.R.id.content), screen);
			if (!screen.toString().equals(shown)) {
				System.out.println(shown = screen.toString());
			}
		}
		game.ciclo1 = game.ciclo2 = game.ciclo3 = false;
	}

	private static void draw(View view, StringBuilder screen) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				draw(((ViewGroup) view).getChildAt(i), screen);
			}
		} else if (view instanceof TextView) {
			TextView text = (TextView) view;
			screen.append('"').append(text.length() > 0 ? text.getText() : text.getHint()).append("\" ");
		} else {
			screen.append('[').append(view.getResources().getResourceEntryName(view.getId())).append("] ");
		}
	}
}
