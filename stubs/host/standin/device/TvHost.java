// Stands in for the TV: boots the app's launcher activity in Robolectric with the API server
// stand-in beside it, reads remote-control keys from standard input (DPAD_UP, DPAD_DOWN,
// DPAD_LEFT, DPAD_RIGHT, DPAD_CENTER, ENTER, BACK, HOME, MENU, digits, any other KEYCODE_ name;
// any other line is typed into the focused field) and prints the foreground screen, with what its
// players play, after each key. As the TV, it runs the services the app starts, plays what its
// MediaPlayers and VideoViews are given and finishes the pages its WebViews load. Tests drive the
// app through the same keys: boot, key, screen.
package standin.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.hardware.input.IInputManager;
import android.hardware.input.InputManagerGlobal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import io.reactivex.plugins.RxJavaPlugins;
import androidx.test.platform.app.InstrumentationRegistry;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.Permission;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import standin.api.ApiServer;
import vn.brivinia.mytv.common.MainApp;

// A television's screen: 1920 by 1080.
@Config(qualifiers = "w1920dp-h1080dp")
@RunWith(RobolectricTestRunner.class)
public class TvHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Each MediaPlayer the app makes, with the screen that made it. */
    private final Map<MediaPlayer, Activity> mediaPlayers = new LinkedHashMap<>();
    /** The services the app started and has not stopped. */
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** The MediaPlayer through which each VideoView plays. */
    private final Map<VideoView, MediaPlayer> videoPlayers = new HashMap<>();
    /** The page each WebView has loaded. */
    private final Map<WebView, String> pages = new HashMap<>();
    /**
     * The TV's clock less the app's (SystemClock): set at boot from the real time, to the second and
     * a second behind, so that the time the app shows (its server's, to the second, taken a few
     * calls later) has turned its minute when the TV's does.
     */
    private long clockOffset;

    public static void main(String[] args) {
        ApiServer server = ApiServer.start(Integer.getInteger("api.port", 8080));
        System.out.println("API server stand-in at " + server.baseUrl());
        server.expireVersionsBelow(Integer.getInteger("app.expire.below", 0));
        String update = System.getProperty("app.update", "");
        if (!update.isEmpty()) server.offerUpdate(update.equals("forced"));
        if (Integer.getInteger("app.ad", 0) > 0) server.offerAd(Integer.getInteger("app.ad"));
        List<Failure> failures = JUnitCore.runClasses(TvHost.class).getFailures();
        for (Failure failure : failures) System.out.println(failure.getTrace());
        server.stop();
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String name = System.getProperty("activity");
        boot(name != null && !name.isEmpty()
                ? new Intent().setClassName(RuntimeEnvironment.getApplication(), name)
                : RuntimeEnvironment.getApplication().getPackageManager()
                        .getLeanbackLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        System.out.print(screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            key(line);
            if (stack.isEmpty()) {
                System.out.println("== the app has closed");
                break;
            }
            System.out.print(screen());
            System.out.flush();
        }
    }

    /** Makes this Robolectric device a TV and starts the given activity on it, as the TV's start does. */
    public void boot(Intent launch) throws Exception {
        // A TV has an ANDROID_ID, which the app reads when it starts; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        MainApp.androidId = "a1b2c3d4e5f60718";
        // A TV has a home app, which the B2C welcome looks up; Robolectric's device has none.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.tvlauncher";
        home.activityInfo.name = "com.example.tvlauncher.Home";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        // A TV is driven by keys, not touch.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // The TV's decoder plays any address the app sets: a minute of media, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayers.put(player, activity()));
        // The keys the app injects (the phone remote's) reach the window keys go to, as on the TV.
        Field inputManager = InputManagerGlobal.class.getDeclaredField("mIm");
        inputManager.setAccessible(true);
        Object real = inputManager.get(InputManagerGlobal.getInstance());
        inputManager.set(InputManagerGlobal.getInstance(), Proxy.newProxyInstance(IInputManager.class.getClassLoader(), new Class<?>[] {IInputManager.class}, (proxy, method, args) -> {
            if (!method.getName().equals("injectInputEventToTarget") || !(args[0] instanceof KeyEvent)) return method.invoke(real, args);
            KeyEvent event = (KeyEvent) args[0];
            if (event.getAction() == KeyEvent.ACTION_UP) new Handler(Looper.getMainLooper()).post(() -> {
                if (!stack.isEmpty()) press(front(), event.getKeyCode());
            });
            return true;
        }));
        clockOffset = System.currentTimeMillis() / 1000 * 1000 - 1000 - SystemClock.elapsedRealtime();
        open(launch);
        settle();
    }

    /** Presses one remote-control key (or types one line) and lets the app work until it is quiet. */
    public void key(String line) throws Exception {
        ShadowToast.reset();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(EXIT);
        try {
            // WAIT <seconds>: no key; the TV is left alone that long while the app's timers run
            // (its own timer threads count real time).
            if (line.matches("WAIT \\d+")) {
                Thread.sleep(Long.parseLong(line.substring(5)) * 1000);
                runClock(Long.parseLong(line.substring(5)) * 1000);
            } else if (line.matches("\\w+ x\\d+")) {
                // <key> x<n>: the key pressed n times in quick succession, 100 ms apart.
                for (int n = Integer.parseInt(line.substring(line.lastIndexOf('x') + 1)); n > 0; n--) {
                    press(line.substring(0, line.indexOf(' ')));
                    runClock(100);
                }
            } else press(line);
            // HOME leaves at once: what the app still had queued to start is not started, but the
            // services its screens started on leaving (the remote's disconnect) are.
            if (!stack.isEmpty()) settle();
            else runServices();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof ProcessExit)) cause = cause.getCause();
            if (cause == null) throw e;
            restart();
        } finally {
            System.setSecurityManager(before);
        }
    }

    // System.exit from the app, while it works on a key, ends its process as on the TV.
    private static final class ProcessExit extends SecurityException {}

    private static final SecurityManager EXIT = new SecurityManager() {
        @Override
        public void checkPermission(Permission permission) {}

        @Override
        public void checkExit(int status) {
            throw new ProcessExit();
        }
    };

    /** The app's process ended: its screens close; an alarm it set starts it again in a new process (the application starts anew). */
    private void restart() throws Exception {
        // The alarm stands with the service of the screen that set it.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) stack.peek().get().getSystemService(Context.ALARM_SERVICE));
        stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) stack.pop().destroy();
        services.clear();  // they ended with the process
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        if (alarm == null) return;
        RuntimeEnvironment.getApplication().onCreate();
        open(shadowOf(alarm.operation).getSavedIntent());
        settle();
    }

    /** The foreground activity, or null once the app has closed. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The view that has the focus in the window keys go to, or null. */
    public View focused() {
        return front().getDecorView().findFocus();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // On the stack before it is created: the players it makes are its own.
        stack.push(Robolectric.buildActivity(type, intent));
        stack.peek().setup();
    }

    /** The window keys go to: a dialog shown over the screen, else the screen. */
    private Window front() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow();
        return stack.peek().get().getWindow();
    }

    private void press(String key) {
        Window window = front();
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + key.toUpperCase());
        if (code == KeyEvent.KEYCODE_UNKNOWN || key.length() > 1 && Character.isDigit(key.charAt(0))) {
            View focused = window.getDecorView().findFocus();
            if (focused instanceof EditText) {
                ((TextView) focused).append(key);
                return;
            }
            // The app's on-screen keyboard: each character is the key that shows it, pressed.
            for (char c : key.toCharArray()) {
                View button = keyShowing(window.getDecorView(), String.valueOf(c));
                if (button != null) button.performClick();
            }
            return;
        }
        press(window, code);
    }

    private void press(Window window, int code) {
        if (code == KeyEvent.KEYCODE_HOME) {
            // Their windows go first: no view of theirs takes the focus while they are destroyed.
            for (ActivityController<? extends Activity> screen : stack) ((ViewGroup) screen.get().getWindow().getDecorView()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            stack.pop().pause().stop().destroy();
            // The screens below the foreground one are stopped already.
            while (!stack.isEmpty()) stack.pop().destroy();
            return;
        }
        boolean handled = window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        handled |= window.getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = window.getDecorView().findFocus();
        if (!handled && direction != 0) {
            // As the window does: with nothing focused, an arrow key focuses the default view.
            View next = focused == null ? null : focused.focusSearch(direction);
            if (focused == null) window.getDecorView().restoreDefaultFocus();
            else if (next != null) next.requestFocus(direction);
        }
    }

    /** Runs the main looper while the app works: network replies, timers, activities it starts. */
    private void settle() throws Exception {
        // 4.8 s of quiet: under the 5 s after which a player's controls hide, so they are seen and used.
        for (int quiet = 0, round = 0; quiet < 24 && round < 300; round++) {
            // While the app waits on an API reply its clock stands still, and it is not quiet.
            boolean waiting = apiCallInFlight();
            runClock(waiting ? 0 : 200);
            if (!stack.isEmpty()) playAndLoad(stack.peek().get().getWindow().getDecorView());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                open(started);
                quiet = 0;
            } else {
                // Another app's screen (the package installer, a web browser): the TV has none.
                if (started != null) System.out.println("(no app on this TV for " + started.toUri(0) + ")");
                if (!waiting) quiet++;
            }
            if (runServices()) quiet = 0;
            // A closing screen goes once the work it started is out (its requests, e.g. a player's
            // last position, are cancelled with it), as a TV destroys it only after the next settles.
            while (!stack.isEmpty() && stack.peek().get().isFinishing() && !apiCallInFlight()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty()) {
                    handBackResult(done, stack.peek().get());
                    stack.peek().restart().resume();
                }
                quiet = 0;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Runs the app's clock on by the given time; each time the TV's clock passes a whole minute,
     * TIME_TICK goes to the receivers registered for it, as the TV sends it.
     */
    private void runClock(long millis) {
        for (long left = millis; ; ) {
            long toMinute = 60_000 - Math.floorMod(SystemClock.elapsedRealtime() + clockOffset, 60_000L);
            if (toMinute > left) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left));
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(toMinute));
            left -= toMinute;
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        }
    }

    /**
     * The app's RxJava tasks (its API calls, the answers read, the hand-back to the screen) from when
     * they are scheduled until they have run, each with the time it was scheduled. A task disposed
     * before it ran never runs: it is dropped 3 s after it was scheduled.
     */
    private static final Map<Runnable, Long> backgroundTasks = new java.util.concurrent.ConcurrentHashMap<>();

    static {
        RxJavaPlugins.setScheduleHandler(task -> {
            Runnable tracked = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        backgroundTasks.remove(this);
                    }
                }
            };
            backgroundTasks.put(tracked, System.nanoTime());
            return tracked;
        });
    }

    /**
     * True while the app works off the main thread: an HTTP call (Retrofit's, blocking or queued) or
     * an RxJava task not yet run. On a loaded machine such work takes longer than the quiet rounds
     * last, and the app's clock must not run on meanwhile.
     */
    private static boolean apiCallInFlight() {
        long since = System.nanoTime() - 3_000_000_000L;
        backgroundTasks.values().removeIf(scheduled -> scheduled < since);
        if (!backgroundTasks.isEmpty()) return true;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                // A WebSocket (the phone remote's) reads its messages inside its call as long as it is open: no call in flight.
                if (frame.getClassName().startsWith("okhttp3.internal.ws.")) break;
                if (frame.getClassName().startsWith("okhttp3.RealCall") && frame.getMethodName().equals("execute")) return true;
            }
        }
        return false;
    }

    /** Creates and starts each service the app starts, and destroys each one it (or the service itself) stops. */
    private boolean runServices() throws ClassNotFoundException {
        boolean changed = false;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; changed = true) {
            ServiceController<? extends Service> service = services.get(intent.getComponent());
            if (intent.getComponent() == null) continue;  // another app's service
            if (service == null) {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                services.put(intent.getComponent(), service = Robolectric.buildService(type, intent).create());
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; changed = true) {
            if (services.containsKey(intent.getComponent())) services.remove(intent.getComponent()).destroy();
        }
        return changed | services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
    }

    /**
     * As on the TV, a VideoView plays through a MediaPlayer and a WebView finishes loading its page;
     * Robolectric's only keep what they are told.
     */
    private void playAndLoad(View view) throws Exception {
        if (view instanceof VideoView) {
            ShadowVideoView video = shadowOf((VideoView) view);
            String path = video.getVideoPath() != null ? video.getVideoPath() : video.getVideoURIString();
            MediaPlayer player = videoPlayers.get(view);
            boolean stopped = path == null || video.getCurrentVideoState() == ShadowVideoView.STOP;
            if (player != null && (stopped || !shadowOf(player).getDataSource().equals(DataSource.toDataSource(path)))) {
                videoPlayers.remove(view).release();
                player = null;
            }
            if (player == null && !stopped) {
                player = new MediaPlayer();
                player.setOnPreparedListener(p -> {
                    if (video.getOnPreparedListener() != null) video.getOnPreparedListener().onPrepared(p);
                    p.start();
                });
                player.setOnCompletionListener(p -> {
                    if (video.getOnCompletionListener() != null) video.getOnCompletionListener().onCompletion(p);
                });
                player.setOnErrorListener((p, what, extra) -> video.getOnErrorListener() != null && video.getOnErrorListener().onError(p, what, extra));
                player.setDataSource(path);
                player.prepareAsync();
                videoPlayers.put((VideoView) view, player);
            }
        } else if (view instanceof WebView) {
            ShadowWebView page = shadowOf((WebView) view);
            String url = page.getLastLoadedUrl();
            if (page.getWebViewClient() != null && url != null && !url.startsWith("javascript:") && !url.equals(pages.put((WebView) view, url))) {
                page.getWebViewClient().onPageFinished((WebView) view, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) playAndLoad(((ViewGroup) view).getChildAt(i));
        }
    }

    /** An activity started for a result hands it back to the one below, as the system does. */
    private static void handBackResult(Activity done, Activity below) {
        try {
            shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // Started with a plain startActivity: there is no result to hand back.
        }
    }

    /** What the TV shows: the foreground activity, the focused view, the visible texts (> marks the focused one). */
    public String screen() {
        Activity activity = stack.peek().get();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        out.append("focused: ").append(describe(focused())).append("\n");
        // The picture: what each player of the screen plays, and its state.
        for (SimpleExoPlayer player : SimpleExoPlayer.playersOf(activity)) out.append("player: ").append(player).append("\n");
        mediaPlayers.forEach((player, owner) -> {
            String state = switch (shadowOf(player).getState()) {
                case STARTED -> "playing";
                case PREPARED, PAUSED -> "paused";
                case PREPARING -> "buffering";
                case PLAYBACK_COMPLETED -> "ended";
                case ERROR -> "error";
                case END -> null;
                default -> "idle";
            };
            if (owner == activity && state != null) out.append("player: ").append(address(shadowOf(player).getDataSource())).append(" ").append(state).append("\n");
        });
        texts(activity.getWindow().getDecorView(), "  ", out);
        // A toast shown since the last key, though it may have faded by now.
        if (ShadowToast.getTextOfLatestToast() != null) out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append("\n");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("dialog:\n");
            texts(dialog.getWindow().getDecorView(), "  ", out);
        }
        return out.toString();
    }

    /** The address a MediaPlayer was given (Robolectric keeps it in a private field). */
    private static String address(DataSource source) {
        if (source == null) return "none";
        try {
            java.lang.reflect.Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return String.valueOf(field.get(source));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String describe(View view) {
        if (view == null) return "none";
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generatedId) {
            id = String.valueOf(view.getId());
        }
        CharSequence text = firstText(view);
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text == null ? "" : " \"" + text + "\"");
    }

    /** The first text a view shows, so that a focused tile can be told from its neighbours. */
    private static CharSequence firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText();
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            CharSequence text = group.getChildAt(i).isShown() ? firstText(group.getChildAt(i)) : null;
            if (text != null) return text;
        }
        return null;
    }

    private static View keyShowing(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && view.isClickable() && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View key = keyShowing(group.getChildAt(i), text);
            if (key != null) return key;
        }
        return null;
    }

    private static void texts(View view, String indent, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(view.isFocused() ? "> " : "").append(((TextView) view).getText()).append("\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent, out);
        }
    }
}
