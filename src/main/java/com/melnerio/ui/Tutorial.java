/*
 * Runs a six-page swipeable introduction and then sends the user to StartUp. onCreate marks the
 * tutorial as viewed and attaches a pager adapter whose getItem maps page indexes 0 to 5 to the
 * six nested fragments. It also links the dot tabs to the pager. The skip link, the back key and
 * the last page's button all start StartUp with CLEAR_TOP and finish this activity, and the skip
 * link hides itself on the last page. The fifth fragment injects its own Useful instance to render
 * its slide text.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;
import com.melnerio.ui.databinding.TutorialBinding;
import com.melnerio.ui.databinding.TutorialFirstFragmentBinding;
import com.melnerio.ui.databinding.TutorialSixthFragmentBinding;

import javax.inject.Inject;

public class Tutorial extends FragmentActivity {
	private TutorialBinding tutorialBinding;

	TextView skipTV;
	ViewPager pagerVP;
	TabLayout tabLayout;

	@Inject
	GtmUtils gtmUtils;

	@Inject
	Useful useful;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tutorialBinding = TutorialBinding.inflate(getLayoutInflater());
		setContentView(tutorialBinding.getRoot());

		skipTV = tutorialBinding.skipTutorial;
		pagerVP = tutorialBinding.pager;
		tabLayout = tutorialBinding.dots;
		skipTV.setOnClickListener(v -> skipTutorial());

		DaggerBuilder.getDaggerComponent(Tutorial.this).inject(Tutorial.this);

		// The flag is written as soon as the screen opens, so a user who skips or backs out right
		// away still counts as having viewed the tutorial.
		SharedPreferences prefs = getSharedPreferences("tutorial", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("viewed", true);
		editor.apply();

		TutorialPagerAdapter adapter = new TutorialPagerAdapter(getSupportFragmentManager());
		pagerVP.setAdapter(adapter);
		// setupWithViewPager builds one tab per adapter page, so the row of dots follows getCount.
		tabLayout.setupWithViewPager(pagerVP);

		pagerVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Do nothing
			}

			@Override
			public void onPageSelected(int position) {
				// Index 5 is the last of the six pages, where the continue button takes over from
				// the skip link; this number has to change along with getCount.
				if (position == 5)
					skipTV.setVisibility(View.GONE);
				else
					skipTV.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// Do nothing
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		gtmUtils.pushOpenScreenEvent(Tutorial.this, "tutorial");
	}

	/**
	 * Back never steps to an earlier page; it leaves the tutorial the same way the skip link does.
	 */
	@Override
	public void onBackPressed() {
		skipTutorial();
	}

	public void skipTutorial() {
		Intent intent = new Intent(Tutorial.this, StartUp.class);
		// With CLEAR_TOP, if a StartUp instance is already in the task, the activities above it
		// are removed instead of a second copy being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	public static class TutorialFirstFragment extends Fragment {
		private TutorialFirstFragmentBinding binding;

		public TutorialFirstFragment() {
			// Required empty public constructor
		}

		TextView slideOneDescriptionTV;

		public static TutorialFirstFragment newInstance() {
			return new TutorialFirstFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			binding = TutorialFirstFragmentBinding.inflate(inflater, container, false);
			RelativeLayout view = binding.getRoot();

			slideOneDescriptionTV = binding.footerDescription;

			// The app name and the slide text are joined with no separator, so any space between
			// them has to come from the slide text resource.
			String description = getString(R.string.app_name) + getString(R.string.tutorial_slide1_text);
			slideOneDescriptionTV.setText(description);
			return view;
		}
	}

	// fragments
	public static class TutorialSecondFragment extends Fragment {

		public TutorialSecondFragment() {
			// Required empty public constructor
		}

		public static TutorialSecondFragment newInstance() {
			return new TutorialSecondFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			return inflater.inflate(R.layout.tutorial_second_fragment, container, false);
		}
	}

	public static class TutorialThirdFragment extends Fragment {

		public TutorialThirdFragment() {
			// Required empty public constructor
		}

		public static TutorialThirdFragment newInstance() {
			return new TutorialThirdFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			return inflater.inflate(R.layout.tutorial_third_fragment, container, false);
		}
	}

	public static class TutorialFourthFragment extends Fragment {

		public TutorialFourthFragment() {
			// Required empty public constructor
		}

		public static TutorialFourthFragment newInstance() {
			return new TutorialFourthFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			return inflater.inflate(R.layout.tutorial_fourth_fragment, container, false);
		}
	}

	public static class TutorialFifthFragment extends Fragment {
		@Inject
		Useful useful;

		public TutorialFifthFragment() {
			// Required empty public constructor
		}

		public static TutorialFifthFragment newInstance() {
			return new TutorialFifthFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			View view = inflater.inflate(R.layout.tutorial_fifth_fragment, container, false);

			// Injection has to come before the setText below, because useful stays null until
			// then; it runs again on each view creation and refills the same field.
			DaggerBuilder.getDaggerComponent(getContext()).inject(TutorialFifthFragment.this);

			TextView textView = view.findViewById(R.id.tutorial_slide5_text2);
			// The resource text is passed through useful.fromHtml before display rather than set
			// as plain text.
			textView.setText(useful.fromHtml(getString(R.string.tutorial_slide5_text2)));

			return view;
		}
	}

	public static class TutorialSixthFragment extends Fragment {
		private TutorialSixthFragmentBinding binding;
		Button continueToUseAppBtn;
		Activity activity;

		public TutorialSixthFragment() {
			// Required empty public constructor
		}

		public static TutorialSixthFragment newInstance() {
			return new TutorialSixthFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Inflate the layout for this fragment
			binding = TutorialSixthFragmentBinding.inflate(inflater, container, false);
			View view = binding.getRoot();

			continueToUseAppBtn = binding.continueToUseAppBtn;
			continueToUseAppBtn.setOnClickListener(v -> openActivity());

			// The host activity is kept so the click handler can start StartUp from it and then
			// close it.
			activity = getActivity();

			return view;
		}

		private void openActivity() {
			Intent intent = new Intent(activity, StartUp.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			// Finishing the host closes the whole tutorial, not just this page.
			activity.finish();
		}
	}

	private class TutorialPagerAdapter extends FragmentPagerAdapter {
		TutorialPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			// FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so
			// each page's fragment is created once and then reused.
			switch (i) {
				case 0:
					return TutorialFirstFragment.newInstance();
				case 1:
					return TutorialSecondFragment.newInstance();
				case 2:
					return TutorialThirdFragment.newInstance();
				case 3:
					return TutorialFourthFragment.newInstance();
				case 4:
					return TutorialFifthFragment.newInstance();
				case 5:
					return TutorialSixthFragment.newInstance();
				// Any index outside 0 to 5 falls back to the final page.
				default:
					return TutorialSixthFragment.newInstance();
			}
		}

		@Override
		public int getCount() {
			// Six pages, matching the cases above and the last-page check in onPageSelected.
			return 6;
		}
	}
}
