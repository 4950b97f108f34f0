/*
 * Broadcast receiver that turns phone-state broadcasts into call-state transitions. onReceive maps
 * the state extra to a TelephonyManager constant. onCallStateChanged compares it with the last
 * state, which is static and so shared by all instances, and ignores repeats. Transitions are
 * logged, ringing is sent as a message to InCallScreen's handler when that handler is set, and
 * subclasses react by overriding the three hooks.
 */
package com.melnerio.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.ui.InCallScreen;

import javax.inject.Inject;

public class PhoneCallReceiver extends BroadcastReceiver {

  /**
   * Starts as idle, so an idle broadcast right after the process starts does nothing.
   */
  private static int lastState = TelephonyManager.CALL_STATE_IDLE;

  @Inject
  WriteLog writeLog;

  public PhoneCallReceiver(Context context) {
    //injecting deps
    DaggerBuilder.getDaggerComponent(context).inject(this);
  }

  // Derived classes should override these to respond to specific events of interest
  protected void onIncomingCallStarted(Context ctx) {}

  protected void onIncomingCallEnded(Context ctx) {}

  protected void onIncomingCallAnswered(Context ctx) {}

  public void onCallStateChanged(Context context, int state) {

    if (lastState == state) {
      return;
    }

    switch (state) {
      case TelephonyManager.CALL_STATE_RINGING:
        if (InCallScreen.handler_ != null) {

          writeLog.printLog(context, "CALL_STATE_RINGING", PhoneCallReceiver.class);

          // The message carries what 3 and the object "Ring". It is sent only when the handler is
          // non-null.
          Message callStartedMessage = Message.obtain(
              InCallScreen.handler_, 3, "Ring");
          callStartedMessage.sendToTarget();
        }

        // Called whether or not the message was sent.
        onIncomingCallStarted(context);
        break;

      case TelephonyManager.CALL_STATE_OFFHOOK:
        writeLog.printLog(context, "CALL_STATE_OFFHOOK", PhoneCallReceiver.class);

        // Only ringing followed by offhook counts as answered; offhook reached from idle calls no
        // hook.
        if (lastState == TelephonyManager.CALL_STATE_RINGING) {
          onIncomingCallAnswered(context);
        }
        break;

      case TelephonyManager.CALL_STATE_IDLE:
        writeLog.printLog(context, "CALL_STATE_IDLE", PhoneCallReceiver.class);

        // Ringing then idle, and offhook then idle, both call onIncomingCallEnded. So the end hook
        // runs for any call that left idle, including one that went offhook without ringing.
        if ((lastState == TelephonyManager.CALL_STATE_RINGING) ||
            (lastState == TelephonyManager.CALL_STATE_OFFHOOK)) {
          onIncomingCallEnded(context);
        }
        break;
    }

    // Updated after the switch so that the cases above compare against the previous state.
    lastState = state;
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    // Unknown states are treated as idle
    int state = TelephonyManager.CALL_STATE_IDLE;
    String stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
    // A broadcast without the state extra is dropped and leaves lastState unchanged.
    if (stateStr == null) return;
    if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
      state = TelephonyManager.CALL_STATE_IDLE;
    } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
      state = TelephonyManager.CALL_STATE_OFFHOOK;
    } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
      state = TelephonyManager.CALL_STATE_RINGING;
    }

    onCallStateChanged(context, state);
  }
}
