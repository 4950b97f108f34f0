/*
 * Runs one outgoing SIP call on screen, from dialing to the saved call log. onCreate fills the
 * views, injects the managers, takes wake locks and audio focus, posts an ongoing notification and
 * starts the call on a background thread unless battery whitelisting must be asked first. Call
 * state arrives as UPDATE_CALL_STATE messages on the handler published in handler_. Those messages
 * drive the ringback tone, the chronometer and, on disconnect, hangupCall. While the call is
 * connected, each chronometer tick samples RTCP loss on a worker thread and can change the
 * connection-quality banner. The call object itself is shared with MainActivity through
 * MainActivity.currentCall, and most pjsua2 work runs on short-lived threads that must first
 * register with MainActivity.app.
 */
package com.melnerio.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageOfflineCalls;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.model.ContactClass;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.CallActiveService;
import com.melnerio.tools.Connectivity;
import com.melnerio.tools.KeyPadDigitView;
import com.melnerio.tools.PowerSaverHelper;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.InCallScreenBinding;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.CallSetting;
import org.pjsip.pjsua2.StreamStat;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsip_role_e;
import org.pjsip.pjsua2.pjsip_status_code;
import org.pjsip.pjsua2.pjsua_call_flag;
import org.pjsip.pjsua2.pjsua_call_media_status;

public class InCallScreen extends Activity implements Handler.Callback, SensorEventListener {

    /**
     * Preference file and keys that hangupCall writes with the last call's loss percentage and
     * duration, so MainActivity can use them after the CALL_ENDED message.
     */
    public static final String PREFS_RATINGS = "ratings";
    public static final String PREFS_QUALITY = "call_quality";
    public static final String PREFS_DURATION = "call_duration";
    public static final String CHANNEL_ID = "callServiceChannel";
    /**
     * Static reference to this screen's message handler, set in onCreate and cleared to null in
     * hangupCall and onDestroy, so it points at a live screen only while a call is running.
     */
    public static Handler handler_;
    /**
     * These values are positions in the option array built by choseAudioSource (Bluetooth,
     * speaker, phone), so currentAudioSource can be passed directly as the dialog's checked item.
     */
    public static int SOURCE_PHONE = 2;
    public static int SOURCE_SPEAKER = 1;
    public static int SOURCE_BLUETOOTH = 0;
    private static final int NOTIFY_ID = 1;
    /**
     * Static builder kept after displayNotification so that updateNotification can change only the
     * content text of the same notification.
     */
    static NotificationCompat.Builder mBuilder;
    private static NotificationManager mNotificationManager;
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageCallLogs callLogsManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    BaseClass baseClass;
    @Inject
    WriteLog writeLog;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    Useful useful;
    @Inject
    Connectivity connectivity;
    @Inject
    ManageOfflineCalls offlineCallsManager;

