/*
 * Builds a weather panel and fills it from a Bundle. The left column holds the city, a large
 * condition icon and the condition text. The current low/high temperature sits at the top right,
 * with a row of three smaller forecast cells beneath it. buildViews creates every child view, so
 * it must run before bindWeather. bindWeather sets the current conditions, then unpacks an
 * optional byte array into a WeatherPacket list and passes entries one to three to the forecast
 * cells. All sizes and margins are design units multiplied by the ScreenScale factors.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrotia.goscreenlock.theme.greenglow.R;
import com.evrotia.goscreenlock.theme.greenglow.weather.util.TemperatureConverter;
import com.evrotia.goscreenlock.theme.greenglow.weather.util.WeatherPacket;
import com.evrotia.goscreenlock.theme.greenglow.weather.util.WeatherSettings;

import java.util.ArrayList;
import java.util.Locale;

/**
 * FrameLayout places children by gravity alone. The left column pins to the top-left, while the
 * temperature label and the forecast row both pin top-right. Only the row's 80-unit top margin
 * keeps the two apart.
 */
public final class WeatherView extends FrameLayout implements ViewLifecycle, WeatherDataListener {

	/**
	 * These view fields are null until buildViews runs; the constructor sets only padding.
	 */
	TextView cityLabel;
	TextView conditionLabel;
	LinearLayout forecastRow;
	private View iconView;
	private TextView temperatureLabel;
	private ForecastItem firstDay;
	private ForecastItem secondDay;
	private ForecastItem thirdDay;

	public WeatherView(Context context) {
		super(context);
		// Casting to int truncates the scaled value: with a widthScale of 1.3, 56 × 1.3 = 72.8
		// becomes 72 px on the left and right. The bottom padding is always 0.
		this.setPadding((int) (56 * ScreenScale.widthScale),
				(int) (50 * ScreenScale.heightScale),
				(int) (56 * ScreenScale.widthScale), 0);
	}

