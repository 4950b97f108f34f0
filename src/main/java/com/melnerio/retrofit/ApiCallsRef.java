package com.melnerio.retrofit;

/** The other version's server client; its screens here only hold a reference of this type. */
public final class ApiCallsRef {
}
