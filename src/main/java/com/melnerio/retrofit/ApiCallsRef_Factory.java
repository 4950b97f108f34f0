package com.melnerio.retrofit;

import inject.InstanceFactory;

/**
 * Calling get always throws, so this factory cannot supply an instance.
 */
public final class ApiCallsRef_Factory implements InstanceFactory {
    @Override
    public final Object get() {
        throw null;
    }
}
