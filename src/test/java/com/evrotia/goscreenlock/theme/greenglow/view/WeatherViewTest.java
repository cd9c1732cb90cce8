/*
 * Binds packed forecasts through RootView and reads the weather panel's labels and icons back,
 * checking the condition, today's range, the three days after today and the unit rules. The unit
 * is set in shared preferences before each bind. The default locale is restored after every test
 * because the whole JVM shares it.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import static com.evrotia.goscreenlock.theme.greenglow.view.LockerExample.forecast;
import static com.evrotia.goscreenlock.theme.greenglow.view.LockerExample.pack;
import static com.evrotia.goscreenlock.theme.greenglow.view.LockerExample.weather;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotia.goscreenlock.theme.greenglow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeatherViewTest {

    /**
     * Row 0 is today and the rest are the days the panel shows; Fri's 18 and 24 °F give negative
     * Celsius.
     */
    private static final Object[][] DAYS = {{5, 30f, 34f, 25f, "Tue"}, {2, 50f, 58f, 41f, "Wed"},
            {7, 44f, 47f, 39f, "Thu"}, {8, 20f, 24f, 18f, "Fri"}};

    private final Locale locale = Locale.getDefault();
    private RootView root;
    private WeatherView panel;

    @Before
    public void startTheme() {
        root = LockerExample.start();
        panel = root.weatherView;
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static int iconOf(View view) {
        // Compares drawables by the resource id that Robolectric's shadow recorded when each was
        // created.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private void setUnit(int unit) {
        // commit writes synchronously, so the next bind already reads the new unit.
        PreferenceManager.getDefaultSharedPreferences(root.getContext()).edit()
                .putInt("temperature_unit", unit).commit();
    }

    @Test
    public void bindWeatherShowsCityConditionTodayAndThreeDays() throws IOException {
        root.bindWeather(weather("Tromso", 5, pack(DAYS)));

        // The city label keeps a leading space.
        assertEquals(" Tromso", panel.cityLabel.getText());
        assertEquals("Snowy", panel.conditionLabel.getText());
        assertEquals(R.drawable.snow, iconOf(((ViewGroup) panel.getChildAt(0)).getChildAt(1)));
        assertEquals("25/34°F", ((TextView) panel.getChildAt(1)).getText());
        // Forecast items start at the day after today and show the weekday in upper case.
        assertEquals("WED 41/58°F", forecast(panel, 0));
        assertEquals("THU 39/47°F", forecast(panel, 1));
        assertEquals("FRI 18/24°F", forecast(panel, 2));
        ViewGroup firstDay = (ViewGroup) ((ViewGroup) panel.forecastRow.getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.sun, iconOf(firstDay.getChildAt(1)));
    }

    @Test
    public void unitFollowsTheSettingThenTheLocale() throws IOException {
        // 18°F is -7.8°C, which rounds to -8, away from zero.
        setUnit(2);
        root.bindWeather(weather("Oslo", 2, pack(DAYS)));
        // The high of 24°F is -4.44°C, which rounds to -4.
        assertEquals("FRI -8/-4°C", forecast(panel, 2));

        Locale.setDefault(Locale.GERMANY);
        setUnit(0);
        // With unit 0 and a German locale, Thu shows Celsius: 39 and 47 °F become 3.89 and 8.33,
        // which round to 4 and 8.
        root.bindWeather(weather("Oslo", 2, pack(DAYS)));
        assertEquals("THU 4/8°C", forecast(panel, 1));

        setUnit(1);
        // Unit 1 gives Fahrenheit even though the locale stays German.
        root.bindWeather(weather("Oslo", 2, pack(DAYS)));
        assertEquals("THU 39/47°F", forecast(panel, 1));
    }

    @Test
    public void unknownCodeShortForecastAndBlankDay() throws IOException {
        // Today and two days, the first with a high of 10000 or more: the third item keeps its text.
        root.bindWeather(weather("Oslo", 9, pack(new Object[][] {DAYS[0],
                {3, 50f, 10000f, 41f, "Wed"}, DAYS[2]})));

        assertEquals("Unknown", panel.conditionLabel.getText());
        assertEquals(R.drawable.na, iconOf(((ViewGroup) panel.getChildAt(0)).getChildAt(1)));
        // The expected text keeps the weekday and drops both numbers for that day.
        assertEquals("WED ", forecast(panel, 0));
        assertEquals("THU 39/47°F", forecast(panel, 1));
        assertEquals("Week  N/A ", forecast(panel, 2));
    }
}
