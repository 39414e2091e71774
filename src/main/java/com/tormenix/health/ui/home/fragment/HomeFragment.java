/*
 * Drives the home screen: a weather summary, a two-column grid of data cards, a prompt to complete
 * the profile, and a dialog offering newly found Bluetooth devices for binding. init creates the
 * view models, wires observers and click handlers, builds the card grid, and starts the weather,
 * remote id and permission requests. onResume, onPause and onHiddenChanged all go through two
 * helpers that start or stop scanning and register or unregister the fragment on the default
 * EventBus. Scan results arrive as EventBus events, are deduplicated by MAC address into the view
 * model's newDevices list, and fill the device dialog, whose row click starts binding. The
 * isHidden and isCheckOk flags decide when scanning runs and when that dialog may open.
 */
package com.tormenix.health.ui.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tormenix.common.tuya.ActionType;
import com.tormenix.common.tuya.CardDataManager;
import com.tormenix.common.tuya.listener.OnDataChangeObserver;
import com.tormenix.common.tuya.manager.TuyaApiManager;
import com.tormenix.common.tuya.utils.LocationUtil;
import com.tormenix.common.view.LoadingDialog;
import com.tormenix.common.view.SpacesItemDecoration;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.api.RetrofitUtils;
import com.tormenix.database.api.bean.BaseResponse;
import com.tormenix.database.api.bean.CardBean;
import com.tormenix.database.api.bean.TuyaWeatherResult;
import com.tormenix.database.daoEntity.User;
import com.tormenix.dev_manager.bean.NewDevice;
import com.tormenix.dev_manager.manager.DeviceManager;
import com.tormenix.health.PermissionRequireActivity;
import com.tormenix.health.R;
import com.tormenix.health.databinding.FragmentHomeBinding;
import com.tormenix.health.me.UpdateInfoActivity;
import com.tormenix.health.ui.card.activity.CardManagerActivity;
import com.tormenix.health.ui.card.viewmodel.CardManagerViewModel;
import com.tormenix.health.ui.devicemanager.activity.ManualAddActivity;
import com.tormenix.health.ui.home.adapter.CardAdapter;
import com.tormenix.health.ui.home.dialog.FindDeviceDialog;
import com.tormenix.health.ui.home.dialog.Homefirstdialog;
import com.tormenix.health.ui.home.viewmodel.HomeViewModel;
import com.tormenix.health.ui.weather.WeatherActivity;
import com.tormenix.health.ui.weather.viewmodel.WeatherViewModel;
import com.tormenix.module.base.BaseFragment;
import com.tormenix.module.entity.BaseBleDevice;
import com.tormenix.module.entity.MaskBean;
import com.tormenix.module.event.BodyScaleUnitChangeEvent;
import com.tormenix.module.listener.ConnectListener;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.NetWorkUtils;
import com.tormenix.module.utils.ToastUtil;
import com.tormenix.module.utils.Util;
import com.tormenix.module_ble.BleManager;
import com.tormenix.module_ble.bodyfat.YKBBodyScaleBleManager;
import com.tormenix.module_ble.core.ble.Ble;
import com.tormenix.module_ble.entiy.FoodScaleBean;
import com.tormenix.module_ble.manager.AIBikeBleManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.enums.TempUnitEnum;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDataChangeObserver so it can be registered with TuyaApiManager in initListener and
 * removed again in onDestroy.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements OnDataChangeObserver {

    private CardAdapter cardAdapter;
    /**
     * Backing list handed to CardAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<CardBean> list = new ArrayList();
    private WeatherViewModel weatherViewModel;
    private CardManagerViewModel cardManagerViewModel;
    /**
     * Mirrors the last onHiddenChanged value; onResume skips its resume work while it is true, and
     * scanDevice and refreshAdapter also check it.
     */
    boolean isHidden = false;
    LoadingDialog loadingDialog;
    private FindDeviceDialog findDeviceDialog;
    private User user;
    private Homefirstdialog homefirstdialog;
    /**
     * False while the first-entry guide dialog is pending or open, and refreshAdapter will not
     * show the device dialog until it is true again; it starts true so the dialog is allowed when
     * no check applies.
     */
    private boolean isCheckOk = true;

    public static HomeFragment instance() {
        return new HomeFragment();
    }

    @Override
    public void init() {
        // Runs before anything else so the guide-dialog check is already under way when observers
        // and scans are set up.
        getIsFirstRegister();
        weatherViewModel = createModel(WeatherViewModel.class);
        cardManagerViewModel = createModel(CardManagerViewModel.class);
        // Keeps the grid from scrolling on its own inside the enclosing refresh layout.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // initListener observes weatherViewModel and cardManagerViewModel, so both must already be
        // created here.
        initListener();
        initAdapter();
        weatherViewModel.getWeather();
        // Selected user, used as the owner id when checking bound devices and passed to card
        // detail navigation; scanDevice may later replace it with findUser().
        user = AppDataBase.getInstance(mContext).userInfoDao().findSelectedUser();

        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestPermission();
        }

        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            this.requestStrongPermission();
        }
        mViewModel.getPidByRemote();
        // The loading observer in initListener calls this dialog, so it must exist before the home
        // view model first emits a loading state.
        loadingDialog = new LoadingDialog(mContext);
    }

    /**
     * Asks for storage read and write access; neither callback reacts, so the fragment carries on
     * the same way whatever the result.
     */
    private void requestStrongPermission() {
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean all) {

            }

            @Override
            public void onDenied(List<String> list, boolean never) {

            }
        });
    }

    /**
     * On grant the location helper is initialised with the host activity; on a denial that is not
     * permanent (never false) PermissionRequireActivity is opened, and a permanent denial does
     * nothing.
     */
    private void requestPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        LocationUtil.getInstance().init(requireActivity());

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (!never) {
                            Intent intent = new Intent(getLifecycleActivity(), PermissionRequireActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }


    private void initListener() {

        // Shows or hides loadingDialog following the home view model's loading flag.
        mViewModel.isShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    loadingDialog.showLoading();
                } else {
                    loadingDialog.dismissLoading();
                }
            }
        });

        weatherViewModel.getTuyaWeatherLiveData().observe(requireActivity(), new Observer<TuyaWeatherResult>() {
            @Override
            public void onChanged(TuyaWeatherResult tuyaWeatherResult) {
                // Both spinners are stopped first, so a pull-to-refresh ends whether or not
                // weather data arrived; a null result hides all three weather blocks.
                binding.getRoot().finishRefresh();
                binding.getRoot().finishLoadMore();

                if (tuyaWeatherResult != null) {
                    binding.llWeatherStatusContainer.setVisibility(View.VISIBLE);
                    binding.llWeatherContainer.setVisibility(View.VISIBLE);
                    binding.llWeathername.setVisibility(View.VISIBLE);

                    // Stored "unit" defaults to 1; when it equals the Fahrenheit type, the Celsius
                    // string is converted as C*1.8+32 and rounded half-up to two decimals, e.g.
                    // "20" gives 68.00℉, otherwise it is shown as is with ℃.
                    if (MMKVUtils.INSTANCE.getInt("unit", 1) == TempUnitEnum.Fahrenheit.getType()) {
                        double num = Double.parseDouble(tuyaWeatherResult.getCurrent_weather().getTemp()) * 1.8 + 32;
                        binding.tvOutTem.setText(new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP) + "℉");
                    } else {
                        binding.tvOutTem.setText(tuyaWeatherResult.getCurrent_weather().getTemp() + "℃");
                    }

                    binding.tvPM25.setText(weatherViewModel.getPM25LevelValue(tuyaWeatherResult.getAir_quality().getPm25()));
                    binding.tvHumidity.setText(tuyaWeatherResult.getCurrent_weather().getHumidity() + "%");

                    // The condition number picks the icon "wheatear"+status from mipmap and the
                    // label "weather"+status from strings by name; getIdentifier returns 0 when no
                    // such resource exists, so the icon keeps its previous image and the label is
                    // cleared.
                    String status = tuyaWeatherResult.getCurrent_weather().getCondition_num();
                    try {
                        int resId = getContext().getResources().getIdentifier("wheatear" + status, "mipmap", getContext().getPackageName());// 动态获取id值
                        if (resId != 0) {
                            binding.ivWeatherStatus.setImageResource(resId);
                        }

                        int resIdStatus = getContext().getResources().getIdentifier("weather" + status, "string", getContext().getPackageName());
                        if (resIdStatus != 0) {
                            binding.tvStatus.setText(getString(resIdStatus));
                        } else {
                            binding.tvStatus.setText("");
                        }
                    } catch (Exception e) {
                        // A failure here is only logged; the temperature, PM2.5 and humidity
                        // fields set above stay as they are.
                        e.printStackTrace();
                    }
                } else {
                    binding.llWeatherStatusContainer.setVisibility(View.GONE);
                    binding.llWeatherContainer.setVisibility(View.GONE);
                    binding.llWeathername.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.getHomeLiveData().observe(getLifecycleActivity(), new Observer<List<HomeBean>>() {
            @Override
            public void onChanged(List<HomeBean> homeBeans) {
                // Skipped when the fragment is detached; otherwise card data is reloaded, then
                // auto-connect runs if Bluetooth permissions are held, or they are requested with
                // request code 100.
                if (getLifecycleActivity() != null) {

                    CardDataManager.getInstance(getLifecycleActivity()).getData();
                    if (EasyPermissions.hasPermissions(getLifecycleActivity(), Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)) {
                        //如果有权限 直接连接
                        mViewModel.autoConnect();
                    } else {
                        EasyPermissions.requestPermissions(HomeFragment.this, getString(R.string.blue_add_permission_tip), 100, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
                    }
                }
            }
        });

        mViewModel.getLoginLiveData().observe(getLifecycleActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true login signal fetches the card list from the network.
                if (aBoolean) {
                    cardManagerViewModel.getNetCardList();
                }
            }
        });

        // Both edit entries open CardManagerActivity with the LOGIN action type as ACCOUNT_TYPE.
        binding.tvEditCard.setOnClickListener(view -> startActivity(new Intent(getLifecycleActivity(), CardManagerActivity.class).putExtra("ACCOUNT_TYPE", ActionType.LOGIN.getType())));
        binding.tvEditcardNoCard.setOnClickListener(view -> startActivity(new Intent(getLifecycleActivity(), CardManagerActivity.class).putExtra("ACCOUNT_TYPE", ActionType.LOGIN.getType())));

        binding.llWeatherContainer.setOnClickListener(view -> startActivity(new Intent(getLifecycleActivity(), WeatherActivity.class)));
        binding.llWeathername.setOnClickListener(view -> startActivity(new Intent(getLifecycleActivity(), WeatherActivity.class)));
        binding.llWeatherStatusContainer.setOnClickListener(view -> startActivity(new Intent(getLifecycleActivity(), WeatherActivity.class)));
        // Tapping the location icon simply requests the weather again.
        binding.ivWeatherLocation.setOnClickListener(view -> weatherViewModel.getWeather());
        // onDataChange then reloads weather, the home list and cached cards whenever the manager
        // reports a change.
        TuyaApiManager.getInstance().setOnDataChangeObserver(this);
        // Only pull-to-refresh is used; load-more is off and its callback is empty.
        binding.getRoot().setEnableLoadMore(false);
        binding.getRoot().setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline, a toast is shown and the spinner is stopped at once with no requests;
                // otherwise the spinner is stopped later by the weather and card observers.
                if (!NetWorkUtils.INSTANCE.isNetworkAvailable(getLifecycleActivity())) {
                    ToastUtil.showCenterMsg(getString(R.string.network_error));
                    binding.refresh.finishRefresh();
                    return;
                }
                mViewModel.getHomeList();
                weatherViewModel.getWeather();
                cardManagerViewModel.getNetCardList();
            }
        });
        cardManagerViewModel.getAllReadyCardLiveData().observe(this, new Observer<List<CardBean>>() {
            @Override
            public void onChanged(List<CardBean> cardBeans) {

                // A null or empty list shows the no-network frame when offline and the no-card
                // frame otherwise; the no-network frame is otherwise driven by showNoNetWorkView
                // below.
                if (null == cardBeans || cardBeans.size() == 0) {
                    if (!NetWorkUtils.INSTANCE.isNetworkAvailable(getLifecycleActivity())) {
                        binding.frameNoNetwork.setVisibility(View.VISIBLE);
                    } else {
                        binding.frameNoCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.frameNoCard.setVisibility(View.GONE);
                }
                // Refilled in place, then the whole adapter is redrawn.
                list.clear();
                list.addAll(cardBeans);
                cardAdapter.notifyDataSetChanged();

                binding.refresh.finishRefresh();
            }
        });


        // When the card cache changes, cards are reloaded from the cache rather than from the
        // network.
        CardDataManager.getInstance(getLifecycleActivity()).setCacheDataChangeListener(new CardDataManager.CacheDataChangeListener() {
            @Override
            public void dataChanged() {
                cardManagerViewModel.getCacheCardList();
            }
        });


        mViewModel.getAutoConnectLiveData().observe(getLifecycleActivity(), deviceBeans -> {
        });

        // Adding a device needs the location service; if it is off, a toast is shown and location
        // settings open with request code 1, otherwise the manual add screen opens.
        binding.homeAppAddDevice.setOnClickListener(view -> {
            if (!Util.isLocServiceEnable(mContext)) {
                ToastUtil.showCenterMsg(getString(R.string.gps_is_not_open));
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1);
            } else {
                startActivity(new Intent(getLifecycleActivity(), ManualAddActivity.class));
            }
        });
        cardManagerViewModel.showNoNetWorkView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.frameNoNetwork.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });


        binding.btnCompleteInfo.setOnClickListener(v -> {
            startActivity(new Intent(getLifecycleActivity(), UpdateInfoActivity.class));
        });

        mViewModel.getIsFirstEnterApp().observe(HomeFragment.this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean bool) {
                // Scanning starts only once the first entry into the app is over.
                if (!bool) {
                    scanDevice();
                }
            }
        });
        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reload as pull-to-refresh, but with no spinner to stop when offline.
                if (!NetWorkUtils.INSTANCE.isNetworkAvailable(getLifecycleActivity())) {
                    ToastUtil.showCenterMsg(getString(R.string.network_error));
                    return;
                } else {
                    mViewModel.getHomeList();
                    weatherViewModel.getWeather();
                    cardManagerViewModel.getNetCardList();
                }
            }
        });
    }

    private void initAdapter() {
        // Two columns with 10 and 10 spacing; a card click opens its detail page for the current
        // user.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10));
        cardAdapter = new CardAdapter(list);
        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            CardBean item = cardAdapter.getItem(position);
            mViewModel.goDeviceDetailPage(item, user);
        });
        binding.recyclerView.setAdapter(cardAdapter);
        // Tapping tvDataResource opens DataSourceFragment; on dismiss the card is re-read by id
        // from the database, its selectFunctionCategory is copied onto the shown bean, and the
        // fresh row is passed to changeCardDataResource.
        cardAdapter.addChildClickViewIds(R.id.tvDataResource);
        cardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CardBean cardBean = cardAdapter.getItem(position);
            DataSourceFragment fragment = new DataSourceFragment(cardBean);
            fragment.show(getChildFragmentManager(), "dataSource");
            fragment.setOnDismissListener(dialog -> {
                CardBean newBean = AppDataBase.getInstance(requireContext()).cardDao().queryCard(cardBean.cardId);
                cardBean.selectFunctionCategory = newBean.selectFunctionCategory;
                cardManagerViewModel.changeCardDataResource(newBean);
            });
        });
    }

    @Override
    public FragmentHomeBinding getBinding(LayoutInflater inflater) {
        return FragmentHomeBinding.inflate(inflater);
    }

    /**
     * Received only while registered on EventBus, that is between the resume work and the pause
     * work; a unit change redraws card data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverUnitChange(BodyScaleUnitChangeEvent event) {

        cardManagerViewModel.refreshData();
    }

    @Override
    public void onDataChange() {
        weatherViewModel.getWeather();
        mViewModel.getHomeList();
        cardManagerViewModel.getCacheCardList();
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG===", "home onResume: ");
        // Skipped while hidden, because onHiddenChanged runs the resume work when the fragment is
        // shown again.
        if (!isHidden) {
            doSomeThingWhenOnResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        doSomeThingWhenOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration and the data-change observer added in initListener.
        EventBus.getDefault().unregister(this);
        TuyaApiManager.getInstance().removeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TAG===", "home onHiddenChanged: " + hidden);
        // isHidden is updated before the helpers run, so scanDevice and refreshAdapter see the new
        // state.
        isHidden = hidden;
        if (hidden) {
            doSomeThingWhenOnPause();
        } else {
            doSomeThingWhenOnResume();
        }
    }


    private void doSomeThingWhenOnResume() {
        // Without location permission nothing below runs: no EventBus registration, no scan, no
        // banner update.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        // Checked first because this runs from both onResume and onHiddenChanged, and EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Defaults to true, so a fresh install does not scan here; the isFirstEnterApp observer in
        // initListener can start it instead.
        boolean isFirstEnterApp = MMKVUtils.INSTANCE.getBoolean("isFirstEnterApp", true);
        if (!isFirstEnterApp) {
            scanDevice();
        }
        //每次从后台切换到app的时候，刷新一下本地缓存数据源的展示
        cardManagerViewModel.refreshData();
        // The complete-info banner shows when there is no user or weight, height or birthday is
        // missing (zero or empty).
        binding.cslCompleteInfo.setVisibility(user == null || user.weight == 0f || user.height == 0f || TextUtils.isEmpty(user.birthday) ? View.VISIBLE : View.GONE);
        closeDeviceDialog();
    }

    private void doSomeThingWhenOnPause() {
        // Stops both scans, empties the found-device list so the next resume starts fresh, stops
        // event delivery and detaches connection listeners.
        BleManager.stopScan();
        BleManager.stopFoodScaleScan();
        mViewModel.newDevices.clear();
        EventBus.getDefault().unregister(this);
        BleManager.setConnectStatusListener(null);
        YKBBodyScaleBleManager.setConnectionChangeListener(null);
        AIBikeBleManager.Companion.getInstance().setConnectionChangeListener(null);
        closeDeviceDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerDevice(BaseBleDevice baseBleDevice) {
        // Ignored while Bluetooth is off.
        if (!Ble.getInstance().isBleEnable()) {
            return;
        }
        // Synchronized on the fragment, shared with the food-scale handler, around the read and
        // update of newDevices.
        synchronized (this) {
            NewDevice newDevice = new NewDevice(baseBleDevice.getDeviceModel(),
                    baseBleDevice.getMac(),
                    baseBleDevice.getDeviceType(),
                    baseBleDevice,
                    false);
            // A device is offered only if it is not already bound for this user (by device number
            // and user id) and its MAC is not yet listed; a second advert from the same MAC is
            // dropped.
            if (AppDataBase.getInstance(mContext)
                    .deviceDao()
                    .queryBindDeviceByDeviceNumber(baseBleDevice.getDeviceNumber(), user.id) == null) {
                List<String> macs = new ArrayList<>();
                // API 24 and later collect MACs with a stream; older versions build the same list
                // with a loop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    macs = mViewModel.newDevices
                            .stream()
                            .map(NewDevice::getAddress)
                            .collect(Collectors.toList());
                } else {
                    if (mViewModel.newDevices != null && mViewModel.newDevices.size() > 0) {
                        for (NewDevice nd : mViewModel.newDevices) {
                            macs.add(nd.address);
                        }
                    }
                }

                if (!macs.contains(baseBleDevice.getMac())) {
                    mViewModel.newDevices.add(newDevice);
                    refreshAdapter();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerDevice(FoodScaleBean foodScaleBean) {
        if (!Ble.getInstance().isBleEnable()) {
            return;
        }
        synchronized (this) {
            // Same flow as the other handler, but the NewDevice also carries the scale's uuid and
            // device type.
            NewDevice newDevice = new NewDevice(foodScaleBean.getDeviceModel(), foodScaleBean.getMac(), foodScaleBean.getDeviceType(), foodScaleBean, false);
            newDevice.setUuid(foodScaleBean.getUuid());
            newDevice.setDeviceType(foodScaleBean.getDeviceType());
            if (AppDataBase.getInstance(mContext).deviceDao().queryBindDeviceByDeviceNumber(foodScaleBean.getDeviceNumber(), user.id) == null) {
                List<String> macs = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    macs = mViewModel.newDevices
                            .stream()
                            .map(NewDevice::getAddress)
                            .collect(Collectors.toList());
                } else {
                    if (mViewModel.newDevices != null && mViewModel.newDevices.size() > 0) {
                        for (NewDevice nd : mViewModel.newDevices) {
                            macs.add(nd.address);
                        }
                    }
                }

                if (!macs.contains(foodScaleBean.getMac())) {
                    mViewModel.newDevices.add(newDevice);
                    refreshAdapter();
                }
            }

        }
    }

    public void refreshAdapter() {

        // The first call builds the dialog around newDevices with its click handler; later calls
        // only push the updated list.
        if (findDeviceDialog == null) {
            findDeviceDialog = new FindDeviceDialog((Activity) mContext, mViewModel.newDevices);
            findDeviceDialog.setOnClickListener(new FindDeviceDialog.OnClickListener() {
                @Override
                public void onClick(NewDevice newDevice) {
                    // Binding needs network, the location service and Bluetooth; the list dialog
                    // is closed and the loading dialog shown while DeviceManager connects.
                    if (!NetWorkUtils.INSTANCE.isNetworkAvailable(requireContext())) {
                        ToastUtil.showCenterMsg(getString(R.string.network_error));
                        return;
                    }

                    if (Util.isLocServiceEnable(getLifecycleActivity()) && Ble.getInstance().isBleEnable()) {
                        findDeviceDialog.dismiss();
                        loadingDialog.showLoading();
                        DeviceManager.INSTANCE.disposeConnectConnect(newDevice, mContext, new ConnectListener() {
                            @Override
                            public void success() {
                                try {
                                    // The success toast is delayed 300 ms by a timer; the finally
                                    // block always hides loading, clears the list, stops EventBus
                                    // delivery and detaches the body-scale listener, so no new
                                    // results arrive until the next resume registers again.
                                    Observable.timer(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            ToastUtil.showCenterMsg(R.string.binding_successfully);
                                        }
                                    });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    loadingDialog.dismissLoading();
                                    mViewModel.newDevices.clear();
                                    EventBus.getDefault().unregister(HomeFragment.this);
                                    YKBBodyScaleBleManager.setConnectionChangeListener(null);
                                }
                            }

                            @Override
                            public void bindError() {
                                loadingDialog.dismissLoading();
                                ToastUtil.showCenterMsg(R.string.binding_failed);
                            }

                            @Override
                            public void connectError() {
                                Log.e("TAG==", "connectError: ");
                                loadingDialog.dismissLoading();
                                ToastUtil.showCenterMsg(R.string.binding_failed);
                            }

                            @Override
                            public void onLoadPanelSuccess() {
                                loadingDialog.dismissLoading();
                                mViewModel.getIsLoadPanel().postValue(false);
                            }

                            @Override
                            public void onLoadPanel() {
                                // Setting the flag true keeps refreshAdapter from reopening the
                                // list; the rest is the same cleanup as success.
                                mViewModel.getIsLoadPanel().postValue(true);
                                ToastUtil.showCenterMsg(R.string.binding_successfully);
                                loadingDialog.dismissLoading();
                                mViewModel.newDevices.clear();
                                EventBus.getDefault().unregister(HomeFragment.this);
                                YKBBodyScaleBleManager.setConnectionChangeListener(null);
                            }
                        });


                    } else {
                        ToastUtil.showCenterMsg(R.string.binding_failed);
                    }
                }
            });
        } else {
            findDeviceDialog.refreshData(mViewModel.newDevices);
        }

        // Shown only when not already showing, the list is non-empty, the fragment is visible, no
        // panel is loading, the guide check is done and no loading dialog is up.
        if (!findDeviceDialog.isShowing() && mViewModel.newDevices.size() > 0 && !isHidden && !mViewModel.getIsLoadPanel().getValue() && isCheckOk && !loadingDialog.isShowing()) {
            findDeviceDialog.show();
        }
    }

    /**
     * Dismisses the dialog only if it has been created and is showing.
     */
    private void closeDeviceDialog() {
        if (findDeviceDialog == null) {
            return;
        }
        if (!findDeviceDialog.isShowing()) {
            return;
        }
        findDeviceDialog.dismiss();
    }

    public void getIsFirstRegister() {
        User user = AppDataBase.getInstance(getLifecycleActivity()).userInfoDao().findUser();
        // For a user with isNormalMode 1 the guide shows once, driven by the
        // IS_TOURIST_FIRST_ENTER flag (default false), which is cleared after showing.
        if (user != null && user.isNormalMode == 1) {
            Boolean isFirstEnter = MMKVUtils.INSTANCE.getBoolean("IS_TOURIST_FIRST_ENTER", false);
            if (isFirstEnter) {
                isCheckOk = false;
                showGuideDialog();
                MMKVUtils.INSTANCE.putBoolean("IS_TOURIST_FIRST_ENTER", false);
            }
        } else {
            // Otherwise the server decides: any response or failure first resets isCheckOk to
            // true, and only a first-time answer sets it false and shows the guide.
            RetrofitUtils.INSTANCE.getService(mContext).isRegisterUser().enqueue(new Callback<BaseResponse<MaskBean>>() {
                @Override
                public void onResponse(@NonNull Call<BaseResponse<MaskBean>> call, @NonNull Response<BaseResponse<MaskBean>> response) {
                    isCheckOk = true;
                    if (response == null) return;

                    if (response.body() != null) {

                        MaskBean maskBean = response.body().getData();

                        if (maskBean != null && maskBean.isFirst()) {
                            isCheckOk = false;
                            showGuideDialog();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BaseResponse<MaskBean>> call, @NonNull Throwable t) {
                    isCheckOk = true;
                }
            });
        }

    }

    private void showGuideDialog() {

        // Built once and reused; pressing OK sets isCheckOk back to true so the device dialog may
        // appear.
        if (null == homefirstdialog) {
            homefirstdialog = new Homefirstdialog(getContext());
            homefirstdialog.setOnClicked(new Homefirstdialog.OnClicked() {
                @Override
                public void onClickedOK() {
                    isCheckOk = true;
                }
            });
        }
        homefirstdialog.show();
    }

    private void scanDevice() {
        // Waits 2 s on an RxJava timer, which runs on its computation scheduler, then scans only
        // if the fragment is still visible.
        Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong -> {
            if (!isHidden) {
                BleManager.startBleScan();
                // Replaces the field with findUser(), which later bind checks use; the food-scale
                // scan starts only for isNormalMode 0.
                user = AppDataBase.getInstance(mContext).userInfoDao().findUser();
                if (null != user && user.isNormalMode == 0) {
                    BleManager.startFoodScaleScan();
                }
            }
        });
    }
}
