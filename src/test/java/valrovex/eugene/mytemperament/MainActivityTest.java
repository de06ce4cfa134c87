/*
 * Checks MainActivity's home screen under Robolectric: the toolbar title, greeting toast, shimmer
 * button, drawer, and the screens that its items, button and icon open. The helpers stand in for
 * frames and taps the runner does not produce. settle steps the drawer's slide, row walks the
 * NavigationView for its menu rows, and title reads a row's label. assertPickerShown checks the
 * subject picker and then closes it, so the next open starts fresh.
 */
package valrovex.eugene.mytemperament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.FontSpan;
import app.dialogs.RatingDialog;
import app.dialogs.StyledToast;
import app.dialogs.SubjectsDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test gets its own activity, created, started and resumed.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The xhdpi qualifier gives density 2, so a title size scaled a second time as sp would be
     * twice fontSizetoolbar's pixels.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void startsOnTheHomeScreen() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Takes the toolbar's first child to be its title view.
        TextView title = (TextView) toolbar.getChildAt(0);
        assertEquals("ПСИХОЛОГИЧЕСКИЕ ТЕСТЫ", title.getText().toString());
        // the title takes fontSizetoolbar's pixels once, not scaled again as sp
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.fontSizetoolbar), title.getTextSize(), 0.01);
        assertEquals("ВЫБЕРИТЕ ТЕСТ И ОТВЕТЬТЕ НА ВОПРОСЫ", activity.messageView.getText().toString());
        assertEquals("Выбрать тест", activity.shimmerButton.getText().toString());
        // The greeting is read through StyledToast's static textView, which holds the last text
        // shown.
        assertTrue(ShadowToast.getLatestToast() instanceof StyledToast);
        assertEquals("Здравствуйте!", StyledToast.textView.getText().toString());
        // once the button had its size, ActionCallback ran ShimmerStarter, whose sweep crossed the
        // button (Robolectric runs the endless sweep to its end)
        assertTrue(activity.shimmerButton.viewHelper.isSetUp);
        assertEquals(activity.shimmerButton.getWidth(), activity.shimmerButton.viewHelper.gradientX, 0.01);
        // a tap on the screen's root hides the system bars through OpenScreen
        View root = activity.findViewById(R.id.drawer_layout);
        root.performClick();
        assertTrue((root.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
    }

    @Test
    public void navigationButtonOpensAndClosesTheDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The loop keeps the last ImageButton it meets, which the test takes as the navigation
        // button.
        ImageButton navigationButton = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigationButton = (ImageButton) toolbar.getChildAt(i);
            }
        }
        NavigationView navigationView = activity.navigationView;
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Открыть меню", navigationButton.getContentDescription().toString());

        navigationButton.performClick();
        // Without settle the drawer would still be mid-slide, and isDrawerOpen would be false.
        settle();
        assertTrue(drawer.isDrawerOpen(navigationView));
        assertEquals("Закрыть меню", navigationButton.getContentDescription().toString());
        assertEquals("Психологические тесты",
                ((TextView) navigationView.findViewById(R.id.nav_header_title)).getText().toString());
        assertEquals("Выбрать тест", title(0).toString());
        assertEquals("О темпераменте", title(1).toString());
        assertEquals("Оценить приложение", title(2).toString());
        // the rows carry the titles MainActivity set in the cg_bolt font
        assertTrue(((android.text.Spanned) title(2)).getSpans(0, 1, FontSpan.class).length == 1);

        // a tap on the home screen outside the drawer closes it, and the tap goes no further
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The point lies one pixel in from the right edge at mid height, outside the drawer
            // that opens from the start side.
            drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, drawer.getWidth() - 1, drawer.getHeight() / 2, 0));
        }
        settle();
        assertFalse(drawer.isDrawerVisible(navigationView));
        assertEquals("Открыть меню", navigationButton.getContentDescription().toString());
        // The immersive flag is still clear, which shows the tap never reached the root's click
        // handler that sets it.
        assertEquals(0, drawer.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        navigationButton.performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(navigationView));
        // A second tap on the same button closes the drawer it opened.
        navigationButton.performClick();
        settle();
        assertFalse(drawer.isDrawerVisible(navigationView));
    }

    @Test
    public void buttonIconAndDrawerItemsOpenTheirScreens() {
        activity.shimmerButton.performClick();
        // The button, the icon iV1 and the first drawer row all open the same picker.
        assertPickerShown();
        activity.findViewById(R.id.iV1).performClick();
        assertPickerShown();
        row(0).performClick();
        assertPickerShown();

        row(1).performClick();
        assertEquals(ChoiceActivityInfo.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // dlgRating is the tag the rating dialog is committed under.
        RatingDialog rating = (RatingDialog) activity.getSupportFragmentManager().findFragmentByTag("dlgRating");
        assertTrue(rating.getDialog().isShowing());
    }

    void assertPickerShown() {
        // The first idle lets the show transaction commit before the dialog is checked. The second
        // lets dismiss finish, so isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle();
        SubjectsDialog picker = (SubjectsDialog) activity.subjectsDialog;
        assertTrue(picker.getDialog().isShowing());
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isAdded());
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, so each frame's computeScroll is called here. */
    void settle() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Sixty frames of 16 ms give the slide about 960 ms to finish.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** The drawer's menu rows, in order. */
    View row(int index) {
        // Idle first so the menu has laid out its rows before they are collected.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        collectRows(activity.navigationView, rows);
        return rows.get(index);
    }

    static void collectRows(View view, List<View> rows) {
        // A row is taken whole and not searched inside. The depth-first walk keeps rows in menu
        // order.
        if (view instanceof NavigationMenuItemView) {
            rows.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    CharSequence title(int index) {
        // design_menu_item_text is the label view inside a Material menu row.
        return ((TextView) row(index).findViewById(com.google.android.material.R.id.design_menu_item_text)).getText();
    }
}
