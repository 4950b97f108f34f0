package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.test.core.app.ApplicationProvider;

import com.melnerio.tools.KeyPadDigitView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource table against the code's fixed expectations: styleable order and pinned library ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void keyPadDigitReadsBigThenSmallLabel() {
        ViewGroup keys = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.digits, null);
        KeyPadDigitView key = (KeyPadDigitView) ((ViewGroup) keys.getChildAt(0)).getChildAt(1);
        assertEquals("2", key.bigText);
        assertEquals("ABC", ((TextView) key.findViewById(R.id.key_pad_digit_small_text)).getText().toString());
    }

    @Test
    public void committedCardViewIdsMatchTheResourceTable() {
        CardView card = new CardView(context);
        assertEquals(context.getResources().getDimension(androidx.cardview.R.dimen.cardview_default_radius), card.getRadius(), 0.01f);
        assertEquals(context.getColor(androidx.cardview.R.color.cardview_light_background), card.getCardBackgroundColor().getDefaultColor());
    }
}
