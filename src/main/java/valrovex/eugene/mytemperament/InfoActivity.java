/*
 * Tabbed info screen fed by the launching intent. It shows up to four text pages, each only when
 * its STR extra is non-empty (the first always), followed by one InfoFragment page with the
 * textInfo extra. The pager adapter creates the tabs, which then get custom views in the same
 * order, so tab indices depend on which optional pages exist. Back opens a YesNoDialog; when its
 * yes button reports through onResult, the activity returns result 777 and closes. A banner is
 * built after layout, and its adView follows the activity's pause, resume and destroy.
 */
package valrovex.eugene.mytemperament;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import c.b.b.a.a.e;
import c.b.b.a.a.f;
import c.b.b.a.a.h;

import com.google.android.material.tabs.TabLayout;

import app.dialogs.InfoFragment;
import app.dialogs.TextFragment;
import app.dialogs.YesNoDialog;

import java.util.ArrayList;
import java.util.List;

public class InfoActivity extends AppCompatActivity implements YesNoDialog.ResultListener {

	public Toolbar toolbar;
	public TabLayout tabLayout;
	public ViewPager viewPager;
	public String firstText;
	public String secondText;
	public String thirdText;
	public String fourthText;
	public String firstTitle;
	public String secondTitle;
	public String thirdTitle;
	public String fourthTitle;
	/**
	 * Text for the final InfoFragment page, taken from the textInfo extra.
	 */
	public String infoText;
	public TextFragment fragmentOne;
	public TextFragment fragmentTwo;
	public TextFragment fragmentThree;
	public TextFragment fragmentFour;
	public InfoFragment infoFragment;

