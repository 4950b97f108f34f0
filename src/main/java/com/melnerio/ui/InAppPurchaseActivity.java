/*
 * Shows a list of in-app billing products, takes clicks on them and reports purchase outcomes
 * through a view model. onCreate binds the layout, then requires injected gtmUtils and
 * billingClientWrapper, registers itself as the static billing listener, builds the products
 * adapter and starts background and main-thread coroutines. onPurchaseSuccess and onOrderCreated
 * post into view-model LiveData, while onPurchaseFailure only logs and shows a toast. Observers
 * registered in onCreate react to error, selected-product and purchase-result values.
 * populateProducts pushes a product list into the adapter and needs onCreate to have run first.
 */
package com.melnerio.ui;

import adapters.ProductClickListener;
import adapters.ProductsAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityExtrasProducer;
import base.ActivityProducer;
import base.BaseActivity;
import base.ObserverAdapter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import callbacks.ActivityResultHandler;

import com.android.billingclient.api.Purchase;
import com.google.android.material.textview.MaterialTextView;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.IAPTrackingObj;
import com.melnerio.model.PurchaseResult;
import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;
import com.tello.ui.R;

import databinding.ActivityBinding;

import helpers.BillingClientWrapper;
import helpers.PurchaseListener;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import java.util.ArrayList;
import java.util.List;

import listeners.ActivityClickListener;

import queries.ProductQuery;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import screens.BackgroundLoadBlock;
import screens.InAppPurchaseObserver;
import screens.MainThreadBlock;
import screens.PurchaseHandler;

import androidx.viewbinding.ViewBindings;

import viewmodel.PurchaseErrorMapper;
import viewmodel.StartupBlock;

public final class InAppPurchaseActivity extends BaseActivity implements ProductClickListener, PurchaseListener {
    public static final int INITIAL_STATE = 0;
    public ApiCallsRef apiCallsRef;
    public BillingClientWrapper billingClientWrapper;
    public ActivityBinding binding;
    public GtmUtils gtmUtils;
    public final ViewModelLazy viewModelDelegate;
    public ProductsAdapter productsAdapter;
    /**
     * The list handed to ProductsAdapter in onCreate as its initial items; populateProducts later
     * replaces the adapter's items with whatever list it is given.
     */
    public final ArrayList productList;
    public PurchaseHandler purchaseHandler;
    /**
     * Set in onCreate; onProductClicked throws if billing info is missing and this is still unset.
     */
    public ActivityResultLauncher mResultLauncher;
    public ProductDetails selectedProduct;
    public WriteLog writeLog;
    public Useful useful;

    public InAppPurchaseActivity() {
        super(9);
        ActivityProducer factoryProducer = new ActivityProducer(this, 16);
        // The view model is created on the first getValue, not here, from the store, factory and
        // creation-extras producers passed in.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InAppPurchaseViewModel.class), new ActivityProducer(this, 17), factoryProducer, new ActivityExtrasProducer(this, 8));
        this.productList = new ArrayList();
        new IAPTrackingObj(0);
    }

