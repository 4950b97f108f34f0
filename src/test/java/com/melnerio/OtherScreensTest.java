/*
 * Tests start InAppPurchaseActivity, BillingInfoActivity and FragmentContainerActivity with
 * Robolectric, as their host would, and check what each screen shows and does. Each test gets its
 * screen from start(), which runs the full lifecycle and then idles. Billing details live as a
 * JSON string under "billing_info" in the "settings" preferences. Whether that entry exists
 * decides whether choosing a product tries a purchase or first opens the details screen. A
 * purchase gets a state only for a product id the test puts into the static
 * BillingClient.PURCHASES map, which the test empties in a finally block.
 */
package com.melnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.melnerio.Dagger.DaggerBuilder;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.PurchaseResult;
import com.melnerio.ui.BillingInfoActivity;
import com.melnerio.ui.ContactsList;
import com.melnerio.ui.FragmentContainerActivity;
import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** J47-J49: the other versions' screens, started as their host would start them. */
public class OtherScreensTest extends AppTestBase {

    /**
     * Returns the activity only after setup() has taken it through its lifecycle and idle() has
     * run, so the asserts see the screen's settled state.
     */
    private <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller.get();
    }

    private RecyclerView products(InAppPurchaseActivity screen) {
        RecyclerView list = screen.findViewById(R.id.iap_recyclerview);
        // Measures and lays out the list at a fixed 1080 by 1920 pixels so that its adapter's rows
        // are bound as child views and getChildAt can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void saveBillingDetails() {
        // commit() writes at once, so a screen started right after this call reads the details.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("billing_info", "{\"phone\":\"+15550100\"}").commit();
    }

    @Test
    public void inAppPurchaseListsTheBillingProductsAndAPurchaseStaysUnpaid() {
        // With details saved and no entry in PURCHASES, clicking the first row (credit_5) ends
        // with the failure toast, no purchase result and the pending image hidden.
        saveBillingDetails();
        InAppPurchaseActivity screen = start(InAppPurchaseActivity.class);
        RecyclerView list = products(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("5 credit - $5.00", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(0).performClick();
        idle();
        assertEquals("Google purchase failed!", ShadowToast.getTextOfLatestToast());
        assertNull(screen.getViewModel().purchaseResult.getValue());
        assertEquals(View.GONE, screen.findViewById(R.id.image_order_pending).getVisibility());

        // a purchase only where the test's own call makes one: pending, then bought
        BillingClient.PURCHASES.put("credit_5", Purchase.PurchaseState.PENDING);
        // The same row is clicked twice: a PENDING state gives a Loading result and shows the
        // pending image, and a PURCHASED state then gives a Success result.
        try {
            list.getChildAt(0).performClick();
            idle();
            assertTrue(screen.getViewModel().purchaseResult.getValue() instanceof PurchaseResult.Loading);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.image_order_pending).getVisibility());
            BillingClient.PURCHASES.put("credit_5", Purchase.PurchaseState.PURCHASED);
            list.getChildAt(0).performClick();
            idle();
            assertTrue(screen.getViewModel().purchaseResult.getValue() instanceof PurchaseResult.Success);
        } finally {
            // PURCHASES is static, so it is cleared even when an assert fails, keeping these
            // entries out of every later test.
            BillingClient.PURCHASES.clear();
        }
    }

    @Test
    public void anOrderAwaitingPaymentShowsAsPending() {
        // The pending order is stored before the screen starts, so the pending image is visible
        // without any click.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("pending_order", "order-1").commit();
        InAppPurchaseActivity screen = start(InAppPurchaseActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image_order_pending).getVisibility());
    }

    @Test
    public void choosingAProductWithoutBillingDetailsAsksForThem() {
        InAppPurchaseActivity screen = start(InAppPurchaseActivity.class);
        // No details are saved, so clicking the second row (credit_10) opens BillingInfoActivity,
        // shows no toast and keeps the product in selectedProduct.
        products(screen).getChildAt(1).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(BillingInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("credit_10", screen.selectedProduct.getProductId());
        assertNull(ShadowToast.getLatestToast());
        // Details are saved before the result comes back. Even a cancelled result then leads to a
        // purchase attempt for the kept product, which fails with the toast because PURCHASES is
        // empty.
        saveBillingDetails();
        shadowOf(screen).receiveResult(details, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Google purchase failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billingInfoSavesTheDetailsAndCloses() {
        // Loads the countries before the screen starts, so its country list is not empty.
        DaggerBuilder.getDaggerComponent(context).getCountriesManager().loadDefaultCountriesList(context);
        BillingInfoActivity screen = start(BillingInfoActivity.class);
        assertTrue(screen.getCountryList().size() > 0);
        screen.<TextView>findViewById(R.id.edit_first_name).setText("Ann");
        screen.<TextView>findViewById(R.id.edit_phone_number).setText("+15550100");
        // With a first name and a phone entered, continuing saves the details and finishes the
        // screen, and getBillingInfo then returns the same phone.
        screen.findViewById(R.id.continue_button).performClick();
        idle();
        assertTrue(screen.isFinishing());
        BillingInfo saved = DaggerBuilder.getDaggerComponent(context).getUseful().getBillingInfo(context);
        assertNotNull(saved);
        assertEquals("+15550100", saved.getPhone());
    }

    @Test
    public void fragmentContainerShowsContactsTitleAndUpCloses() {
        FragmentContainerActivity screen = start(FragmentContainerActivity.class);
        assertEquals("Contacts", screen.getSupportActionBar().getTitle().toString());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ContactsList);
        assertNotNull(screen.findViewById(R.id.contacts_list_view));
        // Selecting the home (up) item finishes the container activity.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }
}
