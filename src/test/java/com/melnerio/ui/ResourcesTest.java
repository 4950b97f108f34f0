/*
 * Checks resources against values the code depends on. The digits layout must give a
 * KeyPadDigitView whose big label is read before its small label. A CardView's defaults must match
 * the cardview library's radius and light background. The bundled country list must resolve
 * numbers written with "+" or "00" and give a default country.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melnerio.AppTestBase;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageCountries;
import com.melnerio.tools.KeyPadDigitView;

import org.junit.Test;

/** The resources against the code's fixed expectations: styleable order, pinned library ids, the countries asset. */
public class ResourcesTest extends AppTestBase {

    private Context themed() {
        return new ContextThemeWrapper(context, R.style.AppTheme);
    }

    @Test
    public void keyPadDigitReadsBigThenSmallLabel() {
        ViewGroup keys = (ViewGroup) LayoutInflater.from(themed()).inflate(R.layout.digits, null);
        // Takes the first row of the digits layout, then that row's second child, which must be
        // the key for 2.
        KeyPadDigitView key = (KeyPadDigitView) ((ViewGroup) keys.getChildAt(0)).getChildAt(1);
        assertEquals("2", key.bigText);
        assertEquals("ABC", ((TextView) key.findViewById(R.id.key_pad_digit_small_text)).getText().toString());
    }

    @Test
    public void committedCardViewIdsMatchTheResourceTable() {
        CardView card = new CardView(themed());
        // Compared within 0.01, since the radius is a float dimension.
        assertEquals(context.getResources().getDimension(androidx.cardview.R.dimen.cardview_default_radius), card.getRadius(), 0.01f);
        assertEquals(context.getColor(androidx.cardview.R.color.cardview_light_background), card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void bundledCountriesResolveNumbersAndTheDefaultCountry() {
        ManageCountries countries = DaggerBuilder.getDaggerComponent(context).getCountriesManager();
        countries.loadDefaultCountriesList(context);
        // The same lookup must work with the "+44" form here and the "00351" form on the next
        // line.
        assertEquals("United Kingdom", countries.getCountryByNumber("+44 20 7946 0000", context).getName());
        assertEquals("Portugal", countries.getCountryByNumber("00351 21 000 0000", context).getName());
        assertEquals("1", countries.getDefaultCountry(context).getPrefix());
    }
}
