// Stand-in for pjsua2's StringVector (SIP stack; not served): only what the app calls.
package org.pjsip.pjsua2;

public class StringVector extends java.util.ArrayList<String> {
}
