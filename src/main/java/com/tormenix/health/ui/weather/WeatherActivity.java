/*
 * Shows outdoor weather as a header icon and label for the current condition plus a list of
 * readings, all fed by LiveData from WeatherViewModel. init sets the status bar colour, builds the
 * list and click handlers, registers the observers and then calls getWeather. The same call is
 * repeated on a refresh tap, after a unit change and from onDataChange. Tapping the temperature
 * row opens a °C/°F sheet whose choice goes to changeUnit, and the unit LiveData then triggers
 * another getWeather.
 */
package com.tormenix.health.ui.weather;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.jaeger.library.StatusBarUtil;
import com.tormenix.common.tuya.listener.OnDataChangeObserver;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.health.R;
import com.tormenix.health.databinding.ActivityWeahterBinding;
import com.tormenix.health.ui.weather.adapter.WeatherAdapter;
import com.tormenix.health.ui.weather.viewmodel.WeatherViewModel;
import com.tormenix.module.base.BaseActivity;

public class WeatherActivity extends BaseActivity<ActivityWeahterBinding, WeatherViewModel> implements OnDataChangeObserver {
    private WeatherAdapter weatherAdapter;

    @Override
    public void init() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        initView();
        initListener();
        mViewModel.getWeather();
    }


    private void initView() {
        // Starts with no rows; the list observer supplies them through setNewInstance.
        weatherAdapter = new WeatherAdapter(null);
        binding.recyclerView.setAdapter(weatherAdapter);
        weatherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the row whose fieldName is "temp" reacts; the adapter likewise shows the right
            // arrow only on that row.
            if (weatherAdapter.getData().get(position).getFieldName().equals("temp")) {
                showChangeTempDialog();
            }
        });

        binding.finishBtn.setOnClickListener(view -> {
            finish();
        });
        binding.imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG","天气刷新");
                Animation animation = AnimationUtils.loadAnimation(WeatherActivity.this,R.anim.loading);
                animation.setInterpolator(new LinearInterpolator());
                // The spin is not stopped here; the list observer clears it after the next list
                // update.
                v.startAnimation(animation);
                mViewModel.getWeather();
            }
        });
    }

    private void showChangeTempDialog() {
        DialogUtil.showBottomSheet(this, null, new String[]{"℃", "℉", getString(R.string.cancel)},
                (which, text) -> {
                    // Index 0 is °C and 1 is °F; index 2 is the cancel entry and is ignored.
                    if (which <= 1) {
                        mViewModel.changeUnit(which);
                    }
                }, -1);
    }

    private void initListener() {
        mViewModel.getListLiveData().observe(this, weatherDataBeans -> {
            weatherAdapter.setNewInstance(weatherDataBeans);
            // Every list update, including one not caused by a tap, schedules clearAnimation one
            // second later, so the refresh icon keeps spinning at least that long after new rows
            // arrive.
            binding.imageView6.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.imageView6.clearAnimation();
                }
            },1000);

        });

        mViewModel.getTuyaWeatherLiveData().observe(this, weatherResult -> {
            if (weatherResult != null) {
                String conditionNum = weatherResult.getCurrent_weather().getCondition_num();
                try {
                    // The icon and label are looked up by name from the condition number: "120"
                    // gives mipmap "wheatear120" and string "weather120". getIdentifier returns 0
                    // when no such resource exists.
                    int ivRes = getResources().getIdentifier("wheatear" + conditionNum, "mipmap", getPackageName());
                    if (ivRes != 0) {
                        binding.ivWeather.setImageResource(ivRes);
                    }
                    int res = getResources().getIdentifier("weather" + conditionNum, "string", getPackageName());
                    // A missing label clears the text, while a missing icon leaves the previous
                    // image in place.
                    if (res != 0) {
                        binding.tvWeather.setText(getString(res));
                    } else {
                        binding.tvWeather.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mViewModel.getUpdateUnitLiveData().observe(this, integer -> {
            // A value of -1 skips the reload; any unit type saved by changeUnit reloads the
            // weather.
            if(integer!=-1)
            mViewModel.getWeather();
        });
    }

    @Override
    public ActivityWeahterBinding getBinding(LayoutInflater inflater) {
        return ActivityWeahterBinding.inflate(inflater);
    }

    @Override
    public void onDataChange() {
        mViewModel.getWeather();
    }


}
