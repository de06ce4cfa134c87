/*
 * Checks InfoActivity, built from an intent whose STR1-STR4 extras are page texts, TITLE1-TITLE4
 * their tab titles and textInfo the information page. Pages with an empty text get no tab, and
 * titles and texts show in upper case. Tapping a tab view moves the ViewPager, and back asks
 * through YesNoDialog before finishing with result 777.
 */
package valrovex.eugene.mytemperament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.YesNoDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /**
     * Built as a field, so each test gets a fresh activity with these extras.
     */
    final InfoActivity activity = Robolectric.buildActivity(InfoActivity.class, new Intent()
            .putExtra("STR1", "итог").putExtra("STR2", "").putExtra("STR3", "третий").putExtra("STR4", "")
            .putExtra("TITLE1", "Тест").putExtra("TITLE2", "второй").putExtra("TITLE3", "подробно").putExtra("TITLE4", "")
            .putExtra("textInfo", "описание")).setup().get();

    @Test
    public void showsPagesWithTextOnTabsAndATapShowsItsPage() {
        TabLayout tabs = activity.tabLayout;
        ViewPager pager = activity.viewPager;
        // page 2 and 4 have no text, so pages 1, 3 and the info page are left
        assertEquals(3, tabs.getTabCount());
        assertEquals("ТЕСТ", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("ПОДРОБНО", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertEquals("ИНФОРМАЦИЯ", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        // The pager starts on the first page that is left, the one built from STR1.
        assertEquals(0, pager.getCurrentItem());
        assertEquals("ИТОГ", text(pager, 0, R.id.tVFr2));

        tab(tabs, 2).performClick();
        // Runs whatever the tab click posted before the page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("ОПИСАНИЕ", text(pager, 2, R.id.tVFr2_infotemperament));
        tab(tabs, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("ТРЕТИЙ", text(pager, 1, R.id.tVFr2));
    }

    @Test
    public void backAsksAndYesFinishesWith777() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        YesNoDialog dialog = (YesNoDialog) activity.dialog;
        assertTrue(dialog.messageView.getText().toString().startsWith("Вы хотите перейти на главную"));
        dialog.noButton.performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((YesNoDialog) activity.dialog).yesButton.performClick();
        assertTrue(activity.isFinishing());
        // 777 is the result code that makes TestActivity close as well.
        assertEquals(777, shadowOf(activity).getResultCode());
    }

    static String text(ViewPager pager, int page, int id) {
        // getView is set only for a fragment that has been shown, so this relies on getItem
        // returning the pager's own instance for that position.
        Fragment fragment = ((InfoActivity.TabPagerAdapter) pager.getAdapter()).getItem(page);
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The tab's view, as a finger taps it. */
    static View tab(TabLayout tabs, int index) {
        // Takes TabLayout's first child as the strip that holds one view per tab.
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
    }
}
