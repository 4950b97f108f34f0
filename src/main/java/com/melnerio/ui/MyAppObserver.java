/*
 * Callback contract that MyApp stores statically; MyCall reports each call state change through
 * notifyCallState.
 */
package com.melnerio.ui;

import org.pjsip.pjsua2.pjsip_status_code;

interface MyAppObserver {
    void notifyRegState(pjsip_status_code code,
                        String reason,
                        int expiration);

    void notifyCallState(MyCall call);
    void notifyChangeNetwork();
}
