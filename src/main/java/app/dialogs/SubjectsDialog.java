/*
 * Shows a full-screen list of ten subject buttons plus a close button, and reports the chosen
 * subject to the host. The host is cast to SubjectListener on attach. onClick maps each button to
 * a subject code, a question count and an answer mode. onSubjectChosen forwards these to the
 * listener and closes the dialog. onCreateDialog sets the shadow background and removes the title
 * bar before any view exists, and onStart stretches the window to the display size.
 */
package app.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import valrovex.eugene.mytemperament.R;

public class SubjectsDialog  extends DialogFragment implements View.OnClickListener {

    public Button subjectButton1;
    public Button subjectButton2;
    public Button subjectButton3;
    public Button subjectButton4;
    public Button subjectButton5;
    public Button subjectButton6;
    public Button subjectButton7;
    public Button subjectButton8;
    public Button subjectButton9;
    public Button subjectButton10;
    public Button subjectButton66;


    /**
     * The host implements this. It receives the subject code 1 to 10 together with that subject's
     * question count and answer mode from the table in onClick.
     */
    public interface SubjectListener{
        void onSubjectSelected(int code, int maxQuestions, int answerMode);
    }

    /**
     * Bound during attach. Every subject click goes through it, so it must be set before the
     * dialog can be tapped.
     */
    public SubjectListener listener;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.MyShadow));
        // The shadow colour is kept at 200 of 255 alpha, so the screen behind shows through
        // faintly.
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        // Requested on the new dialog before any content is set, which a window feature request
        // needs.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout_ attributes are not applied. The
        // window size is set in onStart instead.
        View v = inflater.inflate(R.layout.dialog_subjects,null);
        setStyle(STYLE_NO_FRAME,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        subjectButton1 = v.findViewById(R.id.subjectsB1);
        subjectButton1.setOnClickListener(this);
        // Every button follows the same steps: find it by id, route its clicks to onClick, and set
        // the asset font with its own createFromAsset call. If the layout lacks any of these ids,
        // findViewById returns null and the next call throws.
        subjectButton1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton2 = v.findViewById(R.id.subjectsB2);
        subjectButton2.setOnClickListener(this);
        subjectButton2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton3 = v.findViewById(R.id.subjectsB3);
        subjectButton3.setOnClickListener(this);
        subjectButton3.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton4 = v.findViewById(R.id.subjectsB4);
        subjectButton4.setOnClickListener(this);
        subjectButton4.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton5 = v.findViewById(R.id.subjectsB5);
        subjectButton5.setOnClickListener(this);
        subjectButton5.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton6 = v.findViewById(R.id.subjectsB6);
        subjectButton6.setOnClickListener(this);
        subjectButton6.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton7 = v.findViewById(R.id.subjectsB7);
        subjectButton7.setOnClickListener(this);
        subjectButton7.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton8 = v.findViewById(R.id.subjectsB8);
        subjectButton8.setOnClickListener(this);
        subjectButton8.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton9 = v.findViewById(R.id.subjectsB9);
        subjectButton9.setOnClickListener(this);
        subjectButton9.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton10 = v.findViewById(R.id.subjectsB10);
        subjectButton10.setOnClickListener(this);
        subjectButton10.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        subjectButton66 = v.findViewById(R.id.subjectsB66);
        subjectButton66.setOnClickListener(this);
        subjectButton66.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Display.getSize reports the display size in pixels, for example 1080 by 1920, and that
        // size is then applied to the dialog window.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        // setLayout takes exact pixel sizes, so the window covers the reported display area
        // instead of wrapping its content. This runs in onStart, after the dialog and its window
        // have been created.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        // Only below API 23 is the listener bound here. From API 23 on, onAttach(Context) binds it.
        if (Build.VERSION.SDK_INT < 23) {
            attachListener(activity);
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        attachListener(context);
    }

    /**
     * If the host is not a SubjectListener, attaching fails with a ClassCastException naming the
     * host. The error shows up when the dialog is attached, not on the first tap.
     */
    public void attachListener(Context context) {
        try {
            listener = (SubjectListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Each subject button sends its code 1 to 10 with a fixed question count and answer mode.
        // For example, the second button sends 2, 105, 3. subjectsB66 only closes the dialog and reports nothing.
        // Ids not listed here are ignored.
        switch (v.getId()){
            case R.id.subjectsB1: {
                onSubjectChosen(1, 57, 0);
                break;
            }
            case R.id.subjectsB2: {
                onSubjectChosen(2, 105, 3);
                break;
            }
            case R.id.subjectsB3: {
                onSubjectChosen(3, 24, 0);
                break;
            }
            case R.id.subjectsB4: {
                onSubjectChosen(4, 10, 3);
                break;
            }
            case R.id.subjectsB5: {
                onSubjectChosen(5, 32, 4);
                break;
            }
            case R.id.subjectsB6: {
                onSubjectChosen(6, 20, 3);
                break;
            }
            case R.id.subjectsB7: {
                onSubjectChosen(7, 10, 0);
                break;
            }
            case R.id.subjectsB8: {
                onSubjectChosen(8, 10, 3);
                break;
            }
            case R.id.subjectsB9: {
                onSubjectChosen(9, 11, 3);
                break;
            }
            case R.id.subjectsB10: {
                onSubjectChosen(10, 13, 3);
                break;
            }
            case R.id.subjectsB66: {
                dismiss();
                break;
            }
        }
    }

    /**
     * The listener is called before dismiss(), so the host gets the choice while the dialog is
     * still showing. For example, the fifth button sends code 5, 32 questions and answer mode 4,
     * and then the dialog closes.
     */
    public void onSubjectChosen(final int code, final int maxQuestions, final int answerMode) {
        listener.onSubjectSelected(code, maxQuestions, answerMode);
        dismiss();
    }

    /**
     * Only defers to the default dismissal, with no extra handling.
     */
    @Override
    public void onDismiss( DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Empty, so a back press or an outside tap that cancels the dialog reports nothing to the
     * listener.
     */
    @Override
    public void onCancel( DialogInterface dialog) {
    }
}
