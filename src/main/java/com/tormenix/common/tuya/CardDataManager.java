/*
 * Computes two card values, total energy and fat, from the stored meal record with the latest meal
 * time and writes them into the current user's cards. getData reads every row of the
 * catalystLocalStorage table on the disk I/O executor and sums that record's energy and fat. For
 * each sum it then calls putData with the rounded result, or updateCache to blank the card when
 * the sum is zero. Both paths reload the user's cards from CardDao and notify the registered
 * CacheDataChangeListener. The background task and putData lock the same instance, so getData runs
 * never interleave with each other or with direct putData calls.
 */
package com.tormenix.common.tuya;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tormenix.common.CommonApp;
import com.tormenix.common.listener.CacheDataChangeListener;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.api.bean.CardBean;
import com.tormenix.database.dao.CardDao;
import com.tormenix.database.daoEntity.User;
import com.tormenix.module.utils.AppExecutors;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardDataManager {

    private CardDao cardDao;
    /**
     * Single instance created lazily by getInstance; the constructor is also public, so separate
     * instances can exist.
     */
    private static CardDataManager instance;
    private List<CardBean> cardBeans;
    private CacheDataChangeListener cacheDataChangeListener;

    /**
     * Running sums filled by getData's background task and reset at the start of each run.
     */
    private double fatValue = 0;
    private double totalEnergy = 0;
    private Context mContext;

    private SimpleDateFormat simpleDateFormat;

    /**
     * Set to the part before the dash in the key of the latest meal record getData found; cleared
     * by onDestroy.
     */
    private String devId;

    public void setCacheDataChangeListener(CacheDataChangeListener cacheDataChangeListener) {
        this.cacheDataChangeListener = cacheDataChangeListener;
    }

    /**
     * A null list becomes an empty one, though putData and updateCache later replace this list
     * with the DAO result.
     */
    public void setCardBeans(List<CardBean> cardBeans) {
        this.cardBeans = cardBeans;
        if (this.cardBeans == null) {
            this.cardBeans = new ArrayList<>();
        }
    }

    public void onDestroy() {
        cacheDataChangeListener = null;
        cardBeans = null;
        devId = null;
    }

    public CardDataManager(Context context) {
        simpleDateFormat = new SimpleDateFormat("MM/dd");
        cardDao = AppDataBase.getInstance(context).cardDao();
        mContext = context;
    }

    /**
     * Creates the instance on the first call only; the context passed on later calls is ignored.
     */
    public static CardDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new CardDataManager(context);
        }
        return instance;
    }


    public void getData() {
        // Totals are reset inside the background task, one task at a time, so sums from a prior
        // run are not added again.
        SQLiteDatabase database = CommonApp.Companion.getDb();
        AppExecutors.getInstance().diskIO().execute(() -> {
            synchronized (this) {
            fatValue = 0;
            totalEnergy = 0;
            Cursor foodRecordsCursor = database.rawQuery("select * from catalystLocalStorage", null);
            String jsonString = "[]";
            long lastMealTime = 0;
            String lastDevId = null;
            while (foodRecordsCursor.moveToNext()) { //循环查询结果
                String foodRecordKey = foodRecordsCursor.getString(foodRecordsCursor.getColumnIndex("key"));
                // Only keys with exactly one dash count as meal records: "abc-1" gives device id
                // "abc", while keys with no dash or several are skipped.
                String[] split = foodRecordKey.split("-");
                if (split.length == 2) {
                    String value = foodRecordsCursor.getString(foodRecordsCursor
                            .getColumnIndex("value"));
                    if (value != null && !value.equals("[]")) {

                        long mealTime = 0;
                        // Only the first element's foodUserMealVO.mealTime is read; a parse
                        // failure leaves mealTime at 0, which can never beat the starting
                        // lastMealTime of 0.
                        try {
                            JSONArray jsonArray = new JSONArray(value);
                            JSONObject object1 = jsonArray.getJSONObject(0);
                            JSONObject foodUserMealVO = object1.getJSONObject("foodUserMealVO");
                            mealTime = foodUserMealVO.getLong("mealTime");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // keep the record with the latest meal time
                        if (mealTime > lastMealTime) {
                            // The comparison is strict, so on equal meal times the row met first
                            // in cursor order is kept.
                            lastMealTime = mealTime;
                            jsonString = value;
                            this.devId = split[0];
                            lastDevId = split[0];
                        }
                    }
                }
            }
            foodRecordsCursor.close();
            try {
                // If no record was chosen, jsonString is still "[]", both sums stay 0 and both
                // cards are cleared below.
                JSONArray jsonArray = new JSONArray(jsonString);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    String totalEnergyStr = jsonObject.getString("totalEnergy");
                    float floatValue = Float.parseFloat(totalEnergyStr);
                    // Stored values are scaled by 100: "12345" becomes 123.45, and rounding after
                    // multiplying back by 100 keeps two decimals before adding to the sum.
                    float totalEnergy2 = floatValue / 100f;
                    this.totalEnergy += (Math.round(totalEnergy2 * 100f) / 100d);

                    JSONArray foodAndAmountInfoVOList = jsonObject.getJSONArray("foodAndAmountInfoVOList");
                    for (int k = 0; k < foodAndAmountInfoVOList.length(); k++) {
                        JSONObject jsonObject1 = foodAndAmountInfoVOList.getJSONObject(k);
                        JSONArray nutritionInfo = jsonObject1.getJSONArray("nutritionInfo");
                        for (int j = 0; j < nutritionInfo.length(); j++) {
                            JSONObject nutritionInfoJsonObject = nutritionInfo.getJSONObject(j);
                            String code = nutritionInfoJsonObject.getString("code");
                            String value = nutritionInfoJsonObject.getString("value");
                            // The break counts only the first fat entry of each food item; a parse
                            // error anywhere stops the summing but keeps what was already added.
                            if ("fat".equals(code)) {
                                float floatValue1 = Float.parseFloat(value);
                                float fatValue2 = floatValue1 / 100f;
                                this.fatValue += (Math.round(fatValue2 * 100f) / 100d);
                                break;
                            }
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            // Rounds twice with HALF_UP, first to two decimals, then to one, so a sum of 0.149
            // becomes 0.15 and then 0.2, not 0.1.
            BigDecimal totalEnergyFormat = BigDecimal.valueOf(totalEnergy).setScale(2, BigDecimal.ROUND_HALF_UP).setScale(1, BigDecimal.ROUND_HALF_UP);
            BigDecimal fatFormat = BigDecimal.valueOf(fatValue).setScale(2, BigDecimal.ROUND_HALF_UP).setScale(1, BigDecimal.ROUND_HALF_UP);

            // card type 2: fat
            if (fatValue > 0) {
                putData(2, lastDevId, String.valueOf(fatFormat.floatValue()), lastMealTime);
            } else {
                updateCache(2);
            }

            // card type 1: total energy
            if (totalEnergy > 0) {
                putData(1, lastDevId, String.valueOf(totalEnergyFormat.floatValue()), lastMealTime);
            } else {
                updateCache(1);
            }

            }
        });
    }

    /**
     * Blanks the value, date and device of the first card of this type and writes it on the
     * calling thread. The listener fires whenever a user and card list were found, even if no card
     * matched.
     */
    private void updateCache(int cardType) {
        User user = AppDataBase
                .getInstance(mContext)
                .userInfoDao()
                .findUser();
        if (user == null) {
            return;
        }
        cardBeans = cardDao.getAll(user.id);
        if (cardBeans == null) return;
        for (CardBean card : cardBeans) {
            if (card.cardType == cardType) {
                card.value = "";
                card.date = "";
                card.deviceId = "";
                cardDao.updateCard(card);
                break;
            }
        }

        if (cacheDataChangeListener != null) {
            cacheDataChangeListener.onChange();
        }
    }

    /**
     * Updates every card of the given type and schedules each write on the disk I/O executor. The
     * listener is notified right after scheduling, so onChange can run before the row is written.
     * Returns silently when no user or no card list exists.
     */
    public synchronized void putData(int cardtype, String deviceId, String value, long time) {
        User user = AppDataBase
                .getInstance(mContext)
                .userInfoDao()
                .findUser();
        if (user == null) {
            return;
        }
        cardBeans = cardDao.getAll(user.id);
        if (cardBeans == null) return;
        for (CardBean card : cardBeans) {
            if (cardtype == card.cardType) {
                card.deviceId = deviceId;
                card.value = String.valueOf(value);
                card.date = simpleDateFormat.format(new Date(time));
                AppExecutors.getInstance().diskIO().execute(() -> cardDao.updateCard(card));

                if (cacheDataChangeListener != null) {
                    cacheDataChangeListener.onChange();
                }
            }
        }
    }
}
