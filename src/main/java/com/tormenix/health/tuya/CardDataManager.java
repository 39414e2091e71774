/*
 * Derives the latest meal's energy and fat totals from React Native's AsyncStorage table and
 * writes them to the current user's cards. Card type 1 holds energy and type 2 holds fat. getData
 * scans the rows on the disk IO executor and picks the one with the newest mealTime. It sums that
 * row's entries into the fatValue and totalEnergy fields, then calls putData for a positive total
 * or updateCache to blank the card. Both paths reload cardBeans from the DAO and notify the
 * registered listener. Instances come from getInstance, which keeps one shared object.
 */
package com.tormenix.health.tuya;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tormenix.database.AppDataBase;
import com.tormenix.database.api.bean.CardBean;
import com.tormenix.database.dao.CardDao;
import com.tormenix.database.daoEntity.User;
import com.tormenix.health.App;
import com.tormenix.health.listener.CacheDataChangeListener;
import com.tormenix.module.utils.AppExecutors;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardDataManager {
    /**
     * Created lazily and never reset, including by onDestroy.
     */
    private static CardDataManager instance;
    private CacheDataChangeListener cacheDataChangeListener;
    private CardDao cardDao;
    /**
     * Replaced with a fresh DAO list on every putData or updateCache call.
     */
    private List<CardBean> cardBeans;
    private Context mContext;
    /**
     * Written by getData with the device part of the winning storage key.
     */
    private String devId;


    public void setCacheDataChangeListener(CacheDataChangeListener cacheDataChangeListener) {
        this.cacheDataChangeListener = cacheDataChangeListener;
    }

    /**
     * A null list is stored as an empty list.
     */
    public void setCardBeans(List<CardBean> cardBeans) {
        this.cardBeans = cardBeans;
        if (cardBeans == null) {
            this.cardBeans = new ArrayList<>();
        }
    }

    /**
     * Clears the listener and cached data, but the DAO, the context and the singleton stay, so the
     * next getInstance returns this same object.
     */
    public void onDestroy() {
        cacheDataChangeListener = null;
        cardBeans = null;
        devId = null;
    }

    /**
     * The context is used only on the first call; contexts passed on later calls are ignored.
     */
    public static CardDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new CardDataManager(context);
        }
        return instance;
    }

    public CardDataManager(Context context) {
        cardDao = AppDataBase.getInstance(context).cardDao();
        mContext = context;
    }

    /**
     * These accumulators are fields, not locals, and are reset at the start of each getData task.
     */
    private double fatValue = 0;
    private double totalEnergy = 0;
    /**
     * Card dates show month and day only; for example, a timestamp on 5 March is formatted as
     * "03/05".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");

    public void getData() {
        // The database handle is taken on the calling thread, while the query itself runs on the
        // disk IO thread.
        SQLiteDatabase db = App.Companion.getDb();

        //查数据
        AppExecutors.getInstance().diskIO().execute(() -> {
            // The totals are reset in the task, so a second call cannot clear them mid-sum.
            this.fatValue = 0f;
            this.totalEnergy = 0f;

            // Each row holds a key and a value. Only keys that split on "-" into exactly two parts
            // count as meal records, and the first part is taken as the device id. For example,
            // "abc-1" gives "abc", while "a-b-c" is skipped.
            Cursor cursor = db.rawQuery("select * from catalystLocalStorage", null);

            // "[]" is the default, so if no row qualifies the parse below adds nothing and both
            // cards are blanked.
            String findValue = "[]";
            long diffTime = 0L;
            String lastDevId = null;
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndex("key"));
                String[] split = key.split("-");
                if (split.length == 2) {
                    String value = cursor.getString(cursor.getColumnIndex("value"));
                    if (value == null || value.equals("[]")) {
                        continue;
                    }

                    long mealTime = 0L;
                    // mealTime is read from the first array element only. If parsing fails it
                    // stays 0, and such a row can never win, because winning needs a value above
                    // 0.
                    try {
                        JSONArray jsonArray = new JSONArray(value);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        JSONObject foodUserMealVO = jsonObject.getJSONObject("foodUserMealVO");
                        mealTime = foodUserMealVO.getLong("mealTime");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The comparison is strict, so on equal meal times the row read first is kept.
                    if (mealTime > diffTime) {
                        diffTime = mealTime;
                        findValue = value;
                        devId = split[0];
                        lastDevId = split[0];
                    }
                }
            }
            cursor.close();

            //解析数据
            try {
                JSONArray jsonArray = new JSONArray(findValue);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The stored energy is divided by 100 and rounded to two decimals. For
                    // example, "12346.7" becomes 123.467, then Math.round(12346.7)=12347, which
                    // gives 123.47.
                    float v = Float.parseFloat(jsonObject.getString("totalEnergy")) / 100f;
                    totalEnergy = totalEnergy + (double) Math.round(v * 100) / 100;

                    JSONArray foodAndAmountInfoVOListArray = jsonObject.getJSONArray("foodAndAmountInfoVOList");
                    for (int j = 0; j < foodAndAmountInfoVOListArray.length(); j++) {
                        JSONObject readAidVO = foodAndAmountInfoVOListArray.getJSONObject(j);
                        JSONArray nutritionInfoVOListArray = readAidVO.getJSONArray("nutritionInfo");
                        for (int k = 0; k < nutritionInfoVOListArray.length(); k++) {
                            JSONObject foodNutritionInfoVO = nutritionInfoVOListArray.getJSONObject(k);
                            String code = foodNutritionInfoVO.getString("code");
                            String value = foodNutritionInfoVO.getString("value");
                            // Only the first "fat" entry of each food is counted, because of the
                            // break.
                            if ("fat".equals(code)) {
                                float v1 = Float.parseFloat(value) / 100;
                                fatValue = fatValue + (double) Math.round(v1 * 100) / 100;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The value is rounded half-up to two decimals and then to one. For example, 123.449
            // becomes 123.45 and then 123.5, where a single rounding would give 123.4.
            BigDecimal energy = BigDecimal.valueOf(totalEnergy).setScale(2, BigDecimal.ROUND_HALF_UP).setScale(1, BigDecimal.ROUND_HALF_UP);
            BigDecimal fat = BigDecimal.valueOf(fatValue).setScale(2, BigDecimal.ROUND_HALF_UP).setScale(1, BigDecimal.ROUND_HALF_UP);

            // 更新数据，无数据设为空，否则更新数据
            // 2脂肪、1热量
            if (fatValue > 0) {
                putData(2, lastDevId, String.valueOf(fat.floatValue()), diffTime);
            } else {
                updateCache(2);
            }
            if (totalEnergy > 0) {
                putData(1, lastDevId,  String.valueOf(energy.floatValue()), diffTime);
            } else {
                updateCache(1);
            }
        });

    }

    /**
     * Blanks the first card of the given type and writes it synchronously on the calling thread.
     * The listener is notified even when no card of that type exists.
     */
    private void updateCache(int cardType){
        User user = AppDataBase.getInstance(mContext).userInfoDao().findUser();
        cardBeans = cardDao.getAll(user.id);
        if (cardBeans == null) {
            return;
        }

        // 更新数据，无数据设为空
        for (CardBean cardBean : cardBeans) {
            if (cardType == cardBean.cardType) {
                cardBean.value = "";
                cardBean.date = "";
                cardBean.deviceId = "";
                cardDao.updateCard(cardBean);
                break;
            }
        }
        if (cacheDataChangeListener != null) {
            cacheDataChangeListener.onChange();
        }
    }

    /**
     * Synchronized on the instance. Unlike updateCache, it updates every card of the type, not
     * only the first.
     */
    public synchronized void putData(int cardType,String devId,  String value, long timeStamp) {
        User user = AppDataBase.getInstance(mContext).userInfoDao().findUser();
        cardBeans = cardDao.getAll(user.id);
        if (cardBeans == null) {
            return;
        }

        for (CardBean cardBean : cardBeans) {
            if (cardType == cardBean.cardType) {
                cardBean.deviceId = devId;
                cardBean.value = String.valueOf(value);
                cardBean.date = simpleDateFormat.format(new Date(timeStamp));
                // The database write is queued on the disk IO executor, so the listener below can
                // run before the row is saved.
                AppExecutors.getInstance().diskIO().execute(() -> {
                    cardDao.updateCard(cardBean);
                });
                if (cacheDataChangeListener != null) {
                    cacheDataChangeListener.onChange();
                }
            }
        }
    }

}