    @Inject
    PowerSaverHelper powerSaverHelper;
    Context mContext = this;
    String buddyUri, number, sourceScreen, endCallReason;
    ContactClass contactDetails;
    long date;
    ImageView profileImg;
    TextView dstNameTextView, dstNumberTextView, storeNameTV, connectingTV;
    ImageView mute_icon, speakerImg, keyPadImg;
    RelativeLayout headerRL, dtmfRL, speakerRL, callStateRL, bluetoothRL;
    RelativeLayout noInternetRL, lowInternetRL, goodInternetRL, muteRL;
    ImageView resumeCallImg;
    RelativeLayout topBarRL, endCallRL, resumeCallRL;
    EditText digitsET;
    TextView mute_text, speakerTV, endCallTV;
    ImageView endCallImg;
    LinearLayout dtmfMenu, icsMenuLL;
    AudioManager mAudioManager;
    Chronometer counter;
    private SensorManager sensorManager;
    Sensor proximitySensor;
    private final Handler handler = new Handler(this);
    /**
     * Wake-lock level used for the proximity screen-off lock. onCreate replaces it with the value
     * read by reflection and keeps this value when that read fails.
     */
    private int field = 0x00000020;
    private boolean localHold = false;
    /**
     * The screen lock is taken and dropped by the proximity sensor. The partial lock is held from
     * onCreate until onDestroy, so the CPU keeps running for the whole call.
     */
    private PowerManager.WakeLock screenWakeLock, powerWakeLock;
    int soundID;
    int ringStreamID;
    SoundPool soundPool;
    /**
     * Starts as the phone earpiece. It changes with the Bluetooth ACL broadcasts and with choices
     * made in the audio-source dialog.
     */
    int currentAudioSource = 2;
    /**
     * dtmf_active is true while the keypad is hidden, so its value is also the argument the keypad
     * buttons pass to showDtmf to flip the panel.
     */
    boolean mute_active = false, speakers_active = false, dtmf_active = true;
    /**
     * callHangupUp makes hangupCall run only once and blocks muting afterwards. chronometerStarted
     * becomes true when the call is confirmed and gates DTMF, hold and the duration calculation.
     */
    boolean callHangupUp = false, chronometerStarted = false;
    boolean haveBluetooth = false;
    /**
     * getDefaultAdapter returns null on devices without Bluetooth, which is why the Bluetooth
     * thread checks it before use.
     */
    BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
    AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    AudioManager.OnAudioFocusChangeListener callFocusListener;
    AudioFocusRequest audioFocusRequest;
    /**
     * askForWhiteListing is true when the call must wait for battery whitelisting. onPause copies
     * it into whiteListPopUpDisplayed so the next onResume knows to check the whitelist result.
     */
    boolean askForWhiteListing = false, whiteListPopUpDisplayed = false;
    boolean playbackDelayed = false, playbackNowAuthorized = false, resumeOnFocusGain = false;
    /**
     * Reacts to Bluetooth ACL connect and disconnect broadcasts by switching which audio button is
     * shown. Audio is rerouted only when haveBluetooth has been set.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
                showAudioOptions(false);
            } else if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
                showAudioOptions(true);
            }
        }
    };
    private InCallScreenBinding binding;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding replaces findViewById, and the fields below only alias its views so the
        // rest of the class can use short names.
        binding = InCallScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        counter = binding.icsChronometer;
        digitsET = binding.digits;
        mute_icon = binding.icsMuteButt;
        keyPadImg = binding.icsKeypadButt;
        speakerImg = binding.icsSpeakerButt;
        endCallImg = binding.icsBtnEndCall;
        resumeCallImg = binding.icsBtnResumeCall;
        profileImg = binding.icsProfileContactImg;
        icsMenuLL = binding.icsMenu;
        dtmfMenu = binding.dtmfMenu;
        endCallRL = binding.icsEndCall;
        resumeCallRL = binding.icsResumeCall;
        muteRL = binding.icsMuteButtHolder;
        headerRL = binding.inCallScreenHeader;
        dtmfRL = binding.icsKeypadButtHolder;
        topBarRL = binding.inCallScreenTopBar;
        speakerRL = binding.icsSpeakerButtHolder;
        callStateRL = binding.inCallScreenStateBar;
        bluetoothRL = binding.icsBluetoothButtHolder;
        noInternetRL = binding.inCallScreenNoInternetConnection;
        lowInternetRL = binding.inCallScreenLowInternetConnection;
        goodInternetRL = binding.inCallScreenGoodInternetConnection;

        dstNameTextView = binding.icsDstName;
        dstNumberTextView = binding.icsDstNr;
        mute_text = binding.icsMuteText;
        speakerTV = binding.icsSpeakerText;
        endCallTV = binding.icsEndCallText;
        connectingTV = binding.connectedForText;

        storeNameTV = binding.inCallScreenStoreName;

        // The listeners are attached before injection, but their lambdas run only on click, after
        // onCreate has finished and the injected fields are set.
        setListeners();
        DaggerBuilder.getDaggerComponent(this).inject(this);

        // Counts open MainActivity-tracked screens. onDestroy decrements it again, so every
        // onCreate must be matched by an onDestroy.
        MainActivity.activities++;

        // The ringback tone loads in the background now, so it is usually ready by the time an
        // early Ringing state arrives.
        soundPool = prepareSoundPool();

        // The handler is published before the call starts, so state updates from the call can
        // reach this screen from the first callback.
        handler_ = handler;
        initUI();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // Proximity readings drive onSensorChanged, which turns the screen off while the phone is
        // held to the ear.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);

        try {
            // The public PowerManager constant is read by reflection. When the read throws, the
            // default in field is left in place and the exception is only recorded.
            Field f = PowerManager.class.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
            field = f.getInt(null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("PowerManager error: " + e.toString()));
            //nothing to do - just keep 0x00000020 to avoid null Exception
        }

        PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        screenWakeLock = mPowerManager.newWakeLock(field, getLocalClassName());
        //prevent app from sleeping
        powerWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());
        // The partial wake lock is acquired without a timeout, so its release in onDestroy is what
        // ends it.
        powerWakeLock.acquire();

        displayNotification();

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // This listener is registered through the stream-based request below. Loss of focus puts
        // the call on hold and regained focus resumes it, both through setHold, which ignores
        // requests that match the current hold state.
        audioFocusChangeListener = focusChange -> {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    setHold(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    setHold(true);
                    break;
            }
        };
        mAudioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        // A second reference to the first listener, kept so onDestroy can abandon it after
        // audioFocusChangeListener is reassigned on API 26 and later.
        callFocusListener = audioFocusChangeListener;

        // set audioFocus on API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            // The request is built while audioFocusChangeListener still holds the first lambda, so
            // that lambda is the one attached here. Its callbacks are delivered on handler_.
            AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(
                            audioFocusChangeListener,
                            handler_)
                    .build();

            // Local lock object captured by the lambdas below, guarding the playbackDelayed,
            // playbackNowAuthorized and resumeOnFocusGain flags.
            final Object focusLock = new Object();

            audioFocusRequest = focusRequest;
            // The result sets the three flags: GRANTED authorizes playback, FAILED denies it, and
            // DELAYED marks a gain that the system may grant later because delayed gain was
            // accepted.
            int res = mAudioManager.requestAudioFocus(focusRequest);
            synchronized (focusLock) {
                if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                    playbackNowAuthorized = false;
                } else if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    playbackNowAuthorized = true;
                } else if (res == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                    playbackDelayed = true;
                    playbackNowAuthorized = false;
                }
            }

            // This replaces the listener variable only. The earlier lambda stays registered
            // through the first requestAudioFocus call. onDestroy abandons focus with the earlier
            // one and the request as well.
            audioFocusChangeListener = focusChange -> {
                switch (focusChange) {

                    case AudioManager.AUDIOFOCUS_GAIN:
                        // The flags are cleared and the event logged only when a delayed or
                        // resumable gain was pending. A plain gain with neither flag set does
                        // nothing.
                        if (playbackDelayed || resumeOnFocusGain) {
                            synchronized (focusLock) {
                                playbackDelayed = false;
                                resumeOnFocusGain = false;
                            }
                            writeLog.printLog(getApplicationContext(), "AUDIOFOCUS_GAIN called", InCallScreen.class);
                            Log.d("AudioFocus", "AUDIOFOCUS_GAIN called");
                        }
                        break;
                    // Permanent loss clears both pending flags, so a later gain does not count as
                    // a resume, and puts the call on hold.
                    case AudioManager.AUDIOFOCUS_LOSS:
                        synchronized (focusLock) {
                            resumeOnFocusGain = false;
                            playbackDelayed = false;
                        }
                        setHold(true);
                        writeLog.printLog(getApplicationContext(), "AUDIOFOCUS_LOSS called", InCallScreen.class);
                        Log.d("AudioFocus", "AUDIOFOCUS_LOSS called");
                        break;
                    // Transient loss clears only the delayed flag and holds the call, leaving
                    // resumeOnFocusGain as it was.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        synchronized (focusLock) {
                            playbackDelayed = false;
                        }
                        setHold(true);
                        writeLog.printLog(getApplicationContext(), "AUDIOFOCUS_LOSS_TRANSIENT called", InCallScreen.class);
                        Log.d("AudioFocus", "AUDIOFOCUS_LOSS_TRANSIENT called");
                        break;
                    // Ducking leaves the hold state alone. The call on the request only reads a
                    // setting, and the event is logged.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        focusRequest.willPauseWhenDucked();
                        writeLog.printLog(getApplicationContext(), "AUDIOFOCUS_LOSS_TRANSIENT_DUCK called", InCallScreen.class);
                        Log.d("AudioFocus", "AUDIOFOCUS_LOSS_TRANSIENT_DUCK called");
                        break;
                }
            };
        }

        //check helpers
        askForWhiteListing = powerSaverHelper.prepareIntentForWhiteListingOfBatteryOptimization(this, getPackageName());

        //get intent info + start call
        Bundle extras = getIntent().getExtras();
        // Without extras there is no URI to dial, so the screen closes at once. With extras the
        // call starts here only if no whitelisting prompt is pending. Otherwise onResume starts it
        // once whitelisting succeeds.
        if (extras != null) {
            buddyUri = extras.getString("buddyUri");
            sourceScreen = extras.getString("source");
            if (!askForWhiteListing)
                startCall(buddyUri);
        } else {
            finish();
        }

        // One receiver is registered with two filters. A single unregisterReceiver in onDestroy
        // removes both.
        IntentFilter filter1 = new IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED");
        IntentFilter filter2 = new IntentFilter("android.bluetooth.device.action.ACL_CONNECTED");

        this.registerReceiver(mReceiver, filter1);
        this.registerReceiver(mReceiver, filter2);

        // Checked off the UI thread. showAudioOptions is posted back to the UI thread.
        Thread bluettothThread = new Thread(() -> {
            try {
                // haveBluetooth becomes true only with a bonded device and an SCO or A2DP route
                // already on. startBluetooth does nothing until then.
                if (btAdapter != null && btAdapter.getBondedDevices().size() > 0) {
                    if (mAudioManager.isBluetoothScoOn() || mAudioManager.isBluetoothA2dpOn()) {
                        haveBluetooth = true;
                        runOnUiThread(() -> showAudioOptions(true));
                    }
                }
            } catch (Exception e) {
                writeLog.printLog(this, "Bluetooth exception: " + e.toString(), getClass());
            }
        });

        bluettothThread.start();

        // On API 26 and later this also starts the call foreground service; on older versions the
        // service is not started from here.
        if (Build.VERSION.SDK_INT >= 26)
            createNotificationChannel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reached after the activity paused while whitelisting was pending. If the app is still
        // not whitelisted, a failure popup appears; otherwise the deferred call starts and both
        // flags are reset so this branch runs only once.
        if (whiteListPopUpDisplayed) {
            if (powerSaverHelper.getIfAppIsWhiteListedFromBatteryOptimizations(this, getPackageName()) == PowerSaverHelper.WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED) {
                callFailedNotifier();
            } else {
                startCall(buddyUri);
                askForWhiteListing = false;
                whiteListPopUpDisplayed = false;
            }
        } else {
            // The screen-open analytics event is sent only on resumes that are not returning from
            // the whitelisting prompt.
            gtmUtils.pushOpenScreenEvent(this, "incall_screen");
        }
    }

    //init UI with user name + number + image + store name
    public void initUI() {
        // The call start time is taken here, before dialing, and hangupCall saves it as the call
        // log date.
        date = System.currentTimeMillis();
        SharedPreferences sa = getSharedPreferences("settings", 0);
        storeNameTV.setText(sa.getString("store_name", ""));

        // The number comes from MainActivity.lastCalledNumber, not from the intent. Only buddyUri
        // and source are read from the extras.
        number = MainActivity.lastCalledNumber;
        String formattedNumber = numbersManager.formatNumber(number);
        contactDetails = contactsManager.getContactDetailsByNumber(number, InCallScreen.this);

        // A positive contact id means a saved contact, so its photo is shown. Otherwise the name
        // falls back to the speed-dial name, then to the formatted number, and the id is set to 0
        // for the call log.
        if (contactDetails.getContactId() > 0) {
            contactsManager.displayProfileImage(contactDetails.getContactId(), profileImg, true, InCallScreen.this);
        } else {
            String speedDialName = speedDialsManager.getNameFromSpeedDial(number, InCallScreen.this);
            contactDetails.setName(speedDialName == null ? formattedNumber : speedDialName);
            contactDetails.setContactId(0);
        }

        dstNumberTextView.setText(formattedNumber);
        dstNameTextView.setText(contactDetails.getName());
        // Returning true consumes every touch on the digits field, so it cannot be edited by
        // touch. Digits appear only through onDigitClicked.
        View.OnTouchListener otl = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true; // the listener has consumed the event
            }
        };
        digitsET.setOnTouchListener(otl);
    }

    /**
     * The view is cast to KeyPadDigitView without a check, so this handler is meant only for
     * keypad digit views.
     */
    public void onDigitClicked(View view) {
        KeyPadDigitView buttonClicked = (KeyPadDigitView) view;
        // The digit is shown only when sendDTMF accepts it, which happens after the call is
        // confirmed. It is inserted at the cursor, not appended.
        if (sendDTMF(buttonClicked.bigText)) {
            digitsET.getText().insert(digitsET.getSelectionStart(), buttonClicked.bigText);
        }
    }

