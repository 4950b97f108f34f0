/*
 * Shows one web page in a WebView, loaded from the "url" extra. The page's title is mirrored into
 * the action bar, and a menu progress item is visible while pages load. JavaScript on the page
 * calls back through WebAppInterface, exposed as "Android", to close the screen, report screen
 * views and purchases to GtmUtils, store a pending order id, or hand over a session token that
 * starts the inherited authenticate flow. Back handling runs through dispatchKeyEvent, onKeyDown,
 * the WebView key listener and goBack; userPressedBack tells onDestroy whether to message the
 * Login or StartUp handler.
 */
package com.melnerio.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.model.Order;
import com.melnerio.model.OrderItem;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.WebPageViewBinding;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebPageView extends SocialLoginActivity {

    private WebPageViewBinding binding;

    /**
     * Stays null when there was no connection in onCreate, which is why goBack and onKeyDown test
     * it first.
     */
    WebView mWebView;

    @Inject
    BaseClass baseClass;
    @Inject
    ApiCalls apiCalls;
    @Inject
    Connectivity connectivity;
    @Inject
    Useful useful;
    @Inject
    WriteLog writeLog;
    @Inject
    GtmUtils gtmUtils;

    /**
     * Assigned in onPrepareOptionsMenu and null before then, so the WebViewClient callbacks check
     * it before toggling visibility.
     */
    MenuItem progressBarMI;

    /**
     * Start address; goBack compares the current page's host against this one's host.
     */
    String url = "";
    /**
     * Set by every user-driven exit path; onDestroy skips the login-loader message when it is
     * true.
     */
    boolean userPressedBack = false;
    String loginType;

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the decrement in onStop so MainActivity.activities counts started screens of
        // this kind.
        MainActivity.activities++;
    }

    @Override
    protected View getViewBinding() {
        binding = WebPageViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.web_page_view);
        // Injection must run before the connectivity, writeLog and gtmUtils fields are used below.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        setContentView(getLayoutResourceId());

        // Without extras, url keeps its empty default and the check below closes the screen.
        Bundle extras = getIntent().getExtras();
        String titleValue = "";
        if (extras != null) {
            url = extras.getString("url");
            titleValue = extras.getString("name");
            loginType = extras.getString("login_type");
        }

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(titleValue);

        }

        // A missing or empty url closes the screen.
        if (url == null || url.equals("")) finish();


        // When offline only an alert is shown and no WebView is set up, leaving mWebView null.
        if (connectivity.isConnected(this)) {
            mWebView = findViewById(R.id.my_web_view);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.requestFocusFromTouch();
            mWebView.requestFocus(View.FOCUS_DOWN);

            // The page's own title, once received, replaces the "name" extra shown in the action
            // bar.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (actionBar != null) actionBar.setTitle(title);
                }
            });

            // WebView calls these methods on a background thread, not the UI thread.
            mWebView.addJavascriptInterface(new WebAppInterface(this), "Android");
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            mWebView.loadUrl(url);
            writeLog.printLog(this, "Url is " + url, WebPageView.class);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Remote inspection of page content is enabled only in debug logging builds.
                if (WriteLog.debug)
                    WebView.setWebContentsDebuggingEnabled(true);
            }


            // Returning false for other keys lets the view handle them normally.
            mWebView.setOnKeyListener((view, i, keyEvent) -> {
                if (i == KeyEvent.KEYCODE_BACK) {
                    return goBack();
                }
                return false;
            });

            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (progressBarMI != null) progressBarMI.setVisible(true);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (progressBarMI != null) progressBarMI.setVisible(false);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(WebPageView.this, getString(R.string.page_load_error), Toast.LENGTH_LONG).show();
                    finish();

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Uri myUri = Uri.parse(url);
                    String scheme = Uri.parse(url).getScheme();
                    // A "market:" link is handed to any app that handles ACTION_VIEW, and
                    // returning true keeps the WebView from loading it.
                    if (scheme.equals("market")) {

                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            Activity host = (Activity) view.getContext();
                            host.startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException anfe) {
                            // No store app installed: open the listing on the web store instead
                            view.loadUrl("http://play.google.com/store/apps/" + myUri.getHost() + "?" + myUri.getQuery());
                            return false;
                        }
                    }
                    // Every other URL loads inside this WebView.
                    return false;
                }
            });

        } else {
            useful.showAlertDialog(this, getString(R.string.no_internet_msg));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities--;
    }

    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }


        @JavascriptInterface
        public void closeWindow() {
            finish();
        }

        @JavascriptInterface
        public void openScreen(String name) {
            // Reports a screen view with the name supplied by the page.
            gtmUtils.pushOpenScreenEvent(WebPageView.this, name, true);
        }

        @JavascriptInterface
        public void newOrderPlaced(String jsonOrder) {
            // For input such as {"orderID":123,...} the value 123 becomes "123", the purchase
            // event is pushed, "123" is saved as pending_order in the "settings" preferences, and
            // the screen closes. A missing orderID throws before anything is saved, and only the
            // crash report is recorded.
            try {
                JSONObject jsonobject = new JSONObject(jsonOrder);
                Object value = jsonobject.get("orderID");
                String orderId = value.toString();

                // The full JSON is reused so the analytics event carries all order details, not
                // just the id.
                purchase(jsonOrder);

                SharedPreferences sp = getSharedPreferences("settings", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("pending_order", orderId);
                // apply() writes to disk asynchronously, so finish() does not wait for it.
                editor.apply();

                finish();

                writeLog.printLog(mContext, "Order placed with id: " + orderId, WebPageView.class);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("newOrderPlaced. Can't parse json: " + e.toString()));
            }
        }

        @JavascriptInterface
        public void purchase(String jsonOrder) {

            Order order = new Order();

            try {
                JSONObject jsonobject = new JSONObject(jsonOrder);
                Object value = jsonobject.get("storeName");
                order.setStoreName(value.toString());
                value = jsonobject.get("orderID");
                order.setOrderId(value.toString());
                // org.json's getDouble also accepts numeric strings such as "12.5".
                double amount = jsonobject.getDouble("orderTotal");
                order.setAmount(amount);
                value = jsonobject.get("currencyCode");
                order.setCurrency(value.toString());
                boolean bool = jsonobject.getBoolean("newCustomer");
                order.setNewCustomer(bool);
                value = jsonobject.get("Coupon");
                order.setCoupon(value.toString());


                // Each array element becomes one OrderItem, in array order.
                JSONArray jsonProducts = jsonobject.getJSONArray("orderProducts");
                int count = jsonProducts.length();
                for (int i = 0; i < count; i++) {
                    JSONObject product = jsonProducts.getJSONObject(i);

                    OrderItem orderItem = new OrderItem();

                    value = product.get("productName");
                    orderItem.setName(value.toString());
                    value = product.get("productCode");
                    orderItem.setCode(value.toString());
                    value = product.get("productDestination");
                    orderItem.setDestination(value.toString());
                    amount = product.getDouble("productPrice");
                    orderItem.setPrice(amount);

                    order.addItems(orderItem);
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Purchase error. Can't parse json: " + e.toString()));
            }

            // Runs even after a parse failure, with whatever fields were filled before it.
            gtmUtils.purchaseEvent(WebPageView.this, order);

        }

        @JavascriptInterface
        public void setSessionToken(String token) {
            if ((baseClass.getToken() == null || baseClass.getToken().equals(""))
                    && token != null) {
                baseClass.setToken(token);
                apiCalls.saveNotificationToken(null, WebPageView.this); // null: the stored push token, not the session token

                SocialAccountInfo accountInfo = new SocialAccountInfo();
                // Marks the account with the same login type string that onDestroy checks.
                accountInfo.setType("apple");
                authenticate("", "", accountInfo, token, true);
            }
        }

    }

    /**
     * Returns true when it handled the back key. If the current host differs from the start URL's
     * host, WebView history goes back one step. Otherwise, if history exists, the page's
     * app_interface.go_back() script decides. With no WebView, the screen closes.
     */
    public boolean goBack() {
        if (mWebView == null) {
            finish();
            return true;
        }
        try {
            // A null current URL makes new URL throw MalformedURLException, which falls through to
            // the canGoBack check.
            String host = new URL(url).getHost(); // Start url
            if (!new URL(mWebView.getUrl()).getHost().equals(host)) {
                mWebView.goBack();
                return true;
            }
        } catch (MalformedURLException e) {
            writeLog.printLog(this, "can't get host: " + e.toString(), getClass());
        }
        if (mWebView.canGoBack()) {
            mWebView.loadUrl("javascript:app_interface.go_back();");
            return true;
        }

        return false; // Don't go back -> close activity
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.progress_bar_menu, menu);

        // Captured so the page-load callbacks can show and hide this item.
        progressBarMI = menu.findItem(R.id.menu_item_progress_bar);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow counts as a deliberate exit, so onDestroy sends no loader message.
            backAction();
        }

        // Every menu item is reported as consumed.
        return true;
    }

    private void backAction() {
        userPressedBack = true;
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Back key events, both down and up, are passed to onKeyDown before normal dispatch;
        // onKeyDown acts only on ACTION_DOWN.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            onKeyDown(keyCode, event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Steps back through WebView history when possible, otherwise closes; both paths mark
            // the exit as user-driven.
            if (mWebView != null && mWebView.canGoBack()) {
                userPressedBack = true;
                mWebView.goBack();
            } else {
                userPressedBack = true;
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // If the screen closed for this login type without a user back action, a SHOW_LOGIN_LOADER
        // message goes to Login's static handler, or to StartUp's when Login has none.
        if (!userPressedBack && loginType != null && loginType.equals("apple")) {
            if (Login.handler != null)
                Message.obtain(Login.handler, Login.SHOW_LOGIN_LOADER).sendToTarget();
            else if (StartUp.handler != null)
                Message.obtain(StartUp.handler, StartUp.SHOW_LOGIN_LOADER).sendToTarget();

        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.web_page_view;
    }

    @Override
    protected Activity getLocalActivity() {
        // Supplies this activity to the inherited SocialLoginActivity logic.
        return WebPageView.this;
    }
}
