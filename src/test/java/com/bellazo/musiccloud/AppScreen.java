/*
 * Drives MainActivity under Robolectric as a user would, and reads what it shows. open() pauses
 * the choreographer, creates the media service through ServiceHarness, sets up the activity and
 * settles; start() then clicks through the first-start stages by their texts. Every read or action
 * goes through roots(), which lays out and collects the semantics roots of the activity window and
 * each showing dialog, so texts(), click(), scrollTo() and type() always see the current tree.
 * settle() is the one way time moves on, and close() must end each test so later tests start with
 * an empty looper.
 */
package com.bellazo.musiccloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import com.bellazo.musiccloud.playback.MusicService;
import com.bellazo.musiccloud.playback.ServiceHarness;

import stubs.StubNetwork;

/**
 * Starts the app as Android would, under Robolectric: the manifest's JunApp (the test's @Config) and
 * then MainActivity, with the media service bound as the system would bind it and the outside music
 * APIs routed to the local stand-in (stubs/). It reads the
 * screen through the Compose semantics tree (texts, content descriptions, click actions) and can save
 * a picture of it.
 */
final class AppScreen {
    static {
        // Before anything of the app runs, so every online request goes to the stand-in.
        StubNetwork.install();
    }

    /**
     * The activity under test, open to tests so they can read its prefs and whether it is
     * finishing.
     */
    final MainActivity activity;
    /**
     * Kept so close() can destroy the service after the activity, in that order.
     */
    private final ServiceController<MusicService> service;

    /**
     * The activity's lifecycle handle, used by background(), foreground() and close().
     */
    private final ActivityController<MainActivity> controller;

    private AppScreen(ActivityController<MainActivity> controller, ServiceController<MusicService> service) {
        this.controller = controller;
        this.activity = controller.get();
        this.service = service;
    }

    /**
     * Starts the app and goes through the first start's stages by their own buttons, as a user does
     * (agree to the privacy policy, start exploring, allow notifications, skip the tour), then waits
     * for the main screen's library. Each stage's texts go to log when it is given.
     */
    static AppScreen start(PrintStream log) {
        return start(log, true);
    }

    /**
     * As start(log); with dismissLoginPrompt the start's login prompt (a dialog that shows a moment
     * after the first start's stages, while no account is signed in) is closed by its "暂不登录".
     */
    static AppScreen start(PrintStream log, boolean dismissLoginPrompt) {
        AppScreen screen = open();
        // Each stage's button is pressed once it shows (a busy machine may take a while to draw the
        // next stage), until the main screen's settings chip shows with no stage over it.
        List<String> buttons = List.of("同意并继续", "开始探索", "允许通知", "跳过");
        // At most 150 rounds: a round with no button advances 200 ms of clock, so without a main
        // screen the loop gives up after about 30 s of clock (plus each click's 1 s settle) and
        // returns whatever shows, without failing.
        for (int step = 0; step < 150; step++) {
            List<String> texts = screen.texts();
            // When two buttons show at once, the one earlier in buttons wins, not the one earlier
            // on screen.
            String button = buttons.stream().filter(texts::contains).findFirst().orElse(null);
            if (button == null) {
                // This is only checked when no stage button shows, so a settings chip behind a
                // stage never ends the loop early.
                if (texts.contains("设置")) {
                    break;
                }
                screen.settle(Duration.ofMillis(200));
                continue;
            }
            if (log != null) {
                log.println("First start, on screen: " + texts + "\n  -> " + button);
            }
            screen.click(button);
        }
        // "允许通知" asked the system for the permission; that dialog is left unanswered, and its
        // request is taken off the list of started activities that the tests read.
        shadowOf(screen.activity).getNextStartedActivity();
        // The login prompt comes 1.2 s (of the clock) after the stages end.
        if (dismissLoginPrompt && screen.waitFor("暂不登录", 10_000)) {
            if (log != null) {
                log.println("Login prompt, on screen: " + screen.texts() + "\n  -> 暂不登录");
            }
            screen.click("暂不登录");
        }
        // The library comes from the stand-in on other threads: wait (in real time) until it is in.
        long deadline = System.currentTimeMillis() + 30_000;
        // Bounded by 30 s of real time: if the library is still loading then, the screen is
        // returned anyway and the test's own checks decide.
        while (screen.texts().contains("加载中…") && System.currentTimeMillis() < deadline) {
            screen.settle(Duration.ofMillis(500));
        }
        return screen;
    }

