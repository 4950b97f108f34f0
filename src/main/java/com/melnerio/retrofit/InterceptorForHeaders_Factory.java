/*
 * Dagger Factory whose get never returns, since throw null raises a NullPointerException.
 */
package com.melnerio.retrofit;

import dagger.internal.Factory;

public final class InterceptorForHeaders_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
