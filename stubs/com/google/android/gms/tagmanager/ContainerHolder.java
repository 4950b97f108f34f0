// Stand-in for Google Tag Manager's ContainerHolder (not served): a successful result holding no container.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {
    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }
}