    //make call when init ICS
    public void startCall(final String buddyUri) {
        // Dialing runs on a new thread that must register with MainActivity.app before any pjsua2
        // call. If the app is missing or registration fails, the screen just finishes and no call
        // log is saved.
        Runnable thread = () -> {
            //check if service was started
            //if service was started register thread to service
            if (MainActivity.app != null && MainActivity.app.registerThread(Thread.currentThread().getName())) {
                //make call
                MyCall call = new MyCall(MainActivity.account, -1);
                // One audio stream and no video are requested for the outgoing call.
                CallOpParam prm = new CallOpParam(true);
                CallSetting opt = prm.getOpt();
                opt.setAudioCount(1);
                opt.setVideoCount(0);
                // Published before makeCall, so state callbacks that arrive as soon as the call
                // starts are not dropped by MainActivity.notifyCallState.
                MainActivity.currentCall = call;
                try {
                    call.makeCall(buddyUri, prm);
                    writeLog.printLog(this, "Make call with buddy uri: " + buddyUri, InCallScreen.class);
                } catch (Exception e) {
                    String errorMessage = getString(R.string.call_failed_no_network);
                    // Exceptions whose text contains 120101 get the no-network message and are not
                    // sent to Crashlytics. Every other failure is recorded and gets the generic
                    // not-initiated message.
                    if (!e.toString().contains("120101")) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("uri: " + buddyUri + ", errorMessage: " + e.toString()));
                        errorMessage = getString(R.string.call_not_initiated);
                    }
                    writeLog.printLog(this, "Unable to place call.Uri " + buddyUri + ", errorMessage: " + e.toString(), InCallScreen.class);

                    String finalErrorMessage = errorMessage;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(getApplicationContext(), finalErrorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                    // On failure the call object is unpublished and deleted. Teardown then hangs up
                    // nothing remotely, because currentCall is null.
                    MainActivity.currentCall = null;
                    // This reason maps to call type 4 in hangupCall. With cancelSound true, the
                    // ended-call views are not changed before the screen finishes.
                    call.delete();
                    endCallReason = "The call could not be established";
                    hangupCall(true, true);
                    return;
                }

            } else {
                finish();
                return;
            }
        };

