// Stand-in for pjsua2's pjsip_transport_type_e (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public enum pjsip_transport_type_e {
    PJSIP_TRANSPORT_UDP(1), PJSIP_TRANSPORT_TCP(2), PJSIP_TRANSPORT_TLS(3),
    PJSIP_TRANSPORT_UDP6(129), PJSIP_TRANSPORT_TCP6(130), PJSIP_TRANSPORT_TLS6(131);

    private final int value;

    pjsip_transport_type_e(int value) {
        this.value = value;
    }

    public final int swigValue() {
        return value;
    }
}
