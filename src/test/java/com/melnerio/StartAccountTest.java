/*
 * Robolectric tests that walk through the start, login, sign-up, password-reset, line-choice,
 * one-time-password, welcome, store-page, microphone, log-out and contacts-sync flows, driving
 * each screen as a user would against StubServer. Before each test, setup clears static handlers
 * and social-login state and marks the tutorial as viewed, so StartUp does not redirect. Helpers
 * launch an activity and run pending work, take the next started intent from the application
 * shadow while asserting its class, and read the message of the latest dialog. Accounts are
 * created on the server with e-mails and phone numbers that include the per-test suffix, and most
 * tests then assert on the next screen, saved settings, or the server's sessions and accounts.
 */
package com.melnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Process;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.textfield.TextInputLayout;
import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.tools.Authenticator;
import com.melnerio.tools.AuthenticatorService;
import com.melnerio.tools.SyncService;
import com.melnerio.ui.CreateAccount;
import com.melnerio.ui.CurrenciesList;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.Login;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MicrophonePermission;
import com.melnerio.ui.MultipleLinesScreen;
import com.melnerio.ui.OldWelcome;
import com.melnerio.ui.OrderStatus;
import com.melnerio.ui.R;
import com.melnerio.ui.SendOneTimePasswordScreen;
import com.melnerio.ui.SplashScreen;
import com.melnerio.ui.StartUp;
import com.melnerio.ui.Tutorial;
import com.melnerio.ui.WebPageView;
import com.melnerio.ui.Welcome;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/** J1-J17: the start and account screens, driven as a user would, against the server stand-in. */
public class StartAccountTest extends AppTestBase {

    /**
     * Store id read from resources; every created account and the store lookup in the
     * account-created test use it.
     */
    private String storeId;
    /** Unique per test: the server stand-in keeps its accounts for the whole run. */
    private final String u = Long.toString(System.nanoTime() % 10000000);

    @Before
    public void resetScreens() {
        storeId = context.getString(R.string.def_store_id);
        // Static handlers and the static social-login fields outlive a single activity, so they
        // are reset before each test.
        Login.handler = null;
        StartUp.handler = null;
        SocialLoginActivity.popUpDialog = null;
        SocialLoginActivity.accountInfo = new SocialAccountInfo();
        // With the tutorial marked as viewed, StartUp stays open; the tutorial test clears this
        // flag to take the other path.
        context.getSharedPreferences("tutorial", Context.MODE_PRIVATE).edit().putBoolean("viewed", true).commit();
    }

    /** The address book the sync adapter reads and writes its links into. */
    public static class AddressBook extends ContentProvider {
        /**
         * Records every insert. It is static and only appended to here, so the sync test looks for
         * a matching row rather than an exact count.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns the same single row for Alice, whatever the URI, projection or
            // selection.
            MatrixCursor c = new MatrixCursor(new String[]{"display_name", "data1", "data2"});
            c.addRow(new Object[]{"Alice Smith", "+44 20 7946 0958", "2"});
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The new row's id is the list size after adding, so the first insert returns the URI
            // with /1 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // ---- helpers ----

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Runs pending main-thread work after setup so screens started during onCreate or onResume
        // are already queued.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context, type));
    }

    /** The next screen the app started, checked to be of the given type. */
    private Intent next(Class<?> type) {
        // Idles first so starts posted to the looper are queued. Reading from the application
        // shadow catches a start from any activity, not only the one the test holds.
        idle();
        Intent intent = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull("no screen started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Message of the latest dialog, which must be showing. */
    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // Framework dialogs keep their text in android.R.id.message; the app's custom dialogs use
        // error_description instead.
        return message != null ? message.getText().toString()
                : ((TextView) dialog.findViewById(R.id.error_description)).getText().toString();
    }

    private String settings(String key) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString(key, "");
    }

    private boolean hasPin() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("has_pin", false);
    }

    private String mail(String name) {
        return name + u + "@example.com";
    }

    private String phone(int line) {
        return "+1556" + String.format("%07d", Long.parseLong(u)) + line;
    }

    private StubServer.Account account(String email, boolean withPlan, String... lines) {
        // Every account uses the password "secret123". With a plan, a "basic" order is placed
        // through a server login and marked paid.
        StubServer.Account a = server.createAccount(storeId, email, "secret123", lines);
        if (withPlan) server.markOrderPaid(server.placeOrder(server.login(a), "basic"));
        return a;
    }

