/*
 * Shows a borderless yes/no dialog whose message comes from the "TextDialog" argument. On attach,
 * the host context becomes its ResultListener. Pressing yes reports result 1 to that listener and
 * then dismisses, while no only dismisses. Callers must set the arguments before showing it, and
 * host it in a context that implements ResultListener.
 */
package app.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import valrovex.eugene.mytemperament.R;

public class YesNoDialog extends DialogFragment {

	public TextView messageView;
	public Button yesButton;
	public Button noButton;
	/**
	 * Cancelling reports nothing to the listener; only the yes button does.
	 */
	@Override
	public void onCancel(DialogInterface dialog)
	{
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog=super.onCreateDialog(savedInstanceState);
		// Alpha 200 of 255 keeps the shade colour about 78% opaque behind the content.
		Drawable d = new ColorDrawable(getResources().getColor(R.color.MyShadow));
        	d.setAlpha(200);
        	dialog.getWindow().setBackgroundDrawable(d);
        	// The title feature is requested here, before any content is set on the window, as
        	// requestFeature requires.
        	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        	return dialog;
    	}

	public interface ResultListener
	{
		void onResult(int result);
	}
	public ResultListener listener;
	/**
	 * Always sends 1; listener is set only once onAttach has run.
	 */
	public final void notifyComplete(){listener.onResult(1);}
	public void attachListener(Context context)
	{
		try
		{
			listener=(ResultListener) context;
		}
		catch(ClassCastException e)
		{
			// A host that does not implement ResultListener fails at attach time, not at the first
			// yes click.
			throw new ClassCastException(context.toString()+" must implement OnCompleteListener");
		}
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		// The version check leaves attaching to the Context overload on M and later.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M)
		{
			attachListener(activity);
		}
	}
	@TargetApi(23)
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		attachListener(context);
	}

    public YesNoDialog(){}


	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		View view= inflater.inflate(R.layout.dialog_yes_no,null);
		// An arguments bundle holding this key is required here.
		String text=getArguments().getString("TextDialog");

		setStyle(STYLE_NO_FRAME,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        	messageView=view.findViewById(R.id.tVdialog);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
		messageView.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
        	messageView.setText(text);

        	yesButton = view.findViewById(R.id.B_YES);
		yesButton.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
	        yesButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The listener hears the result before the dialog is dismissed.
				notifyComplete();
				dismiss();
			}
		});
        	noButton = view.findViewById(R.id.B_NO);
		noButton.setTypeface(FontLoader.loadTypeface(getActivity(),"fonts/cg_bolt.ttf"));
		noButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});

		return view;
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
	}



}