	public h adView;
	public FrameLayout adContainer;
	/**
	 * Holds the latest YesNoDialog; each back press creates a new one.
	 */
	public DialogFragment dialog;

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
		dialog = new YesNoDialog();
		// Back presses and outside touches do not close it; only its buttons do.
		dialog.setCancelable(false);
		Bundle b=new Bundle();
		// YesNoDialog reads this exact key in onCreateView.
		b.putString("TextDialog","Вы хотите перейти на главную \nстраницу приложения ?");
		dialog.setArguments(b);
		// Showing attaches the dialog to this activity, which it takes as its ResultListener.
		dialog.show(getSupportFragmentManager(), "dlg_Yes_No");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_info);

		// The STR2 to STR4 extras must be present, since the checks below call isEmpty on them.
		Intent intentParentActivity=getIntent();
		firstText=intentParentActivity.getStringExtra("STR1");
		secondText=intentParentActivity.getStringExtra("STR2");
		thirdText=intentParentActivity.getStringExtra("STR3");
		fourthText=intentParentActivity.getStringExtra("STR4");
		firstTitle=intentParentActivity.getStringExtra("TITLE1");
		secondTitle=intentParentActivity.getStringExtra("TITLE2");
		thirdTitle=intentParentActivity.getStringExtra("TITLE3");
		fourthTitle=intentParentActivity.getStringExtra("TITLE4");
		infoText=intentParentActivity.getStringExtra("textInfo");

		toolbar=findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		viewPager=findViewById(R.id.viewpager);
		TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());
		fragmentOne=new TextFragment();
		adapter.fragments.add(fragmentOne);
		// These titles feed setupWithViewPager; the custom views set below replace what each tab
		// shows.
		adapter.titles.add("1");
		if(!secondText.isEmpty())
		{
			fragmentTwo=new TextFragment();
			adapter.fragments.add(fragmentTwo);
			adapter.titles.add("2");
		}
		if(!thirdText.isEmpty())
		{
			fragmentThree=new TextFragment();
			adapter.fragments.add(fragmentThree);
			adapter.titles.add("3");
		}
		if(!fourthText.isEmpty())
		{
			fragmentFour=new TextFragment();
			adapter.fragments.add(fragmentFour);
			adapter.titles.add("4");
		}
		infoFragment=new InfoFragment();
		adapter.fragments.add(infoFragment);
		// The info page is always last, so its position equals the number of text pages.
		adapter.titles.add("21");
		viewPager.setAdapter(adapter);

		tabLayout=findViewById(R.id.tabs);
		// setupWithViewPager creates one tab per adapter page, which the getTabAt calls below rely
		// on.
		tabLayout.setupWithViewPager(viewPager);

		TextView tabView1=(TextView)LayoutInflater.from(this).inflate(R.layout.custom_tab,null);
		tabView1.setText(String.format("%S",firstTitle));
		// TextFragment reads this field only in onCreateView, where it becomes the page text.
		fragmentOne.text=String.format("%S",firstText);
		tabView1.setTypeface(Typeface.createFromAsset(this.getAssets(),"fonts/1.ttf"));
		tabView1.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.info1,0,0);
		TabLayout.Tab tab1=tabLayout.getTabAt(0);
		tab1.setCustomView(tabView1);

		// Next free tab index: it starts at 1 after tab 0 and grows by one for each optional page
		// present. For example, with only STR3 non-empty, the third page sits at index 1 and the
		// info tab at 2.
		int indexOfPage=1;
		if(!secondText.isEmpty())
		{
			TextView tabView2=(TextView)LayoutInflater.from(this).inflate(R.layout.custom_tab,null);
			tabView2.setText(String.format("%S",secondTitle));
			fragmentTwo.text=String.format("%S",secondText);
			tabView2.setTypeface(Typeface.createFromAsset(this.getAssets(),"fonts/1.ttf"));
			tabView2.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.info2,0,0);
			TabLayout.Tab tab2=tabLayout.getTabAt(indexOfPage);
			tab2.setCustomView(tabView2);
			indexOfPage++;
		}
		if(!thirdText.isEmpty())
		{
			TextView tabView3=(TextView)LayoutInflater.from(this).inflate(R.layout.custom_tab,null);
			tabView3.setText( String.format("%S",thirdTitle));
			fragmentThree.text=String.format("%S",thirdText);
			tabView3.setTypeface(Typeface.createFromAsset(this.getAssets(),"fonts/1.ttf"));
			tabView3.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.info3,0,0);
			TabLayout.Tab tab3=tabLayout.getTabAt(indexOfPage);
			tab3.setCustomView(tabView3);
			indexOfPage++;
		}
		if(!fourthText.isEmpty())
		{
			TextView tabView4=(TextView)LayoutInflater.from(this).inflate(R.layout.custom_tab,null);
			tabView4.setText(String.format("%S",fourthTitle));
			fragmentFour.text=String.format("%S",fourthText);
			tabView4.setTypeface(Typeface.createFromAsset(this.getAssets(),"fonts/1.ttf"));
			tabView4.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.info4,0,0);
			TabLayout.Tab tab4=tabLayout.getTabAt(indexOfPage);
			tab4.setCustomView(tabView4);
			indexOfPage++;
		}
		TextView tabView21=(TextView)LayoutInflater.from(this).inflate(R.layout.custom_tab,null);
		tabView21.setText(String.format("%S",getResources().getString(R.string.textQ613)));
		infoFragment.text=String.format("%S",infoText);
		tabView21.setTypeface(Typeface.createFromAsset(this.getAssets(),"fonts/1.ttf"));
		tabView21.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.info21,0,0);
		// indexOfPage now equals the info page's position, from 1 to 4.
		TabLayout.Tab tab5=tabLayout.getTabAt(indexOfPage);
		tab5.setCustomView(tabView21);

		adContainer=this.findViewById(R.id.container_admod);
		// Posted so it runs after layout, when the container width can be read.
		adContainer.post(new Runnable()
		{
			@Override
			public void run()
			{
				float density,adWidthPixels;
				f adSize;
				adView=new h(InfoActivity.this);
				adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

				adContainer.removeAllViews();
				adContainer.addView(adView);

				Display display=getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics=new DisplayMetrics();
				display.getMetrics(outMetrics);

				density=outMetrics.density;
				adWidthPixels=adContainer.getWidth();
				// Falls back to the screen width when the container has not been measured.
				if(adWidthPixels==0)
				{
					adWidthPixels=outMetrics.widthPixels;
				}
				// For example, 1440 px at density 3.5 gives 411.43, truncated to 411 dp.
				int adWidth=(int)(adWidthPixels/density);
				adSize=f.b(InfoActivity.this,adWidth);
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
		// adView stays null until the posted setup runs, so lifecycle calls before that are
		// skipped.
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

	/**
	 * Pager adapter backed by two parallel lists; fragments and titles are added in pairs so their
	 * positions match.
	 */
	public class TabPagerAdapter extends FragmentPagerAdapter {

		public final List<Fragment> fragments = new ArrayList<>();
		public final List<String> titles = new ArrayList<>();

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount()
		{
			// The count comes from fragments alone, so titles needs an entry at every position.
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position)
		{
			return fragments.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return titles.get(position);
		}
	}

	/**
	 * Called by YesNoDialog only from its yes button, always with 1. The value is ignored, and the
	 * activity returns 777 with an empty intent to its caller.
	 */
	@Override
	public void onResult(int result)
	{
		setResult(777, new Intent());
		finish();
	}
}
