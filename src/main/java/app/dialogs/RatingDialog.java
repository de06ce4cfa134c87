/*
 * Shows a translucent, untitled rating prompt with a message and a RatingBar. A rating of four or
 * more closes the dialog and opens the store page. It tries the market scheme first, then the web
 * address with the same intent, and shows a toast if neither can be opened. A lower rating shows a
 * thank-you toast and closes the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import valrovex.eugene.mytemperament.R;

public class RatingDialog extends DialogFragment {

    public TextView messageView;
    public RatingBar ratingBar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.MyShadow));
        // An alpha of 200 out of 255 keeps the shadow colour about 78% opaque over the screen
        // behind it.
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        // A window feature has to be requested before the dialog's content is set, so it is done
        // here on the freshly built dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog, null);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        messageView = dialogView.findViewById(R.id.tVdialog);
        messageView.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
        messageView.setText("Если Вам понравилось приложение, оцените его. \nВаш отзыв поможет сделать приложение лучше.");
        ratingBar = dialogView.findViewById(R.id.ratingBarGood);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar rB, float rating, boolean fromUser) {
                ratingBar.setRating(rating);
                // The threshold is inclusive, so 4.0 and 4.5 open the store, while 3.5 takes the
                // thank-you branch.
                if(rating >= 4){
                    boolean flag = true;
                    // The dialog is closed before either store link is tried, whatever happens
                    // next.
                    dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.example.personalityquiz"));
                    // flag records whether startActivity succeeded. ActivityNotFoundException
                    // means no app handles the market scheme, so the web address is tried next.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        flag = false;
                    }
                    if (!flag) {
                        flag = true;
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.personalityquiz"));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            flag = false;
                        }
                        // Reached only when no app handles either the market link or the web link.
                        if (!flag) {
                            StyledToast.makeText(getContext(), "Не удалось найти приложение. Попробуйте поже", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    StyledToast.makeText(getContext(),"Спасибо за Ваш отзыв !", Toast.LENGTH_LONG).show();
                    dismiss();
                }
            }

        });
        return dialogView;
    }

    @Override
    public void onDismiss( DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Empty, so a cancel gets no handling of its own here.
     */
    @Override
    public void onCancel( DialogInterface dialog) {

    }
}
