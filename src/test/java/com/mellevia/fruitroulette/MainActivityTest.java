/*
 * Robolectric JUnit tests that drive MainActivity through its views and public fields, then check
 * the screen, the toasts and record 1 kept in MyDB. Each test gets a fresh activity from launch()
 * and ends with stopThreads(). A test that relaunches part way through must stop the old threads
 * first. play() presses go three times and plants the fruits before the last press, so the outcome
 * of a round is fixed and only the multiplier is left to the game.
 */
package com.mellevia.fruitroulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellevia.fruitroulette.db.Contactos;
import com.mellevia.fruitroulette.db.MyDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> screen;
	private MainActivity game;

	@Before
	public void launch() {
		screen = Robolectric.buildActivity(MainActivity.class).setup();
		game = screen.get();
	}

	@After
	public void stopThreads() {
		// Clearing these flags lets the activity's loops end, so no thread outlives the test.
		game.ciclo1 = game.ciclo2 = game.ciclo3 = game.ciclonumero = false;
	}

	/** Lets the threads tick once and runs what they posted to the main thread. */
	private void tick() throws InterruptedException {
		// Real time passes for the background threads, then idle() runs what they posted to the
		// main looper; without it the screen would not change.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void pressGo(String bet) {
		((EditText) game.findViewById(R.id.apuesta)).setText(bet);
		game.findViewById(R.id.go).performClick();
	}

	/** Stops the first two slots, lines all three up as given and settles the round. */
	private void play(String bet, String fruit1, String fruit2, String fruit3) {
		pressGo(bet);
		pressGo(bet);
		// The fruits are set after the first two presses, so they are what the third press
		// settles.
		game.maquina1 = fruit1;
		game.maquina2 = fruit2;
		game.maquina3 = fruit3;
		pressGo(bet);
	}

	private String money() {
		return ((TextView) game.findViewById(R.id.dinero)).getText().toString();
	}

	private boolean shown(int id) {
		return game.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private MyDB db() {
		return new MyDB(game.getApplicationContext());
	}

	private Contactos record() {
		return db().recuperarCONTACTO(1, "Cuenta");
	}

	@Test
	public void startShowsMoneyAndOneFruitASlot() throws InterruptedException {
		assertEquals("$100", money());
		tick();
		int[][] slots = {
			{R.id.sandia, R.id.papaya, R.id.kiwi, R.id.manzana, R.id.naranja},
			{R.id.sandia2, R.id.papaya2, R.id.kiwi2, R.id.manzana2, R.id.naranja2},
			{R.id.sandia3, R.id.papaya3, R.id.kiwi3, R.id.manzana3, R.id.naranja3}};
		// Each of the three slots must show exactly one of its five fruit images.
		for (int[] slot : slots) {
			int visible = 0;
			for (int fruit : slot) {
				visible += shown(fruit) ? 1 : 0;
			}
			assertEquals(1, visible);
		}
	}

	@Test
	public void threeEqualFruitsMultiplyTheBet() throws InterruptedException {
		play("10", "manzana", "manzana", "manzana");
		// With a bet of 10 and a multiplier of 3, the money goes 100 - 10 + 30, shown as "$120".
		int multiplier = game.numeroMultiplica + 1;
		assertTrue(multiplier >= 2 && multiplier <= 6);
		assertEquals("$" + (100 - 10 + 10 * multiplier), money());
		tick();
		int[] images = {R.id.xuno, R.id.xdos, R.id.xtres, R.id.xcuatro, R.id.xcinco};
		// The images start at a multiplier of 2, so xuno stands for numeroMultiplica 1.
		assertTrue(shown(images[game.numeroMultiplica - 1]));
		assertFalse(game.findViewById(R.id.go).isEnabled());
	}

	@Test
	public void otherOutcomesKeepOrLoseTheBet() throws InterruptedException {
		// Two equal fruits give the bet back, leaving $100; three different fruits lose it,
		// leaving $90.
		play("10", "kiwi", "kiwi", "sandia");
		assertEquals("$100", money());
		tick();
		assertTrue(shown(R.id.tablas));
		// The old threads stop before launch() builds a second activity.
		stopThreads();

		launch();
		play("10", "kiwi", "papaya", "sandia");
		assertEquals("$90", money());
		tick();
		assertTrue(shown(R.id.menosdinero));
	}

	@Test
	public void invalidBetsStopNoSlot() {
		pressGo("");
		assertEquals(game.empty, ShadowToast.getTextOfLatestToast());
		// 101 is more than the $100 held; after both refusals no slot has stopped and the first is
		// still running.
		pressGo("101");
		assertEquals(game.cantidadMayor, ShadowToast.getTextOfLatestToast());
		assertEquals(0, game.stop);
		assertTrue(game.ciclo1);
	}

	@Test
	public void goingBrokeRestartsAtOneHundredKeepingStars() {
		// Betting all 100 and losing resets the money to 100 while the 2 stored stars stay.
		db().modificarCONTACTO(1, 100, 2, 1);
		play("100", "kiwi", "papaya", "sandia");
		assertEquals("$100", money());
		assertEquals(2, record().getESTRELLAS());
		assertEquals(game.negativo, ShadowToast.getTextOfLatestToast());
	}

	/** With the given stars and half the top amount stored, wins a round that reaches the top. */
	private void reachTheTop(int stars) {
		// Doubling 500,000,000 passes the top amount, so the screen shows 999,999,999 and the
		// stored money goes back to 100.
		db().modificarCONTACTO(1, 500000000, stars, 1);
		play("500000000", "kiwi", "kiwi", "kiwi");
	}

	@Test
	public void reachingTheTopAddsAStar() {
		reachTheTop(0);
		assertEquals("$999,999,999", money());
		assertEquals(100, record().getDINERO());
		assertEquals(1, record().getESTRELLAS());
		assertTrue(shown(R.id.estrellauno));
		// After a star is won, timeToBlink is expected to read 400.
		assertEquals(400, game.timeToBlink);
		assertEquals(game.FIN, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theFifthStarWinsTheGame() {
		// Starting from 4 stars, the fifth star resets the stars to 0 and shows FINTOTAL.
		reachTheTop(4);
		assertEquals(100, record().getDINERO());
		assertEquals(0, record().getESTRELLAS());
		assertEquals(game.FINTOTAL, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restartStartsAFreshGame() {
		game.findViewById(R.id.reinicio).performClick();
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Destroying the finished activity must stop all three slot loops.
		screen.pause().stop().destroy();
		assertFalse(game.ciclo1 || game.ciclo2 || game.ciclo3);
	}

	@Test
	public void aNewLaunchReadsTheSavedGame() {
		db().modificarCONTACTO(1, 1234, 2, 1);
		stopThreads();
		launch();
		assertEquals("$1,234", money());
		assertTrue(shown(R.id.estrellados));
		assertEquals(1234, record().getDINERO());
	}

	@Test
	@Config(qualifiers = "es")
	public void spanishLocaleGivesSpanishMessages() {
		pressGo("");
		assertEquals("Por favor ingresa tu apuesta.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moneyIsShownWithCommas() {
		long[] amounts = {7, 1234, 123456789};
		String[] shown = {"7", "1,234", "123,456,789"};
		for (int i = 0; i < amounts.length; i++) {
			// LogicaComas reads the stored money again on each call, so no relaunch is needed; it
			// puts a comma after every three digits counted from the right.
			db().modificarCONTACTO(1, amounts[i], 0, 1);
			assertEquals(shown[i], game.LogicaComas());
		}
	}
}
