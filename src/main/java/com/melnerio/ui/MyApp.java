/*
 * Wraps one process-wide pjsua2 Endpoint, which is loaded and created when the class loads and
 * shared by every instance through a static field. init sets up media, logging and the user agent,
 * initialises the library, opens TLS, UDP and TCP transports for IPv4 and IPv6, lowers one codec's
 * priority and starts the library. A failure in libCreate or libInit ends init early. Later
 * failures are only recorded to Crashlytics, and init carries on. addAcc keeps the accounts it
 * creates. deInit destroys the endpoint and clears the static reference, and nothing in this class
 * creates it again.
 */
package com.melnerio.ui;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.IpChangeParam;
import org.pjsip.pjsua2.LogConfig;
import org.pjsip.pjsua2.TransportConfig;
import org.pjsip.pjsua2.pj_log_decoration;
import org.pjsip.pjsua2.pjsip_transport_type_e;

public class MyApp {

    public static final String LOG_TAG = "MyApp";
    /**
     * Static and set by init, so every MyApp shares it; MyCall callbacks read it as
     * MyApp.observer.
     */
    public static MyAppObserver observer;
    public static Endpoint ep;
    /**
     * Holds only accounts whose create call succeeded in addAcc.
     */
    public ArrayList<MyAccount> accList = new ArrayList<>();
    private EpConfig epConfig = new EpConfig();
    private TransportConfig sipTpConfig = new TransportConfig();
    /**
     * Kept in a field so the writer given to the log config stays referenced from Java while this
     * object lives.
     */
    private MyLogWriter logWriter;
    @Inject
    Useful useful;
    @Inject
    WriteLog writeLog;

    static {
        // The native library must be loaded before the Endpoint is constructed on the next line,
        // and both must happen before any instance exists.
        System.loadLibrary("pjsua2");
        System.out.println("Library loaded: pjsua2");
        ep = new Endpoint();
    }

    /**
     * Injection fills useful and writeLog; useful must be set before init, which asks it for the
     * user agent string.
     */
    public MyApp(Context context) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    public void init(MyAppObserver app_observer, Context context) {
        observer = app_observer;

        try {
            // libCreate must come first. If it fails, init returns without configuring or starting
            // anything.
            ep.libCreate();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("libCreate(): " + e.toString()));
            return;
        }

        epConfig.getMedConfig().setNoVad(true);
        // The three flags are ORed into one mask: 3 | 128 | 768 = 899, since the values share no
        // bits.
        epConfig.getMedConfig().setEcOptions(pjmedia_echo_flag.PJMEDIA_ECHO_WEBRTC | pjmedia_echo_flag.PJMEDIA_ECHO_USE_NOISE_SUPPRESSOR | pjmedia_echo_flag.PJMEDIA_ECHO_AGGRESSIVENESS_AGGRESSIVE);
        epConfig.getMedConfig().setEcTailLen(0);

        // Override log level setting to make
        // it talkative.
        epConfig.getLogConfig().setLevel(4);
        epConfig.getLogConfig().setConsoleLevel(4);

        LogConfig log_cfg = epConfig.getLogConfig();
        logWriter = new MyLogWriter(context);

        log_cfg.setWriter(logWriter);
        // Keeps every existing decoration bit except the CR and newline bits, which the AND with
        // the complement clears.
        log_cfg.setDecor(log_cfg.getDecor() &
                ~(pj_log_decoration.PJ_LOG_HAS_CR.swigValue() |
                        pj_log_decoration.PJ_LOG_HAS_NEWLINE.swigValue()));

        // UA config
        epConfig.getUaConfig().setUserAgent(useful.getUserAgent(context));

        // Init
        try {
            // libInit reads epConfig, so all media, log and UA settings above must be set before
            // this call. If it fails, no transports are made.
            ep.libInit(epConfig);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("libInit(): " + e.toString()));
            return;
        }

        // Transports
        try {
            // Each IPv4/IPv6 pair shares one try, so if the IPv4 transport throws, its IPv6 twin
            // is not attempted. The same default sipTpConfig is reused for all six transports.
            ep.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TLS, sipTpConfig);
            ep.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TLS6, sipTpConfig);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't create TLS transport: " + e.toString()));
        }

        try {
            ep.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP, sipTpConfig);
            ep.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP6, sipTpConfig);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't create UDP transport: " + e.toString()));
        }

        try {
            ep.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TCP, sipTpConfig);
            ep.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_TCP6, sipTpConfig);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't create TCP transport: " + e.toString()));
        }

        try {
            // A priority of 0 disables PCMA/8000/1 in pjsua2, so it is never offered. Failure is
            // recorded and startup continues.
            ep.codecSetPriority("PCMA/8000/1", (short) 0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("disable codec: " + e.toString()));
        }

        try {
            // Started last, after the transports and codec settings are in place.
            ep.libStart();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("MyApp - libStart() error: " + e.toString()));
        }
    }


    /**
     * Registers a thread not created by pjsip so it may call into the library; returns false and
     * records the failure if registration throws.
     */
    public boolean registerThread(String name) {
        try {
            ep.libRegisterThread(name);
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't register external thread"));
            return false;
        }
    }

    /**
     * Returns null and leaves accList unchanged if native creation fails; otherwise the account is
     * added and returned.
     */
    public MyAccount addAcc(AccountConfig acc_cfg) {
        MyAccount acc = new MyAccount(acc_cfg);
        try {
            acc.create(acc_cfg);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Error on creating a new account. Uri: " + acc_cfg.getIdUri() + ". Error: " + e.toString()));
            return null;
        }
        accList.add(acc);

        return acc;
    }

    /**
     * Passes default IpChangeParam to the endpoint. Errors whose text contains "Address already in
     * use" are ignored, and all others are recorded.
     */
    public void handleNetworkChange() {
        try {
            Log.d(LOG_TAG, "Network change detected");
            IpChangeParam param = new IpChangeParam();
            ep.handleIpChange(param);
        } catch (Exception e) {
            if (!e.toString().contains("Address already in use")) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("handleNetworkChange error: " + e.toString()));
            }
        }
    }

    /**
     * Runs a GC pass before libDestroy. ep.delete still runs if libDestroy throws, and ep is then
     * null for every instance.
     */
    public void deInit() {
        Runtime.getRuntime().gc();

        try {
            ep.libDestroy();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Error on destroying lib: " + e.toString()));
        }
        ep.delete();
        ep = null;
    }

    /**
     * Numeric flag values that init ORs together for the echo canceller options.
     */
    private static class pjmedia_echo_flag {
        static long PJMEDIA_ECHO_WEBRTC = 3;
        static long PJMEDIA_ECHO_USE_NOISE_SUPPRESSOR = 128;
        static long PJMEDIA_ECHO_AGGRESSIVENESS_AGGRESSIVE = 768;
    }
}
