/*
 * Drives two screens through Robolectric: ChoiceActivityInfo's text and how it closes, and
 * RatingDialog opened from MainActivity's drawer. showRating selects the rate item and runs the
 * main looper so the dialog is committed. Each rating test then sets stars and checks which
 * activity was started, which StyledToast text was shown, and that the dialog has left.
 */
package valrovex.eugene.mytemperament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.RatingDialog;
import app.dialogs.StyledToast;

@RunWith(RobolectricTestRunner.class)
public class ChoiceAndRatingTest {

    /**
     * Web store address for the same package id that the market URI uses.
     */
    static final String WEB = "https://play.google.com/store/apps/details?id=com.example.personalityquiz";

    @Test
    public void infoScreenShowsTheTextAndClosesOnButtonAndBack() {
        ChoiceActivityInfo info = Robolectric.buildActivity(ChoiceActivityInfo.class).setup().get();
        assertEquals("ТЕМПЕРАМЕНТ: ЧАСТЬ 1.\nТЕМПЕРАМЕНТ: ЧАСТЬ 2.\nТЕМПЕРАМЕНТ: ЧАСТЬ 3.\nТЕМПЕРАМЕНТ: ЧАСТЬ 4.\nТЕМПЕРАМЕНТ: ЧАСТЬ 5.",
                ((TextView) info.findViewById(R.id.tVFr2_infotemperament)).getText().toString());
        info.goButton.performClick();
        assertTrue(info.isFinishing());

        ChoiceActivityInfo other = Robolectric.buildActivity(ChoiceActivityInfo.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    static RatingDialog showRating(MainActivity main) {
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_rate));
        // The dialog is shown through a fragment transaction, which only commits when the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        return (RatingDialog) main.ratingDialog;
    }

    @Test
    public void fourOrMoreStarsOpenTheStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RatingDialog rating = showRating(main);
        // Setting the rating fires the dialog's listener at once, so the started intent can be
        // read straight after.
        rating.ratingBar.setRating(5);
        assertEquals("market://details?id=com.example.personalityquiz",
                shadowOf(main).getNextStartedActivity().getDataString());
        // Dismissal is posted, so the dialog stays added until this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rating.isAdded());
    }

    @Test
    public void fewerStarsThankAndClose() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RatingDialog rating = showRating(main);
        rating.ratingBar.setRating(2);
        assertEquals("Спасибо за Ваш отзыв !", StyledToast.textView.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rating.isAdded());
    }

    @Test
    public void webAddressIsTriedWhenNoMarketAppAndTheToastOnlyWhenBothFail() {
        // With activity checking on, starting an intent that nothing resolves throws. So the
        // market URI fails and the web address is tried.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // A fake browser that resolves only the web address.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        // Toasts are counted from here because MainActivity has already shown its greeting.
        int toasts = ShadowToast.shownToastCount();
        showRating(main).ratingBar.setRating(4);
        assertEquals(WEB, shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // With the browser gone both addresses fail, and only then does one toast appear.
        shadowOf(main.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), "browser");
        showRating(main).ratingBar.setRating(5);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(StyledToast.textView.getText().toString().startsWith("Не удалось найти приложение"));
    }
}
