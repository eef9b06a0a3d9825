/*
 * Tests the main activity under Robolectric by driving its views as a user would (drawer picks,
 * clicks, touches) and reading back labels, background resource ids and the activity's MediaPlayer
 * fields. Each test gets a freshly set-up activity from start(). Every action helper then idles
 * the main looper so assertions see the settled result. The wait helper advances the looper clock,
 * which is what moves a playing player's position.
 */
package sbco.gridtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * One text view per grid button, twelve in all; the first test checks that every one uses the
	 * custom font.
	 */
	private static final int[] LABELS = {R.id.textView, R.id.textView2, R.id.textView3,
			R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8,
			R.id.textView9, R.id.textView10, R.id.textView11, R.id.textView12};

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// Must come before the activity is built, since players given a raw source while the
		// activity starts need the shadow player to know that source.
		RawSounds.install();
		// setup() takes the activity through create, start and resume, so the drawer's setUp has
		// already picked the first kit.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs work posted during startup so every test begins from a settled screen.
		idle();
	}

	@Test
	public void startShowsDrawerAndGridWithKitOne() {
		ListView drawer = activity.findViewById(R.id.navigation_drawer);
		// Four rows: the three kits, then About at the last position.
		assertEquals(4, drawer.getCount());
		assertEquals("Trap", drawer.getItemAtPosition(0));
		assertEquals("About", drawer.getItemAtPosition(3));
		assertFalse(drawerLayout().isDrawerOpen(GravityCompat.START));
		for (int label : LABELS) {
			TextView text = activity.findViewById(label);
			ShadowLegacyTypeface font = Shadow.extract(text.getTypeface());
			assertEquals("fonts/semihead.ttf", font.getFontDescription().getFamilyName());
		}
		assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
		assertNotNull(MainActivity.tracker);
		assertEquals("Trap Loop 1", label(R.id.textView));
		assertEquals("Kick", label(R.id.textView12));
		assertEquals(R.drawable.trap_play1, background(R.id.button));
		// The expected source is built by source(), the same URI form that RawSounds matches
		// against.
		assertEquals(source(R.raw.trap_electric), shadowOf(player("mp9")).getDataSource());
	}

	@Test
	public void drawerPicksEachKitAndReleasesTheOldOne() {
		// Starts the first loop so there is a playing player whose release on a kit change can be
		// seen.
		click(R.id.button);
		MediaPlayer oldLoop = player("mp");
		assertTrue(oldLoop.isPlaying());

		drawerLayout().openDrawer(GravityCompat.START);
		// openDrawer only starts a slide; without stepping it, isDrawerOpen would not yet report
		// the open state.
		settleDrawer();
		assertTrue(drawerLayout().isDrawerOpen(GravityCompat.START));
		pick(1);
		settleDrawer();
		assertFalse(drawerLayout().isDrawerOpen(GravityCompat.START));
		// The old player is held in a local because the field now points at the new kit's player;
		// END means it was released.
		assertEquals(State.END, shadowOf(oldLoop).getState());
		assertEquals("Hip-Hop Break", label(R.id.textView));
		assertEquals("Open Hat", label(R.id.textView12));
		assertEquals(source(R.raw.hip_hop_break_91), shadowOf(player("mp")).getDataSource());
		assertEquals(R.drawable.hhplay, background(R.id.button));
		assertEquals(R.drawable.hhplay12, background(R.id.button12));

		// Picks after this one skip settleDrawer because only the grid contents are checked.
		pick(2);
		assertEquals("Piano", label(R.id.textView));
		assertEquals("Chill Drop", label(R.id.textView12));
		assertEquals(source(R.raw.chillstep_drop), shadowOf(player("mp12")).getDataSource());
		assertEquals(R.drawable.play12, background(R.id.button12));

		pick(0);
		assertEquals("Trap Loop 1", label(R.id.textView));
		assertEquals(source(R.raw.trap_loop1), shadowOf(player("mp")).getDataSource());
		assertEquals(R.drawable.trap_play12, background(R.id.button12));
	}

	@Test
	public void toggleButtonStartsThenStopsAndRewindsItsLoop() {
		MediaPlayer loop = player("mp2");
		click(R.id.button2);
		assertTrue(loop.isPlaying());
		assertTrue(loop.isLooping());
		assertEquals(R.drawable.trap_play2inv, background(R.id.button2));

		// Lets the loop advance 200 ms first, so the position of 0 after the second click shows a
		// rewind rather than a player that never moved.
		wait(200);
		click(R.id.button2);
		assertFalse(loop.isPlaying());
		assertFalse(loop.isLooping());
		assertEquals(0, loop.getCurrentPosition());
		assertEquals(R.drawable.trap_play2, background(R.id.button2));
	}

	@Test
	public void holdButtonsPlayWhilePressedAndReleaseAsTheirKitSays() {
		// Trap 4: release pauses and rewinds.
		MediaPlayer drop = player("mp4");
		touch(R.id.button4, MotionEvent.ACTION_DOWN);
		assertTrue(drop.isPlaying());
		assertEquals(R.drawable.trap_playinv4, background(R.id.button4));
		wait(100);
		touch(R.id.button4, MotionEvent.ACTION_UP);
		assertFalse(drop.isPlaying());
		assertEquals(0, drop.getCurrentPosition());
		assertEquals(R.drawable.trap_play4, background(R.id.button4));

		// Trap 7: release only restores the image; the sound plays on.
		MediaPlayer vocals = player("mp7");
		touch(R.id.button7, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.trapplayinv7, background(R.id.button7));
		wait(100);
		touch(R.id.button7, MotionEvent.ACTION_UP);
		assertTrue(vocals.isPlaying());
		// The position covers the 100 ms hold, so the sound kept running from the press and was
		// not restarted on release.
		assertTrue(vocals.getCurrentPosition() >= 100);
		assertEquals(R.drawable.trap_play7, background(R.id.button7));

		// Trap 11: release rewinds and the sound keeps playing.
		MediaPlayer crash = player("mp11");
		touch(R.id.button11, MotionEvent.ACTION_DOWN);
		wait(100);
		touch(R.id.button11, MotionEvent.ACTION_UP);
		assertTrue(crash.isPlaying());
		assertEquals(0, crash.getCurrentPosition());
		assertEquals(R.drawable.trap_play11, background(R.id.button11));
	}

	@Test
	public void chillstepHoldIgnoresASecondPressWhilePlaying() {
		pick(2);
		MediaPlayer vocals = player("mp4");
		touch(R.id.button4, MotionEvent.ACTION_DOWN);
		wait(100);
		// A second DOWN with no UP between; the position of at least 100 shows the player was not
		// restarted by it.
		touch(R.id.button4, MotionEvent.ACTION_DOWN);
		assertTrue(vocals.isPlaying());
		assertTrue(vocals.getCurrentPosition() >= 100);
		assertEquals(R.drawable.playinv4, background(R.id.button4));

		touch(R.id.button4, MotionEvent.ACTION_UP);
		assertFalse(vocals.isPlaying());
		assertEquals(0, vocals.getCurrentPosition());
		assertEquals(R.drawable.play4, background(R.id.button4));
	}

	@Test
	public void aboutShowsDialogOverTheCurrentKit() {
		MediaPlayer loop = player("mp");
		pick(3);
		// Robolectric keeps the most recently created AlertDialog, which here is the one opened by
		// picking About.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Real Trap Beat Maker", shadowOf(dialog).getTitle().toString());
		assertEquals("Created by Example Studio \u00a9 2015", shadowOf(dialog).getMessage().toString());
		ImageView icon = dialog.findViewById(android.R.id.icon);
		assertEquals(R.drawable.iconlogo, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals("Trap Loop 1", label(R.id.textView));
		// The same player object proves that picking About did not reload or replace the current
		// kit.
		assertSame(loop, player("mp"));
	}

	@Test
	public void menuShowsSettingsWhichIsConsumed() {
		Toolbar bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		assertEquals("Settings", bar.getMenu().findItem(R.id.action_settings).getTitle().toString());
		// clickMenuItem returns whether the activity handled the item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		assertEquals(activity.getTitle(), activity.getSupportActionBar().getTitle());
	}

	@Test
	public void leavingTheScreenReleasesThePlayersAndFinishes() {
		click(R.id.button);
		// Pausing alone is enough: the players are released and the activity is finishing without
		// any further lifecycle step.
		controller.pause();
		assertEquals(State.END, shadowOf(player("mp")).getState());
		assertEquals(State.END, shadowOf(player("mp2")).getState());
		assertEquals(State.END, shadowOf(player("mp12")).getState());
		assertTrue(activity.isFinishing());
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the drawer's slide, which the host's frames would step. */
	private void settleDrawer() {
		// Sixty steps of 16 ms advance the clock about 960 ms. Each step calls computeScroll,
		// which advances the drawer's settle animation one frame.
		for (int frame = 0; frame < 60; frame++) {
			wait(16);
			drawerLayout().computeScroll();
		}
	}

	private DrawerLayout drawerLayout() {
		return activity.findViewById(R.id.drawer_layout);
	}

	private void pick(int position) {
		ListView drawer = activity.findViewById(R.id.navigation_drawer);
		shadowOf(drawer).performItemClick(position);
		idle();
	}

	private void click(int button) {
		activity.findViewById(button).performClick();
		idle();
	}

	private void touch(int button, int action) {
		long now = SystemClock.uptimeMillis();
		// Builds an event at (1, 1) in the button's own coordinates with its down time equal to
		// the event time, then dispatches it straight to the button so its touch handling runs.
		activity.findViewById(button).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
		idle();
	}

	private String label(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int background(int id) {
		View button = activity.findViewById(id);
		// The shadow records which resource the drawable was loaded from, so tests can compare it
		// with R.drawable ids.
		return shadowOf(button.getBackground()).getCreatedFromResId();
	}

	private MediaPlayer player(String field) {
		// Reads the activity's private player field by its name, so renaming a field in the
		// activity breaks these lookups.
		return ReflectionHelpers.getField(activity, field);
	}

	private DataSource source(int raw) {
		// Builds an android.resource URI from the package name and the numeric raw id, matching
		// how a player's data source is recorded.
		return DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + raw);
	}
}
