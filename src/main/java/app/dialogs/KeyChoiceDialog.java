/*
 * Shows two, three or four answer buttons and reports which one was tapped to the hosting context.
 * The fragment arguments supply a container type and up to four labels. onCreateView picks a
 * layout from the type, binds and labels the buttons, and hides a third or fourth button whose
 * label is empty. The host is cast to ChoiceListener on attach, and onClick passes the button's
 * position to onKeySelected.
 */
package app.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import valrovex.eugene.mytemperament.R;

public class KeyChoiceDialog extends Fragment implements View.OnClickListener {

    /**
     * The host implements this. code is the 1-based position of the tapped button, or -1 for any
     * other view.
     */
    public interface ChoiceListener{
        void onKeySelected(int code);
    }

    public ChoiceListener listener;


    public String keyText1;
    public String keyText2;
    public String keyText3;
    public String keyText4;

    public int layoutRes;
    /**
     * Replaced from the arguments in onCreateView, so this initial 0 matters only before the view
     * exists.
     */
    public int containerType = 0;

    public Button keyButton1;
    public Button keyButton2;
    public Button keyButton3;
    public Button keyButton4;

    /**
     * Position of the last tap, 1 to 4 or -1. It stays 0 until the first click.
     */
    public int selectedIndex;

    /**
     * If the host does not implement ChoiceListener, attaching fails with a ClassCastException
     * whose message includes the host's toString. The failure comes at attach time, not on the
     * first click.
     */
    public void attachListener(Context context) {
        try {
            listener = (ChoiceListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCompleteListener");
        }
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is used directly, so arguments must be set before the fragment is added.
        // A missing key falls back to type 0 or an empty label.
        containerType = getArguments().getInt("TypeContainer",0);
        keyText1 = getArguments().getString("KEY1","");
        keyText2 = getArguments().getString("KEY2","");
        keyText3 = getArguments().getString("KEY3","");
        keyText4 = getArguments().getString("KEY4","");
        // Type 0 and every unlisted value use the two-key layout, and 3 and 4 use the three- and
        // four-key layouts. For example, type 2 falls to the default and gets two keys.
        switch (containerType){
            case 0: layoutRes = R.layout.fragment_twokey;
                break;
            case 4: layoutRes = R.layout.fragment_fourkey;
                break;
            case 3: layoutRes = R.layout.fragment_threekey;
                break;
            default: layoutRes = R.layout.fragment_twokey;
                break;
        }
        View rootView = inflater.inflate(layoutRes, container, false);

        // Only these four types bind the first two buttons. Type 1 still inflates the two-key
        // layout, but its buttons get no label or click handler.
        if(containerType == 0 || containerType == 2 || containerType == 3 || containerType == 4){
            keyButton1 = rootView.findViewById(R.id.B01);
            keyButton1.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
            keyButton1.setText(keyText1);
            keyButton1.setOnClickListener(this);

            keyButton2 = rootView.findViewById(R.id.B02);
            keyButton2.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
            keyButton2.setText(keyText2);
            keyButton2.setOnClickListener(this);
        }

        // Only the three- and four-key layouts are looked up for B03. An empty third label hides
        // and disables it, so a three-key layout can show just two keys.
        if(containerType == 3 || containerType == 4){
            keyButton3 = rootView.findViewById(R.id.B03);
            keyButton3.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
            keyButton3.setText(keyText3);
            keyButton3.setOnClickListener(this);
            if(keyText3.equals("")){
                keyButton3.setVisibility(View.GONE);
                keyButton3.setEnabled(false);
            }else{
                keyButton3.setVisibility(View.VISIBLE);
                keyButton3.setEnabled(true);
            }
        }
        // B04 is only expected in the four-key layout. An empty fourth label removes that button
        // the same way.
        if(containerType == 4){
            keyButton4 = rootView.findViewById(R.id.B04);
            keyButton4.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
            keyButton4.setText(keyText4);
            keyButton4.setOnClickListener(this);
            if(keyText4.equals("")){
                keyButton4.setVisibility(View.GONE);
                keyButton4.setEnabled(false);
            }else{
                keyButton4.setVisibility(View.VISIBLE);
                keyButton4.setEnabled(true);
            }
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
       // Each button id maps to its 1-based position, for example B03 gives 3. Any other id gives
       // -1.
       switch (v.getId()){
           case R.id.B01:{
               selectedIndex = 1;
               break;
           }
           case R.id.B02:{
               selectedIndex = 2;
               break;
           }
           case R.id.B03:{
               selectedIndex = 3;
               break;
           }
           case R.id.B04:{
               selectedIndex = 4;
               break;
           }
           default:{
               selectedIndex = -1;
           }
       }
        // The listener is bound during attach, so clicks reach the host only while the fragment is
        // attached to a ChoiceListener.
        listener.onKeySelected(selectedIndex);
    }


}
