/*
 * Plays a radio stream behind a WebView page that shows the station name. Companion.launch packs
 * title, logo, link and id into extras, starts this screen and closes a calling PlayerB2CActivity.
 * onCreate configures the WebView, passes the extras to showRadio, which loads a bundled page and
 * installs a RadioWebViewClient carrying a title script and the stream link, then creates and
 * initializes the player. playStream, also reachable through access$playStream, feeds an HLS
 * source to the player and prepares it. Pause, resume and destroy forward to the WebView and
 * player, and number and channel keys are posted on EventBus as KeyPressEvent.
 */
package vn.brivinia.mytv.player.newplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Locale;

import unnamed.BasePlayer;
import org.greenrobot.eventbus.EventBus;
import unnamed.KeyPressEvent;
import unnamed.MediaPlayer2;
import unnamed.MediaSource;
import unnamed.PlayerEngine;
import unnamed.RadioWebViewClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity;
import vn.brivinia.mytv.mytvb2c.player.PlayerB2CActivity;

public final class RadioPlayerActivity extends BaseB2CActivity {
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    public WebView webView;
    public PlayerEngine player;
    /**
     * Empty until showRadio runs; it is sent with channel up and down key events.
     */
    public String channelId = "";
    public FrameLayout relatedView;
    /**
     * While true, Back hides the related view instead of leaving, and OK keys go to the default
     * handling.
     */
    public boolean relatedShown;

