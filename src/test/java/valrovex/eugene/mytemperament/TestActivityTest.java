/*
 * Runs TestActivity, the question screen, from start to results under Robolectric. start builds it
 * from the three extras the picker sends: test number, question count and key mode. answer taps
 * one key of the current KeyChoiceDialog, then runs the looper so the next question's fragment is
 * committed. The tests follow the flow on to the InfoActivity started for results, through the
 * ads, the back dialog and the closing result 777.
 */
package valrovex.eugene.mytemperament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialogs.KeyChoiceDialog;
import app.dialogs.SubjectsDialog;
import app.dialogs.YesNoDialog;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    static void idle() {
        // Fragment transactions and dialog shows only commit when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TestActivity start(int test, int questions, int mode) {
        Intent intent = new Intent()
                .putExtra("ChoiceNumber", test)
                .putExtra("MAXQUESTIONS", questions)
                .putExtra("ChoiceKeyPress", mode);
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    static void answer(TestActivity activity, int key) {
        // Key 1 and key 2 tap those buttons, and any other number taps the third.
        KeyChoiceDialog keys = activity.questionFragment;
        (key == 1 ? keys.keyButton1 : key == 2 ? keys.keyButton2 : keys.keyButton3).performClick();
        idle();
    }

    @Test
    public void pickerStartsTheChosenTestAndHidesTestSeven() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shows the picker directly, not through a button.
        main.showSubjectsDialog();
        idle();
        SubjectsDialog picker = (SubjectsDialog) main.subjectsDialog;
        assertEquals(View.GONE, picker.subjectButton7.getVisibility());
        picker.subjectButton4.performClick();
        idle();
        // The picker starts tests for a result, so the intent is read from the for-result queue.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("ChoiceNumber", 0));
        assertEquals(10, started.getIntExtra("MAXQUESTIONS", 0));
        assertEquals(3, started.getIntExtra("ChoiceKeyPress", 0));
        assertFalse(picker.isAdded());
    }

    /**
     * The qualifier gives a 720 by 1280 pixel screen at density 2. So the 50 dp banner is 100
     * pixels, and every key must end at or above pixel row 1280.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void testRunsToItsEndAndOpensTheScoredResults() {
        TestActivity activity = start(4, 10, 3);
        // the banner keeps to its 50 dp, so the progress, the question and the keys stay on screen
        assertEquals(100, activity.bannerAd.getHeight());
        assertTrue(activity.progressBar.getHeight() > 0);
        assertTrue(activity.questionView.getHeight() > 0);
        int[] key = new int[2];
        activity.questionFragment.keyButton3.getLocationOnScreen(key);
        // This is the bottom of the third key in screen pixels; more than 1280 would be off
        // screen.
        assertTrue(key[1] + activity.questionFragment.keyButton3.getHeight() <= 1280);
        assertEquals("ТЕСТ 4, ВОПРОС 1", activity.questionView.getText().toString());
        assertEquals("1", activity.progressBar.getText().toString());
        assertEquals("Часто", activity.questionFragment.keyButton1.getText().toString());
        assertEquals("Иногда", activity.questionFragment.keyButton2.getText().toString());
        assertEquals("Редко", activity.questionFragment.keyButton3.getText().toString());
        // With key mode 3, no view with the id B04 exists.
        assertNull(activity.findViewById(R.id.B04));

        KeyChoiceDialog first = activity.questionFragment;
        answer(activity, 2);
        // the next question replaced the key fragment
        assertFalse(first.isAdded());
        assertTrue(activity.questionFragment.isAdded());
        assertEquals("ТЕСТ 4, ВОПРОС 2", activity.questionView.getText().toString());
        assertEquals("2", activity.progressBar.getText().toString());
        // selected2[0] records the first question's answer on the second key.
        assertEquals(1, activity.selected2[0]);

        // Nine more answers finish the ten questions.
        for (int i = 1; i < 10; i++) {
            answer(activity, 2);
        }
        // the last keys are gone, so no further tap scores the test again
        assertFalse(activity.questionFragment.isAdded());
        // ten answers of weight 3 score 30: the middle band
        Intent results = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InfoActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("Тест 4: итог 3.\n\nТест 4: итог 4.", results.getStringExtra("STR1"));
        assertEquals("Тест 4", results.getStringExtra("TITLE1"));
        assertTrue(results.getStringExtra("textInfo").startsWith("Тест 4: описание, часть 1.\n\n"));
    }

    @Test
    public void aLongTestGoesOnPastItsSixtiethAnswer() {
        TestActivity activity = start(2, 105, 3);
        // 61 answers step past the sixtieth question, so question 62 must show and no results
        // start.
        for (int i = 0; i < 61; i++) {
            answer(activity, 3);
        }
        assertEquals("ТЕСТ 2, ВОПРОС 62", activity.questionView.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The remaining 44 answers bring the total to 105 and open the results.
        for (int i = 61; i < 105; i++) {
            answer(activity, 3);
        }
        assertEquals(InfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void everyOfferedTestRunsFromThePickerToItsResults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tests 2 and 4 run in other tests and 7 is hidden, so these are the rest.
        for (int id : new int[]{R.id.subjectsB1, R.id.subjectsB3, R.id.subjectsB5, R.id.subjectsB6,
                R.id.subjectsB8, R.id.subjectsB9, R.id.subjectsB10}) {
            main.showSubjectsDialog();
            idle();
            ((SubjectsDialog) main.subjectsDialog).getDialog().findViewById(id).performClick();
            idle();
            Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
            // The picker's intent is fed to a new TestActivity, since the shadow only records
            // started activities.
            TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
            // questionCount is read from the activity, so each test runs its own length, with the
            // first key every time.
            for (int i = 0; i < activity.questionCount; i++) {
                answer(activity, 1);
            }
            Intent results = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertFalse(results.getStringExtra("STR1").isEmpty());
        }
    }

    @Test
    public void resultsOpenAfterWhicheverAdIsShown() {
        TestActivity activity = start(9, 11, 3);
        for (int i = 0; i < 10; i++) {
            answer(activity, 1);
        }
        // Clearing the interstitial before the last answer checks that results still open when
        // there is no interstitial to show.
        activity.interstitialAd = null;
        answer(activity, 1);
        assertEquals(InfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity = start(9, 11, 3);
        for (int i = 0; i < 10; i++) {
            answer(activity, 1);
        }
        // The second run clears the UnityAds initialized flag instead, and results must still
        // open.
        UnityAds.initialized = false;
        answer(activity, 1);
        assertEquals(InfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void emptyThirdAndFourthKeysAreHidden() {
        TestActivity activity = start(1, 57, 0);
        // A hand-built key fragment with four key slots, the last one empty, replaces the
        // activity's own.
        KeyChoiceDialog keys = new KeyChoiceDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("TypeContainer", 4);
        arguments.putString("KEY1", "А");
        arguments.putString("KEY2", "Б");
        arguments.putString("KEY3", "В");
        arguments.putString("KEY4", "");
        keys.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, keys).commit();
        idle();
        assertEquals(View.VISIBLE, keys.keyButton3.getVisibility());
        assertEquals(View.GONE, keys.keyButton4.getVisibility());
        keys.keyButton3.performClick();
        // The tap is recorded against the first question in selected3.
        assertEquals(1, activity.selected3[0]);
    }

    @Test
    public void backAsksFirstAndYesClosesTheTest() {
        TestActivity activity = start(1, 57, 0);
        activity.onBackPressed();
        idle();
        YesNoDialog dialog = (YesNoDialog) activity.dialogFragment;
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(dialog.messageView.getText().toString().startsWith("Вы хотите прекратить тестирование"));
        // No dismisses the dialog and leaves the test running.
        dialog.noButton.performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(dialog.isAdded());

        activity.onBackPressed();
        idle();
        ((YesNoDialog) activity.dialogFragment).yesButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultsClosedWithCode777CloseTheTest() {
        TestActivity activity = start(1, 57, 0);
        Intent results = new Intent(activity, InfoActivity.class);
        // Request code 2 opens the results screen. A cancelled result leaves the test open, while
        // 777, which InfoActivity returns on yes, finishes it.
        activity.startActivityForResult(results, 2);
        shadowOf(activity).receiveResult(results, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        activity.startActivityForResult(results, 2);
        shadowOf(activity).receiveResult(results, 777, new Intent());
        assertTrue(activity.isFinishing());
    }
}
