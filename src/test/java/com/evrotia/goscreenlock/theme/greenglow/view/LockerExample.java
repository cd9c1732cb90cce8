/*
 * Shared by the other view tests, which import start, weather, pack, forecast and badge
 * statically, so this is the one place that builds a theme and its inputs. run chains them: start,
 * bind the weather, send two badges, then read the labels back through the view tree.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The locker's stand-in, which the README's start command runs: the locker app can't be had, so
 * under Robolectric this creates the theme's RootView in an Activity, calls its start and resume,
 * hands it a weather Bundle and two badge Bundles, and prints what the views then show. Its name
 * keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LockerExample {

    @Test
    public void run() throws IOException {
        // Each call builds a new RootView, which also overwrites ScreenScale's shared metrics.
        RootView root = start();
        // Today, then the next three days, in Fahrenheit.
        root.bindWeather(weather("Tromso", 5, pack(new Object[][] {{5, 30f, 34f, 25f, "Tue"},
                {2, 50f, 58f, 41f, "Wed"}, {7, 44f, 47f, 39f, "Thu"}, {8, 61f, 70f, 55f, "Fri"}})));
        root.updateBadges(badge("call", 3));
        root.updateBadges(badge("sms", 12));

        WeatherView panel = root.weatherView;
        // The city label's text starts with a space, which trim drops for printing.
        System.out.println("City:      " + panel.cityLabel.getText().toString().trim());
        System.out.println("Condition: " + panel.conditionLabel.getText());
        // Child 1 of the panel is the label for today's low and high.
        System.out.println("Today:     " + ((TextView) panel.getChildAt(1)).getText());
        for (int i = 0; i < panel.forecastRow.getChildCount(); i++) {
            System.out.println("Forecast:  " + forecast(panel, i));
        }
        System.out.println("Missed calls badge: " + root.iconBar.callCountView.getText());
        System.out.println("Unread SMS badge:   " + root.iconBar.smsCountView.getText());
    }

    /** Does what the locker does first: creates the root view in its Activity, starts and resumes it. */
    static RootView start() {
        // setup takes the Activity through create, start and resume, so the root has a live window
        // to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RootView root = new RootView(activity);
        activity.setContentView(root);
        root.onStart();
        root.onResume();
        return root;
    }

    /** The weekday and the low/high that the panel's forecast item i shows. */
    static String forecast(WeatherView panel, int i) {
        // Each row child wraps one item group; in that group child 0 is the weekday, child 1 the
        // icon and child 2 the low/high text.
        ViewGroup item = (ViewGroup) ((ViewGroup) panel.forecastRow.getChildAt(i)).getChildAt(0);
        return ((TextView) item.getChildAt(0)).getText() + " " + ((TextView) item.getChildAt(2)).getText();
    }

    /** The locker's weather Bundle: today is 25/34°F. */
    static Bundle weather(String city, int type, byte[] forecast) {
        Bundle data = new Bundle();
        data.putString("cityname", city);
        data.putInt("type", type);
        // Today's low and high go in as fixed numbers; only the city, the code and the forecast
        // vary.
        data.putFloat("low", 25f);
        data.putFloat("high", 34f);
        data.putString("unit", "°F");
        data.putByteArray("preivew", forecast);
        return data;
    }

    /** Packs days of condition code, temperature, high, low and weekday as WeatherPacket reads them. */
    static byte[] pack(Object[][] days) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (Object[] day : days) {
            // The casts need each row's entries to be Integer, Float, Float, Float and String, in
            // that order; writing 30 instead of 30f would box to Integer and throw
            // ClassCastException.
            out.writeInt((Integer) day[0]);
            out.writeFloat((Float) day[1]);
            out.writeFloat((Float) day[2]);
            out.writeFloat((Float) day[3]);
            // writeUTF puts a two-byte length before the text, which is how readUTF knows where a
            // day's weekday ends.
            out.writeUTF((String) day[4]);
        }
        return bytes.toByteArray();
    }

    static Bundle badge(String type, int count) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putInt("count", count);
        return data;
    }
}
