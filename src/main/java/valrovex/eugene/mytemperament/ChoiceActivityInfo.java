/*
 * Info screen that shows one InfoFragment with five string resources joined and upper-cased, a
 * button that closes the activity, and a banner built after layout. Back and the button both just
 * finish. onPause, onResume and onDestroy reach adView only once the posted banner setup has
 * created it.
 */
package valrovex.eugene.mytemperament;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c.b.b.a.a.e;
import c.b.b.a.a.f;
import c.b.b.a.a.h;

import app.dialogs.InfoFragment;

@SuppressWarnings("deprecation")
public class ChoiceActivityInfo extends AppCompatActivity implements View.OnClickListener
{

	public Button                        goButton;
	public InfoFragment                  answerFragment;
	public FragmentTransaction transaction;
	public FrameLayout                   adContainer;
	public h adView;


	/**
	 * Puts the given view into sticky immersive full screen, hiding the status and navigation
	 * bars.
	 */
	public void OpenScreen(View view)
	{
		int flagsFullScreen = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LOW_PROFILE
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

		view.setSystemUiVisibility(flagsFullScreen);
	}

	@Override
	public void onBackPressed()
	{
		// Finishing directly skips popping the fragment transaction that was added to the back
		// stack.
		finish();
	}

	@Override
	public void onClick(View view)
	{
		finish();
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice);

		goButton=findViewById(R.id.BGoTo);
		goButton.setTypeface(Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/cg_bolt.ttf"));
		goButton.setOnClickListener(this);

		answerFragment=new InfoFragment();
		// %S upper-cases the whole joined text.
		String textInfo=String.format("%S",getResources().getString(R.string.textIT0)+getResources().getString(R.string.textIT1)+
				getResources().getString(R.string.textIT2)+getResources().getString(R.string.textIT3)+getResources().getString(R.string.textIT4));
		answerFragment.text=textInfo;

		FragmentManager fManager=getSupportFragmentManager();
		transaction=fManager.beginTransaction();
		transaction.add(R.id.ContainerAnswer,answerFragment);
		transaction.addToBackStack(null);
		transaction.commit();

		adContainer=findViewById(R.id.container_admod);
		// Posting delays setup until the container has been laid out, so getWidth usually returns
		// its real value.
		adContainer.post(new Runnable()
		{
			@Override
			public void run()
			{
				float density,adWidthPixels;
				f adSize;
				adView=new h(ChoiceActivityInfo.this);
				adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

				// Clearing first keeps the container at a single child.
				adContainer.removeAllViews();
				adContainer.addView(adView);

				Display display=getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics=new DisplayMetrics();
				display.getMetrics(outMetrics);

				density=outMetrics.density;
				adWidthPixels=adContainer.getWidth();
				// A width of 0 means no layout yet, so the full screen width is used instead.
				if(adWidthPixels==0)
				{
					adWidthPixels=outMetrics.widthPixels;
				}
				// The width passed on is in dp: for example, 1080 px at density 2.75 gives 392.7,
				// truncated to 392.
				int adWidth=(int)(adWidthPixels/density);
				adSize=f.b(ChoiceActivityInfo.this,adWidth);
				adView.setAdSize(adSize);
				e.a_2 builder=new e.a_2();
				e adRequest=new e(builder);
				adView.b(adRequest);
			}
		});

	}

	@Override
	public void onDestroy()
	{
		if(adView!=null)
		{
			adView.a();
		}
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		// adView is paused before super.onPause and resumed after super.onResume, following the
		// activity's own lifecycle order.
		if(adView!=null)
		{
			adView.c();
		}
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if(adView!=null)
		{
			adView.d();
		}
	}
}
