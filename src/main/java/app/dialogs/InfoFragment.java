/*
 * Shows one block of text. The public text field must be assigned before the view is created,
 * because onCreateView copies it into the TextView only once and sets the font from the app's
 * assets.
 */
package app.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import valrovex.eugene.mytemperament.R;

public class InfoFragment extends Fragment {

    public String text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_infotemperament, container, false);
        TextView info = rootView.findViewById(R.id.tVFr2_infotemperament);
        info.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf"));
        info.setText(text);
        return rootView;
    }
}
