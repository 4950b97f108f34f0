/*
 * Shows the outcome of a purchase order and polls the server while the order is still pending.
 * onCreate takes the status and order id from the intent, or the order id from the "settings"
 * preferences, then draws a first pending view and starts the first request. Each response either
 * settles the order as successful or failed (clearing the stored order id) or schedules
 * mHandlerTask, which asks again and triples the wait. updateDisplayedStatus turns each state into
 * an icon, text and the target of the main button; onDestroy stops both the timer and any open
 * request.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.model.ResultGetOrderStatus;
import com.melnerio.retrofit.ApiCalls;
import com.melnerio.retrofit.RetrofitApi;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.OrderStatusBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

//Order status screen, polls the server until the pending order is resolved
public class OrderStatus extends Activity {
  /**
   * Set to true in onResume and to false only in onDestroy; a pending response schedules another
   * poll only while this is true.
   */
  boolean active;

  @Inject
  RetrofitApi retrofitApi;
  @Inject
  ApiCalls apiCalls;
  @Inject
  GtmUtils gtmUtils;
  @Inject
  Useful useful;
  @Inject
  WriteLog writeLog;

  ImageView statusImg, logOutImg;
  TextView orderStatusTV, invoiceTV, productNameTV, failedMessageTV, orderValueTV;
  RelativeLayout totalContainerRL;
  Button startCallingBtn;
  Intent intent;
  /**
   * Starts at 3000 ms and is tripled after each scheduled poll, so a pending order waits 3 s, 9 s,
   * 27 s and so on between requests.
   */
  int NEXT_ORDER_STATUS_CHECK = 3000; //ms
  String status, pendingOrder, invoiceUrl;
  Handler mHandler;
  boolean activeButton = false; // disable button for pending states

  private OrderStatusBinding binding;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = OrderStatusBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);

    startCallingBtn = binding.welcomeBtn1Text;
    statusImg = binding.osIcon;
    logOutImg = binding.osLogout;
    orderStatusTV = binding.osStatus;
    invoiceTV = binding.osInvoice;
    productNameTV = binding.osProductName;
    failedMessageTV = binding.osErrorMessage;
    orderValueTV = binding.voiceOrderValue;
    totalContainerRL = binding.osTotalContainer;

    // Listeners are attached before injection; the injected fields they use are read only when a
    // click arrives, after onCreate has finished.
    setListenersOnBtns();
    DaggerBuilder.getDaggerComponent(this).inject(this);

    status = "pending";
    mHandler = new Handler();
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if (getIntent().hasExtra("status")) {
        status = extras.getString("status");
      }

      // The pending_order extra is read only for a pending status; otherwise pendingOrder is
      // filled from the stored preference below.
      if (status != null && status.equals("pending")) {
        pendingOrder = extras.getString("pending_order");
      }
    }

    // The preference default is the empty string, so after this block pendingOrder holds either an
    // order id or "".
    if (pendingOrder == null) {
      SharedPreferences sharedPrefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
      pendingOrder = sharedPrefs.getString("pending_order", "");
    }

    // A pending status with no order id leaves nothing to poll, so the screen goes to Welcome and
    // returns before the first render and request.
    if (status.equals("pending") && pendingOrder.equals("")) {
      Intent intent = new Intent(this, Welcome.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
      return;
    }

    // The first render uses the intent's status with the pending message text; the server response
    // then overwrites both.
    updateDisplayedStatus(status, getString(R.string.pending_message), null, null);
    getOrderStatus();
  }

  @Override
  protected void onResume() {
    super.onResume();
    active = true;
    gtmUtils.pushOpenScreenEvent(this, "order_status");
  }

  public void getOrderStatus() {
    // With no valid token the method returns before any request, so no further poll is scheduled
    // and polling stops.
    String user_token = useful.validateToken(null, OrderStatus.this, false);
    if (user_token == null) return; // no token- abort requesting servers now.

    apiCalls.getOrderStatus(this, user_token, pendingOrder)
             .observeOn(AndroidSchedulers.mainThread())
             .subscribeOn(Schedulers.io())
             .subscribe(new Observer<ResultGetOrderStatus>() {
               @Override
               public void onSubscribe(Disposable d) {
                 disposables.add(d);
               }

               @Override
               public void onNext(ResultGetOrderStatus status) {
                 // The callback parameter hides the field named status, so the field is written
                 // through OrderStatus.this.
                 OrderStatus.this.status = status.getStatus();
                 String message = status.getError_message();
                 String amount = status.getAmount();
                 String product = status.getProduct_name();

                 if (message == null) message = "";
                 // Null values become "" so the string switch below cannot throw on null, and an
                 // empty message clears the error text.
                 if (OrderStatus.this.status == null) OrderStatus.this.status = "";

                 // Any value other than "successful" or "failed", including "", is treated as
                 // still pending and schedules another poll.
                 switch (OrderStatus.this.status) {
                   case "successful":
                     invoiceUrl = status.getInvoice_url();
                     clearStoredPendingOrder();
                     // A successful order also sets has_pin to true in the same "settings"
                     // preferences.
                     updateTokenStatus();
                     writeLog.printLog(OrderStatus.this,
                                       "Order status succesfull, amount- " + amount + " product name- " + product,
                                       this.getClass());
                     break;
                   case "failed":
                     clearStoredPendingOrder();
                     writeLog.printLog(OrderStatus.this,
                                       "Order status failed with message: " + message,
                                       this.getClass());
                     break;
                   default:
                     // still pending: check again later
                     if (active) mHandler.postDelayed(mHandlerTask, NEXT_ORDER_STATUS_CHECK);
                     break;
                 }
                 // Runs for every branch, after the stored state has been updated, so the screen
                 // always shows the latest server status.
                 updateDisplayedStatus(OrderStatus.this.status, message, amount, product);
               }

               // No retry is scheduled here, so a failed request ends polling for this activity.
               @Override
               public void onError(Throwable e) {
                 // Request failed.
                 Toast.makeText(getApplicationContext(), getString(R.string.internet_connection_problems),
                                Toast.LENGTH_LONG).show();
                 apiCalls.logOnFailureRequests("getOrderStatus", e.getMessage(), OrderStatus.this);
                 writeLog.printLog(OrderStatus.this,
                                   "OnError called for method " + "getOrderStatus" + ", error: " + e.getMessage(),
                                   this.getClass());
               }

               @Override
               public void onComplete() {
               }
             });
  }

  /**
   * run() and onNext both execute on the main thread, so the tripling below always completes
   * before the response can read the delay. Trace: the first pending response posts after 3000 ms;
   * run sets the delay to 9000, so the next pending response posts after 9000 ms.
   */
  Runnable mHandlerTask = new Runnable() {
    @Override
    public void run() {
      getOrderStatus();
      NEXT_ORDER_STATUS_CHECK *= 3;
    }
  };

  /**
   * A null amount, product or message leaves that view as it was; responses always pass a non-null
   * message.
   */
  public void updateDisplayedStatus(String status, String errorMessage, String amount, String productName) {

    if (errorMessage != null) {
      failedMessageTV.setText(errorMessage);
    }

    if (amount != null) {
      orderValueTV.setText(amount);
      totalContainerRL.setVisibility(View.VISIBLE);
    }

    if (productName != null) {
      productNameTV.setText(productName);
      productNameTV.setVisibility(View.VISIBLE);
    }

    // The chosen branch also sets intent, which onClick_startCalling opens: MainActivity after
    // success, Welcome after failure. The default branch leaves intent unchanged and relies on the
    // disabled button.
    switch (status) {
      case "successful":
        orderStatusTV.setText(getString(R.string.successful));
        statusImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.order_successful));
        invoiceTV.setVisibility(View.VISIBLE);
        intent = new Intent(this, MainActivity.class);
        enableButton(true);
        break;
      case "failed":
        orderStatusTV.setText(getString(R.string.failed));
        statusImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.order_failed));
        invoiceTV.setVisibility(View.GONE);
        intent = new Intent(this, Welcome.class);
        startCallingBtn.setText(R.string.try_again);
        enableButton(true);
        break;
      default:
        orderStatusTV.setText(getString(R.string.pending));
        statusImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.order_pending));
        enableButton(false);
        break;
    }
  }

  /**
   * Only the alpha and the activeButton flag change; the button still receives clicks, and
   * onClick_startCalling checks the flag.
   */
  public void enableButton(boolean enable) {
    if (enable) {
      startCallingBtn.setAlpha(1f);
      activeButton = true;
    } else {
      startCallingBtn.setAlpha(0.5f);
      activeButton = false;
    }
  }

  private void logOutConfirmation() {
    AlertDialog.Builder builder = new AlertDialog.Builder(OrderStatus.this);
    builder.setMessage(getString(R.string.log_out_confirmation));
    builder.setPositiveButton(getString(R.string.ok), (di, i) -> {
      di.cancel();
      useful.logOut(OrderStatus.this);
    });
    builder.setNegativeButton(getString(R.string.cancel), (di, i) -> di.cancel());
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  /**
   * Writes "" instead of removing the key; onCreate treats "" as having no pending order.
   */
  public void clearStoredPendingOrder() {
    SharedPreferences sharedPrefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    editor.putString("pending_order", "");
    editor.apply();
  }

  public void updateTokenStatus() {
    SharedPreferences sharedPrefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    editor.putBoolean("has_pin", true);
    editor.apply();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    active = false;
    // Removes queued polls and drops a request in flight, so neither calls back into a destroyed
    // activity.
    disposables.dispose();
    // Clears active first and removes queued runs, so no later poll can reach the handler after it
    // is set to null.
    if (mHandler != null && mHandlerTask != null) {
      mHandler.removeCallbacks(mHandlerTask);
      mHandler = null;
    }
  }


  // ------ Click listeners

  private void onClick_logout() {
    // The stored order is cleared before the dialog is shown, so it stays cleared even if the user
    // cancels.
    clearStoredPendingOrder();
    logOutConfirmation();
    writeLog.printLog(OrderStatus.this, "os_logout button pressed.", this.getClass());
  }

  private void onClick_startCalling() {
    // Acts only after a final success or failure status; while the order is pending a tap does
    // nothing.
    if (activeButton && intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    }
  }

  private void onClick_invoice() {
    // invoiceUrl is set only by a successful response, so before that the invoice link does
    // nothing.
    if (invoiceUrl == null) return;

    Intent intent = new Intent(this, WebPageView.class);
    intent.putExtra("url", invoiceUrl);
    intent.putExtra("name", "Invoice");
    startActivity(intent);
    writeLog.printLog(OrderStatus.this, "os_invoice button pressed, invoice url: " + invoiceUrl, this.getClass());
  }

  private void setListenersOnBtns() {
    logOutImg.setOnClickListener(view -> onClick_logout());
    startCallingBtn.setOnClickListener(view -> onClick_startCalling());
    invoiceTV.setOnClickListener(view -> onClick_invoice());
  }
}