    private Login login(String login, String password) {
        Login screen = launch(Login.class);
        type(screen, R.id.login_email, login);
        type(screen, R.id.login_password, password);
        click(screen, R.id.login_button);
        return screen;
    }

    /** The e-mail sign-up form filled in for Max Bell, terms accepted. */
    private void fillSignUp(CreateAccount create, String email) {
        type(create, R.id.ca_first_name, "Max");
        type(create, R.id.ca_last_name, "Bell");
        type(create, R.id.ca_email, email);
        type(create, R.id.ca_password, "secret123");
        ((android.widget.CheckBox) create.findViewById(R.id.ca_privacy)).setChecked(true);
    }

    private void splashFor(Class<?> expected) {
        launch(SplashScreen.class);
        // Advances the main looper 3 seconds so the splash screen's delayed routing runs before
        // the next screen is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(expected);
    }

    // ---- J1 start ----

    @Test
    public void j1_splashRoutesBySession() {
        // No session routes to StartUp, signIn(false) routes to Welcome and signIn(true) to
        // MainActivity, which also leaves provisioning info loaded.
        splashFor(StartUp.class);
        signIn(false);
        splashFor(Welcome.class);
        signIn(true);
        splashFor(MainActivity.class);
        assertNotNull(DaggerBuilder.getDaggerComponent(context).getBaseClass().getProvisioningInfo());
    }

    @Test
    public void j1_expiredSessionShowsReLoginPopup() {
        signIn(true);
        // Expiring the token on the server makes the splash screen show the re-login popup instead
        // of starting any screen.
        server.expireSession(sessionToken());
        SplashScreen splash = launch(SplashScreen.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf((Application) context).getNextStartedActivity());
        assertEquals(context.getString(R.string.please_log_in_again), dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.first_button).performClick();
        next(StartUp.class);
        // Confirming the popup opens StartUp, clears the stored session token and finishes the
        // splash screen.
        assertEquals("", sessionToken());
        assertTrue(splash.isFinishing());
    }

    // ---- J2 tutorial, J3 start screen ----

    @Test
    public void j2_tutorialOnceThenStartUp() {
        context.getSharedPreferences("tutorial", Context.MODE_PRIVATE).edit().clear().commit();
        // With the tutorial flag cleared, StartUp finishes at once and starts the tutorial, which
        // marks itself as viewed.
        assertTrue(launch(StartUp.class).isFinishing());
        Tutorial tutorial = launch(Tutorial.class, next(Tutorial.class));
        assertTrue(context.getSharedPreferences("tutorial", Context.MODE_PRIVATE).getBoolean("viewed", false));
        assertEquals(6, ((ViewPager) tutorial.findViewById(R.id.pager)).getAdapter().getCount());
        click(tutorial, R.id.skip_tutorial);
        next(StartUp.class);
        // After the tutorial has been seen, StartUp stays open.
        assertFalse(launch(StartUp.class).isFinishing());
    }

    @Test
    public void j3_startUpButtons() {
        // Recreating StartUp must not kill the process.
        Robolectric.buildActivity(StartUp.class).setup().recreate();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        StartUp startUp = launch(StartUp.class);
        click(startUp, R.id.login_button);
        next(Login.class);
        startUp = launch(StartUp.class);
        click(startUp, R.id.ca_button);
        // The create-account button opens a dialog of sign-up options; the e-mail option opens
        // CreateAccount.
        ShadowDialog.getLatestDialog().findViewById(R.id.cao_email).performClick();
        next(CreateAccount.class);
    }

    // ---- J4 log in ----

    @Test
    public void j4_loginWithEmailAndPassword() {
        StubServer.Account a = account(mail("paid"), true);
        login(mail("paid"), "secret123");
        next(MainActivity.class);
        assertTrue(hasPin());
        assertEquals(a.customerId, settings("customer_id"));
        // Each server session maps to an array holding the account at index 0 and, as the line
        // tests show, the chosen line at index 1.
        assertEquals(a, server.sessions.get(sessionToken())[0]);
    }

    @Test
    public void j4_fieldChecksSendNothing() {
        int sessions = server.sessions.size();
        String unable = context.getString(R.string.unable_to_log_in);
        // An empty login and then the five-character password "12345" are both refused on the
        // device with the same message.
        login("", "secret123");
        assertEquals(unable, dialogMessage());
        login("user@example.com", "12345");
        assertEquals(unable, dialogMessage());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app report no internet before sending anything; the
        // session count proves nothing reached the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        login("user@example.com", "secret123");
        assertEquals(context.getString(R.string.no_internet_msg), dialogMessage());
        assertEquals(sessions, server.sessions.size());
    }

