/*
 * Runs a twelve-pad sound board whose sound kit is switched from a navigation drawer. Picking a
 * drawer entry puts a PlaceholderFragment carrying the entry's number into the content container.
 * When that fragment attaches, it calls back into onSectionAttached. For numbers 1 to 3 that
 * method releases the twelve MediaPlayer fields, loads a new kit into them, relabels the twelve
 * TextViews and rewires the twelve ImageButtons; for 4 it shows an about dialog. The listeners
 * read the player fields at the moment they fire, so each one drives whatever player its slot
 * holds then. onCreate must run first to fill every player and label field, and onPause frees all
 * players and ends the activity.
 */
package sbco.gridtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Implements the drawer's callback interface, so a tapped drawer entry arrives in
 * onNavigationDrawerItemSelected with its zero-based position.
 */
public class MainActivity extends AppCompatActivity
		implements NavigationDrawerFragment.NavigationDrawerCallbacks {


	/**
	 * Static, so one analytics instance and one tracker are shared by every MainActivity instance;
	 * each onCreate overwrites both.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;
	/**
	 * One player per pad, matched by suffix: mp belongs to button and textView, mp2 to button2 and
	 * textView2, and so on up to mp12. Loading a kit replaces each player with a new object rather
	 * than reusing a released one.
	 */
	private MediaPlayer mp, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp12, nextMp;
	/**
	 * Pad buttons, looked up only inside the kit cases of onSectionAttached, so they stay null
	 * until section 1, 2 or 3 has attached.
	 */
	private ImageButton play, play2, play3, play4, play5, play6, play7, play8, play9, play10, play11, play12;
	/**
	 * Pad labels, found once in onCreate from the activity layout; each kit later changes only
	 * their text.
	 */
	private TextView text, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12;
	/**
	 * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
	 */
	private NavigationDrawerFragment mNavigationDrawerFragment;

	/**
	 * Used to store the last screen title. For use in {@link #restoreActionBar()}.
	 */
	private CharSequence mTitle;

	/**
	 * Every player is created here, before any section attaches, because onSectionAttached and
	 * onPause call release() on all of them and would throw on a null field.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		//create layout
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or every lookup would return
		// null and the casts and setTypeface calls would fail.
		setContentView(R.layout.activity_main);

		//navigation drawer
		mNavigationDrawerFragment = (NavigationDrawerFragment)
				getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
		// Keeps the activity title so restoreActionBar can reapply it each time the options menu
		// is created.
		mTitle = getTitle();

		// Set up the drawer.
		mNavigationDrawerFragment.setUp(
				R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));

		//admob setup
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A default request with no extra targeting; loadAd starts the fetch asynchronously and
		// the AdView shows the ad when it arrives, without blocking onCreate.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//google analytics
		analytics = GoogleAnalytics.getInstance(this);
		// The dispatch period is in seconds, so hits are batched on the device and sent about
		// every 30 minutes rather than one by one.
		analytics.setLocalDispatchPeriod(1800);
		// A new tracker is made on every onCreate and replaces the shared static one.
		tracker = analytics.newTracker("UA-00000000-0");
		// Uncaught exceptions are sent to analytics as exception hits.
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		// Activity screen views are recorded automatically, which is why no screen hit is sent by
		// hand anywhere in this class.
		tracker.enableAutoActivityTracking(true);

		// The starting kit fills every slot so that the first kit switch and onPause have a player
		// to release in all twelve fields.
		mp=MediaPlayer.create(this, R.raw.trap_loop1);
		mp2=MediaPlayer.create(this, R.raw.trap_loop2);
		mp3=MediaPlayer.create(this, R.raw.trap_loop3);
		mp4=MediaPlayer.create(this, R.raw.trap_rise);
		mp5=MediaPlayer.create(this, R.raw.trap_airhorn);
		mp6=MediaPlayer.create(this, R.raw.trap_sirens);
		mp7=MediaPlayer.create(this, R.raw.trap_vocals);
		mp8=MediaPlayer.create(this, R.raw.trap_laser);
		mp9=MediaPlayer.create(this, R.raw.trap_laser2);
		mp10=MediaPlayer.create(this, R.raw.trap_rise2);
		mp11=MediaPlayer.create(this, R.raw.trap_crash);
		mp12=MediaPlayer.create(this, R.raw.trap_kick);

		// These views live in activity_main rather than in the fragment layout, so they exist as
		// soon as setContentView has run and outlast every fragment replacement.
		text=(TextView)findViewById(R.id.textView);
		text2=(TextView)findViewById(R.id.textView2);
		text3=(TextView)findViewById(R.id.textView3);
		text4=(TextView)findViewById(R.id.textView4);
		text5=(TextView)findViewById(R.id.textView5);
		text6=(TextView)findViewById(R.id.textView6);
		text7=(TextView)findViewById(R.id.textView7);
		text8=(TextView)findViewById(R.id.textView8);
		text9=(TextView)findViewById(R.id.textView9);
		text10=(TextView)findViewById(R.id.textView10);
		text11=(TextView)findViewById(R.id.textView11);
		text12=(TextView)findViewById(R.id.textView12);

		// One Typeface object is loaded from the app's assets and shared by all twelve labels.
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/semihead.ttf");

		text.setTypeface(custom_font);
		text2.setTypeface(custom_font);
		text3.setTypeface(custom_font);
		text4.setTypeface(custom_font);
		text5.setTypeface(custom_font);
		text6.setTypeface(custom_font);
		text7.setTypeface(custom_font);
		text8.setTypeface(custom_font);
		text9.setTypeface(custom_font);
		text10.setTypeface(custom_font);
		text11.setTypeface(custom_font);
		text12.setTypeface(custom_font);

		// Generic captions until a section attaches: the first three name the toggling pads, the
		// next two the held pads, and the other seven the tap sounds.
		text.setText("Toggle Play");
		text2.setText("Toggle Play");
		text3.setText("Toggle Play");
		text4.setText("Hold Play");
		text5.setText("Hold Play");
		text6.setText("Sounds");
		text7.setText("Sounds");
		text8.setText("Sounds");
		text9.setText("Sounds");
		text10.setText("Sounds");
		text11.setText("Sounds");
		text12.setText("Sounds");
	}

	/**
	 * Drawer positions start at zero while section numbers start at one. Example: position 0
	 * becomes section 1, the first kit, and position 3 becomes section 4, the about dialog.
	 */
	@Override
	public void onNavigationDrawerItemSelected(int position) {
		// update the main content by replacing fragments
		FragmentManager fragmentManager = getSupportFragmentManager();
		// replace removes whatever fragment the container holds first. commit only schedules the
		// transaction, so the new fragment attaches, and its kit loads, after this method has
		// returned.
		fragmentManager.beginTransaction()
				.replace(R.id.container, PlaceholderFragment.newInstance(position + 1))
				.commit();
	}

	/**
	 * Chooses what to load by section number: 1, 2 and 3 each load a kit, 4 only opens a dialog
	 * and leaves the current kit as it is, and any other number matches no case and changes
	 * nothing. Every kit case runs the same steps in order: release the old players, create new
	 * ones, relabel, rewire the listeners, reset the backgrounds.
	 */
	public void onSectionAttached(int number) {

		// Receives a number, stateMachine based on number
		switch (number) {
			// release() halts whatever the old kit was playing, loops included, and frees its
			// players before the fields are pointed at new ones.
			case 1:
				//releases
				mp.release();
				mp2.release();
				mp3.release();
				mp4.release();
				mp5.release();
				mp6.release();
				mp7.release();
				mp8.release();
				mp9.release();
				mp10.release();
				mp11.release();
				mp12.release();

				// create prepares each player synchronously, so it can be started as soon as its
				// button fires.
				mp=MediaPlayer.create(this, R.raw.trap_loop1);
				mp2=MediaPlayer.create(this, R.raw.trap_loop2);
				mp3=MediaPlayer.create(this, R.raw.trap_loop3);
				mp4=MediaPlayer.create(this, R.raw.trap_rise);
				mp5=MediaPlayer.create(this, R.raw.trap_airhorn);
				mp6=MediaPlayer.create(this, R.raw.trap_sirens);
				mp7=MediaPlayer.create(this, R.raw.trap_vocals);
				mp8=MediaPlayer.create(this, R.raw.trap_laser);
				mp9=MediaPlayer.create(this, R.raw.trap_electric);
				mp10=MediaPlayer.create(this, R.raw.trap_rise2);
				mp11=MediaPlayer.create(this, R.raw.trap_crash);
				mp12=MediaPlayer.create(this, R.raw.trap_kick);

				// Labels line up with players by slot; for example text9 names the sound loaded
				// into mp9.
				text.setText("Trap Loop 1");
				text2.setText("Trap Loop 2");
				text3.setText("Trap Loop 3");
				text4.setText("Drop");
				text5.setText("Airhorn");
				text6.setText("Sirens");
				text7.setText("Damn Son");
				text8.setText("Laser");
				text9.setText("Electric");
				text10.setText("Rise");
				text11.setText("Crash");
				text12.setText("Kick");

				//Final vital button declarations
				play = (ImageButton)findViewById(R.id.button);
				// setOnClickListener replaces the listener left by an earlier kit, so only this
				// kit's handler runs for the button.
				play.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// isLooping serves as the toggle's on/off flag: it is set true right after
						// start and false on stop. Example: the first tap sees false, starts the
						// loop and sets true; the second tap sees true, pauses, rewinds and clears
						// it.
						if (mp.isLooping()){
							play.setBackgroundResource(R.drawable.trap_play1);
							mp.pause();
							// Rewinding after pause makes the next start play the loop from its
							// beginning instead of from where it was stopped.
							mp.seekTo(0);
							mp.setLooping(false);
						}else{
							// The inverted image marks the pad as active for as long as its loop
							// runs.
							play.setBackgroundResource(R.drawable.trap_play1inv);
							mp.start();
							mp.setLooping(true);
						}
					}
				});

				play2 = (ImageButton)findViewById(R.id.button2);
				play2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp2.isLooping()){
							play2.setBackgroundResource(R.drawable.trap_play2);
							mp2.pause();
							mp2.seekTo(0);
							mp2.setLooping(false);
						}else{
							play2.setBackgroundResource(R.drawable.trap_play2inv);
							mp2.start();
							mp2.setLooping(true);
						}
					}
				});

				play3 = (ImageButton)findViewById(R.id.button3);
				play3.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp3.isLooping()){
							play3.setBackgroundResource(R.drawable.trap_play3);
							mp3.pause();
							mp3.seekTo(0);
							mp3.setLooping(false);
						}else{
							play3.setBackgroundResource(R.drawable.trap_play3inv);
							mp3.start();
							mp3.setLooping(true);
						}
					}
				});

				play4 = (ImageButton)findViewById(R.id.button4);
				// Held pads use a touch listener instead of a click listener, so the sound can
				// start on press and react to the lift separately.
				play4.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Only DOWN and UP are handled; MOVE, CANCEL and any other action leave
						// the sound and the image unchanged.
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play4.setBackgroundResource(R.drawable.trap_playinv4);
								mp4.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play4.setBackgroundResource(R.drawable.trap_play4);
								// Lifting pauses and rewinds, so the sound lasts only while the
								// finger is down and starts again from the top on the next press.
								mp4.pause();
								mp4.seekTo(0);
								break;
							}
						}
						// Returning false lets the ImageButton's own touch handling run as well.
						// Because the button is clickable it takes the DOWN, and that keeps the
						// following UP coming to this listener.
						return false;
					}

				});

				play5 = (ImageButton)findViewById(R.id.button5);
				play5.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play5.setBackgroundResource(R.drawable.trap_playinv5);
								mp5.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play5.setBackgroundResource(R.drawable.trap_play5);
								mp5.pause();
								mp5.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play6 = (ImageButton)findViewById(R.id.button6);
				play6.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play6.setBackgroundResource(R.drawable.trap_playinv6);
								mp6.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play6.setBackgroundResource(R.drawable.trap_play6);
								mp6.pause();
								mp6.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play7 = (ImageButton)findViewById(R.id.button7);
				play7.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								// Tap pads start on DOWN while UP only restores the image, so the
								// sound plays to its end after the finger lifts. A press during
								// playback calls start on a running player, which carries on
								// without restarting.
								play7.setBackgroundResource(R.drawable.trapplayinv7);
								mp7.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play7.setBackgroundResource(R.drawable.trap_play7);
								break;
							}
						}
						return false;
					}

				});

				play8 = (ImageButton)findViewById(R.id.button8);
				play8.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play8.setBackgroundResource(R.drawable.trapplayinv8);
								mp8.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play8.setBackgroundResource(R.drawable.trap_play8);
								break;
							}
						}
						return false;
					}

				});

				play9 = (ImageButton)findViewById(R.id.button9);
				play9.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play9.setBackgroundResource(R.drawable.trapplayinv9);
								mp9.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play9.setBackgroundResource(R.drawable.trap_play9);
								break;
							}
						}
						return false;
					}

				});

				play10 = (ImageButton)findViewById(R.id.button10);
				play10.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play10.setBackgroundResource(R.drawable.trapplayinv10);
								mp10.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play10.setBackgroundResource(R.drawable.trap_play10);
								break;
							}
						}
						return false;
					}

				});

				play11 = (ImageButton)findViewById(R.id.button11);
				play11.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play11.setBackgroundResource(R.drawable.trapplayinv11);
								mp11.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play11.setBackgroundResource(R.drawable.trap_play11);
								// UP rewinds without pausing: a sound still playing carries on
								// from its start, and one that has already finished plays from the
								// beginning on the next press.
								mp11.seekTo(0);
								break;
							}
						}
						return false;
					}
				});

				play12 = (ImageButton)findViewById(R.id.button12);
				play12.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play12.setBackgroundResource(R.drawable.trapplayinv12);
								mp12.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play12.setBackgroundResource(R.drawable.trap_play12);
								mp12.seekTo(0);
								break;
							}
						}
						return false;
					}
				});

				//do background declarations
				play.setBackgroundResource(R.drawable.trap_play1);
				play2.setBackgroundResource(R.drawable.trap_play2);
				play3.setBackgroundResource(R.drawable.trap_play3);
				play4.setBackgroundResource(R.drawable.trap_play4);
				play5.setBackgroundResource(R.drawable.trap_play5);
				play6.setBackgroundResource(R.drawable.trap_play6);
				play7.setBackgroundResource(R.drawable.trap_play7);
				play8.setBackgroundResource(R.drawable.trap_play8);
				play9.setBackgroundResource(R.drawable.trap_play9);
				play10.setBackgroundResource(R.drawable.trap_play10);
				play11.setBackgroundResource(R.drawable.trap_play11);
				play12.setBackgroundResource(R.drawable.trap_play12);

				// The break keeps control from falling into the next kit's case, which would
				// release this kit and load that one instead.
				break;

			// Same slot layout and steps as case 1, but here pads 4 and 5 are not cut off on lift,
			// and every tap pad from 6 to 12 rewinds when the finger lifts.
			case 2:
				//releases
				mp.release();
				mp2.release();
				mp3.release();
				mp4.release();
				mp5.release();
				mp6.release();
				mp7.release();
				mp8.release();
				mp9.release();
				mp10.release();
				mp11.release();
				mp12.release();

				mp=MediaPlayer.create(this, R.raw.hip_hop_break_91);
				mp2=MediaPlayer.create(this, R.raw.hip_hop_break_92);
				mp3=MediaPlayer.create(this, R.raw.hip_hop_break_93);
				mp4=MediaPlayer.create(this, R.raw.hip_hop_hey);
				mp5=MediaPlayer.create(this, R.raw.hip_hop_who);
				mp6=MediaPlayer.create(this, R.raw.hip_hop_clap);
				mp7=MediaPlayer.create(this, R.raw.hip_hop_brass);
				mp8=MediaPlayer.create(this, R.raw.hip_hop_brass_2);
				mp9=MediaPlayer.create(this, R.raw.hip_hop_bass);
				mp10=MediaPlayer.create(this, R.raw.hip_hop_gunload);
				mp11=MediaPlayer.create(this, R.raw.hip_hop_gunshot);
				mp12=MediaPlayer.create(this, R.raw.hip_hop_openhat);

				text.setText("Hip-Hop Break");
				text2.setText("Hip-Hop Groove");
				text3.setText("Hip-Hop Beat");
				text4.setText("Voice 1");
				text5.setText("Voice 2");
				text6.setText("Clap");
				text7.setText("Brass");
				text8.setText("Brass 2");
				text9.setText("Bass Kick");
				text10.setText("Load Clip");
				text11.setText("Gunshot");
				text12.setText("Open Hat");

				//Final vital button declarations
				play = (ImageButton)findViewById(R.id.button);
				// Same isLooping toggle as in case 1, with this kit's idle and active images.
				play.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp.isLooping()){
							play.setBackgroundResource(R.drawable.hhplay);
							mp.pause();
							mp.seekTo(0);
							mp.setLooping(false);
						}else{
							play.setBackgroundResource(R.drawable.hhplayinv);
							mp.start();
							mp.setLooping(true);
						}
					}
				});

				play2 = (ImageButton)findViewById(R.id.button2);
				play2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp2.isLooping()){
							play2.setBackgroundResource(R.drawable.hhplay2);
							mp2.pause();
							mp2.seekTo(0);
							mp2.setLooping(false);
						}else{
							play2.setBackgroundResource(R.drawable.hhplayinv2);
							mp2.start();
							mp2.setLooping(true);
						}
					}
				});

				play3 = (ImageButton)findViewById(R.id.button3);
				play3.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp3.isLooping()){
							play3.setBackgroundResource(R.drawable.hhplay3);
							mp3.pause();
							mp3.seekTo(0);
							mp3.setLooping(false);
						}else{
							play3.setBackgroundResource(R.drawable.hhplayinv3);
							mp3.start();
							mp3.setLooping(true);
						}
					}
				});

				play4 = (ImageButton)findViewById(R.id.button4);
				play4.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play4.setBackgroundResource(R.drawable.hhplayinv4);
								mp4.start();
								break;

							}
							case MotionEvent.ACTION_UP: {
								play4.setBackgroundResource(R.drawable.hhplay4);
								// Unlike case 1, lifting leaves this sound running to its end;
								// only the image returns to idle.
								break;
							}
						}
						return false;
					}

				});

				play5 = (ImageButton)findViewById(R.id.button5);
				play5.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play5.setBackgroundResource(R.drawable.hhplayinv5);
								mp5.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play5.setBackgroundResource(R.drawable.hhplay5);
								break;
							}
						}
						return false;
					}

				});

				play6 = (ImageButton)findViewById(R.id.button6);
				play6.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play6.setBackgroundResource(R.drawable.hhplayinv6);
								mp6.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play6.setBackgroundResource(R.drawable.hhplay6);
								// As with pads 11 and 12 of case 1, the lift only rewinds, so a
								// running sound restarts from its beginning instead of stopping.
								mp6.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play7 = (ImageButton)findViewById(R.id.button7);
				play7.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play7.setBackgroundResource(R.drawable.hhplayinv7);
								mp7.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play7.setBackgroundResource(R.drawable.hhplay7);
								mp7.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play8 = (ImageButton)findViewById(R.id.button8);
				play8.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play8.setBackgroundResource(R.drawable.hhplayinv8);
								mp8.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play8.setBackgroundResource(R.drawable.hhplay8);
								mp8.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play9 = (ImageButton)findViewById(R.id.button9);
				play9.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play9.setBackgroundResource(R.drawable.hhplayinv9);
								mp9.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play9.setBackgroundResource(R.drawable.hhplay9);
								mp9.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play10 = (ImageButton)findViewById(R.id.button10);
				play10.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play10.setBackgroundResource(R.drawable.hhplayinv10);
								mp10.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play10.setBackgroundResource(R.drawable.hhplay10);
								mp10.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play11 = (ImageButton)findViewById(R.id.button11);
				play11.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play11.setBackgroundResource(R.drawable.hhplayinv11);
								mp11.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play11.setBackgroundResource(R.drawable.hhplay11);
								mp11.seekTo(0);
								break;
							}
						}
						return false;
					}
				});

				play12 = (ImageButton)findViewById(R.id.button12);
				play12.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play12.setBackgroundResource(R.drawable.hhplayinv12);
								mp12.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play12.setBackgroundResource(R.drawable.hhplay12);
								mp12.seekTo(0);
								break;
							}
						}
						return false;
					}
				});

				//do background declarations
				play.setBackgroundResource(R.drawable.hhplay);
				play2.setBackgroundResource(R.drawable.hhplay2);
				play3.setBackgroundResource(R.drawable.hhplay3);
				play4.setBackgroundResource(R.drawable.hhplay4);
				play5.setBackgroundResource(R.drawable.hhplay5);
				play6.setBackgroundResource(R.drawable.hhplay6);
				play7.setBackgroundResource(R.drawable.hhplay7);
				play8.setBackgroundResource(R.drawable.hhplay8);
				play9.setBackgroundResource(R.drawable.hhplay9);
				play10.setBackgroundResource(R.drawable.hhplay10);
				play11.setBackgroundResource(R.drawable.hhplay11);
				play12.setBackgroundResource(R.drawable.hhplay12);

				break;

			// Third kit: pads 1 to 3 toggle as before, pads 4 and 5 get guarded hold handlers, pad
			// 11 plays out, and the remaining tap pads rewind on lift.
			case 3:
				//releases
				mp.release();
				mp2.release();
				mp3.release();
				mp4.release();
				mp5.release();
				mp6.release();
				mp7.release();
				mp8.release();
				mp9.release();
				mp10.release();
				mp11.release();
				mp12.release();

				mp=MediaPlayer.create(this, R.raw.chillstep_piano);
				mp2=MediaPlayer.create(this, R.raw.chillstep_piano_sidechain);
				mp3=MediaPlayer.create(this, R.raw.chillstep_synth);
				mp4=MediaPlayer.create(this, R.raw.chillstep_vocals);
				mp5=MediaPlayer.create(this, R.raw.chillstep_vocals_2);
				mp6=MediaPlayer.create(this, R.raw.chillstep_crash);
				mp7=MediaPlayer.create(this, R.raw.chillstep_crash2);
				mp8=MediaPlayer.create(this, R.raw.chillstep_laser2);
				mp9=MediaPlayer.create(this, R.raw.chillstep_laser3);
				mp10=MediaPlayer.create(this, R.raw.chillstep_kick);
				mp11=MediaPlayer.create(this, R.raw.chillstep_drumroll);
				mp12=MediaPlayer.create(this, R.raw.chillstep_drop);

				text.setText("Piano");
				text2.setText("Piano Sidechain");
				text3.setText("Chill Synth");
				text4.setText("Vocals 1");
				text5.setText("Vocals 2");
				text6.setText("Drum Crash");
				text7.setText("Drum Crash 2");
				text8.setText("Laser");
				text9.setText("Laser 2");
				text10.setText("Kick");
				text11.setText("Kick 2");
				text12.setText("Chill Drop");

				//Final vital button declarations
				play = (ImageButton)findViewById(R.id.button);
				// Same toggle logic again; the kit differs only in its sounds and its image
				// resources.
				play.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp.isLooping()){
							play.setBackgroundResource(R.drawable.play);
							mp.pause();
							mp.seekTo(0);
							mp.setLooping(false);
						}else{
							play.setBackgroundResource(R.drawable.playinv);
							mp.start();
							mp.setLooping(true);
						}
					}
				});

				play2 = (ImageButton)findViewById(R.id.button2);
				play2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp2.isLooping()){
							play2.setBackgroundResource(R.drawable.play2);
							mp2.pause();
							mp2.seekTo(0);
							mp2.setLooping(false);
						}else{
							play2.setBackgroundResource(R.drawable.playinv2);
							mp2.start();
							mp2.setLooping(true);
						}
					}
				});

				play3 = (ImageButton)findViewById(R.id.button3);
				play3.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mp3.isLooping()){
							play3.setBackgroundResource(R.drawable.play3);
							mp3.pause();
							mp3.seekTo(0);
							mp3.setLooping(false);
						}else{
							play3.setBackgroundResource(R.drawable.playinv3);
							mp3.start();
							mp3.setLooping(true);
						}
					}
				});

				play4 = (ImageButton)findViewById(R.id.button4);
				play4.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								// The isPlaying guard ignores a DOWN while the sound is already
								// running, so a repeated press neither restarts it nor swaps the
								// image again.
								if (!mp4.isPlaying()) {
									play4.setBackgroundResource(R.drawable.playinv4);
									mp4.start();
								}
								break;
							}
							case MotionEvent.ACTION_UP: {
								play4.setBackgroundResource(R.drawable.play4);
								// Only a playing sound is paused and rewound. The image goes back
								// to idle either way, so a sound that finished while held still
								// leaves the pad looking idle.
								if (mp4.isPlaying()) {
									mp4.pause();
									mp4.seekTo(0);
								}
								break;
							}
						}
						return false;
					}

				});

				play5 = (ImageButton)findViewById(R.id.button5);
				play5.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								if (!mp5.isPlaying()) {
									play5.setBackgroundResource(R.drawable.playinv5);
									mp5.start();
								}
								break;
							}
							case MotionEvent.ACTION_UP: {
								play5.setBackgroundResource(R.drawable.play5);
								if (mp5.isPlaying()) {
									mp5.pause();
									mp5.seekTo(0);
								}
								break;
							}
						}
						return false;
					}

				});

				play6 = (ImageButton)findViewById(R.id.button6);
				play6.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								// This pad has no guard: each press starts the player and each
								// lift rewinds it, so playback goes on from the start after the
								// finger lifts.
								play6.setBackgroundResource(R.drawable.playinv6);
								mp6.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play6.setBackgroundResource(R.drawable.play6);
								mp6.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play7 = (ImageButton)findViewById(R.id.button7);
				play7.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play7.setBackgroundResource(R.drawable.playinv7);
								mp7.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play7.setBackgroundResource(R.drawable.play7);
								mp7.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play8 = (ImageButton)findViewById(R.id.button8);
				play8.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play8.setBackgroundResource(R.drawable.playinv8);
								mp8.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play8.setBackgroundResource(R.drawable.play8);
								mp8.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play9 = (ImageButton)findViewById(R.id.button9);
				play9.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play9.setBackgroundResource(R.drawable.playinv9);
								mp9.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play9.setBackgroundResource(R.drawable.play9);
								mp9.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play10 = (ImageButton)findViewById(R.id.button10);
				play10.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play10.setBackgroundResource(R.drawable.playinv10);
								mp10.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play10.setBackgroundResource(R.drawable.play10);
								mp10.seekTo(0);
								break;
							}
						}
						return false;
					}

				});

				play11 = (ImageButton)findViewById(R.id.button11);
				play11.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play11.setBackgroundResource(R.drawable.playinv11);
								mp11.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play11.setBackgroundResource(R.drawable.play11);
								// In this kit pad 11 has no rewind on lift, so its sound plays out
								// and the next press after it ends plays it from the beginning.
								break;
							}
						}
						return false;
					}
				});

				play12 = (ImageButton) findViewById(R.id.button12);
				play12.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN: {
								play12.setBackgroundResource(R.drawable.playinv12);
								mp12.start();
								break;
							}
							case MotionEvent.ACTION_UP: {
								play12.setBackgroundResource(R.drawable.play12);
								mp12.seekTo(0);
								break;
							}
						}
						return false;
					}
				});

				//do background declarations
				play.setBackgroundResource(R.drawable.play);
				play2.setBackgroundResource(R.drawable.play2);
				play3.setBackgroundResource(R.drawable.play3);
				play4.setBackgroundResource(R.drawable.play4);
				play5.setBackgroundResource(R.drawable.play5);
				play6.setBackgroundResource(R.drawable.play6);
				play7.setBackgroundResource(R.drawable.play7);
				play8.setBackgroundResource(R.drawable.play8);
				play9.setBackgroundResource(R.drawable.play9);
				play10.setBackgroundResource(R.drawable.play10);
				play11.setBackgroundResource(R.drawable.play11);
				play12.setBackgroundResource(R.drawable.play12);

				break;

			// About entry: the players, labels and buttons of the current kit are left untouched,
			// so a running loop keeps playing behind the dialog.
			case 4:
				AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
				dlgAlert.setMessage("Created by Example Studio \u00a9 2015");
				dlgAlert.setIcon(R.drawable.iconlogo);
				dlgAlert.setTitle("Real Trap Beat Maker");
				// A null listener means OK just dismisses the dialog with no further action.
				dlgAlert.setPositiveButton("OK", null);
				// Being cancelable, the dialog can also be closed with the Back key.
				dlgAlert.setCancelable(true);
				// create builds the dialog from the builder's settings and show displays it;
				// nothing keeps a reference to either.
				dlgAlert.create().show();
				break;
		}
	}

	/**
	 * Puts back standard navigation and the title stored in onCreate. It relies on
	 * getSupportActionBar returning an action bar.
	 */
	public void restoreActionBar() {
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle(mTitle);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated first and the title restored afterwards; returning true makes the
		// menu show.
		getMenuInflater().inflate(R.menu.main, menu);
		restoreActionBar();
		return true;
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The settings item counts as handled but does nothing; every other item goes to the
		// superclass.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a
		 * fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Returns a new instance of this fragment for the given section
		 * number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			// The section number goes into the arguments Bundle rather than a field, so it is
			// still there when the framework recreates the fragment.
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * Fragments need a public no-argument constructor so the framework can recreate them,
		 * which is why the number travels in arguments and not as a constructor parameter.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
								 Bundle savedInstanceState) {
			// attachToRoot is false because the FragmentManager adds the returned view to the
			// container itself; passing true would add it a second time.
			View rootView = inflater.inflate(R.layout.fragment_main, container, false);
			return rootView;
		}

		@Override
		public void onAttach(Activity activity) {
			// After the super call the host, cast to MainActivity, is told which section this
			// fragment stands for. The cast ties the fragment to this activity, and getArguments
			// is null unless arguments were set, as newInstance does.
			super.onAttach(activity);
			((MainActivity) activity).onSectionAttached(
					getArguments().getInt(ARG_SECTION_NUMBER));
		}
	}

	/**
	 * Leaving the screen ends the activity. Because of finish(), returning goes through onCreate,
	 * which makes fresh players. The released ones can't be used again.
	 */
	@Override
	protected void onPause() {
		// The stop and release calls here run before finish, so every sound is silenced before the
		// activity leaves the screen.
		mp.stop();
		mp.release();
		// release() frees mp2–mp12, which stops any loop or held sound.
		mp2.release();
		mp3.release();
		mp4.release();
		mp5.release();
		mp6.release();
		mp7.release();
		mp8.release();
		mp9.release();
		mp10.release();
		mp11.release();
		mp12.release();
		// finish makes the activity continue through onStop and onDestroy rather than wait in the
		// background with released players.
		finish();
		// The framework requires super.onPause to be called and throws if it is skipped.
		super.onPause();
	}

}
