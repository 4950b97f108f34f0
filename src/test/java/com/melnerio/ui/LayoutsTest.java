/*
 * Goes through every field of R.layout and turns each layout name into its view binding class
 * name. It skips names with no such class and inflates the rest under a context themed with
 * AppTheme. Failures are collected rather than stopping at the first, so one run lists every
 * broken layout.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each layout that has a binding class inflates under the app theme and holds every view that binding looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * The AppTheme wrapper lets theme attributes used in the layouts resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Converts snake case to Pascal case. For example, key_pad_digit gives KeyPadDigit, so
            // the class tried is com.melnerio.ui.databinding.KeyPadDigitBinding.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName("com.melnerio.ui.databinding." + name + "Binding");
            } catch (ClassNotFoundException notABindingLayout) {
                // A layout with no generated binding class is not counted and not checked.
                continue;
            }
            try {
                Object b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getMethod("getRoot").invoke(b) instanceof View);
                bound++;
            } catch (InvocationTargetException e) {
                failed.add(layout.getName() + ": " + e.getCause());
            }
        }
        // Comparing against "[]" puts the failing layouts into the assertion message.
        assertEquals("[]", failed.toString());
        // Stops the test from passing with nothing checked, for example if no binding class is
        // found at all.
        assertTrue(bound > 70);
    }
}