    public static final class Companion {
        /**
         * args must hold at least four items in the order title, logo, link, id; fewer throws
         * ArrayIndexOutOfBoundsException.
         */
        public final void launch(Context context, String... args) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(args, "args");
            Bundle bundle = new Bundle();
            bundle.putString("RadioPlayerActivity:Title", args[0]);
            bundle.putString("RadioPlayerActivity:Logo", args[1]);
            bundle.putString("RadioPlayerActivity:Link", args[2]);
            bundle.putString("RadioPlayerActivity:Id", args[3]);
            Intent intent = new Intent(context, RadioPlayerActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            // Only a PlayerB2CActivity caller is finished, so the radio screen replaces it; any
            // other context stays on the back stack.
            Activity activity = (PlayerB2CActivity) (!(context instanceof PlayerB2CActivity) ? null : context);
            if (activity != null) {
                activity.finish();
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427371);
        View view = this.findViewById(2131296895);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.webview)");
        this.webView = (WebView) view;
        view = this.findViewById(2131296763);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.relatedView)");
        this.relatedView = (FrameLayout) view;
        WebView webView = this.webView;
        if(webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            throw null;
        } else {
            WebSettings settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "mWebView.settings");
            // JavaScript is needed because showRadio sets the station name with a javascript: URL.
            settings.setJavaScriptEnabled(true);
            webView = this.webView;
            if(webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } else {
                webView.setWebChromeClient(new WebChromeClient());
                webView = this.webView;
                if(webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                } else {
                    // The WebView does not take focus, so remote-control focus does not move onto
                    // the page.
                    webView.setFocusable(false);
                    if(this.getIntent() != null) {
                        Intent intent = this.getIntent();
                        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                        if(intent.getExtras() != null) {
                            Intent extrasIntent = this.getIntent();
                            Intrinsics.checkExpressionValueIsNotNull(extrasIntent, "intent");
                            Bundle extras = extrasIntent.getExtras();
                            // Missing extras become empty strings; an empty link makes showRadio
                            // load nothing, though channelId is still stored.
                            String link = extras.getString("RadioPlayerActivity:Link", "");
                            String title = extras.getString("RadioPlayerActivity:Title", "");
                            String channelId = extras.getString("RadioPlayerActivity:Id", "");
                            Intrinsics.checkExpressionValueIsNotNull(title, "title");
                            Intrinsics.checkExpressionValueIsNotNull(link, "link");
                            Intrinsics.checkExpressionValueIsNotNull(channelId, "channelId");
                            // This runs before the player is created; playStream checks the player
                            // for null, so a stream request arriving while it is null does
                            // nothing.
                            this.showRadio(title, link, channelId);
                        }
                    }

                    this.player = new BasePlayer(this);
                    MediaPlayer2 mediaPlayer = this.player;
                    if(mediaPlayer != null) {
                        mediaPlayer.initialize();
                    }

                    mediaPlayer = this.player;
                    if(mediaPlayer != null) {
                        // A stream that can't be played closes the radio screen.
                        mediaPlayer.setErrorListener(error -> finish());
                    }

                }
            }
        }
    }

        @Override
        public void onDestroy() {
            // Resets, releases and clears the player before the activity is torn down.
            this.releasePlayer();
            super.onDestroy();
        }

        @Override
        public void onPause() {
            WebView webView = this.webView;
            if(webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } else {
                // The page and the stream are paused together; onResume resumes both.
                webView.onPause();
                MediaPlayer2 mediaPlayer = this.player;
                if(mediaPlayer != null) {
                    mediaPlayer.pause();
                }

                super.onPause();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            WebView webView = this.webView;
            if(webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } else {
                webView.onResume();
                MediaPlayer2 mediaPlayer = this.player;
                if(mediaPlayer != null) {
                    mediaPlayer.resume();
                }

            }
        }

        @Override
        public void onBackPressed() {
            if(this.relatedShown) {
                this.hideRelated();
            } else {
                super.onBackPressed();
            }

        }

        /**
         * Digits 0 to 9 from either the top row or the numpad break out of the switches and are
         * posted as a KeyPressEvent without a channel. Channel up and down are posted with
         * channelId. Other keys go to the default handling. For example, KEYCODE_NUMPAD_5 hits the
         * inner break, then the break below, and reaches the post at the end.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            Intrinsics.checkParameterIsNotNull(event, "event");
            switch(keyCode) {
                case KeyEvent.KEYCODE_0:
                case KeyEvent.KEYCODE_1:
                case KeyEvent.KEYCODE_2:
                case KeyEvent.KEYCODE_3:
                case KeyEvent.KEYCODE_4:
                case KeyEvent.KEYCODE_5:
                case KeyEvent.KEYCODE_6:
                case KeyEvent.KEYCODE_7:
                case KeyEvent.KEYCODE_8:
                case KeyEvent.KEYCODE_9:
                    break;
                default:
                    switch(keyCode) {
                        case KeyEvent.KEYCODE_NUMPAD_0:
                        case KeyEvent.KEYCODE_NUMPAD_1:
                        case KeyEvent.KEYCODE_NUMPAD_2:
                        case KeyEvent.KEYCODE_NUMPAD_3:
                        case KeyEvent.KEYCODE_NUMPAD_4:
                        case KeyEvent.KEYCODE_NUMPAD_5:
                        case KeyEvent.KEYCODE_NUMPAD_6:
                        case KeyEvent.KEYCODE_NUMPAD_7:
                        case KeyEvent.KEYCODE_NUMPAD_8:
                        case KeyEvent.KEYCODE_NUMPAD_9:
                            break;
                        default:
                            switch(keyCode) {
                                case KeyEvent.KEYCODE_CHANNEL_UP:
                                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                                    EventBus.getDefault().post(new KeyPressEvent(keyCode, this.channelId));
                                    return true;
                                default:
                                    return super.onKeyDown(keyCode, event);
                            }
                    }
                    // Reached only from the numpad cases; the innermost switch returns on every
                    // path.
                    break;
            }

            EventBus.getDefault().post(new KeyPressEvent(keyCode));
            return true;
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            // Enter, DPAD center and numpad Enter are consumed while the related view is hidden
            // and passed to the default handling while it is shown; all other keys always go to
            // the default handling.
            return keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER?super.onKeyUp(keyCode, event):(!this.relatedShown?true:super.onKeyUp(keyCode, event));
        }

        /**
         * channelId is stored even when the link is empty. Otherwise the bundled page is loaded,
         * and the title script and link are handed to a new RadioWebViewClient.
         */
        public final void showRadio(String title, String link, String channelId) {
            this.channelId = channelId;
            if(!TextUtils.isEmpty(link)) {
                WebView webView = this.webView;
                if(webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                } else {
                    webView.loadUrl("file:///android_asset/radio/index.html");
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // The title is put into a string resource format; Html.fromHtml then turns any
                    // markup in the result into plain text.
                    String format = this.getString(2131624318);
                    Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.radio_title)");
                    Object[] formatArgs = new Object[]{title};
                    String radioTitle = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkExpressionValueIsNotNull(radioTitle, "java.lang.String.format(format, *args)");
                    // Escape the text so it stays inside the JavaScript string literal
                    String radioName = escapeJsString(Html.fromHtml(radioTitle).toString());
                    // textContent places the name as text, so it is not parsed as HTML.
                    String html = "javascript:(function(){document.getElementById('radio_name').textContent='" + radioName + "';})()";
                    webView = this.webView;
                    if(webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    } else {
                        webView.setWebViewClient(new RadioWebViewClient(this, html, link));
                    }
                }
            }
        }

        private static String escapeJsString(String value) {
            StringBuilder out = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (Character.isLetterOrDigit(c) || c == ' ') {
                    out.append(c);
                } else {
                    out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                }
            }
            return out.toString();
        }

        public final void hideRelated() {
            FrameLayout relatedView = this.relatedView;
            if(relatedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRelatedView");
                throw null;
            } else {
                relatedView.setVisibility(View.GONE);
                this.relatedShown = false;
            }
        }

    /**
     * Static helper that lets code outside this class start a stream.
     */
    public static final void access$playStream(RadioPlayerActivity $this, String url) {
        $this.playStream(url);
    }

        /**
         * The source is always built as HLS. Each call replaces the current source and prepares
         * it; after releasePlayer the player is null and the call does nothing.
         */
        public final void playStream(String url) {
            MediaSource source = new MediaSource(url, MediaSource.SOURCE_TYPE.HLS);
            PlayerEngine engine = this.player;
            if(engine != null) {
                engine.setMediaSource(source);
            }

            MediaPlayer2 mediaPlayer = this.player;
            if(mediaPlayer != null) {
                mediaPlayer.prepare();
            }

        }

        /**
         * The player is reset, then released, then cleared, so repeat calls and later playStream
         * calls do nothing.
         */
        public final void releasePlayer() {
            MediaPlayer2 mediaPlayer = this.player;
            if(mediaPlayer != null) {
                if(mediaPlayer != null) {
                    mediaPlayer.reset();
                }

                PlayerEngine engine = this.player;
                if(engine != null) {
                    engine.release();
                }

                this.player = (PlayerEngine) null;
            }

        }
}
