package com.melnerio.ui;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.OnRegStateParam;

/**
 * One SIP account on MyApp's endpoint. cfg is kept so MainActivity can re-register with modify.
 */
public class MyAccount extends Account {

    public AccountConfig cfg;

    /**
     * Keeps the config it was built from so the account can later be re-registered with the same
     * settings.
     */
    MyAccount(AccountConfig config) {
        super();
        cfg = config;
    }

    @Override
    public void onRegState(OnRegStateParam prm) {
        // The expiration is narrowed to int before it reaches the observer; the code and reason
        // pass through unchanged.
        MyApp.observer.notifyRegState(prm.getCode(), prm.getReason(), (int) prm.getExpiration());
    }
}
