// Stand-in for pjsua2's OnCallStateParam (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class OnCallStateParam {
}