	@Override
	public void bindWeather(Bundle data) {
		// Reads the keys unit, low, high, cityname, type and preivew. Every main label is
		// overwritten on each call.
		String unit = data.getString("unit");
		// Each float is rounded half-up to an int before the parts are joined, e.g. low 12.4, high
		// 19.5 and unit °C give 12/20°C. The unit is appended exactly as supplied, with no
		// conversion here.
		String temperature = Math.round(data.getFloat("low")) + "/"
				+ Math.round(data.getFloat("high")) + unit;
		temperatureLabel.setText(temperature);
		// The leading space separates the name from the location icon, matching the placeholder
		// text set in buildViews.
		cityLabel.setText(" " + data.getString("cityname"));
		// Codes 2 to 8 each choose an icon and a string. Codes 3 and 4 share the cloudy drawable
		// but show different text. Any other code, including 0, 1 and negative values, falls
		// through to the N/A icon and the unknown text.
		switch (data.getInt("type")) {
		case 2:
			iconView.setBackgroundResource(R.drawable.sun);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_sunny));
			break;
		case 3:
			iconView.setBackgroundResource(R.drawable.cloudy);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_cloudy));
			break;
		case 4:
			iconView.setBackgroundResource(R.drawable.cloudy);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_overcast));
			break;
		case 5:
			iconView.setBackgroundResource(R.drawable.snow);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_snowy));
			break;
		case 6:
			iconView.setBackgroundResource(R.drawable.fog);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_fog));
			break;
		case 7:
			iconView.setBackgroundResource(R.drawable.rain);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_rainy));
			break;
		case 8:
			iconView.setBackgroundResource(R.drawable.thunder);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_thunderstorm));
			break;
		default:
			iconView.setBackgroundResource(R.drawable.na);
			conditionLabel.setText(getContext().getResources().getString(
					R.string.weather_unknow));
			break;
		}

		// The array is optional. When it is absent, the forecast cells keep whatever they showed
		// before.
		byte[] prev = data.getByteArray("preivew");
		if (prev != null) {
			WeatherPacket packet = new WeatherPacket();
			packet.unpack(prev);
			// Entry 0 is not shown here; entries 1, 2 and 3 feed the three cells in order. For
			// example, a list of size 3 updates only the first two cells, and the third keeps its
			// earlier content.
			ArrayList<WeatherPacket> list = packet.getPackets();
			if (list.size() > 1) {
				firstDay.bindDay(list.get(1));
			}
			if (list.size() > 2) {
				secondDay.bindDay(list.get(2));
			}
			if (list.size() > 3) {
				thirdDay.bindDay(list.get(3));
			}
		}

	}

	@Override
	public void buildViews() {
		Context context = getContext();
		LayoutParams leftColumnLayout = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
		LinearLayout leftColumn = new LinearLayout(getContext());
		leftColumn.setOrientation(LinearLayout.VERTICAL);
		addView(leftColumn, leftColumnLayout);

		LinearLayout.LayoutParams cityRowLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		cityRowLayout.gravity = Gravity.LEFT | Gravity.TOP;
		LinearLayout cityRow = new LinearLayout(getContext());
		cityRow.setOrientation(LinearLayout.HORIZONTAL);
		leftColumn.addView(cityRow, cityRowLayout);

		// The location icon is 22 × 29 design units, and both sides are scaled by widthScale.
		LinearLayout.LayoutParams locationLayout = new LinearLayout.LayoutParams(
				(int) (22 * ScreenScale.widthScale),
				(int) (29 * ScreenScale.widthScale));
		locationLayout.gravity = Gravity.CENTER_VERTICAL;
		ImageView locationIcon = new ImageView(getContext());
		locationIcon.setBackgroundResource(R.drawable.location);
		cityRow.addView(locationIcon, locationLayout);

		// A fixed 200-unit width, together with single-line mode and an end ellipsis, stops a long
		// city name from widening the row; the excess is cut and replaced by an ellipsis.
		LinearLayout.LayoutParams cityLayout = new LinearLayout.LayoutParams(
				(int) (200 * ScreenScale.widthScale),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		cityLayout.gravity = Gravity.CENTER_VERTICAL;
		cityLayout.leftMargin = (int) (15 * ScreenScale.widthScale);
		cityLabel = new TextView(getContext());
		cityLabel.setTextColor(Color.WHITE);
		cityLabel.setTypeface(RootView.iconTypeface, Typeface.BOLD);
		cityLabel.setSingleLine();
		cityLabel.setMaxWidth((int) (200 * ScreenScale.widthScale));
		cityLabel.setEllipsize(TextUtils.TruncateAt.END);
		cityLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(int) (30 * ScreenScale.heightScale));
		cityLabel.setText(" " + "Unknown");
		cityRow.addView(cityLabel, cityLayout);

		// The large icon shows the N/A drawable until bindWeather supplies a type.
		iconView = new View(context);
		iconView.setBackgroundResource(R.drawable.na);
		LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(
				(int) (167 * ScreenScale.heightScale),
				(int) (124 * ScreenScale.heightScale));
		iconLayout.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		iconLayout.topMargin = (int) (20 * ScreenScale.heightScale);
		iconLayout.leftMargin = (int) (20 * ScreenScale.heightScale);
		leftColumn.addView(iconView, iconLayout);

		// The condition text is capped at the same 200-unit width as the city name and is
		// truncated the same way.
		LinearLayout.LayoutParams conditionLayout = new LinearLayout.LayoutParams(
				(int) (200 * ScreenScale.widthScale),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		conditionLayout.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		conditionLayout.topMargin = (int) (20 * ScreenScale.heightScale);
		conditionLayout.leftMargin = (int) (30 * ScreenScale.heightScale);
		conditionLabel = new TextView(context);
		conditionLabel.setTextColor(Color.WHITE);
		conditionLabel.setTypeface(RootView.iconTypeface, Typeface.BOLD);
		conditionLabel.setSingleLine();
		conditionLabel.setMaxWidth((int) (200 * ScreenScale.widthScale));
		conditionLabel.setEllipsize(TextUtils.TruncateAt.END);
		conditionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(int) (36 * ScreenScale.heightScale));
		conditionLabel.setText(" N\uff0fA ");
		conditionLabel.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		leftColumn.addView(conditionLabel, conditionLayout);

		LayoutParams temperatureLayout = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
		// The temperature uses the largest text size in the panel, 74 scaled units, and stays on a
		// single line.
		temperatureLabel = new TextView(context);
		temperatureLabel.setTextColor(Color.WHITE);
		temperatureLabel.setGravity(Gravity.TOP);
		temperatureLabel.setSingleLine();
		temperatureLabel.setTypeface(RootView.iconTypeface, Typeface.BOLD);
		temperatureLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(int) (74 * ScreenScale.heightScale));
		temperatureLabel.setText(" N/A ");
		temperatureLabel.setGravity(Gravity.RIGHT);
		addView(temperatureLabel, temperatureLayout);

		LayoutParams forecastLayout = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.RIGHT);
		// This margin drops the forecast row below the temperature text, which occupies the same
		// top-right corner.
		forecastLayout.topMargin = (int) (80 * ScreenScale.heightScale);
		forecastRow = new LinearLayout(getContext());
		forecastRow.setOrientation(LinearLayout.HORIZONTAL);
		addView(forecastRow, forecastLayout);

		// Cells are added left to right, so firstDay is the leftmost cell and receives packet 1.
		firstDay = new ForecastItem(context);
		forecastRow.addView(firstDay);
		secondDay = new ForecastItem(context);
		forecastRow.addView(secondDay);
		thirdDay = new ForecastItem(context);
		forecastRow.addView(thirdDay);
	}

	/**
	 * The lifecycle hooks do no work, because this view holds no timers or listeners to start or
	 * release.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onRecycle() {
	}

	/**
	 * One forecast cell: a vertical stack of weekday, icon and low/high text inside a horizontal
	 * wrapper. All views are built in the constructor, so buildViews is empty and bindDay can be
	 * called right after construction.
	 */
	final class ForecastItem extends LinearLayout implements ViewLifecycle {

		private TextView tempLabel;
		private View iconView;
		private TextView weekLabel;

		public ForecastItem(Context context) {
			super(context);
			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layout.gravity = Gravity.TOP | Gravity.RIGHT;
			// This left margin on each cell's inner column sets the gap between neighbouring cells
			// in the forecast row.
			layout.leftMargin = (int) (50 * ScreenScale.heightScale);
			LinearLayout linear = new LinearLayout(context);
			linear.setOrientation(LinearLayout.VERTICAL);
			addView(linear, layout);

			LinearLayout.LayoutParams dateLayout = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			dateLayout.topMargin = (int) (25 * ScreenScale.heightScale);
			dateLayout.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			weekLabel = new TextView(context);
			weekLabel.setText("Week");
			weekLabel.setTextColor(Color.WHITE);
			weekLabel.setTypeface(RootView.iconTypeface, Typeface.BOLD);
			weekLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (24 * ScreenScale.heightScale));
			linear.addView(weekLabel, dateLayout);

			iconView = new View(context);
			iconView.setBackgroundResource(R.drawable.na);
			LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(
					(int) (68 * ScreenScale.heightScale),
					(int) (50 * ScreenScale.heightScale));
			iconLayout.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			iconLayout.topMargin = (int) (15 * ScreenScale.heightScale);
			linear.addView(iconView, iconLayout);

			LinearLayout.LayoutParams tempLayout = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			tempLayout.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			tempLayout.topMargin = (int) (15 * ScreenScale.heightScale);
			tempLabel = new TextView(context);
			tempLabel.setTextColor(Color.WHITE);
			tempLabel.setTypeface(RootView.iconTypeface,
					Typeface.BOLD);
			tempLabel.setSingleLine();
			tempLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(int) (24 * ScreenScale.heightScale));
			tempLabel.setText(" N/A ");
			tempLabel.setGravity(Gravity.CENTER_HORIZONTAL);
			linear.addView(tempLabel, tempLayout);
		}

		@Override
		public void buildViews() {
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onStop() {
		}

		@Override
		public void onRecycle() {
		}

		/**
		 * Updates the icon, the temperature and the weekday from one packet. It reads the stored
		 * temperature-unit setting on every call, so a settings change shows on the next bind.
		 */
		public void bindDay(WeatherPacket day) {

			// Uses the same code table as the main icon: 3 and 4 are both cloudy, and any unlisted
			// code shows N/A.
			switch (day.getWeatherType()) {
			case 2:
				iconView.setBackgroundResource(R.drawable.sun);
				break;
			case 3:
			case 4:
				iconView.setBackgroundResource(R.drawable.cloudy);
				break;
			case 5:
				iconView.setBackgroundResource(R.drawable.snow);
				break;
			case 6:
				iconView.setBackgroundResource(R.drawable.fog);
				break;
			case 7:
				iconView.setBackgroundResource(R.drawable.rain);
				break;
			case 8:
				iconView.setBackgroundResource(R.drawable.thunder);
				break;
			default:
				iconView.setBackgroundResource(R.drawable.na);
				break;
			}

			// Packet temperatures are taken as Fahrenheit and stay unchanged unless the branch
			// below converts them.
			String unit = "°F";
			float high = day.getHigh();
			float low = day.getLow();

			// Celsius when chosen explicitly, or by default for non-English locales
			int unitType = WeatherSettings.getTemperatureUnit(getContext());
			// Because && binds tighter than ||, this reads unitType == 2 || (unitType == 0 && not
			// English). Any other setting value, such as 1, keeps Fahrenheit.
			if (unitType == 2 || unitType == 0
					&& !Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
				unit = "°C";
				high = TemperatureConverter.toCelsius(high);
				low = TemperatureConverter.toCelsius(low);
			}

			// The test uses the raw packet values, not the converted ones. If either is 10000 or
			// more, the label is blanked whatever the unit. Otherwise, for example, low 49.6 and
			// high 68.4 in Fahrenheit show 50/68°F.
			if (day.getLow() >= 10000 || day.getHigh() >= 10000) {
				tempLabel.setText("");
			} else {
				String temperature = Math.round(low) + "/" + Math.round(high) + unit;
				tempLabel.setText(temperature);
			}

			String date = day.getWeekday();

			// getWeekday must return a non-null string. It is upper-cased using the default
			// locale.
			weekLabel.setText(date.toUpperCase());

		}
	}

}
