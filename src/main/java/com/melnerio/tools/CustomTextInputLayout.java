/*
 * TextInputLayout subclass meant for XML layouts through its two-argument constructor. Its
 * setErrorEnabled and setHint overrides only delegate to the superclass and add no behavior of
 * their own.
 */
package com.melnerio.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
    }

    @Override
    public void setHint(@Nullable CharSequence hint) {
        super.setHint(hint);
    }

}
