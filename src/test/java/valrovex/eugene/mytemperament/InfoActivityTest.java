package valrovex.eugene.mytemperament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.YesNoDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    final InfoActivity activity = Robolectric.buildActivity(InfoActivity.class, new Intent()
            .putExtra("STR1", "итог").putExtra("STR2", "").putExtra("STR3", "третий").putExtra("STR4", "")
            .putExtra("TITLE1", "Тест").putExtra("TITLE2", "второй").putExtra("TITLE3", "подробно").putExtra("TITLE4", "")
            .putExtra("textInfo", "описание")).setup().get();

    @Test
    public void showsPagesWithTextOnTabsAndATapShowsItsPage() {
        TabLayout tabs = activity.tabLayout;
        ViewPager pager = activity.viewPager;
        // page 2 and 4 have no text, so pages 1, 3 and the info page are left
        assertEquals(3, tabs.getChildCount());
        assertEquals("ТЕСТ", ((TextView) tabs.g(0).e).getText().toString());
        assertEquals("ПОДРОБНО", ((TextView) tabs.g(1).e).getText().toString());
        assertEquals("ИНФОРМАЦИЯ", ((TextView) tabs.g(2).e).getText().toString());
        assertEquals("ИТОГ", text(pager, 0, R.id.tVFr2));
        assertEquals(View.VISIBLE, pager.getChildAt(0).getVisibility());
        assertEquals(View.GONE, pager.getChildAt(1).getVisibility());

        tabs.getChildAt(2).performClick();
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, pager.getChildAt(2).getVisibility());
        assertEquals("ОПИСАНИЕ", text(pager, 2, R.id.tVFr2_infotemperament));
        tabs.getChildAt(1).performClick();
        assertEquals("ТРЕТИЙ", text(pager, 1, R.id.tVFr2));
        assertEquals(View.VISIBLE, pager.getChildAt(1).getVisibility());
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
        assertEquals(777, shadowOf(activity).getResultCode());
    }

    static String text(ViewPager pager, int page, int id) {
        return ((TextView) pager.getChildAt(page).findViewById(id)).getText().toString();
    }
}