    static AppScreen start() {
        // A null log means no stage is printed.
        return start(null);
    }

    /**
     * Creates, starts and resumes MainActivity, then lets the screen settle: on a first start that is
     * the privacy consent. The media service is created first and handed to whoever binds to it (the
     * view model's player), as the system would.
     */
    static AppScreen open() {
        StubNetwork.install();
        // Frames come with the clock (every 16 ms of it), not whenever the looper idles: the app's
        // frame monitor asks for the next frame in every frame, so an idle that ran frames at once
        // would never end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ServiceController<MusicService> service = ServiceHarness.create();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppScreen screen = new AppScreen(controller, service);
        // 4 s of clock is 40 settle steps of 100 ms, each followed by a 20 ms real sleep.
        screen.settle(Duration.ofSeconds(4));
        return screen;
    }

    /** Another app comes to the front: the activity is paused and stopped; foreground() brings it back. */
    void background() {
        // Pause comes before stop, the platform's order.
        controller.pause().stop();
    }

    void foreground() {
        // restart() leads from the stopped state, so this follows background(); resume() then puts
        // the activity back in front.
        controller.restart().resume();
    }

    /** Ends the app: the activity, then the media service (its session ends, so the next start can open one again). */
    void close() {
        // The activity ends first (its composition and view model with it), then the service; what
        // they left posted, and what their other threads post a little later, runs before the looper
        // is reset, or Compose's main dispatcher would wait for it in every later test of this JVM
        // (the next start's first stage would then never recompose).
        controller.pause().stop().destroy();
        service.destroy();
        settle(Duration.ofMillis(500));
        // idle() runs only what is due at the present clock, so with frames paused and always
        // posted ahead it ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for the given span of the (paused) clock in short steps, waiting briefly
     * between them so work on other threads (the view model's loads from the stand-in) can post its
     * results. The looper is not idled to the end: the app's frame monitor posts a frame callback on
     * every frame.
     */
    void settle(Duration span) {
        // One step per whole 100 ms of span, at least one: 4 s gives 40 steps, 250 ms gives 2 (the
        // last 50 ms is dropped) and 50 ms still gives 1.
        long steps = Math.max(1, span.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            // Each step moves the clock 100 ms and runs what falls due in it, about six 16 ms
            // frames among them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Real time passes only here, so settle(4 s) costs about 0.8 s of wall time plus
                // the work it runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The app's code on this thread (the host's main thread) may leave the interrupt flag
                // set; the sleep took it off, and the settling goes on rather than stopping at once
                // in every later wait.
            }
        }
    }

    /** Settles until the text is on screen or the (real) time runs out; true when it is there. */
    boolean waitFor(String text, long timeoutMs) {
        // The deadline is in real time, while each round advances the clock by 200 ms.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!texts().contains(text) && System.currentTimeMillis() < deadline) {
            settle(Duration.ofMillis(200));
        }
        // Read once more so a text that came in the last round still counts.
        return texts().contains(text);
    }

