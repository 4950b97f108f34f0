// Stand-in for pjsua2's CallOpParam (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class CallOpParam {
    private final CallSetting opt = new CallSetting();
    private pjsip_status_code statusCode;

    public CallOpParam() {
    }

    /**
     * Ignores its argument; pjsua2 applies default call settings only when true.
     */
    public CallOpParam(boolean useDefaultCallSetting) {
    }

    public CallSetting getOpt() {
        return opt;
    }

    public void setStatusCode(pjsip_status_code value) {
        statusCode = value;
    }

    public pjsip_status_code getStatusCode() {
        return statusCode;
    }

    public String getReason() {
        return "";
    }

    public long getOptions() {
        return 0;
    }

    public Object getTxOption() {
        return null;
    }

    public Object getSdp() {
        return null;
    }
}