        new Thread(thread).start();
    }

    /**
     * Returns false before the call is confirmed, so early key presses are dropped and not shown.
     * After that it returns true even when there is no current call, and the tone is sent on a
     * separate registered thread.
     */
    public boolean sendDTMF(String dtmf) {
        writeLog.printLog(this, "dtmf: " + dtmf, InCallScreen.class);

        //accept inputs only when call is in CONFIRM state
        if (!chronometerStarted)
            return false;

        if (MainActivity.currentCall != null) {
            Runnable thread = () -> {

                // pjsua2 calls from an unregistered thread are skipped, so in that case the tone
                // is silently not sent.
                if (!MainActivity.app.registerThread(Thread.currentThread().getName())) {
                    return;
                }
                try {
                    MainActivity.currentCall.dialDtmf(dtmf);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("sendDTMF: " + e.toString()));
                }
            };

            new Thread(thread).start();
        }
        return true;
    }

    /**
     * Does nothing after hangup. Each press toggles mute, but only when a current call exists, so
     * the icon and flag cannot get out of step with a call that was never muted.
     */
    public void muteCall() {
        if (callHangupUp)
            return;

        // While muted, the icon shows microphone_on and the label offers unmute, so each button
        // shows the action the next tap will take.
        if (!mute_active) {
            if (MainActivity.currentCall != null) {
                //PJSUA2 mute method
                MainActivity.currentCall.setCallMute(true);
                mute_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.microphone_on));
                mute_text.setText(getString(R.string.ics_unmute));
                mute_active = true;
                writeLog.printLog(this, "Call set to mute.", getClass());
            }
        } else {
            if (MainActivity.currentCall != null) {
                //PJSUA2 unmute method
                MainActivity.currentCall.setCallMute(false);
                mute_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.microphone_off));
                mute_text.setText(getString(R.string.ics_mute));
                mute_active = false;
                writeLog.printLog(this, "Call unmuted.", getClass());
            }
        }
    }

    /**
     * Toggles speaker routing based on speakers_active. With startCall true the route is switched
     * but the icon and flag stay the same, which is how hangupCall turns the speaker off without
     * touching the UI.
     */
    public void speakersCall(boolean startCall) {

        if (!speakers_active) {
            //PJSUA2 setSpeakerLoudSpeaker method
            if (MainActivity.currentCall != null)
                MainActivity.currentCall.setCallSpeaker(true, this);
            // The flag only flips when the UI is updated, so a startCall=true pass leaves
            // speakers_active as it was.
            if (!startCall && speakerImg != null && speakerRL != null) {
                speakerImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.speaker_on));
                speakers_active = true;
                writeLog.printLog(this, "Speakers active: " + speakers_active, InCallScreen.class);
            }
        } else {
            //PJSUA2 setSpeakerDefault method
            if (MainActivity.currentCall != null)
                MainActivity.currentCall.setCallSpeaker(false, this);
            if (!startCall && speakerImg != null && speakerRL != null) {
                speakerImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.speaker_off));
                speakers_active = false;
                writeLog.printLog(this, "Speakers active: " + speakers_active, InCallScreen.class);
            }
        }
    }

    //show or hide DTMF keypad
    public void showDtmf(boolean show_digits) {
        // Showing the keypad hides the header and sets dtmf_active to false, so the next tap of
        // either keypad button hides it again.
        if (show_digits) {
            headerRL.setVisibility(View.GONE);
            dtmfMenu.setVisibility(View.VISIBLE);
            keyPadImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.keypad_on));
            dtmf_active = false;

        } else {
            headerRL.setVisibility(View.VISIBLE);
            dtmfMenu.setVisibility(View.GONE);
            keyPadImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.keypad_off));
            dtmf_active = true;
        }
    }

    /**
     * A true argument means Bluetooth is now connected: the speaker button is swapped for the
     * Bluetooth button and the source becomes Bluetooth. false restores the speaker button and the
     * phone earpiece.
     */
    public void showAudioOptions(boolean startCall) {
        if (startCall) {
            speakerRL.setVisibility(View.GONE);
            bluetoothRL.setVisibility(View.VISIBLE);
            currentAudioSource = SOURCE_BLUETOOTH;
        } else {
            speakerRL.setVisibility(View.VISIBLE);
            bluetoothRL.setVisibility(View.GONE);
            currentAudioSource = SOURCE_PHONE;
        }

        startBluetooth(startCall);
    }

    /**
     * SCO is switched only when the startup check found an active Bluetooth route. Without one,
     * both the broadcast path and the dialog path leave audio as it is.
     */
    public void startBluetooth(boolean startCall) {
        if (!haveBluetooth)
            return;

        if (startCall) {
            mAudioManager.setBluetoothScoOn(true);
            mAudioManager.startBluetoothSco();
        } else {
            mAudioManager.setBluetoothScoOn(false);
            mAudioManager.stopBluetoothSco();
        }
    }

    /**
     * The option order must match SOURCE_BLUETOOTH, SOURCE_SPEAKER and SOURCE_PHONE, because
     * currentAudioSource is used directly as the selected index.
     */
    public void choseAudioSource() {
        String[] options = new String[]{getString(R.string.ics_bluetooth), getString(R.string.ics_speaker), getString(R.string.ics_phone)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.ics_chose_audio_source)
                .setSingleChoiceItems(options, currentAudioSource, (di, which) -> {
                    switch (which) {
                        case 0:
                            // Choosing the current source does nothing. Bluetooth starts SCO and
                            // clears the speaker flag, but no speaker call is made on this path.
                            if (currentAudioSource != SOURCE_BLUETOOTH) {
                                startBluetooth(true);
                                currentAudioSource = SOURCE_BLUETOOTH;
                                speakers_active = false;
                            }
                            break;
                        case 1:
                            if (currentAudioSource != SOURCE_SPEAKER) {
                                speakersCall(false);
                                currentAudioSource = SOURCE_SPEAKER;
                            }
                            break;
                        default:
                            // speakers_active is forced to true first so that speakersCall takes
                            // its off branch, turning the speaker off and showing speaker_off
                            // whatever the earlier state was.
                            if (currentAudioSource != SOURCE_PHONE) {
                                startBluetooth(false);
                                currentAudioSource = SOURCE_PHONE;
                                speakers_active = true;
                                speakersCall(false);
                            }
                            break;
                    }
                    // The dialog closes after any choice, including one that matches the current
                    // source.
                    di.cancel();

                });
        builder.show();
    }

    //start call timer
    public void startCounter() {
        // Runs when the call is confirmed. The chronometer base is set to now, so the shown time
        // and the duration in hangupCall both count from the answer, not from dialing.
        connectingTV.setText(getString(R.string.connected_for));
        counter.setVisibility(View.VISIBLE);
        counter.setBase(SystemClock.elapsedRealtime());
        counter.start();

        chronometerStarted = true;

        // A Chronometer ticks about once a second, so each second starts one checkCallQuality
        // worker thread.
        counter.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                chronometer.refreshDrawableState();

                checkCallQuality();

            }
        });
    }

    /**
     * RTCP counters kept between quality samples. prevLoss and prevPackets make each sample a
     * delta, and receivedPackets, sentPackets and prevLoss are read again by hangupCall for the
     * call result and the offline-calling check.
     */
    long prevLoss = 0, prevPackets = 0, receivedPackets = 0, sentPackets = 0;
    /**
     * badQualityCounter counts consecutive samples over 15 percent loss, and avgQuality is their
     * running mean.
     */
    int badQualityCounter = 0;
    long avgQuality = 0;

    /**
     * Samples the current call's RTCP receive statistics on a worker thread and updates the
     * quality banner. Exceptions are recorded and the sample is skipped.
     */
    public void checkCallQuality() {
        //access audioMedia info about call

        Runnable runnable = new Runnable() {

            public void run() {

                if (!MainActivity.app.registerThread(Thread.currentThread().getName())) {
                    return;
                }

                try {
                    if (MainActivity.currentCall == null)
                        return;

                    CallMediaInfoVector audioPrm;

                    int audioMediaIndex = -1;

                    // The loop keeps the index of the last active audio media, and the sample is
                    // skipped when none is active.
                    audioPrm = MainActivity.currentCall.getInfo().getMedia();

                    for (int j = 0; j < audioPrm.size(); ++j) {
                        CallMediaInfo mi = audioPrm.get(j);
                        if (mi.getType() == pjmedia_type.PJMEDIA_TYPE_AUDIO && mi.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE) {
                            audioMediaIndex = j;
                        }
                    }

                    //check if have audio stream
                    if (audioMediaIndex == -1)
                        return;

                    long quality = 0;

                    StreamStat audioStat = MainActivity.currentCall.getStreamStat(audioMediaIndex);

                    long curLoss = audioStat.getRtcp().getRxStat().getLoss();
                    receivedPackets = audioStat.getRtcp().getRxStat().getPkt();
                    sentPackets = audioStat.getRtcp().getTxStat().getPkt();

                    // Loss percentage over the last interval. With prevLoss 10, curLoss 30,
                    // prevPackets 100 and receivedPackets 200, quality is 20 * 100 / 100 = 20.
                    if (receivedPackets - prevPackets > 0) {
                        quality = (curLoss - prevLoss) * 100 / (receivedPackets - prevPackets);

                        // Readings over 15 update the running mean. With samples 20 then 30,
                        // avgQuality goes 20 and then (20 * 1 + 30) / 2 = 25. Any good reading, or
                        // an interval with no new packets, resets the banner and both counters.
                        if (quality > 15) {
                            avgQuality = (avgQuality * badQualityCounter + quality) / (badQualityCounter + 1);
                            badQualityCounter++;
                        } else {
                            updateCallQuality(0);
                            badQualityCounter = 0;
                            avgQuality = 0;
                        }
                    } else {
                        updateCallQuality(0);
                        badQualityCounter = 0;
                        avgQuality = 0;
                    }

                    //update screen only after more than 4 bad readings in a row
                    if (badQualityCounter > 4) {
                        // The banner changes on the fifth bad reading in a row. The mean of values
                        // over 15 is itself over 15, so it lands in the low or no-internet band.
                        writeLog.printLog(InCallScreen.this, "CallQuality: Updating screen quality indicator to avg quality of " + avgQuality, InCallScreen.class);
                        updateCallQuality(avgQuality);
                        badQualityCounter = 0;
                        avgQuality = 0;
                    }


                    // The baselines advance only on samples that reach here. A sample skipped for
                    // missing media or an exception leaves them as they were, so the next delta
                    // covers both intervals.
                    prevLoss = curLoss;
                    prevPackets = receivedPackets;

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("getStreamStat exception error: " + e.toString()));
                }
            }

        };

        new Thread(runnable).start();

    }

    /**
     * Shows exactly one of the four banners, and does nothing if that banner is already visible.
     * Bands: below 5 shows the normal top bar, 5 to 14 good, 15 to 39 low, 40 and above no
     * internet.
     */
    public void updateCallQuality(final long quality) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (quality < 5) {
                    if (topBarRL.getVisibility() != View.VISIBLE) {
                        topBarRL.setVisibility(View.VISIBLE);
                        noInternetRL.setVisibility(View.GONE);
                        lowInternetRL.setVisibility(View.GONE);
                        goodInternetRL.setVisibility(View.GONE);
                    }
                } else if (quality < 15) {
                    if (goodInternetRL.getVisibility() != View.VISIBLE) {
                        goodInternetRL.setVisibility(View.VISIBLE);
                        topBarRL.setVisibility(View.GONE);
                        noInternetRL.setVisibility(View.GONE);
                        lowInternetRL.setVisibility(View.GONE);
                    }
                } else if (quality < 40) {
                    if (lowInternetRL.getVisibility() != View.VISIBLE) {
                        lowInternetRL.setVisibility(View.VISIBLE);
                        topBarRL.setVisibility(View.GONE);
                        noInternetRL.setVisibility(View.GONE);
                        goodInternetRL.setVisibility(View.GONE);
                    }
                } else {
                    if (noInternetRL.getVisibility() != View.VISIBLE) {
                        noInternetRL.setVisibility(View.VISIBLE);
                        topBarRL.setVisibility(View.GONE);
                        lowInternetRL.setVisibility(View.GONE);
                        goodInternetRL.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Ends the call once. cancelSound true skips the ended-call views and leaves the speaker icon
     * alone. hangupRemote false is used when the remote side has already disconnected. The method
     * then saves the call log, reports analytics and logs, and asks MainActivity to show the
     * rating prompt before finishing.
     */
    public void hangupCall(final boolean cancelSound, final boolean hangupRemote) {
        FirebaseCrashlytics.getInstance().log("call ended");

        // Later calls return at once, so the end button, a disconnect message and a failed dial
        // cannot save two logs or send two events.
        if (callHangupUp)
            return;
        callHangupUp = true;

        // Stops the foreground call service first, then returns the audio mode to normal so other
        // audio is not left in call mode.
        stopService();
        // Set audio mode to normal
        if (Build.VERSION.SDK_INT >= 21) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }

        if (hangupRemote) {
            Runnable thread = new Runnable() {
                public void run() {
                    //check if service was started
                    //if service was started register thread to service
                    if (!MainActivity.app.registerThread(Thread.currentThread().getName())) {
                        return;
                    }
                    //hang up the current call
                    CallOpParam prm = new CallOpParam();
                    // The remote hangup is sent with a DECLINE status on its own registered
                    // thread. Failures whose text contains 120101, 171140 or 120032 are not
                    // reported to Crashlytics.
                    prm.setStatusCode(pjsip_status_code.PJSIP_SC_DECLINE);

                    try {
                        if (MainActivity.currentCall != null) {
                            MainActivity.currentCall.hangup(prm);
                        }
                    } catch (Exception e) {
                        String exceptionString = e.toString();

                        if (!exceptionString.contains("120101") && !exceptionString.contains("171140") && !exceptionString.contains("120032")) {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("hangupCall: " + exceptionString));
                        }
                    }
                }
            };
            new Thread(thread).start();
        }

        // After this, call-state messages sent through handler_ no longer reach this screen.
        handler_ = null;
        // Forcing the flag to true makes speakersCall take its off branch, so the speaker is
        // always switched off at the end of a call.
        speakers_active = true;
        //turn the loudspeaker off
        speakersCall(cancelSound);

        long duration = 0;

        // Duration is in whole seconds since the answer and stays 0 if the call never reached the
        // confirmed state.
        if (chronometerStarted) {
            counter.stop();
            duration = (SystemClock.elapsedRealtime() - counter.getBase()) / 1000;
        }

        if (!cancelSound) {
            connectingTV.setText(getString(R.string.call_ended));
            counter.setVisibility(View.GONE);
            endCallImg.setVisibility(View.GONE);
            icsMenuLL.setVisibility(View.GONE);
        }

        //save call log

        int callType;
        // Type 1 for a zero-length call, 2 for one that lasted. Then the end reason overrides it.
        // A user hanging up while it still rings has duration 0 and reason "Call ended by user",
        // so it is saved as type 5.
        if (duration == 0)
            callType = 1;
        else
            callType = 2;

        //override the type for not established (4), busy (3) or unanswered (5) calls
        if (endCallReason.equalsIgnoreCase("The call could not be established"))
            callType = 4;

        if (endCallReason.equalsIgnoreCase("Busy Here"))
            callType = 3;

        if (endCallReason.equalsIgnoreCase("Call ended by user") && duration == 0)
            callType = 5;

        callLogsManager.saveNewCallLog(number, contactDetails.getName(), String.valueOf(contactDetails.getContactId()), callType, date, (int) duration, mContext, null);

        // ID 1 matches NOTIFY_ID, so this removes the ongoing in-call notification.
        if (mNotificationManager != null)
            mNotificationManager.cancel(1);

        // More than 1200 seconds, that is 20 minutes, marks the call as long in MainActivity.
        if (duration > 1200) {
            MainActivity.longCall = true;
        }

        // 1 = media received, 0 = no media received, -1 = call never connected
        int callResult = 1;
        // An unconfirmed call reports duration -1 to analytics and the log. A confirmed call
        // shorter than one second reports 0, and both cases give callResult -1.
        duration = chronometerStarted ? duration : -1;

        if (receivedPackets == 0) callResult = 0;
        if (duration <= 0) callResult = -1;

        // The IP type reported to analytics depends on the provisioned SIP proxy address, not on
        // the device network.
        String sipProxy = baseClass.getProvisioningInfo().getProxy();
        String ipType;
        if (connectivity.isIPv6(sipProxy))
            ipType = "IPv6";
        else
            ipType = "IPv4";

        //send GTM callResult event
        gtmUtils.pushCallEvent(this, sourceScreen, (int) duration, callResult, endCallReason, ipType);

        //debug log option
        int debugLevel = baseClass.getProvisioningInfo().getDebugLevel();
        // A call with no received media, or one that could not be set up, raises the level by one,
        // so a provisioned level of 1 becomes 2 and triggers the cloud upload below.
        if (callResult == 0 || endCallReason.equals("The call could not be established"))
            debugLevel++;

        //if debug level is set at level higher than 1, save log to cloud
        if (debugLevel > 1) {
            writeLog.printData("## SessionToken:  " + baseClass.getToken(), this);
            writeLog.printData("## User Agent:    " + useful.getUserAgent(this), this);
            writeLog.printData("## EndCallReason: " + endCallReason, this);
            writeLog.printData("## Received pack: " + receivedPackets, this);
            writeLog.printData("## Sent Packets:  " + sentPackets, this);
            writeLog.printData("## Call duration: " + duration, this);
            writeLog.saveLogOnCloud(this);
        } else {
            // Calls at level 1 or below delete the local log instead of uploading it.
            writeLog.deleteLog(-1, this);
        }

        //suggest offline calling if call ends abruptly
        if (offlineCallsManager.hasOfflineCalling(this) && sentPackets > 0) {
            // Offline calling is suggested only when packets were sent. The loss is cumulative:
            // with prevLoss 50 and 200 packets received, mQuality is 25, and a call of 30 seconds
            // or less with more than 20 percent loss opens SuggestOfflineCalling.
            if (receivedPackets > 0) {
                mQuality = prevLoss * 100 / receivedPackets;
            } else {
                mQuality = 0;
            }
            if (duration <= 30 && mQuality > 20) {
                Intent intent = new Intent(this, SuggestOfflineCalling.class);
                intent.putExtra("number", number);
                startActivity(intent);
            }
        }

        FirebaseCrashlytics.getInstance().log("Call ended");
        writeLog.printLog(this, "Call ended. Reason: " + endCallReason + "\n Duration: " + duration + "\nReceived packets:" + receivedPackets + "\nSent packets:" + sentPackets, InCallScreen.class);

        // mQuality keeps its default of 0 when offline calling is off or nothing was sent, so the
        // saved quality is 0 then.
        SharedPreferences prefs = getSharedPreferences(PREFS_RATINGS, 0);
        prefs.edit().putLong(PREFS_QUALITY, mQuality).apply();
        prefs.edit().putInt(PREFS_DURATION, (int) duration).apply();

        // ask MainActivity to show the rating prompt
        Message.obtain(MainActivity.handler, MainActivity.CALL_ENDED).sendToTarget();
        // The screen closes even when SuggestOfflineCalling was just started on top of it.
        finish();
    }

    /**
     * Cumulative receive-loss percentage from the last call, computed in hangupCall and saved to
     * the ratings preferences.
     */
    private long mQuality;

    /**
     * The handler is built with this class as its callback, so call-state messages run here on the
     * main thread. Only UPDATE_CALL_STATE is handled, and its obj must be a pjsua2 CallInfo.
     */
    @Override
    public boolean handleMessage(@NonNull Message m) {
        // call state update
        if (m.what == MainActivity.UPDATE_CALL_STATE) {
            updateCallState((org.pjsip.pjsua2.CallInfo) m.obj);
            return true;
        } else
            return false;
    }

    private void updateCallState(org.pjsip.pjsua2.CallInfo callInfo) {
        // A null info is treated as a disconnect. The remote or stack reason becomes
        // endCallReason, and the call ends without a remote hangup because it is already gone.
        if (callInfo == null || callInfo.getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
            if (callInfo != null && callInfo.getLastReason() != null) {
                endCallReason = callInfo.getLastReason();
            } else {
                endCallReason = "Unknown reason - call info is null";
            }

            hangupCall(false, false);
        } else if (callInfo.getState() == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            //answered call
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // On answer the audio mode switches to in-call, the chronometer starts, and any
            // ringback tone stops.
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            startCounter();
            startRinging(false);
        } else if (callInfo.getState() == pjsip_inv_state.PJSIP_INV_STATE_EARLY && callInfo.getRole() == pjsip_role_e.PJSIP_ROLE_UAC && callInfo.getLastReason().equals("Ringing")) {
            //180 ringing

            connectingTV.setText(getString(R.string.ringing));

            // The local ringback plays only for an outgoing call, where this side is the UAC, in
            // the early state with reason "Ringing". Every other state stops it.
            startRinging(true);
        } else {
            //other states
            startRinging(false);
        }
    }

    /**
     * Starts or stops the ringback. The pool is rebuilt if it is missing, and a failure there or
     * in play or stop is recorded instead of thrown.
     */
    private void startRinging(boolean start) {
        if (soundPool == null) {
            try {
                soundPool = prepareSoundPool();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Failed to initialize soundPool: " + e.toString()));
                return;
            }
        }
        try {
            // The play arguments are full left and right volume, lowest priority, no looping and
            // normal rate. The returned stream ID is kept so the later stop targets this playback.
            if (start) ringStreamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            else soundPool.stop(ringStreamID);
        } catch (Exception e) {
            String action = start ? "start" : "stop";
            FirebaseCrashlytics.getInstance().recordException(new Exception("Failed to " + action + " soundPool: " + e.toString()));
        }
    }

    /**
     * Builds a pool of up to five streams and starts loading the ringback tone. soundID is set as
     * a side effect, so it is valid only after this has run.
     */
    public SoundPool prepareSoundPool() {
        SoundPool mSoundPool;
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();

            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(5)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            mSoundPool = new SoundPool(5, AudioManager.STREAM_VOICE_CALL, 0);
        }

        soundID = mSoundPool.load(getApplicationContext(), R.raw.usa_ringback_tone, 1);
        return mSoundPool;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading below the sensor's maximum range means something is close, so the proximity
        // lock is taken. A reading at the maximum releases it.
        screenOff(event.values[0] != proximitySensor.getMaximumRange());
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyevent) {
        // Volume keys adjust the voice-call stream with no sound or vibration feedback and are
        // consumed. Other keys return false without going to the default handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                return true;
        }
        return false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The isHeld checks keep acquire and release balanced, because a reference-counted wake lock
     * needs one release per acquire and throws when released while not held.
     */
    public void screenOff(boolean off) {
        if (off) {
            if (!screenWakeLock.isHeld()) {
                screenWakeLock.acquire();
            }
        } else {
            if (screenWakeLock.isHeld()) {
                screenWakeLock.release();
            }
        }
    }

    void displayNotification() {
        // Posts the ongoing low-importance in-call notification under ID 1. Tapping it reopens
        // this activity.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, "Calls status")
                .setSmallIcon(R.drawable.logo_white)
                .setColor(ContextCompat.getColor(this, R.color.notification))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.in_call));

        // On API 26 and later the "Calls status" channel must exist before the notification can
        // show, so it is created here with badges turned off.
        if (Build.VERSION.SDK_INT >= 26) {
            String channel = getString(R.string.app_name) + " " + getString(R.string.notifications);
            NotificationChannel mChannel = new NotificationChannel("Calls status", channel, NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription(getString(R.string.app_name));
            mChannel.setShowBadge(false);

            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
            mBuilder.setGroup("Calls status");
            mBuilder.setGroupSummary(false);
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        Intent mIntent = new Intent(this, InCallScreen.class);
        PendingIntent mPendingIntent;
        // FLAG_IMMUTABLE is added from API 23, where the flag first exists.
        if (Build.VERSION.SDK_INT >= 23)
            mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(mPendingIntent);
        mBuilder.setOngoing(true);
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * The argument replaces the notification's content text, such as the on-hold or in-call label.
     * It does nothing before displayNotification has run.
     */
    private void updateNotification(String channel) {
        if (mNotificationManager == null || mBuilder == null)
            return;
        mBuilder.setContentText(channel);
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * Puts the call on hold or resumes it. A request matching the current state returns early, and
     * nothing happens unless the shared call exists, is active and has been answered.
     */
    public void setHold(boolean start) {
        String action;
        if (start)
            action = "hold";
        else
            action = "unHold";

        FirebaseCrashlytics.getInstance().log("Try to " + action + " call");

        //return if hold state is already set
        if (localHold && start) {
            return;
        } else if (!localHold && !start) {
            return;
        }

        // Before the answer, focus changes and the resume button do nothing, because
        // chronometerStarted is still false.
        if ((MainActivity.currentCall != null) && (MainActivity.currentCall.isActive()) && (chronometerStarted)) {
            CallOpParam param = new CallOpParam(true);

            try {
                if (start) {
                    MainActivity.currentCall.setHold(param);
                    Log.d("HOLD_DEBUG", "Set hold called!");
                    localHold = true;
                    connectingTV.setText(getString(R.string.call_on_hold));
                    counter.setVisibility(View.GONE);
                    resumeCallRL.setVisibility(View.VISIBLE);
                    endCallTV.setVisibility(View.VISIBLE);
                    updateNotification(getString(R.string.call_on_hold));

                    callStateRL.setVisibility(View.VISIBLE);

                    gtmUtils.pushCustomEvent("CallInterruption", this);
                } else {
                    CallSetting opt = param.getOpt();
                    opt.setAudioCount(1);
                    opt.setVideoCount(0);

                    // Resume is a re-INVITE with the unhold flag, one audio and no video streams.
                    // localHold is cleared only if the re-INVITE did not throw.
                    opt.setFlag(pjsua_call_flag.PJSUA_CALL_UNHOLD.swigValue());

                    MainActivity.currentCall.reinvite(param);
                    Log.d("HOLD_DEBUG", "REINVITE sent");
                    localHold = false;

                    callStateRL.setVisibility(View.GONE);
                    resumeCallRL.setVisibility(View.GONE);
                    endCallTV.setVisibility(View.GONE);
                    connectingTV.setText(getString(R.string.connected_for));
                    counter.setVisibility(View.VISIBLE);
                    updateNotification(getString(R.string.in_call));


                    // The rest of this branch writes only Crashlytics breadcrumbs about the resume
                    // attempt, so a later crash report carries the call context.
                    Date currentTime = Calendar.getInstance().getTime();

                    FirebaseCrashlytics.getInstance().log("Call " + action);

                    FirebaseCrashlytics.getInstance().log("GetStatusCode: " + param.getStatusCode());
                    FirebaseCrashlytics.getInstance().log("GetReason: " + param.getReason());
                    FirebaseCrashlytics.getInstance().log("GetOptions: " + param.getOptions());
                    FirebaseCrashlytics.getInstance().log("GetOpt: " + param.getOpt());
                    FirebaseCrashlytics.getInstance().log("GetTxOption: " + param.getTxOption());
                    FirebaseCrashlytics.getInstance().log("GetSdp: " + param.getSdp());

                    FirebaseCrashlytics.getInstance().log("Destination nr: " + number);
                    FirebaseCrashlytics.getInstance().log("CurrentTime: " + currentTime);
                    FirebaseCrashlytics.getInstance().log("CallId: " + MainActivity.currentCall.getInfo().getCallIdString());
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Error while trying to " + action + " call: " + e.toString()));
            }
        }
    }

    /**
     * Shown when the app is still not whitelisted after the prompt. The popup's second button ends
     * the call locally with the power-saving reason.
     */
    private void callFailedNotifier() {
        FirebaseCrashlytics.getInstance().recordException(new Exception("PSM restricts network usage"));

        String content = String.format(getString(R.string.ics_failed_call_description), getString(R.string.app_name));
        String title = getString(R.string.ics_failed_call_title);
        String button1 = getString(R.string.btn_allow);

        ViewGroup viewGroup = findViewById(R.id.main_container);

        // The popup is inflated into main_container. The second button is shown and the invisible
        // one hidden, so exactly two choices are visible.
        View dialogLayout = useful.showCustomErrorPopUp(this, viewGroup, false, R.drawable.error_call_failed, title, content, button1, "white_list");

        Button button2 = dialogLayout.findViewById(R.id.second_button);
        Button button3 = dialogLayout.findViewById(R.id.invisible_button);

        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.INVISIBLE);

        button2.setOnClickListener(v -> {
            endCallReason = "PSM restricts network usage";
            hangupCall(false, false);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Copies the pending-whitelist flag, so the onResume that follows the prompt can tell it
        // is returning from it.
        whiteListPopUpDisplayed = askForWhiteListing;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stopping the service again is harmless when hangupCall already stopped it, and covers a
        // screen destroyed without a hangup.
        stopService();

        // Balances the increment in onCreate.
        MainActivity.activities--;
        if (screenWakeLock.isHeld()) {
            screenWakeLock.release();
        }

        if (powerWakeLock != null && powerWakeLock.isHeld()) {
            powerWakeLock.release();
        }

        // Turns SCO off when an active Bluetooth route was found at startup. startBluetooth
        // ignores it otherwise.
        startBluetooth(false);
        unregisterReceiver(mReceiver);
        sensorManager.unregisterListener(this);
        // Cleared again in case the screen is destroyed without going through hangupCall.
        handler_ = null;

        // Both listeners and the focus request are abandoned here. See the note where it is replaced.
        if (mAudioManager != null && audioFocusChangeListener != null)
            mAudioManager.abandonAudioFocus(audioFocusChangeListener);
        if (mAudioManager != null && callFocusListener != null)
            mAudioManager.abandonAudioFocus(callFocusListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mAudioManager != null && audioFocusRequest != null)
            mAudioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Wires the in-call buttons. Both keypad controls pass dtmf_active, so either one flips the
     * keypad panel.
     */
    private void setListeners() {
        this.resumeCallRL.setOnClickListener(v -> onClick_resume());
        this.endCallImg.setOnClickListener(v -> onClick_endCall());
        this.muteRL.setOnClickListener(v -> onClick_mute());
        this.speakerRL.setOnClickListener(v -> onClick_speaker());
        this.dtmfRL.setOnClickListener(v -> onClick_keypad());
        this.keyPadImg.setOnClickListener(v -> onClick_keypadBtn());
        this.bluetoothRL.setOnClickListener(v -> onClick_bluetooth());
    }

    private void onClick_endCall() {
        endCallReason = "Call ended by user";
        // The end button's container is hidden at once, before hangupCall runs, so it cannot be
        // pressed twice.
        endCallRL.setVisibility(View.GONE);
        hangupCall(false, true);

        writeLog.printLog(this, "End call button pressed.", InCallScreen.class);
    }

    /**
     * The resume button goes through setHold, so its early-return and answered-call checks apply.
     */
    private void onClick_resume() {
        setHold(false);
        writeLog.printLog(this, "ics_resume_call button pressed.", getClass());
    }

    private void onClick_mute() {
        muteCall();
        writeLog.printLog(this, "Mute call pressed.", getClass());
    }

    private void onClick_speaker() {
        speakersCall(false);
        writeLog.printLog(this, "Speakers button pressed.", getClass());
    }

    private void onClick_keypad() {
        showDtmf(dtmf_active);
        writeLog.printLog(this, "Show dtmf button pressed.", getClass());
    }

    private void onClick_keypadBtn() {
        showDtmf(dtmf_active);
        writeLog.printLog(this, "Keypad button pressed.", getClass());
    }

    private void onClick_bluetooth() {
        choseAudioSource();
        writeLog.printLog(this, "Bluettoth button pressed.", getClass());
    }

    /**
     * On API 26 and later the service is started with startForegroundService and then again with
     * startService. On older versions only startService runs.
     */
    public void startService() {
        Intent serviceIntent = new Intent(this, CallActiveService.class);
        if (Build.VERSION.SDK_INT >= 26)
            startForegroundService(serviceIntent);
        startService(serviceIntent);
    }

    /**
     * Creates the service channel named by CHANNEL_ID at default importance, then starts the call
     * service, and does both only on API 26 and later.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(serviceChannel);
            }
            startService();
        }
    }

    /**
     * Called from hangupCall and again from onDestroy. Stopping a service that is not running has
     * no effect.
     */
    public void stopService() {
        Intent serviceIntent = new Intent(this, CallActiveService.class);
        stopService(serviceIntent);
    }

}