    /**
     * The semantics roots on screen: the activity's window, then each shown dialog's (a Compose Dialog
     * is a window of its own, over the activity's).
     */
    private List<SemanticsNode> roots() {
        List<View> windows = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's first child is the activity's own view; with no child this adds null,
        // which composeOwner passes over.
        windows.add(content.getChildAt(0));
        // Dialogs come in the order shown and those no longer showing are skipped, so the last
        // root is taken as the topmost window by bounds(), perform() and scrollTo().
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        List<SemanticsNode> out = new ArrayList<>();
        for (View window : windows) {
            // A window with no Compose view in it adds no root.
            ViewRootForTest owner = composeOwner(window);
            if (owner != null) {
                // Lazy lists compose their rows while they are measured: lay out what changed first.
                owner.measureAndLayoutForTest();
                // The unmerged tree keeps each node's own texts apart, so a button's label is
                // found on the inner node that holds it, not only on the merged button.
                out.add(owner.getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
        }
        return out;
    }

    /**
     * Where the node that shows the text lies in its window, in pixels (the topmost
     * window first; the part that its scrollers leave in view).
     */
    Rect bounds(String label) {
        List<SemanticsNode> roots = roots();
        // From the last root back, so a dialog's node wins over the same text in the activity
        // under it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            SemanticsNode node = showing(roots.get(i), label);
            if (node != null) {
                // Pixels in that node's own window, so a dialog's bounds are relative to the
                // dialog window, not the screen.
                return node.getBoundsInWindow();
            }
        }
        throw new AssertionError("nothing shows \"" + label + "\" on " + texts());
    }

    /**
     * Pre-order, depth first: returns the first node whose own Text holds the label exactly;
     * unlike collect it ignores content descriptions and descendants' texts.
     */
    private static SemanticsNode showing(SemanticsNode node, String label) {
        List<String> own = new ArrayList<>();
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                own.add(s.getText());
            }
        }
        if (own.contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = showing(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the topmost window at a point of it (in pixels) as a finger does, down then up, and settles. */
    void tap(float x, float y) {
        // The last showing dialog's decor view if there is one, else the activity's; tap() does
        // not look at dialogs over it.
        View window = activity.getWindow().getDecorView();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                window = dialog.getWindow().getDecorView();
            }
        }
        // Both events share this down time; the up comes 50 ms later, a short press rather than a
        // long one.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            window.dispatchTouchEvent(event);
            // Dispatch is synchronous, so the event can go back to the pool at once.
            event.recycle();
        }
        settle(Duration.ofSeconds(1));
    }

    /**
     * Depth-first: the first Compose root in child order, or null for null or a view with none
     * inside.
     */
    private static ViewRootForTest composeOwner(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeOwner(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text and content description on screen, in tree order (a dialog's after the window's). */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            collect(root, out);
        }
        return out;
    }

    /**
     * Pre-order: a node's texts, then its content descriptions, then its children's, so a row's
     * own labels come before those of its parts.
     */
    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        List<String> described = node.getConfig().getOrElseNullable(
                SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (described != null) {
            out.addAll(described);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Clicks the innermost clickable node that shows the text or description (or holds it), then settles. */
    void click(String label) {
        // Fails with an AssertionError listing the screen's texts when no clickable node matches.
        perform(label, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Long-clicks the innermost long-clickable node that shows the text (the topmost one), then settles. */
    void longClick(String label) {
        perform(label, SemanticsActions.INSTANCE.getOnLongClick());
    }

    private void perform(String label, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        // The topmost window first: a shown dialog, then the activity's.
        List<SemanticsNode> roots = roots();
        SemanticsNode node = null;
        // In each window an exact match is tried before a loose one, and only then the window
        // below: a loose match in a dialog beats an exact one in the activity.
        for (int i = roots.size() - 1; i >= 0 && node == null; i--) {
            node = find(roots.get(i), label, true, key);
            // The loose pass: a row whose collected texts are [A, B] has no exact match for A but
            // matches A here.
            node = node != null ? node : find(roots.get(i), label, false, key);
        }
        if (node == null) {
            throw new AssertionError("nothing " + key.getName() + " shows \"" + label + "\" on " + texts());
        }
        // find() only returns nodes holding the key, so get does not fail; the action's Boolean
        // result is dropped.
        node.getConfig().get(key).getAction().invoke();
        settle(Duration.ofSeconds(1));
    }

    /** Scrolls the topmost window's outermost scroller down until the text shows; true when it does. */
    boolean scrollTo(String label) {
        return scrollTo(label, null);
    }

    /** Scrolls the innermost list with a text that holds within (the first list when null) until label shows. */
    boolean scrollTo(String label, String within) {
        int id = -1;
        // At most 20 scrolls of 800 px, 16 000 px in all; stops as soon as the label shows
        // anywhere on screen.
        for (int i = 0; i < 20 && !texts().contains(label); i++) {
            List<SemanticsNode> roots = roots();
            // The same list on, by its id: what it shows first may scroll away.
            SemanticsNode scroller = id < 0 ? scroller(roots.get(roots.size() - 1), within) : byId(roots.get(roots.size() - 1), id);
            // No scroller, or the chosen one gone from the tree, ends the loop; the result is then
            // whether the label shows already.
            if (scroller == null) {
                break;
            }
            id = scroller.getId();
            // scrollBy(x, y) in pixels: 0 across, 800 down.
            scroller.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 800f);
            settle(Duration.ofMillis(300));
        }
        return texts().contains(label);
    }

    private static SemanticsNode byId(SemanticsNode node, int id) {
        if (node.getId() == id) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = byId(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first scrollable node, or with within the innermost one with a text that holds it. */
    private static SemanticsNode scroller(SemanticsNode node, String within) {
        // With within null the first scrollable node in pre-order is returned, the outermost on
        // its path.
        boolean scrolls = node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy());
        if (scrolls && within == null) {
            return node;
        }
        // With within set, children are tried first, so the innermost matching scroller wins.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scroller(child, within);
            if (found != null) {
                return found;
            }
        }
        List<String> shown = new ArrayList<>();
        if (scrolls) {
            collect(node, shown);
        }
        // A substring match, unlike the exact label matches elsewhere; a node that does not scroll
        // collects nothing and is never returned here.
        return shown.stream().anyMatch(t -> t.contains(within)) ? node : null;
    }

    /** Types text into the editable field that shows the label (its placeholder), then settles. */
    void type(String label, String text) {
        SemanticsNode node = null;
        for (SemanticsNode root : roots()) {
            // The first root with a match wins, the activity's window before any dialog's, unlike
            // click().
            node = node != null ? node : findEditable(root, label);
        }
        if (node == null) {
            throw new AssertionError("no text field shows \"" + label + "\" on " + texts());
        }
        AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> action =
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // A plain string with no spans or paragraph styles; SetText puts it in place of the
        // field's content.
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(),
                java.util.Collections.emptyList()));
        settle(Duration.ofSeconds(2));
    }

    private static SemanticsNode findEditable(SemanticsNode node, String label) {
        // collect takes in descendants too, so a placeholder drawn by an inner node still
        // identifies the field.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            List<String> own = new ArrayList<>();
            collect(node, own);
            if (own.contains(label)) {
                return node;
            }
        }
        // Children are searched only after the node itself, so the outermost editable field
        // holding the label wins.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findEditable(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first node with the action that shows the label: only it (exact), or among other texts. */
    private static SemanticsNode find(SemanticsNode node, String label, boolean exact, SemanticsPropertyKey<?> action) {
        // A copy, so the reversal below leaves the node's own child list as it is.
        List<SemanticsNode> children = new ArrayList<>(node.getChildren());
        // A long press goes to the topmost (last drawn) node with the text: a sheet's row before the list under it.
        if (action == SemanticsActions.INSTANCE.getOnLongClick()) {
            java.util.Collections.reverse(children);
        }
        // Children before the node itself, so the innermost node with the action and the label
        // wins over a container holding both.
        for (SemanticsNode child : children) {
            SemanticsNode found = find(child, label, exact, action);
            if (found != null) {
                return found;
            }
        }
        if (node.getConfig().contains(action)) {
            List<String> own = new ArrayList<>();
            collect(node, own);
            // Exact means the node and all it holds show the label and nothing else: [A] matches
            // A, [A, B] does not.
            if (exact ? own.equals(List.of(label)) : own.contains(label)) {
                return node;
            }
        }
        return null;
    }

    /** Draws the window (decor view) into a bitmap and writes it as a PNG. */
    File savePng(File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this needs a window that has been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The absolute form gives a relative file name a parent directory to create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The absolute path, ready to print for whoever reads the output.
        return file.getAbsoluteFile();
    }
}
