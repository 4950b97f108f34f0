// Stand-in for pjsua2's Account (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

/** create/modify "register" with a stand-in registrar that answers after the call returns. */
public class Account {
    /** The registrar's answer; tests may set a failure such as PJSIP_SC_FORBIDDEN. */
    public static volatile pjsip_status_code registrarAnswer = pjsip_status_code.PJSIP_SC_OK;

    public void create(AccountConfig cfg) throws Exception {
        register();
    }

    public void modify(AccountConfig cfg) throws Exception {
        register();
    }

    public void onRegState(OnRegStateParam prm) {
    }

    private void register() {
        pjsip_status_code code = registrarAnswer;
        // The expiry is fixed here: 300 for any 2xx answer, 0 otherwise; pjsua2 reports what the
        // registrar grants.
        Endpoint.later(100, () -> onRegState(new OnRegStateParam(code, code.swigValue() / 100 == 2 ? 300 : 0)));
    }
}
