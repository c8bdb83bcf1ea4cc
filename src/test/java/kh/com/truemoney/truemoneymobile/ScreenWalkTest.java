/*
 * Drives the app from the launcher while the StubServer runs. It touches controls by sending
 * MotionEvents to the window root, as a finger would. After each screen change, check walks every
 * VISIBLE view of the activity and of each showing dialog, and asks fault why a view might be out
 * of the user's reach. Faults of clickable views and lists go into the shared faults list, which
 * each test asserts empty only at its end, so one run reports every bad control. reached mirrors
 * ViewGroup touch dispatch to predict which view a touch lands on, and withText and popUpCloser
 * pick what to touch next.
 */
package kh.com.truemoney.truemoneymobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.ui.login.ActiveWallet;
import kh.com.truemoney.truemoneymobile.ui.main.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens a user meets first, on a phone of 360 by 740 dp with native graphics, followed by touch from the
 * launcher: each shown control is larger than 0 px, on the screen (scrolled to as a user would) and the view a touch
 * on its middle reaches. With -Dscreens=true it prints each view's size and place and writes target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /**
     * Faults are collected rather than asserted at once, so a failing run lists every unreachable
     * control on every screen. JUnit builds a new instance for each test method, so the list
     * starts empty each time.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Counts checks across the whole test, so repeated visits get distinct names and picture
     * files. For example, the fourth check overall, on an activity class named Home, is named
     * Home-4.
     */
    private int count;

    @Test
    public void aNewPhoneChoosesItsLanguageByTouch() throws Exception {
        // try-with-resources closes the server even when an assertion inside fails, so the next
        // test can start it again on the same host and port.
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity languages = AppRun.next(AppRun.open(AppRun.launcherIntent()), 10000);
            check(languages);
            touch(withText(languages.getWindow().getDecorView(), "English"));
            check(AppRun.next(languages, 5000));
        }
        // Comparing against an empty list, rather than using assertTrue, makes a failure print
        // every collected fault.
        assertEquals("controls that a user can't see or touch", new ArrayList<String>(), faults);
    }

    @Test
    public void aWalletSignsInAndOpensEachTabByTouch() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // The wallet is activated on the server before launch, so the splash routes to the PIN
            // lock rather than to language choice.
            ActiveWallet.activate(server, SignedIn.PHONE, SignedIn.PIN);
            Activity lock = AppRun.next(AppRun.open(AppRun.launcherIntent()), 15000);
            check(lock);
            // Each digit is found as a shown key labelled with that digit and touched in turn; a
            // PIN of 1357, for example, touches the keys 1, 3, 5 and 7.
            for (char digit : SignedIn.PIN.toCharArray()) {
                touch(withText(lock.getWindow().getDecorView(), String.valueOf(digit)));
            }
            Activity home = AppRun.next(lock, 10000);
            check(home);
            // the start pop-ups, top first: vouchers, instant win (its prize, then the lucky draw), the guide's steps
            // the start pop-ups as they come, top first: vouchers, instant win (its prize, then the lucky draw), the guide
            for (int n = 0; n < 10 && AppRun.await(() -> popUpCloser(home) != null, 8000); n++) {
                check(home);
                touch(popUpCloser(home));
                SignedIn.loadingClosed();
            }
            check(home);
            BottomNavigationView tabs = home.findViewById(R.id.navigation);
            // Index 0 is skipped. Each other item's view is looked up by its menu item id, the id
            // that BottomNavigationView gives each item view.
            for (int i = 1; i < tabs.getMenu().size(); i++) {
                View tab = tabs.findViewById(tabs.getMenu().getItem(i).getItemId());
                touch(tab);
                AppRun.idle(3000);
                // Touching a disabled tab doesn't change the selection, so only enabled tabs must
                // become the selected item. Every tab is still checked for reachability.
                if (tab.isEnabled()) {
                    assertEquals("the touched tab opens", tab.getId(), tabs.getSelectedItemId());
                }
                check(home);
            }
        }
        assertEquals("controls that a user can't see or touch", new ArrayList<String>(), faults);
    }

    /** The control that closes the topmost of Home's start pop-ups; null once none is up. */
    private static View popUpCloser(Activity home) {
        // Each showing dialog goes to the front of the list, so later entries of getShownDialogs
        // are searched before earlier ones, and the activity's own window is searched last.
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(0, dialog.getWindow().getDecorView());
            }
        }
        windows.add(home.getWindow().getDecorView());
        for (View window : windows) {
            // Within one window the ids are tried in this order and the first shown one wins. A
            // window holding none of them falls through to the next window.
            for (int id : new int[] {R.id.imageViewClose, R.id.buttonOpenNow, R.id.btn_next}) {
                View closer = window.findViewById(id);
                // isShown also needs every ancestor to be visible, so a closer inside a hidden
                // container is skipped.
                if (closer != null && closer.isShown()) {
                    return closer;
                }
            }
        }
        return null;
    }

    /** Checks the screen and the dialogs it shows. */
    private void check(Activity screen) {
        assertNotNull("the touch opened the next screen", screen);
        AppRun.idle(2000);
        String name = screen.getClass().getSimpleName() + "-" + (++count);
        check(name, screen.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                check(name + "/" + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            }
        }
    }

    private void check(String screen, View root) {
        // The property is read on each call, so -Dscreens=true on the command line turns on
        // printing and pictures without a code change.
        boolean print = Boolean.getBoolean("screens");
        if (print) {
            System.out.println("== " + screen);
            try {
                // Slashes in dialog names become dashes, so each name stays a single file directly
                // in target/screens.
                AppRun.picture(root, new File("target/screens/" + screen.replace('/', '-') + ".png"));
            } catch (java.io.IOException e) {
                System.out.println("   (no picture: " + e + ")");
            }
        }
        for (View view : shown(root, new ArrayList<>())) {
            String fault = fault(root, view);
            if (print) {
                System.out.println("   " + describe(view) + (fault == null ? "" : "  <- " + fault));
            }
            // Every shown view is printed, but only faults of clickable views and RecyclerViews
            // are recorded. Unclickable text that is off screen is printed but doesn't fail the
            // test.
            if (fault != null && (view.isClickable() || view instanceof RecyclerView)) {
                faults.add(screen + ": " + describe(view) + ": " + fault);
            }
        }
    }

    /** What keeps the user from a control or text: none (null), no size, off the screen, or covered by another. */
    private static String fault(View root, View view) {
        // This runs before the clickable test because a RecyclerView needn't be clickable. An
        // adapter with items but no laid-out children is a fault: for example, 5 items and 0
        // children gives "a list of 5 shows none".
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0 && ((RecyclerView) view).getChildCount() == 0) {
            return "a list of " + ((RecyclerView) view).getAdapter().getItemCount() + " shows none";
        }
        // From here on, only clickable views and TextViews with some text are judged. An empty
        // text view or a plain layout is never a fault.
        if (!view.isClickable() && !(view instanceof TextView && ((TextView) view).length() > 0)) {
            return null;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "0 px";
        }
        // Asks scrolling parents to bring the whole view into sight first, as a user would scroll.
        // A control below the fold is then reported only if scrolling can't reach it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect visible = new Rect();
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        // The visible rect must lie wholly inside the root's bounds. A view that the window edge
        // cuts off partly fails, just as one that is wholly hidden does.
        if (!view.getGlobalVisibleRect(visible) || !window.contains(visible)) {
            // Inside lists, pagers, or a NestedScrollView that can still scroll, being out of
            // sight is expected, so it is not a fault.
            return scrolls(view) ? null : "off the screen";
        }
        if (!view.isClickable()) {
            return null;
        }
        // The touch is aimed at the centre of the visible part, clipped by the view's ancestors,
        // which is where a finger would land.
        View reached = reached(root, visible.centerX(), visible.centerY());
        // The touch counts as reaching the control if the reached view is the control or lies
        // inside it. A clickable view nested in the control therefore also counts.
        for (View v = reached; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return null;
            }
        }
        return "a touch reaches " + (reached == null ? "nothing" : describe(reached));
    }

    /** Whether the view lies in a list or pager that scrolls it into sight as the user swipes. */
    private static boolean scrolls(View view) {
        // Climbs through the parents until it meets one that isn't a View, which ends the loop.
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof RecyclerView || v instanceof ViewPager || v instanceof AbsListView
                    || v instanceof NestedScrollView && ((View) v).canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at (x, y) of the window goes to, as ViewGroup hands it down: the topmost that takes it. */
    private static View reached(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            // Children are taken last to first, so later-drawn children get the touch first. The
            // sort by descending Z is stable, so it lifts raised views above the rest while
            // keeping draw order among views of equal Z.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                Rect box = new Rect();
                // A child is entered only if it is VISIBLE and its clipped on-screen rect holds
                // the point. The coordinates are cut to int, so 100.7 tests pixel 100.
                if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(box)
                        && box.contains((int) x, (int) y)) {
                    View taker = reached(child, x, y);
                    // A child that holds the point but has nothing clickable under it lets the
                    // search go on to the children beneath it.
                    if (taker != null) {
                        return taker;
                    }
                }
            }
        }
        // This line is reached only when no child took the touch. The view takes it itself if it
        // is clickable or long-clickable; otherwise null hands the touch back to the parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * Lists the views depth-first, each parent before its children. An INVISIBLE or GONE view is
     * left out together with its whole subtree.
     */
    private static List<View> shown(View view, List<View> out) {
        if (view.getVisibility() == View.VISIBLE) {
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shown(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /** Touches the middle of the view through the window, as a finger does. */
    private static void touch(View view) {
        assertNotNull("a view to touch", view);
        // The view is scrolled into sight before its rect is read; otherwise the centre could fall
        // outside the window and the tap would go elsewhere.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect visible = new Rect();
        view.getGlobalVisibleRect(visible);
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP at the same time and place make a tap. Both go to the root view,
        // so normal dispatch picks the receiver, which is the view that reached in fault predicts.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, visible.exactCenterX(), visible.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            // Each obtained event is recycled after dispatch, returning it to MotionEvent's pool.
            event.recycle();
        }
        AppRun.idle(500);
    }

    /** The clickable view that holds the text view showing the text, or the text view itself. */
    private static View withText(View view, String text) {
        // Matches the whole text exactly, and only in shown views. contentEquals compares against
        // any CharSequence, including styled text.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            // Climbs to the nearest clickable ancestor, because a label inside a clickable row
            // doesn't take the touch itself. For example, an unclickable TextView "English" inside
            // a clickable row gives the row.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            // If no ancestor is clickable, the text view itself is returned and touched anyway.
            return v.isClickable() ? v : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String describe(View view) {
        Rect box = new Rect();
        view.getGlobalVisibleRect(box);
        // A view with NO_ID gets no # part; any other view shows the name that idName returns.
        String id = view.getId() == View.NO_ID ? "" : "#" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // For example, a 200 by 48 px Button with id ok and text OK at 80,600 reads: Button#ok
        // "OK" 200x48 at 80,600.
        return view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight() + " at "
                + box.left + "," + box.top;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