    /**
     * Static entry that swaps the adapter's items, refreshes it and reattaches the recycler view.
     * It throws UninitializedPropertyAccessException when called before onCreate has built
     * productsAdapter.
     */
    public static final void populateProducts(InAppPurchaseActivity inAppPurchaseActivity, List list) {
        ProductsAdapter adapter = inAppPurchaseActivity.productsAdapter;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(list, "itemList");
            adapter.items = list;
            adapter.refresh();
            ActivityBinding activityBinding = inAppPurchaseActivity.binding;
            Intrinsics.checkNotNull(activityBinding);
            // fifthView is the RecyclerView, the fifth view passed to the ActivityBinding
            // constructor in onCreate when the root is counted.
            RecyclerView recyclerView = (RecyclerView) activityBinding.fifthView;
            recyclerView.setHasFixedSize(true);
            // The layout manager and fixed-size flag are reapplied on every call; the list is
            // vertical and not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(inAppPurchaseActivity, LinearLayoutManager.VERTICAL, false));
            ProductsAdapter currentAdapter = inAppPurchaseActivity.productsAdapter;
            if (currentAdapter != null) {
                recyclerView.setAdapter(currentAdapter);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
        throw null;
    }

    public final InAppPurchaseViewModel getViewModel() {
        return (InAppPurchaseViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when useful has not been injected;
     * getWriteLog works the same way.
     */
    public final Useful getUseful() {
        Useful current = this.useful;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("useful");
        throw null;
    }

    public final WriteLog getWriteLog() {
        WriteLog appLogger = this.writeLog;
        if (appLogger != null) {
            return appLogger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("writeLog");
        throw null;
    }

    @Override
    public final void onPurchaseSuccess(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        int purchaseState = purchase.getPurchaseState();
        // Routes on the billing library's purchase state: 1 (PURCHASED) posts Success, 2 (PENDING)
        // posts Loading, and any other value, such as 0 (UNSPECIFIED_STATE), posts an Error
        // reading "Unspecified state - 0".
        if (purchaseState != 1) {
            if (purchaseState != 2) {
                InAppPurchaseViewModel viewModel = getViewModel();
                String valueOf = String.valueOf(purchase.getPurchaseState());
                Intrinsics.checkNotNullParameter(valueOf, "error");
                // postValue may be called from any thread and delivers to observers on the main
                // thread; if a second post arrives before delivery, only the later value is
                // dispatched.
                viewModel.purchaseResult.postValue(new PurchaseResult.Error<>("Unspecified state - ".concat(valueOf)));
                return;
            }
            Log.d("InAppPurchaseActivity", "onPurchaseSuccess: INTERFACE METHOD CALLED - PENDING ");
            InAppPurchaseViewModel pendingViewModel = getViewModel();
            Log.d("InAppPurchaseViewModel", "setPurchaseResultLoading: ConsumePurchase PENDING ");
            pendingViewModel.purchaseResult.postValue(new PurchaseResult.Loading<>(purchase, 0));
            return;
        }
        Log.d("InAppPurchaseActivity", "onPurchaseSuccess: INTERFACE METHOD CALLED - PURCHASED ");
        InAppPurchaseViewModel viewModel2 = getViewModel();
        Log.d("InAppPurchaseViewModel", "setPurchaseResultSuccess: ConsumePurchase SUCCESS ");
        viewModel2.purchaseResult.postValue(new PurchaseResult.Success<>(purchase, 0));
    }

    public final void onProductClicked(ProductDetails product) {
        // The discarded call only forces the not-injected check before billing info is read.
        getUseful();
        BillingInfo billingInfo = getUseful().getBillingInfo(this);
        // Without saved billing info, the billing-info screen is opened for a result; either way
        // the clicked product ends up in purchaseState, which an observer registered in onCreate
        // reacts to.
        if (billingInfo == null) {
            ActivityResultLauncher launcher = this.mResultLauncher;
            if (launcher != null) {
                launcher.launch(new Intent(this, BillingInfoActivity.class));
                // setValue, unlike postValue, must be called on the main thread.
                getViewModel().purchaseState.setValue(product);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mResultLauncher");
                throw null;
            }
        } else {
            Log.d("InAppPurchaseActivity", "onProductClicked: BillingInfo number is " + billingInfo.getPhone());
        }
        getViewModel().purchaseState.setValue(product);
    }

    @Override
    public final void onPurchaseFailure(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.d("InAppPurchaseActivity", "onPurchaseFailure: BillingResult is " + billingResult);
        // Duration 0 is Toast.LENGTH_SHORT; the failure is only logged and shown, not posted to
        // the view model.
        Toast.makeText(this, "Google purchase failed!", 0).show();
    }

    @Override
    public final void onOrderCreated(ResultCreateGoogleOrder resultCreateGoogleOrder) {
        // Posted so that observers of purchaseProducts receive the created order on the main
        // thread.
        getViewModel().purchaseProducts.postValue(resultCreateGoogleOrder);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_in_app_purchase, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.iap_continue_btn;
        // Each lookup updates missingId before searching. If iap_recyclerview is absent, for
        // example, the exception below names that ID and no later view is searched.
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.iap_continue_btn);
        if (button != null) {
            missingId = R.id.iap_header;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.iap_header);
            if (materialTextView != null) {
                missingId = R.id.iap_no_products_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.iap_no_products_tv);
                if (textView != null) {
                    missingId = R.id.iap_recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.iap_recyclerview);
                    if (recyclerView != null) {
                        missingId = R.id.image_order_pending;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_order_pending);
                        if (imageView != null) {
                            // Wraps the root and the five looked-up views; the root is what
                            // setContentView receives.
                            this.binding = new ActivityBinding((ConstraintLayout) inflate, button, materialTextView, textView, recyclerView, imageView, 8);
                            setContentView(this.binding.getRoot());
                            // gtmUtils and billingClientWrapper must be set before onCreate
                            // reaches here; a missing one raises
                            // UninitializedPropertyAccessException carrying its name.
                            if (this.gtmUtils != null) {
                                this.gtmUtils.pushCustomEvent("open_IAP", this);
                                // BackgroundLoadBlock runs on the IO dispatcher in a new scope
                                // created just for it.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundLoadBlock(this, null));
                                ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                // registerForActivityResult has to be called before the activity
                                // is started, which is why the launcher is created in onCreate.
                                this.mResultLauncher = registerForActivityResult(contract, new ActivityResultHandler(this, 13));
                                if (this.billingClientWrapper != null) {
                                    // The listener is a static field, so billing callbacks sent
                                    // through it reach whichever instance ran this line last.
                                    BillingClientWrapper.listener = this;
                                    this.productsAdapter = new ProductsAdapter(this, this.productList, this);
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainThreadBlock(this, null));
                                    getUseful();
                                    String savedValue = getUseful().getSavedValue(this);
                                    // The startup block runs only when a saved value exists,
                                    // inside viewModelScope, so it is cancelled when the view
                                    // model is cleared.
                                    if (savedValue != null) {
                                        InAppPurchaseViewModel viewModel = getViewModel();
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupBlock(viewModel, savedValue, this, null));
                                    }
                                    InAppPurchaseViewModel viewModel2 = getViewModel();
                                    // Each error value is mapped through PurchaseErrorMapper
                                    // before it reaches the observer. All three observers follow
                                    // this activity's lifecycle, so they receive values only while
                                    // it is started and are removed when it is destroyed.
                                    LiveData errorData = Transformations.map(viewModel2.purchaseError, new PurchaseErrorMapper(viewModel2, 0));
                                    errorData.observe(this, new ObserverAdapter(10, new InAppPurchaseObserver(this, 2)));
                                    LiveData stateData = getViewModel().purchaseState;
                                    stateData.observe(this, new ObserverAdapter(10, new InAppPurchaseObserver(this, 3)));
                                    LiveData resultData = getViewModel().purchaseResult;
                                    resultData.observe(this, new ObserverAdapter(10, new InAppPurchaseObserver(this, 4)));
                                    // secondView is the continue button, the second view given to
                                    // ActivityBinding when the root is counted.
                                    ActivityBinding activityBinding = this.binding;
                                    Intrinsics.checkNotNull(activityBinding);
                                    ((Button) activityBinding.secondView).setOnClickListener(new ActivityClickListener(this, 14));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("billingClientWrapper");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProductQuery productQuery = new ProductQuery(3, 0);
        productQuery.productType = "inapp";
        // Every resume sends an open-screen event, so coming back from the billing-info screen
        // reports it again; a missing gtmUtils throws.
        if (this.gtmUtils != null) {
            this.gtmUtils.pushOpenScreenEvent(this, "in_app_purchase_activity", false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gtmUtils");
            throw null;
        }
    }
}
