/* Stand-in for the pjsua2 native library: empty, so that System.loadLibrary("pjsua2") succeeds on the JVM. */
