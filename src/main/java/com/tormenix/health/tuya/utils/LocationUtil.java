/*
 * A lazily created singleton that finds the most accurate last-known location and turns it into an
 * address, city and country. init must run first. It stores the context and LocationManager, then
 * on the network executor picks a location fix and geocodes it. lat and lon hold fixed defaults
 * until a fix is found. getCity and getCountry fall back to string resources when location is off,
 * no address is known, or the name is empty.
 */
package com.tormenix.health.tuya.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.tormenix.health.R;
import com.tormenix.module.utils.AppExecutors;

import java.util.List;
import java.util.Locale;

/**
 * 定位类，用于获取定位及地址
 */
public class LocationUtil {
    /**
     * Set only by init; isOpenLocation, getCity, getCountry and loctation2City dereference it or
     * context and throw NullPointerException before init.
     */
    private LocationManager locationManager;
    private Context context;
    private static LocationUtil instance;
    private volatile Location location = null;
    private LocationUtil() {
    }

    /**
     * Created without synchronization on the first call.
     */
    public static LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void init(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.context = context;
        // Geocoding may block on the network, so both steps run off the calling thread.
        // getLocation runs first because getAddress geocodes the location it sets.
        AppExecutors.getInstance().networkIO().execute(() -> {
            getLocation();
            getAddress(context);
        });
    }

    /**
     *
     * @return >0 为打开
     * 1 网络定位打开
     * 2 gps定位开启
     */
    public int isOpenLocation() {
        // The network provider is checked first, so both enabled gives 1 and neither gives -1.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return 1;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return 2;
        }
        return -1;
    }

    /**
     * Default coordinates, replaced only when getLocation finds a fix.
     */
    public volatile double lat = 39.930429;
    public volatile double lon = 116.36115;

    /**
     * 获取当前位置信息
     *
     * @return 精度最高的最后已知位置
     */
    private Location getLocation() {
        Location l;

        // Only enabled providers are queried. The fix with the smallest accuracy radius wins: a 30
        // m network fix is replaced by a 10 m GPS fix.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                location = l;
                lat = l.getLatitude();
                // location was just set to l, so lat and lon come from the same fix.
                lon = location.getLongitude();
            }
        }

        return location;
    }

    volatile List<Address> addressList = null;

    /**
     * 根据定位获取地址
     *
     * @return 地址列表
     */
    public List<Address> getAddress(Context context) {
        // The result is cached. A non-empty list is reused and never refreshed, while null, empty
        // or failed lookups are retried on the next call. Without a fix this returns whatever
        // addressList already holds.
        if(addressList == null || addressList.size() == 0) {
            try {
                if(location != null) {
                    Geocoder gc = new Geocoder(context, Locale.getDefault());
                    // Asks for at most one address.
                    addressList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addressList;
    }

    /**
     * Geocodes the given coordinates. Any exception, including an empty result at get(0), keeps
     * the default city; a null locality is returned as null.
     */
    public String loctation2City(double lat, double lon) {
        String city = context.getString(R.string.default_city_name);
        Geocoder gc = new Geocoder(context, Locale.getDefault());
        try {
            city = gc.getFromLocation(lat, lon, 1).get(0).getLocality();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return city;
    }

    /**
     * 根据定位信息获取城市
     *
     * @return 城市名
     */
    public String getCity() {
        String city = context.getString(R.string.default_city_name);
        List<Address> list = getAddress(context);
        // With location off the default city is used even when an address is cached.
        if (isOpenLocation() > 0 && list != null && !list.isEmpty()) {
            city = list.get(0).getLocality();
        }
        // A null or empty locality also falls back to the default city.
        if(city == null || TextUtils.isEmpty(city)) {
            city = context.getString(R.string.default_city_name);
        }
        return city;
    }

    /**
     * 根据定位信息获取国家
     *
     * @return 国家名
     */
    public String getCountry() {
        String country = "";
        // getAddress is called up to three times; after a successful lookup each call returns the
        // same cached list.
        if (isOpenLocation() > 0 && getAddress(context) != null && !getAddress(context).isEmpty()) {
            country = getAddress(context).get(0).getCountryName();
        }
        if(country == null || TextUtils.isEmpty(country)) {
            country = context.getString(R.string.default_country);
        }
        return country;
    }
}
