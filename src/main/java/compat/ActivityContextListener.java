package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melnerio.ui.FragmentContainerActivity;

/** Marks the fragment container screen injected once it has a context (kind 12); it has no fields to inject. */
public final class ActivityContextListener implements OnContextAvailableListener {
    private final FragmentContainerActivity activity;

    /**
     * kind is accepted but not kept, so every instance behaves the same.
     */
    public ActivityContextListener(FragmentContainerActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only sets the flag; the context passed in is not used.
        activity.injected = true;
    }
}
