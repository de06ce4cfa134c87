/*
 * Shows the caller-supplied text in one label with an asset font; the text field is read only in
 * onCreateView, so it must be set before the view is built.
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

public class TextFragment extends Fragment {

    public  String text;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_one, container, false );

        TextView fView=v.findViewById(R.id.tVFr2);
        Typeface cg_bolt= Typeface.createFromAsset(getContext().getAssets(), "fonts/cg_bolt.ttf");
        fView.setTypeface(cg_bolt);

        fView.setText(text);

        return v;
    }
}
