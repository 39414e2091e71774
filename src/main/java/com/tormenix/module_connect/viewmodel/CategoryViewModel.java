/*
 * Backs the device-category screen. It builds a two-tab indicator for a ViewPager. getCategory
 * fetches the category scheme list through an SDK API call and parses it on a network thread into
 * a map from category name to a Category list. A tapped scheme item opens the tip screen, or, for
 * categories prefixed "zig_", a gateway chooser built from the home's Zigbee-capable devices that
 * are not Zigbee sub-devices. That gateway list is cached in the view model once it is non-empty.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.tormenix.common.xpopup.XPopup;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.utils.AppExecutors;
import com.tormenix.module.utils.DpUtils;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.activity.ConnectInputActivity;
import com.tormenix.module_connect.activity.ConnectTipActivity;
import com.tormenix.module_connect.bean.Category;
import com.tormenix.module_connect.bean.SchemeItem;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.view.ChangeSizePagerTitleView;
import com.tormenix.module_connect.view.GatewayListPop;
import com.tormenix.module_connect.view.NoGatewayPop;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryViewModel extends BaseViewModel {
    private MutableLiveData<Map<String, List<Category>>> productCategoryLiveData;
    /**
     * Cache filled by getGatewayList; showGatewayListPop passes this field directly, and
     * showGatewayTip calls getGatewayList first so the field is filled by then.
     */
    private List<DeviceBean> gatewayList = new ArrayList<>();
    /**
     * Tab titles; their count drives getCount. Field initializers run after super(application)
     * returns, so getString here runs on a constructed base view model.
     */
    private List<String> list = new ArrayList<String>() {{
        add(getString(R.string.key_add_manually));
        add("自动发现");
    }};

    public CategoryViewModel(@NonNull Application application) {
        super(application);
        productCategoryLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Map<String, List<Category>>> getProductCategoryLiveData() {
        return productCategoryLiveData;
    }


    public CommonNavigator createIndicator(ViewPager vp) {
        CommonNavigator commonNavigator = new CommonNavigator(vp.getContext());
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ChangeSizePagerTitleView colorTransitionPagerTitleView = new ChangeSizePagerTitleView(context);
                // Titles switch between the two colors and between sizes 15 (normal) and 16
                // (selected) as the page changes.
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.titleColor));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.textColor));
                colorTransitionPagerTitleView.setText(list.get(index));
                colorTransitionPagerTitleView.setNormalTextSize(15);
                colorTransitionPagerTitleView.setSelectedSize(16);

                // Tapping a title moves the ViewPager to that title's index.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    vp.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the indicator line takes the fixed width set next (12 dp)
                // instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtils.dip2px(12));
                indicator.setColors(context.getResources().getColor(R.color.main_theme_color));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return indicator;
            }
        });
        return commonNavigator;
    }


    public void getCategory() {
        // postValue can be called from any thread; the same flag is cleared from the parsing
        // thread and from the error callback.
        isShowLoading().postValue(true);
        // Calls the named API at version "1.0" with no parameters and asks for the raw response as
        // a String.
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.category.scheme.info.list",
                "1.0", null, String.class, new ITuyaDataCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.e(result);
                        // Parsing moves onto the networkIO executor, so the result must reach
                        // LiveData through postValue, not setValue.
                        AppExecutors.getInstance().networkIO().execute(() -> {
                            try {
                                Map<String, List<Category>> hashMap = new HashMap<>();
                                JSONArray jsonArray = new JSONArray(result);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject subJsonObject = jsonArray.getJSONObject(i);
                                    // Each array element is an object whose first key is taken as
                                    // the category name, and that key's value is parsed as a
                                    // Category array: [{"a":[...]},{"b":[...]}] gives a map with
                                    // keys a and b. Only the first key of each object is read, and
                                    // a repeated name replaces the earlier entry.
                                    String category = subJsonObject.keys().next();
                                    hashMap.put(category, JSON.parseArray(subJsonObject.getString(category), Category.class));
                                }
                                productCategoryLiveData.postValue(hashMap);
                                LogUtils.e(hashMap);
                            } catch (Exception e) {
                                // A parse error leaves the category data unposted, but the loading
                                // flag is still cleared because that post sits outside the try.
                                e.printStackTrace();
                            }
                            isShowLoading().postValue(false);
                        });
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        isShowLoading().postValue(false);
                    }
                });
    }

    public List<DeviceBean> getGatewayList() {
        // The cache is returned only once it is non-empty, so a home with no gateways queries the
        // SDK on every call.
        if (gatewayList.size() > 0) {
            return gatewayList;
        }
        List<DeviceBean> deviceBeanList = TuyaHomeSdk.getDataInstance().getHomeDeviceList(getHomeId());
        // A null device list gives a fresh empty list and leaves the cache untouched.
        if (null == deviceBeanList) {
            return new ArrayList<>();
        }
        for (DeviceBean deviceBean : deviceBeanList) {
            // Keeps devices that have Zigbee and are not Zigbee sub-devices.
            if (!deviceBean.hasZigBee()) {
                continue;
            }
            if (deviceBean.isZigBeeSubDev()) {
                continue;
            }
            gatewayList.add(deviceBean);
        }
        return gatewayList;
    }

    public void onItemClick(AppCompatActivity activity, SchemeItem item) {
        if (isZigbeeCategory(item)) {
            // Clears any previously chosen device before the gateway choice is made.
            ConnectDataManager.getInstance().setDeviceBean(null);
            showGatewayTip(item, activity);
        } else {
            activity.startActivity(new Intent(activity, ConnectTipActivity.class));
        }
    }

    public void showGatewayTip(SchemeItem item, AppCompatActivity activity) {
        if (getGatewayList().size() == 0) {
            showNoGatewayPop(activity);
        } else {
            showGatewayListPop(activity, item);
        }
    }

    private void showNoGatewayPop(AppCompatActivity activity) {
        new XPopup.Builder(activity)
                .asCustom(new NoGatewayPop(activity))
                .show();
    }

    private void showGatewayListPop(AppCompatActivity activity, SchemeItem item) {

        GatewayListPop gatewayListPop = new GatewayListPop(activity, gatewayList, bean -> {
            // Stores the chosen gateway in the singleton and also passes its id to the input
            // screen as the "device_id" extra.
            ConnectDataManager.getInstance().setDeviceBean(bean);
            activity.startActivity(new Intent(activity, ConnectInputActivity.class)
                    .putExtra("device_id", bean.getDevId()));

        });
        new XPopup.Builder(activity)
                .asCustom(gatewayListPop)
                .show();
    }


    public boolean isZigbeeCategory(SchemeItem item) {
        // A category matches only if it starts with the lowercase prefix "zig_", for example
        // "zig_light".
        return item.getCategory().startsWith("zig_");
    }
}
