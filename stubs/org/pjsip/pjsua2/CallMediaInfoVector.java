// Stand-in for pjsua2's CallMediaInfoVector (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class CallMediaInfoVector extends java.util.ArrayList<CallMediaInfo> {
}
