// Stand-in for pjsua2's AuthCredInfoVector (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class AuthCredInfoVector extends java.util.ArrayList<AuthCredInfo> {
}
