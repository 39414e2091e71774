/*
 * Lazily created singleton. init stores the LocationManager and then, on a background executor,
 * picks the most accurate last-known fix among enabled providers and reverse-geocodes it to one
 * address. The chosen fix lives in the location field shared by getLocation and getAddress. lat
 * and lon keep their defaults until a fix is found, and isOpenLocation needs init to have run
 * first.
 */
package com.tormenix.common.tuya.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.tormenix.module.utils.AppExecutors;

import java.util.List;
import java.util.Locale;

public class LocationUtil {

    /**
     * Used when no provider has a last-known fix; getLocation overwrites both values together
     * whenever it picks a better fix.
     */
    public double lat = 39.930429;                //获取纬度,默认值北京
    public double lon = 116.36115;

    private LocationManager locationManager;
    private Context context;

    private static LocationUtil instance = null;
    private LocationUtil() {
    }

    public static LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void init(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.context = context;
        AppExecutors.getInstance().networkIO().execute(() -> {
            getLocation();
            getAddress(context);
        });

    }

    /**
     * The network provider is checked first, so it returns 1 when both providers are enabled, 2
     * when only GPS is enabled, and -1 otherwise.
     */
    public int isOpenLocation(){
        if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            return 1;
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return 2;
        return -1;
    }

    @SuppressLint("MissingPermission")
    private Location getLocation() {
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            @SuppressLint("MissingPermission")
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // For example, after a 50 m fix, a 20 m fix replaces it while an 80 m fix is skipped;
            // the first non-null fix is always taken.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                // 精度越小表示越准确
                location = l;
                lat = l.getLatitude();
                lon = location.getLongitude();
            }
        }
        return location;
    }

    List<Address> addressList = null;

    // 获取地址信息
    public List<Address> getAddress(Context context) {
        // The first non-empty geocoding result is cached and returned on later calls without
        // another query. A null or empty list triggers a retry, and the method returns null while
        // no fix exists.
        if (addressList == null || addressList.size() == 0) {
            try {
                if (location != null) {
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    // 解析经纬度
                    addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addressList;
    }

    //位置信息
    private Location location;
}
