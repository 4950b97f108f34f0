/*
 * Shows the signed-out landing screen: a three-page slider that advances itself every
 * NEXT_SLIDE_DELAY ms, plus buttons to log in or create an account. When the tutorial has not been
 * viewed and useful reports that one exists, onCreate forwards to Tutorial and builds no UI. Every
 * path to another screen sets the inherited redirect flag before finishing, so onDestroy can tell
 * a hand-off from the user leaving. The static handler lets other code ask for the login loader.
 * The create-account options dialog is handed to the base class through addActionOnSocialButtons
 * and is cancelled by closeDialog.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.tools.CustomViewPager;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.StartUpBinding;

import javax.inject.Inject;

public class StartUp extends SocialLoginActivity implements Handler.Callback {

    /**
     * Message code checked by handleMessage; a message with this what shows the login loader.
     */
    public static int SHOW_LOGIN_LOADER = 1;
    /**
     * Public and static so other code can post to this screen; it is assigned only on the
     * non-tutorial path of onCreate.
     */
    public static Handler handler;
    private static final int NUM_PAGES = 3;
    private StartUpBinding binding;
    @Inject
    ManageUI UIManager;
    @Inject
    Useful useful;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    WriteLog writeLog;
    boolean active;
    Dialog alertDialogOptions;
    Button loginBtn, createAccountBtn;
    CustomViewPager startUpVP;
    TabLayout tabLayout;
    /**
     * One-based index of the shown page, from 1 to NUM_PAGES, while ViewPager positions are
     * zero-based; mHandlerTask and onPageSelected convert between the two.
     */
    int currentSlide = 1;
    int NEXT_SLIDE_DELAY = 3000;
    Handler mHandler;
    ViewGroup parent;
    /**
     * Advances one page and wraps around. With currentSlide 3, 3 % 3 = 0, then 1, so page 0 is
     * shown; with 1 it becomes 2 and page 1 is shown. It reposts itself, so it keeps running until
     * onDestroy removes it.
     */
    Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {
            currentSlide %= NUM_PAGES;
            currentSlide++;
            startUpVP.setCurrentItem(currentSlide - 1, true);
            postDelayHandler();
        }
    };

    @Override
    protected View getViewBinding() {
        binding = StartUpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.start_up;
    }


    @Override
    protected Activity getLocalActivity() {
        return this;
    }


    /**
     * binding is set only in getViewBinding, so that must have run before this reads its views.
     */
    public void InitializeUI() {
        loginBtn = binding.loginButton;
        createAccountBtn = binding.caButton;
        startUpVP = binding.pager;
        tabLayout = binding.dots;
        parent = binding.mainContainer;

        StartUpSliderPagerAdapter mPagerAdapter;
        mPagerAdapter = new StartUpSliderPagerAdapter(getSupportFragmentManager());
        startUpVP.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(startUpVP);
        startUpVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // A page change, manual or automatic, syncs the one-based index and restarts the
                // delay. A swipe therefore gets a full NEXT_SLIDE_DELAY before the next automatic
                // move; mHandler is assigned in onCreate after InitializeUI returns.
                currentSlide = i + 1;
                mHandler.removeCallbacks(mHandlerTask);
                postDelayHandler();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        loginBtn.setOnClickListener(v -> onClick_login());

        createAccountBtn.setOnClickListener(v -> onClick_createAcc());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dagger2
        DaggerBuilder.getDaggerComponent(this).inject(this);

        SharedPreferences tutorial_preference = getSharedPreferences("tutorial", Context.MODE_PRIVATE);
        boolean tutorial_viewed = tutorial_preference.getBoolean("viewed", false);

        // First-run path: opens Tutorial instead of this screen, and redirect is set before finish
        // so onDestroy does not end the process.
        if (!tutorial_viewed && useful.hasTutorial(this)) {
            Intent intent = new Intent(this, Tutorial.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            redirect = true;
            finish();
        } else {

            handler = new Handler(this);

            final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.hide();

            // Must come before postDelayHandler, since the task moves startUpVP, which
            // InitializeUI assigns.
            InitializeUI();
            // Cleared after setup; each exit handler sets it again just before leaving.
            redirect = false;
            mHandler = new Handler();
            postDelayHandler();

            if (MainActivity.ADDRESS_BOOK_PARSED_NUMBER != null && !MainActivity.ADDRESS_BOOK_PARSED_NUMBER.equals("")) {
                Toast.makeText(this, getString(R.string.login_before_place_call), Toast.LENGTH_LONG).show();
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }


    @Override
    protected void closeDialog() {
        // alertDialogOptions is assigned only in showCreateAccountOptions, so this expects that
        // dialog to have been opened.
        alertDialogOptions.cancel();
    }


    private void onClick_createAcc() {
        // The has_social_login resource picks between the options dialog and opening CreateAccount
        // directly.
        if (getResources().getBoolean(R.bool.has_social_login)) {
            showCreateAccountOptions();
        } else {
            redirect = true;
            Intent intent = new Intent(this, CreateAccount.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    private void showCreateAccountOptions() {
        ViewGroup parent = findViewById(R.id.main_container);
        // Inflated against main_container only for layout parameters (attachToRoot false); the
        // dialog then takes the view as its content.
        View view = LayoutInflater.from(this).inflate(R.layout.create_account_options, parent, false);
        alertDialogOptions = new Dialog(this);
        // A transparent window background lets the layout draw its own shape; getWindow can return
        // null, hence the check.
        if (alertDialogOptions.getWindow() != null)
            alertDialogOptions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogOptions.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogOptions.setContentView(view);
        MaterialButton fb_button = alertDialogOptions.findViewById(R.id.fb_button);
        MaterialButton apple_button = alertDialogOptions.findViewById(R.id.apple_button);
        MaterialButton google_button = alertDialogOptions.findViewById(R.id.google_button);
        // Below API 21 the three buttons get plain background colours set directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            fb_button.setBackgroundColor(getResources().getColor(R.color.blue_facebook));
            apple_button.setBackgroundColor(getResources().getColor(R.color.black));
            google_button.setBackgroundColor(getResources().getColor(R.color.gray_light));
        }
        alertDialogOptions.setCancelable(true);
        alertDialogOptions.show();

        apple_button.setOnClickListener(v -> Toast.makeText(this, "Apple button pressed!", Toast.LENGTH_SHORT).show());


        TextView cancel = view.findViewById(R.id.cao_cancel);
        cancel.setOnClickListener(v -> alertDialogOptions.cancel());

        TextView email = view.findViewById(R.id.cao_email);
        // Email sign-up logs a login_attempt event with login_type "email" and create_account
        // "true". It then closes the dialog and opens CreateAccount.
        email.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("login_type", "email");
            bundle.putString("create_account", "true");
            gtmUtils.pushCustomEvent("login_attempt", this, bundle);
            redirect = true;
            alertDialogOptions.cancel();
            Intent intent = new Intent(this, CreateAccount.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });

        // The base class wires the social sign-in buttons inside the same inflated view.
        addActionOnSocialButtons(view);
    }


    /**
     * Posts a single delayed run; onPageSelected removes any pending run first so the delay
     * restarts instead of stacking.
     */
    private void postDelayHandler() {
        mHandler.postDelayed(mHandlerTask, NEXT_SLIDE_DELAY);
    }


    private void onClick_login() {
        redirect = true;
        Intent intent = new Intent(this, Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    public boolean handleMessage(Message message) {
        // Only SHOW_LOGIN_LOADER is acted on, yet every message is reported handled.
        if (message.what == SHOW_LOGIN_LOADER) {
            UIManager.showLoginLoader("apple", this);
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        active = false;
        // Leaving without a redirect (for example pressing back) ends the whole process; every
        // path that opens another screen sets redirect first so it is not killed, and a
        // configuration change recreates the screen instead.
        if (!redirect && !isChangingConfigurations()) {
            Runtime.getRuntime().gc();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        // The tutorial path finishes before mHandler is created, hence the null check. Removing
        // the task stops the slider from posting into a destroyed screen.
        if (mHandler != null && mHandlerTask != null) {
            mHandler.removeCallbacks(mHandlerTask);
            mHandler = null;
        }
    }


    /**
     * Static so the fragment manager can recreate it without an enclosing activity instance.
     */
    public static class StartUpSlide extends Fragment {

        TextView sliderTitleTV, sliderSubtitleTV;
        ImageView sliderIconImg;

        /**
         * The position lives in the arguments Bundle rather than a field, so a recreated fragment
         * still knows which slide it shows.
         */
        public static StartUpSlide newInstance(int position) {
            StartUpSlide fragment = new StartUpSlide();
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.start_up_slider_template, container, false);

            sliderTitleTV = rootView.findViewById(R.id.slider_title);
            sliderSubtitleTV = rootView.findViewById(R.id.slider_subtitle);
            sliderIconImg = rootView.findViewById(R.id.slider_icon);

            int position = getArguments().getInt("position");
            showSlider(position);

            return rootView;
        }


        private void showSlider(int position) {
            // Positions outside 0 to 2 leave the template's default icon and texts. Slide 0
            // switches its subtitle string on has_social_login.
            switch (position) {
                case 0:
                    sliderIconImg.setImageResource(R.drawable.slider_icon1);
                    sliderTitleTV.setText(getString(R.string.slider_title_1));
                    if (getResources().getBoolean(R.bool.has_social_login))
                        sliderSubtitleTV.setText(getString(R.string.slider_subtitle_1));
                    else
                        sliderSubtitleTV.setText(getString(R.string.slider_subtitle_1_no_social));
                    break;
                case 1:
                    sliderIconImg.setImageResource(R.drawable.slider_icon2);
                    sliderTitleTV.setText(getString(R.string.step2_title));
                    sliderSubtitleTV.setText(getString(R.string.slider_subtitle_2));
                    break;
                case 2:
                    sliderIconImg.setImageResource(R.drawable.slider_icon3);
                    sliderTitleTV.setText(getString(R.string.start_calling));
                    sliderSubtitleTV.setText(getString(R.string.slider_subtitle_3));
                    break;
            }
        }
    }


    private class StartUpSliderPagerAdapter extends FragmentStatePagerAdapter {
        StartUpSliderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        /**
         * With getCount returning NUM_PAGES the pager asks only for 0 to 2; any other position
         * still falls back to slide 0.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return StartUpSlide.newInstance(0);
                case 1:
                    return StartUpSlide.newInstance(1);
                case 2:
                    return StartUpSlide.newInstance(2);
                default:
                    return StartUpSlide.newInstance(0);
            }
        }


        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

}