    @Test
    public void j4_eachServerAnswerRouted() {
        account(mail("nopin"), false);
        login(mail("nopin"), "wrong-pass");
        // A wrong password shows the server's own error text.
        assertEquals("Wrong login or password", dialogMessage());
        login(mail("nopin"), "secret123");
        // An account without a plan goes to Welcome with a session but without the PIN flag.
        next(Welcome.class);
        assertFalse(hasPin());
        assertFalse(sessionToken().isEmpty());
        StubServer.Account pending = account(mail("pending"), false);
        String order = server.placeOrder(server.login(pending), "basic");
        login(mail("pending"), "secret123");
        // A pending order routes to OrderStatus, carrying the order id from placeOrder.
        assertEquals(order, next(OrderStatus.class).getStringExtra("pending_order"));
        account(mail("lines"), false, phone(1), phone(2));
        login(mail("lines"), "secret123");
        Bundle bundle = next(MultipleLinesScreen.class).getBundleExtra("multiple_lines_bundle");
        assertEquals(2, bundle.getParcelableArrayList("multiple_numbers_list").size());
        // An account with two lines routes to the line chooser. Its bundle carries both numbers
        // and the password, so the chosen line can log in again.
        assertEquals("secret123", bundle.getString("password"));
    }

    // ---- J5 Facebook, J6 Google, J7 web login ----

    @Test
    public void j5_facebookUnknownThenSignUpThenLogin() {
        Login screen = launch(Login.class);
        click(screen, R.id.fb_button);
        // The Facebook button hands off to the Facebook SDK activity. The test then fills the
        // account info that the SDK's callback would otherwise provide.
        next(com.facebook.FacebookActivity.class);
        // What the Graph "me" callback hands on once the SDK has the user's token.
        SocialAccountInfo info = SocialLoginActivity.accountInfo;
        info.setType("facebook");
        info.setToken("fb-" + u);
        info.setFirstName("Ann");
        info.setLastName("Lee");
        info.setEmail(mail("ann"));
        // An unknown social account is routed to sign-up, prefilled with the social type and
        // e-mail.
        screen.authenticate("", "", info, "", false);
        Intent signUp = next(CreateAccount.class);
        assertEquals("facebook", signUp.getStringExtra("type"));
        assertEquals(mail("ann"), signUp.getStringExtra("email"));
        // J8b: the social sign-up needs no password.
        CreateAccount create = launch(CreateAccount.class, signUp);
        // A social sign-up hides the password field, so accepting the terms is enough to submit.
        assertEquals(View.GONE, create.findViewById(R.id.ca_password_layout_container).getVisibility());
        ((android.widget.CheckBox) create.findViewById(R.id.ca_privacy)).setChecked(true);
        click(create, R.id.ca_button);
        next(Welcome.class);
        // The sign-up links the Facebook token to the new account on the server, so the same info
        // passed to authenticate again logs in to Welcome.
        assertEquals("fb-" + u, server.account(mail("ann")).social.get("facebook"));
        launch(Login.class).authenticate("", "", info, "", false);
        next(Welcome.class);
    }

    @Test
    public void j6_googleSignInResultLogsIn() throws Exception {
        StubServer.Account a = account(mail("gina"), true);
        server.linkSocial(a, "google", "google-" + u);
        Login screen = launch(Login.class);
        // The account is built from JSON whose token id matches the Google link made on the server
        // just above; the expiration time is far in the future so the account is not treated as
        // expired.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"1\",\"tokenId\":\"google-" + u + "\",\"email\":\"" + a.email + "\","
                + "\"givenName\":\"Gina\",\"familyName\":\"Ray\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        Intent data = new Intent().putExtra("googleSignInAccount", account);
        // onActivityResult is protected on Activity, so it is invoked by reflection with request
        // code 9001, RESULT_OK and the account in the intent.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "onActivityResult", ClassParameter.from(int.class, 9001),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, data));
        next(MainActivity.class);
        assertEquals(a, server.sessions.get(sessionToken())[0]);
    }

