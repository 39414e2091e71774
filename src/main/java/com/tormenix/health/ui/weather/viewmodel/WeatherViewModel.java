/*
 * Holds the weather screen's state in three LiveData objects: the raw current-weather result, the
 * display rows built from it, and the last chosen temperature unit. getRealWeather sends a signed
 * request for the stored latitude and longitude. On success it posts the raw result and passes it
 * to parseWeatherList. On code 1010 it calls getWeatherToken(true), which stores fresh access and
 * refresh tokens in MMKV and then repeats the weather request. changeUnit saves the unit to MMKV
 * under "unit", and parseWeatherList reads it on the next parse; startSetting separately opens
 * system settings for this app.
 */
package com.tormenix.health.ui.weather.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.common.tuya.manager.TuyaApiManager;
import com.tormenix.common.tuya.utils.LocationUtil;
import com.tormenix.database.api.RetrofitUtils;
import com.tormenix.database.api.bean.TuyaTokenResult;
import com.tormenix.database.api.bean.TuyaWeatherBean;
import com.tormenix.database.api.bean.TuyaWeatherResult;
import com.tormenix.database.api.bean.WeatherDataBean;
import com.tormenix.health.R;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.TuyaEncodeUtils;
import com.tuya.smart.sdk.enums.TempUnitEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherViewModel extends BaseViewModel {
    private MutableLiveData<List<WeatherDataBean>> listLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> updateUnitLiveData = new MutableLiveData<>();
    /**
     * Request code that startSetting passes to startActivityForResult, so the result comes back to
     * the calling activity under it.
     */
    private int REQUEST_CODE_SETTING = 100;
    private MutableLiveData<TuyaWeatherResult> tuyaWeatherData = new MutableLiveData<>();

    public WeatherViewModel(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<List<WeatherDataBean>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<Integer> getUpdateUnitLiveData() {
        return updateUnitLiveData;
    }

    public MutableLiveData<TuyaWeatherResult> getTuyaWeatherLiveData() {
        return tuyaWeatherData;
    }

    public void getWeather() {
    }

    public void getWeatherToken(boolean realWeather) {
        // The signed header covers the same path and query as the URL below, so the two strings
        // must stay in step.
        Map<String, Object> header = TuyaEncodeUtils.INSTANCE.getTuyaHeader("GET", "/v1.0/token?grant_type=1",
                null, null, null, true);
        RetrofitUtils.INSTANCE.getService(getApplication()).getTuyaToken("https://openapi.tuyaus.com/v1.0/token?grant_type=1", header)
                .enqueue(new Callback<TuyaTokenResult>() {
                    @Override
                    public void onResponse(Call<TuyaTokenResult> call, Response<TuyaTokenResult> response) {
                        if (response.isSuccessful()) {
                            TuyaTokenResult result = response.body();
                            // Tokens are stored only when success is true. A successful HTTP
                            // status with success false or null stores nothing, and the chain
                            // stops there.
                            if (result.getSuccess() != null && result.getSuccess()) {
                                MMKVUtils.INSTANCE.putString("access_token",result.getResult().getAccess_token());
                                MMKVUtils.INSTANCE.putString("refresh_token",result.getResult().getRefresh_token());
                                // With realWeather true this answers the code 1010 branch in
                                // getRealWeather: the weather request is sent again only after a
                                // new token has been saved.
                                if (realWeather)
                                    getRealWeather();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TuyaTokenResult> call, Throwable t) {

                    }
                });
    }

    private void getRealWeather() {
        Map<String, Object> map = new HashMap<>();
        map.put("mode", "cors");
        // Coordinates are read from LocationUtil at call time. The uri is both signed into the
        // header and appended to the host, so the signed and requested paths are always the same
        // string.
        String uri = "/v2.0/iot-03/weather/current?lat=" + LocationUtil.getInstance().lat + "&lon=" + LocationUtil.getInstance().lon;
        Map<String, Object> header = TuyaEncodeUtils.INSTANCE.getTuyaHeader("GET", uri, null, null, map, false);

        RetrofitUtils.INSTANCE.getService(getApplication()).getWeather("https://openapi.tuyaus.com" + uri, header)
                .enqueue(new Callback<TuyaWeatherBean>() {
                    @Override
                    public void onResponse(Call<TuyaWeatherBean> call, Response<TuyaWeatherBean> response) {
                        if (response != null && response.isSuccessful()) {
                            final TuyaWeatherBean bean = response.body();
                            if (bean != null) {
                                if (bean.getSuccess() != null && bean.getSuccess()) {
                                    // The raw result feeds the activity's icon and label observer,
                                    // and the parsed rows feed its list observer; postValue allows
                                    // this from any thread.
                                    tuyaWeatherData.postValue(bean.getResult());
                                    parseWeatherList(bean.getResult());
                                } else if (bean.getCode() != null && bean.getCode() == 1010) {
                                    getWeatherToken(true);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<TuyaWeatherBean> call, Throwable t) {

                    }
                });
    }


    /**
     * Builds six rows in a fixed order: temperature, PM2.5 level, air quality level, humidity, UV
     * index and wind speed. Only the temperature row gets fieldName "temp"; the rest get an empty
     * string, so the adapter and the click handler can call equals on it. A null result posts
     * nothing.
     */
    private void parseWeatherList(TuyaWeatherResult result) {
        if (result != null) {
            List<WeatherDataBean> list = new ArrayList<>();
            WeatherDataBean item0 = new WeatherDataBean();
            item0.setIconResId(R.mipmap.icon_out_room_temp);
            item0.setName(getString(R.string.temp));
            item0.setFieldName("temp");
            // The unit saved by changeUnit decides the branch; with nothing saved, the default 1
            // is compared with the Fahrenheit type.
            if (MMKVUtils.INSTANCE.getInt("unit",1) == TempUnitEnum.Fahrenheit.getType()) {
                if (!TextUtils.isEmpty(result.getCurrent_weather().getTemp())) {
                    // Celsius to Fahrenheit: for "25", 25 × 1.8 + 32 = 77.0, shown as "77.00"
                    // after rounding half up to two places.
                    double temp = Double.parseDouble(result.getCurrent_weather().getTemp()) * 1.8 + 32;
                    item0.setValue(new BigDecimal(temp).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    item0.setUnit("℉");
                } else {
                    item0.setUnit("");
                    item0.setValue("");
                }

            } else {
                if (!TextUtils.isEmpty(result.getCurrent_weather().getTemp())) {
                    // Parsing and re-printing normalises the text, so "25" is shown as "25.0".
                    item0.setValue(String.valueOf(Double.parseDouble(result.getCurrent_weather().getTemp())));
                    item0.setUnit("℃");
                } else {
                    item0.setUnit("");
                    item0.setValue("");
                }
            }
            list.add(item0);
            WeatherDataBean item11 = new WeatherDataBean();
            item11.setIconResId(R.mipmap.icon_out_room_pm25);
            item11.setName(getString(R.string.out_room_pm25));
            // The PM2.5 and AQI rows show a level word rather than the number and set no unit, so
            // the adapter appends no suffix.
            item11.setValue(getPM25LevelValue(result.getAir_quality().getPm25()));
            item11.setFieldName("");
            list.add(item11);
            WeatherDataBean item22 = new WeatherDataBean();
            item22.setIconResId(R.mipmap.outdoor_air_quality);
            item22.setName(getString(R.string.outdoor_air_quality));
            item22.setValue(getAirQualityValue(result.getAir_quality().getAqi()));
            item22.setFieldName("");
            list.add(item22);

            WeatherDataBean item1 = new WeatherDataBean();
            item1.setIconResId(R.mipmap.out_room_humdity);

            item1.setName(getString(R.string.out_room_humdity));
            // Humidity carries a literal percent sign in its value instead of a unit.
            item1.setValue(result.getCurrent_weather().getHumidity() + "%");
            item1.setFieldName("");
            list.add(item1);

            WeatherDataBean item2 = new WeatherDataBean();
            item2.setIconResId(R.mipmap.outdoor_ux_index);
            item2.setName(getString(R.string.outdoor_ux_index));
            item2.setValue(result.getCurrent_weather().getUvi());
            item2.setFieldName("");
            list.add(item2);

            WeatherDataBean item3 = new WeatherDataBean();
            item3.setIconResId(R.mipmap.outdoor_wind_level);
            item3.setName(getString(R.string.outdoor_wind_level));
            item3.setValue(result.getCurrent_weather().getWind_speed());
            item3.setFieldName("");
            list.add(item3);
            listLiveData.postValue(list);
        }
    }

    //空气质量0-50是优，51-100是良，101-150 轻度污染，151-200 中度污染

    //201-300 重度污染，301-500 严重污染
    private String getAirQualityValue(String index) {
        // Each bound is inclusive: 100 gives good, while 100.5 gives mild contamination. A null or
        // empty index, or text that does not parse, returns an empty string.
        if (!TextUtils.isEmpty(index)) {
            try {
                Double value = Double.parseDouble(index);
                if (value <= 50) {

                    return getString(R.string.very_good);
                } else if (value <= 100) {

                    return getString(R.string.good);

                } else if (value <= 150) {

                    return getString(R.string.mild_contamination);

                } else if (value <= 200) {

                    return getString(R.string.milddle_contamination);

                } else if (value <= 300) {

                    return getString(R.string.serious_contamination);

                } else {

                    return getString(R.string.severe_contamination);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    //空气质量PM2.5 0-35 好 36-75 标准 76以上超标
    public String getPM25LevelValue(String value) {
        // Bounds are inclusive here too: 35 is very good, 36 and 75 are good, and 76 or more is
        // bad. Null, empty or unparseable input returns an empty string.
        if (!TextUtils.isEmpty(value)) {
            try {
                Double aDouble = Double.parseDouble(value);
                if (aDouble <= 35) {
                    return getString(R.string.very_good);
                } else if (aDouble <= 75) {
                    return getString(R.string.good);
                } else {
                    return getString(R.string.bad);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * Opens this app's details page in system settings. If no activity handles that intent, it
     * falls back to the system list of all applications.
     */
    public void startSetting(Activity activity) {
        try {
            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(localIntent, REQUEST_CODE_SETTING);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            localActivityNotFoundException.printStackTrace();
            try {
                Intent intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                activity.startActivityForResult(intent, REQUEST_CODE_SETTING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void changeUnit(int which) {
        // Index 0 saves Celsius and any other index saves Fahrenheit; the dialog in
        // WeatherActivity only passes 0 or 1.
        MMKVUtils.INSTANCE.putInt("unit",(which == 0 ? TempUnitEnum.Celsius : TempUnitEnum.Fahrenheit).getType());
        // setValue, unlike the postValue calls elsewhere here, must run on the main thread; the
        // observer in WeatherActivity reacts by reloading the weather.
        updateUnitLiveData.setValue((which == 0 ? TempUnitEnum.Celsius : TempUnitEnum.Fahrenheit).getType());
        TuyaApiManager.getInstance().changeDataSuccess();

    }
}
