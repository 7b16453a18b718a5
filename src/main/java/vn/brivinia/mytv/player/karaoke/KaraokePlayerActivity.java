/*
 * Full-screen karaoke playback. onCreate sets the layout, registers the activity on EventBus,
 * turns on layout transitions for the content view and calls setupPlayer. setupPlayer reads two
 * modes from the intent extras, builds a KaraokePlayer and its controller view, and adds a surface
 * callback that is given this activity. attachSurface binds the player to a surface holder,
 * initializes it and, in player mode 0, starts playback shortly after. In player mode 1 an
 * AudioPlayer runs only between onResume and onPause, and the controller view is subscribed to
 * EventBus over that same span.
 */
package vn.brivinia.mytv.player.karaoke;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

import unnamed.AudioPlayer;
import org.greenrobot.eventbus.EventBus;
import unnamed.KaraokePlayer;
import com.google.android.exoplayer2.Player;
import unnamed.KaraokeSurfaceCallback;
import unnamed.MediaPlayer2;
import unnamed.PlayerControl;
import vn.brivinia.mytv.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class KaraokePlayerActivity extends BaseActivity {

	public KaraokePlayer mPlayer;
	/**
	 * Passed to the KaraokePlayer constructor; it is 0 when the extra is missing.
	 */
	public int mPlaylistMode;
	/**
	 * 0 starts playback as soon as the surface is attached; 1 runs mAudioPlayer while the screen
	 * is resumed. It is 0 when the extra is missing.
	 */
	public int mPlayerMode;
	public AudioPlayer mAudioPlayer;
	public KaraokePlayerControllerView mControllerView;
	public HashMap _$_findViewCache;
	public static final KaraokePlayerActivity.Companion Companion = new KaraokePlayerActivity.Companion((DefaultConstructorMarker)null);

	/**
	 * Extra keys read in setupPlayer with getInt, so an absent key gives 0.
	 */
	public static String mPlaylistModeKey = "KaraokePlayerActivity:PlaylistMode";
	public static String mPlayerModeKey = "KaraokePlayerActivity:PlayerMode";
	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Without extras nothing is built: mPlayer and mControllerView stay null and no surface
	 * callback is added, so attachSurface is never reached by that route.
	 */
	public final void setupPlayer() {
		Intent intent = this.getIntent();
		Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
		Bundle extras = intent.getExtras();
		if (extras != null) {
			this.mPlaylistMode = extras.getInt(mPlaylistModeKey, 0);
			this.mPlayerMode = extras.getInt(mPlayerModeKey, 0);
			Context context = this;
			this.mPlayer = new KaraokePlayer(context, mPlaylistMode);
			// Ready hides the poster; the end of the last song closes the screen.
			this.mPlayer.setStateChangeListener(state -> {
				if (state == Player.STATE_READY) {
					hidePoster();
				} else if (state == Player.STATE_ENDED) {
					finish();
				}
			});
			// Just assigned above, so this null branch cannot be taken here.
			KaraokePlayer player1 = this.mPlayer;
			if (player1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
				throw null;
			}

			PlayerControl controller1 = (PlayerControl) player1;
			View container = this.findViewById(android.R.id.content);
			Intrinsics.checkExpressionValueIsNotNull(container, "findViewById(android.R.id.content)");
			this.mControllerView = new KaraokePlayerControllerView(context, controller1, (ViewGroup) container);
			SurfaceView surfaceView = (SurfaceView) this.findCachedView(R.id.surfaceView);
			Intrinsics.checkExpressionValueIsNotNull(surfaceView, "surfaceView");
			// The callback holds this activity; attachSurface and stopPlayer are exposed through
			// the static access methods at the end of the class.
			surfaceView.getHolder().addCallback(new KaraokeSurfaceCallback(this));
		}

	}

	/**
	 * The display is set, then initialize is called, then playback is started only in player mode
	 * 0; in other modes the player is left initialized but not playing.
	 */
	public final void attachSurface(SurfaceHolder holder) {
		if (this.mPlayer != null) {
			KaraokePlayer player0 = this.mPlayer;
			if (player0 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
				throw null;
			}

			player0.setDisplay(holder);
			KaraokePlayer player1 = this.mPlayer;
			if (player1 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
				throw null;
			}

			player1.initialize();
			if (this.mPlayerMode == 0) {
				this.startPlaybackDelayed();
			}
		}

	}

	public final void hidePoster() {
		FrameLayout poster = (FrameLayout) this.findCachedView(R.id.poster_view);
		Intrinsics.checkExpressionValueIsNotNull(poster, "poster_view");
		poster.setVisibility(View.GONE);
	}

	/**
	 * The poster is hidden at once and playKaraoke runs 150 ms later on the main thread's looper;
	 * mPlayer is checked again inside the delayed task.
	 */
	public final void startPlaybackDelayed() {
		this.hidePoster();
		(new Handler()).postDelayed(() -> {
			if (mPlayer != null) mPlayer.playKaraoke();
		}, 150L);
	}

	/**
	 * Releases the player but keeps the reference in mPlayer.
	 */
	public final void stopPlayer() {
		if (this.mPlayer != null) {
			KaraokePlayer player0 = this.mPlayer;
			if (player0 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mPlayer");
				throw null;
			}

			player0.release();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2131427370);
		// Paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
		View container = this.findViewById(android.R.id.content);
		ViewGroup contentView = (ViewGroup) container;
		// With a LayoutTransition on the content view, changes to its child views, such as adding
		// the controller view, are animated.
		LayoutTransition layoutTransition = new LayoutTransition();
		Intrinsics.checkExpressionValueIsNotNull(contentView, "container");
		contentView.setLayoutTransition(layoutTransition);
		this.setupPlayer();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onPause() {
		// In player mode 1 the audio player is stopped, released and dropped, so onResume builds a
		// fresh one.
		if (this.mAudioPlayer != null && this.mPlayerMode == 1) {
			AudioPlayer audioPlayer = this.mAudioPlayer;
			if (audioPlayer != null) {
				audioPlayer.stop();
			}

			audioPlayer = this.mAudioPlayer;
			if (audioPlayer != null) {
				audioPlayer.release();
			}
			this.mAudioPlayer = null;
		}

		if (this.mControllerView != null) {
			// The controller view only receives EventBus events while the screen is resumed; it is
			// registered again in onResume.
			EventBus.getDefault().unregister(this.mControllerView);
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.mPlayerMode == 1) {
			if (this.mAudioPlayer == null) {
				this.mAudioPlayer = new AudioPlayer(this);
			}

			AudioPlayer audioPlayer = this.mAudioPlayer;
			if (audioPlayer != null) {
				audioPlayer.start();
			}
		}

		if (this.mControllerView != null) {
			EventBus.getDefault().register(this.mControllerView);
		}

	}

	/**
	 * Looks a view up once and keeps it in a HashMap keyed by id. A failed lookup stores null, and
	 * since get then returns null again, that id is searched afresh on every later call.
	 */
	public View findCachedView(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		View view = (View)this._$_findViewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			this._$_findViewCache.put(id, view);
		}

		return view;
	}

	/**
	 * Static helpers that let code outside this class call attachSurface and stopPlayer.
	 */
	public static final void access$attachSurface(KaraokePlayerActivity $this, SurfaceHolder holder) {
		$this.attachSurface(holder);
	}

	public static final void access$stopPlayer(KaraokePlayerActivity $this) {
		$this.stopPlayer();
	}
}