    @Test
    public void j7_webLoginSessionToken() {
        StubServer.Account a = account(mail("apple"), true);
        String webSession = server.login(a);
        Intent intent = new Intent(context, WebPageView.class).putExtra("login_type", "apple")
                .putExtra("url", "http://store.example/account/process_login");
        WebPageView page = launch(WebPageView.class, intent);
        WebView web = page.findViewById(R.id.my_web_view);
        ((WebPageView.WebAppInterface) shadowOf(web).getJavascriptInterface("Android")).setSessionToken(webSession);
        next(MainActivity.class);
        assertEquals(webSession, sessionToken());
        // A session from the web login gets no push token registered on the server.
        assertFalse(server.pushTokens.containsKey(webSession));
    }

    // ---- J8 create account ----

    @Test
    public void j8_createAccountWithCurrencyThenLogin() {
        CreateAccount create = launch(CreateAccount.class);
        // The currency defaults to USD. Picking row 1 in the currency list and saving returns EUR,
        // which the server records as currency id "2".
        assertEquals("USD", ((TextView) create.findViewById(R.id.ca_currency_code)).getText().toString());
        click(create, R.id.ca_currency_code);
        Intent pick = next(CurrenciesList.class);
        CurrenciesList list = launch(CurrenciesList.class, pick);
        RecyclerView rows = list.findViewById(R.id.currencies_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The list's result is then delivered to CreateAccount by hand, because Robolectric does
        // not route results between activities.
        click(list, R.id.currency_save_button);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("EUR", ((TextView) create.findViewById(R.id.ca_currency_code)).getText().toString());
        fillSignUp(create, mail("max"));
        click(create, R.id.ca_button);
        next(Welcome.class);
        StubServer.Account a = server.account(mail("max"));
        assertEquals("Max", a.firstName);
        assertEquals("2", a.currencyId);
        assertFalse(sessionToken().isEmpty());
        // The new account logs in with the same password; with no plan it lands on Welcome again.
        login(mail("max"), "secret123");
        next(Welcome.class);
    }

    @Test
    public void j8_fieldErrorsUnderInputs() {
        account(mail("taken"), false);
        CreateAccount create = launch(CreateAccount.class);
        // Submitting the empty form shows a first-name error under that field.
        click(create, R.id.ca_button);
        assertEquals(context.getString(R.string.please_enter_your_first_name),
                ((TextInputLayout) create.findViewById(R.id.ca_first_name_layout)).getError().toString());
        int accounts = server.accounts.size();
        fillSignUp(create, mail("taken"));
        click(create, R.id.ca_button);
        // A taken e-mail brings back the server's error under the e-mail field, and no account is
        // created.
        assertEquals("An account with this email already exists",
                ((TextInputLayout) create.findViewById(R.id.ca_email_layout)).getError().toString());
        assertEquals(accounts, server.accounts.size());
    }

    // ---- J9 reset password ----

    @Test
    public void j9_resetPassword() {
        account(mail("forgot"), false);
        Login screen = launch(Login.class);
        click(screen, R.id.login_forgot_pass);
        ForgotPassword forgot = launch(ForgotPassword.class, next(ForgotPassword.class));
        TextInputLayout layout = forgot.findViewById(R.id.fp_email_layout);
        type(forgot, R.id.fp_email, "bad");
        click(forgot, R.id.fp_button);
        // "bad" fails the device-side e-mail check, so no reset request reaches the server.
        assertEquals(context.getString(R.string.forgot_pass_enter_email), layout.getError().toString());
        assertTrue(server.resetRequests.isEmpty());
        type(forgot, R.id.fp_email, mail("forgot"));
        click(forgot, R.id.fp_button);
        // On success the confirmation is shown in the field's error slot, not in a dialog.
        assertEquals("Instructions to reset your password were sent to " + mail("forgot") + ".", layout.getError().toString());
    }

    // ---- J10 choose a line, J11 one-time password ----

    @Test
    public void j10_chooseLineLogsInWithIt() {
        account(mail("two"), true, phone(1), phone(2));
        login(mail("two"), "secret123");
        MultipleLinesScreen screen = launch(MultipleLinesScreen.class, next(MultipleLinesScreen.class));
        RecyclerView rows = screen.findViewById(R.id.multiple_lines_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is the second line, phone(2); the session then records that line.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(screen, R.id.multiple_lines_button);
        next(MainActivity.class);
        assertEquals(phone(2), server.sessions.get(sessionToken())[1]);
        // The static selected index is reset to -1 after use, so the next visit starts with no
        // line chosen.
        assertEquals(-1, MultipleLinesScreen.selectedIndex);
    }

    @Test
    public void j11_oneTimePasswordBySms() {
        account(mail("otp"), true, phone(1));
        Login screen = launch(Login.class);
        type(screen, R.id.login_email, phone(1));
        // The phone number typed in the login field is carried to the one-time password screen.
        click(screen, R.id.sendOTP);
        SendOneTimePasswordScreen otp = launch(SendOneTimePasswordScreen.class, next(SendOneTimePasswordScreen.class));
        click(otp, R.id.send_otp_sms_btn);
        // The server records the code it sent for the number, and the test then logs in with it in
        // place of a password.
        String code = server.otpFor(phone(1));
        assertNotNull(code);
        assertEquals("A one-time password was sent by SMS to " + phone(1) + ".", dialogMessage());
        // Once the answer arrives, the spinner is hidden again.
        assertEquals(View.GONE, otp.findViewById(R.id.send_otp_sms_spinner).getVisibility());
        login(phone(1), code);
        next(MainActivity.class);
        assertEquals(phone(1), server.sessions.get(sessionToken())[1]);
    }

    // ---- J12 welcome, J13 store page, J14 account created ----

    @Test
    public void j12_welcomeRoutesByServerState() {
        signIn(false);
        Welcome welcome = launch(Welcome.class);
        TextView first = welcome.findViewById(R.id.welcome_btn_1);
        // Without a plan, Welcome shows both buttons. The first opens the store page, named after
        // that button's text.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.welcome_btn_2_container).getVisibility());
        click(welcome, R.id.welcome_btn_1_container);
        assertEquals(first.getText().toString(), next(WebPageView.class).getStringExtra("name"));
        // Once an order is placed, Welcome routes to OrderStatus and saves the pending order id in
        // settings.
        server.placeOrder(sessionToken(), "basic");
        launch(Welcome.class);
        next(OrderStatus.class);
        assertFalse(settings("pending_order").isEmpty());
        // With a paid plan, Welcome goes straight to MainActivity and sets the PIN flag.
        signIn(true);
        launch(Welcome.class);
        next(MainActivity.class);
        assertTrue(hasPin());
    }

    @Test
    public void j13_storePageOrderPlacedGoesToOrderStatus() {
        signIn(false);
        String order = server.placeOrder(sessionToken(), "basic");
        Intent intent = new Intent(context, WebPageView.class).putExtra("url", "http://store.example/shop").putExtra("name", "Shop");
        WebPageView page = launch(WebPageView.class, intent);
        WebPageView.WebAppInterface js = (WebPageView.WebAppInterface) shadowOf((WebView) page.findViewById(R.id.my_web_view))
                .getJavascriptInterface("Android");
        js.openScreen("shop");
        // The order JSON as the store page posts it; the order id must match a real server order
        // so Welcome can route to its status.
        js.newOrderPlaced("{\"orderID\":\"" + order + "\",\"storeName\":\"MelneRio\",\"orderTotal\":10.0,\"currencyCode\":\"USD\","
                + "\"newCustomer\":true,\"Coupon\":\"\",\"orderProducts\":[{\"productName\":\"Basic\",\"productCode\":\"basic\","
                + "\"productDestination\":\"US\",\"productPrice\":10.0}]}");
        // Reporting the order finishes the page and stores the order id as pending.
        assertTrue(page.isFinishing());
        assertEquals(order, settings("pending_order"));
        launch(Welcome.class);
        assertEquals(order, next(OrderStatus.class).getStringExtra("pending_order"));
    }

    @Test
    public void j14_accountCreatedNotice() {
        StubServer.Store store = server.stores.get(storeId);
        List<String> plans = new ArrayList<>(store.plans);
        // With the store's plan list emptied, sign-up leads to OldWelcome instead of Welcome. The
        // list is restored in the finally block because the store is shared across the run.
        store.plans.clear();
        try {
            CreateAccount create = launch(CreateAccount.class);
            fillSignUp(create, mail("noplan"));
            click(create, R.id.ca_button);
            OldWelcome created = launch(OldWelcome.class, next(OldWelcome.class));
            assertEquals(mail("noplan"), ((TextView) created.findViewById(R.id.cac_email)).getText().toString());
        } finally {
            store.plans.addAll(plans);
        }
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("store_name", "MelneRio").commit();
        // The notice shows the stored store name, the e-mail from the extra, and a description
        // that mentions the store domain.
        OldWelcome notice = launch(OldWelcome.class, new Intent(context, OldWelcome.class).putExtra("email", "new@example.com"));
        assertEquals("MelneRio", ((TextView) notice.findViewById(R.id.old_welcome_store_name)).getText().toString());
        assertEquals("new@example.com", ((TextView) notice.findViewById(R.id.cac_email)).getText().toString());
        assertTrue(((TextView) notice.findViewById(R.id.old_welcome_description)).getText().toString()
                .contains(context.getString(R.string.def_store_domain)));
        notice = launch(OldWelcome.class);
        // Without an e-mail extra, the e-mail holder is hidden.
        assertEquals(View.GONE, notice.findViewById(R.id.cac_email_holder).getVisibility());
    }

    // ---- J15 microphone permission ----

    @Test
    public void j15_microphonePermissionThenCall() {
        Intent intent = new Intent(context, MicrophonePermission.class).putExtra("buddyUri", "sip:15550001@sip.store.example")
                .putExtra("source", "dial_pad");
        MicrophonePermission screen = launch(MicrophonePermission.class, intent);
        click(screen, R.id.mPermission_btn_allow_container);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // A denial reveals the settings option, which opens the app's details page in system
        // settings.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mPermission_settings_container).getVisibility());
        click(screen, R.id.mPermission_btn_settings_container);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf((Application) context).getNextStartedActivity().getAction());
        shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A grant starts the call screen with the SIP URI and source passed on, and finishes the
        // permission screen.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = next(InCallScreen.class);
        assertEquals("sip:15550001@sip.store.example", call.getStringExtra("buddyUri"));
        assertEquals("dial_pad", call.getStringExtra("source"));
        assertTrue(screen.isFinishing());
    }

    // ---- J16 log out ----

    @Test
    public void j16_logOutFromWelcome() {
        signIn(false);
        String token = sessionToken();
        Welcome welcome = launch(Welcome.class);
        // A full back-key press on Welcome asks for confirmation instead of finishing.
        welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        welcome.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(welcome.isFinishing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        next(StartUp.class);
        assertEquals("", sessionToken());
        // Logging out clears the session token but keeps it under old_session_token, and clears
        // the PIN flag.
        assertEquals(token, settings("old_session_token"));
        assertFalse(hasPin());
    }

    // ---- J17 contacts-sync account ----

    @Test
    public void j17_syncAccountAndServices() throws Exception {
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
        // Creates the periodic sync account, which must be the only account of its type and
        // syncable for the contacts authority.
        DaggerBuilder.getDaggerComponent(context).getUseful().createPeriodicSyncAccount(context);
        android.accounts.Account account = AuthenticatorService.getAccount(context);
        assertEquals(1, AccountManager.get(context).getAccountsByType(context.getString(R.string.sync_account_type)).length);
        assertEquals(1, ContentResolver.getIsSyncable(account, ContactsContract.AUTHORITY));
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class).create().get();
        assertNotNull(service.onBind(new Intent()));
        Authenticator authenticator = ReflectionHelpers.getField(service, "mAuthenticator");
        // The authenticator refuses to add another account, both in its result bundle and with a
        // toast shown after idling.
        Bundle refused = authenticator.addAccount(null, account.type, null, null, null);
        assertEquals(context.getString(R.string.unable_to_add_new_account), refused.getString(AccountManager.KEY_ERROR_MESSAGE));
        idle();
        assertEquals(context.getString(R.string.unable_to_add_new_account), ShadowToast.getTextOfLatestToast());
        // The sync adapter is kept in a static field; clearing it lets this service instance
        // create a new one on create.
        ReflectionHelpers.setStaticField(SyncService.class, "syncAdapter", null);
        assertNotNull(Robolectric.buildService(SyncService.class).create().get().onBind(new Intent()));
        // The address book is registered before the sync runs, so the adapter reads Alice from
        // AddressBook and writes its rows there.
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
        AbstractThreadedSyncAdapter adapter = ReflectionHelpers.getStaticField(SyncService.class, "syncAdapter");
        adapter.onPerformSync(account, new Bundle(), ContactsContract.AUTHORITY, null, new SyncResult());
        boolean link = false;
        for (ContentValues row : AddressBook.rows) {
            // The sync must have inserted a row with the app's call mimetype for Alice's number;
            // |= keeps a match found in any row.
            link |= context.getString(R.string.native_dialer_call).equals(row.getAsString("mimetype")) && "+44 20 7946 0958".equals(row.getAsString("data1"));
        }
        assertTrue(link);
    }
}
