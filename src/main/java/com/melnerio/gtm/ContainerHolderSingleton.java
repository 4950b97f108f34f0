/*
 * Keeps one process-wide ContainerHolder in a static field; the private constructor stops
 * instances from being created.
 */
package com.melnerio.gtm;

import com.google.android.gms.tagmanager.ContainerHolder;

public class ContainerHolderSingleton {
    private static ContainerHolder containerHolder;
    private ContainerHolderSingleton() {
    }
    public static void setContainerHolder(ContainerHolder c) {
        containerHolder = c;
    }
}
