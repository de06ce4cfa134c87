/*
 * Builds MainActivity and prints each visible, non-empty text view in the window, depth first,
 * then the last StyledToast text.
 */
package valrovex.eugene.mytemperament;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.StyledToast;

/**
 * Starts the app as its host does (MainActivity launched under Robolectric) and prints the texts
 * its home screen shows. Run by the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
        // StyledToast.textView holds the greeting shown at start.
        System.out.println("toast: " + StyledToast.textView.getText());
    }

    static void print(View view) {
        // An invisible or gone view hides its whole subtree, so none of its children print either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print with their class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
