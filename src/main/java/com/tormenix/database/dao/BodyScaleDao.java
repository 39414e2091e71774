/*
 * Declares the data-access methods for BodyScale records: inserts, updates and deletes of single
 * rows, lists or id lists; lookups keyed mostly by a user id plus time bounds; and aggregates
 * returned as primitive numbers. Some lookups come in pairs, one returning LiveData that observers
 * can follow and one returning a plain value at call time. The rawQuery methods and getTrendValue
 * take a caller-built SupportSQLiteQuery, so the SQL text and its bound arguments come from the
 * caller.
 */
package com.tormenix.database.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.tormenix.database.daoEntity.BodyScale;
import com.tormenix.module.entity.DateBean;
import com.tormenix.module.entity.DayOfWeekAvgBean;
import com.tormenix.module.entity.IndexBean;
import com.tormenix.module.entity.TimeStampBean;

import java.util.List;

/**
 * Some methods below are written with public and some without, but interface methods are
 * implicitly public, so both kinds have the same visibility to implementers and callers.
 */
public interface BodyScaleDao {

    /**
     * Takes a List, while insertAll below takes varargs; both accept zero or more BodyScale rows,
     * but insertAll can also be handed an existing array directly.
     */
    void insert(List<BodyScale> data);

    /**
     * Returns an int, unlike the void update methods further down, so a caller can check the
     * numeric outcome of the update instead of receiving nothing.
     */
    int updateBodyScale(BodyScale data);

    /**
     * Like the other rawQuery methods, this takes a SupportSQLiteQuery, which carries both the SQL
     * string and its bind arguments; the columns that query selects have to fit the declared
     * return type, here a single int.
     */
    int rawQueryDayAvgCountToPart(SupportSQLiteQuery sql);

    List<DayOfWeekAvgBean> rawQueryDayAvgToPart(SupportSQLiteQuery sql);

    IndexBean rawQueryIndex(SupportSQLiteQuery sql);

    List<DateBean> rawQueryWeekAvgToPart(SupportSQLiteQuery sql);

    List<Long> rawQueryDayListToPart(SupportSQLiteQuery sql);

    TimeStampBean rawQueryOldNewestTimeStamp(SupportSQLiteQuery sql);

    /**
     * Returns a primitive float, so there is no null to signal an empty result; a caller that must
     * tell no data apart from a real value cannot do it through this return type alone.
     */
    float getTrendValue(SupportSQLiteQuery sql);

    void updateBodyScaleNote(long timeStamp, String note);

    void updateBodyScaleNoteFail(long timeStamp);

    /**
     * Paired with findRecentBodyScaleByUserId further down, which returns the BodyScale directly.
     * A LiveData result delivers its value to observers, and its getValue() is null until a value
     * has been posted, so reading it immediately after the call is not the same as calling the
     * plain variant.
     */
    LiveData<BodyScale> findRecentBodyScaleByUserIdLiveData(long userId);

    LiveData<BodyScale> findRecentBodyScaleBodyFatByUserIdLiveData(long userId);

    void insertAll(BodyScale... bodyScales);

    /**
     * findOldest, findOldestBodyScale and findNewestBodyScale each return a primitive long from a
     * user id, so callers receive a number rather than a row and have no null to mark that no data
     * was found.
     */
    long findOldest(long userId);

    long findOldestBodyScale(long userId);

    long findNewestBodyScale(long userId);

    /**
     * The second long is named id, not a timestamp, so whatever bound it applies comes from an id
     * value; callers must not pass a time here by mistake, since both parameters are long and a
     * swap still compiles.
     */
    long findNewestBodyScaleBefore(long userId, long id);

    List<BodyScale> queryBodyScale();

    BodyScale queryRecentlyWeightByServerId(long userId, long serverId);

    BodyScale findRecentBodyScaleWeightByUserId(long userId);

    BodyScale findRecentBodyScaleBodyFatByUserId(long userId);

    List<BodyScale> allNeedSyncFitbitData(long userId);

    BodyScale findRecentBodyScaleBodyFatByUserId1(long userId);

    List<BodyScale> findTwoBodyScaleBodyFatByUserId(long userId);

    BodyScale findRecentBodyScaleBodyWeightByUserId(long userId);

    List<BodyScale> findFatToFitByUserId(long userId);

    List<BodyScale> findWeightToFitByUserId(long userId);

    BodyScale findRecentBodyScaleBodyBmiByUserId(long userId);

    BodyScale findRecentBodyScaleBodyWeightOneByUserId(long userId);

    BodyScale findRecentBodyScaleBodyBodyfatOneByUserId(long userId);

    BodyScale findRecentBodyScaleBodyWeightScaleByUserId(long userId);

    BodyScale findRecentBodyScaleBodyResistanceByUserId(long userId);

    BodyScale findRecentBodyScaleByUserId(long userId);

    BodyScale findRecentBodyScaleDataOneByUserId(long userId);

    /**
     * Takes a primitive id and returns a single row, while findBodyScaleLiveDataById below takes a
     * boxed Long and returns a LiveData list.
     */
    public BodyScale findBodyScaleById(long id);

    /**
     * The parameter is a boxed Long, so null compiles here, unlike the primitive long used by most
     * lookups in this interface.
     */
    public LiveData<List<BodyScale>> findBodyScaleLiveDataById(Long id);

    public void updateServerId(long id, long serverId);

    public void updateFatSyncToFit(long id);

    public void updateWeightSyncToFit(long id);

    public void updateStateSyncToFit(long id);

    /**
     * The timestamp is passed twice, once as a long and once as a String, so callers must keep the
     * two consistent for the same moment.
     */
    public BodyScale getSameData(long userId, long timeStamp, String timeStampDateStr);

    public BodyScale queryBodyScaleByTimeStamp(long id, long timeStamp);

    public List<BodyScale> getWeekTrendByWeight(long userId);

    public List<BodyScale> getWeekTrendByWeightAndAm(long userId);

    public List<BodyScale> getWeekTrendByWeightAndPm(long userId);

    public List<BodyScale> getWeekTrendByHead(long userId);

    public List<BodyScale> getWeekTrendByHeadAndAm(long userId);

    public List<BodyScale> getWeekTrendByHeadAndPm(long userId);

    public List<BodyScale> getWeekTrendByHeight(long userId);

    public List<BodyScale> getWeekTrendByHeightAndAm(long userId);

    public List<BodyScale> getWeekTrendByHeightAndPm(long userId);

    public List<BodyScale> getYearTrendByWeight(long userId);

    public List<BodyScale> getYearTrendByWeightAndAm(long userId);

    public List<BodyScale> getYearTrendByWeightAndPm(long userId);

    public List<BodyScale> getYearTrendByHeight(long userId);

    public List<BodyScale> getYearTrendByHeightAndAm(long userId);

    public List<BodyScale> getYearTrendByHeightAndPm(long userId);

    public List<BodyScale> getYearTrendByHead(long userId);

    public List<BodyScale> getYearTrendByHeadAndAm(long userId);

    public List<BodyScale> getYearTrendByHeadAndPm(long userId);

    /**
     * The getCustomBy methods take userId, lastLimit and currentLimit, all of type long, so the
     * compiler cannot catch a swapped order; callers must pass them in exactly this sequence.
     */
    public List<BodyScale> getCustomByWeight(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByWeightAndAm(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByWeightAndPm(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByHeight(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByHeightAndAm(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByHeightAndPm(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByHead(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByHeadAndAm(long userId, long lastLimit, long currentLimit);

    public List<BodyScale> getCustomByHeadAndPm(long userId, long lastLimit, long currentLimit);

    /**
     * getWeightTrendMax and getWeightTrendMin return a whole BodyScale row, while
     * getWeightTrendMaxValue and getWeightTrendMinValue near the end return only a float.
     */
    public BodyScale getWeightTrendMax(long userId);

    public BodyScale getWeightTrendMin(long userId);

    /**
     * From here to getProteinTrendAvgValue, every method takes only a user id and returns a
     * primitive float, with no time range parameter in the signature.
     */
    public float getWeightTrendAvgValue(long userId);

    public float getBodyAgeTrendMaxValue(long userId);

    public float getBodyAgeTrendMinValue(long userId);

    public float getBodyAgeTrendAvgValue(long userId);

    public float getBmrTrendMaxValue(long userId);

    public float getBmrTrendMinValue(long userId);

    public float getBmrTrendAvgValue(long userId);

    public float getBmiTrendMaxValue(long userId);

    public float getBmiTrendMinValue(long userId);

    public float getBmiTrendAvgValue(long userId);

    public float getLbmTrendMaxValue(long userId);

    public float getLbmTrendMinValue(long userId);

    public float getLbmTrendAvgValue(long userId);

    public float getSinewTrendMaxValue(long userId);

    public float getSinewTrendMinValue(long userId);

    public float getSinewTrendAvgValue(long userId);

    public float getBodyWaterTrendMaxValue(long userId);

    public float getBodyWaterTrendMinValue(long userId);

    public float getBodyWaterTrendAvgValue(long userId);

    public float getSubFatTrendMaxValue(long userId);

    public float getSubFatTrendMinValue(long userId);

    public float getSubFatTrendAvgValue(long userId);

    public float getVisFatTrendMaxValue(long userId);

    public float getVisFatTrendMinValue(long userId);

    public float getVisFatTrendAvgValue(long userId);

    public float getBodyFatTrendMaxValue(long userId);

    public float getBodyFatTrendMinValue(long userId);

    public float getBodyFatTrendAvgValue(long userId);

    public float getMuscleTrendMaxValue(long userId);

    public float getMuscleTrendMinValue(long userId);

    public float getMuscleTrendAvgValue(long userId);

    public float getBoneTrendMaxValue(long userId);

    public float getBoneTrendMinValue(long userId);

    public float getBoneTrendAvgValue(long userId);

    public float getProteinTrendMaxValue(long userId);

    public float getProteinTrendMinValue(long userId);

    public float getProteinTrendAvgValue(long userId);

    /**
     * The bounds are declared end first, then start (endTs before startTs), the reverse of the
     * startTime, endTime order used by most range methods here; since all three are long, a caller
     * copying the usual order compiles silently.
     */
    public BodyScale getAppointedTimeFirstDataByUserId(long userId, long endTs, long startTs);

    void insertHistoryData(List<BodyScale> list);

    List<BodyScale> queryHistoryData(long userId);

    void updateHistoryData(List<BodyScale> list);

    /**
     * Same parameter type as deleteBodyScale below, but returns nothing, whereas deleteBodyScale
     * returns an int the caller can inspect.
     */
    void delete(BodyScale bodyScales);

    int deleteBodyScale(BodyScale bodyScales);

    /**
     * deleteBodyScaleByIds, deleteBodyScaleInIds, deleteBodyScaleByAutoIds and deleteUserByIds all
     * take a List<Long> and return void, so callers get no count back to confirm how many rows
     * were affected.
     */
    void deleteBodyScaleByIds(List<Long> ids);

    void deleteBodyScaleInIds(List<Long> ids);

    void deleteById(long id);

    /**
     * Overloaded by deleteAll(Long userId) further down; calling it with no argument selects this
     * version, so leaving out the id changes which method runs.
     */
    void deleteAll();

    void deleteUserByIds(List<Long> userIds);

    LiveData<List<BodyScale>> findBodyScaleLiveData();

    List<BodyScale> findBodyScaleByUserId(long userId);

    List<Long> getAllServerIds();

    /**
     * All three parameters are long and come in the order userId, dayOfNow, dayOf7, so a swapped
     * pair still compiles.
     */
    List<Long> getUserAllDataId(long userId, long dayOfNow, long dayOf7);

    int getUnUploadDataCount(long userId);

    /**
     * Takes boxed Long for all three arguments, so nulls compile here, unlike
     * querySpecifyDateBodyScale, which uses primitive longs for the same shape of arguments.
     */
    List<BodyScale> queryWeightDataByDay(Long userId, Long startTime, Long endTime);

    List<BodyScale> queryBodyFatDataByDay(Long userId, Long startTime, Long endTime);

    int getUserWeightCount(Long userId);

    int getUserBodyFatCount(Long userId);

    List<BodyScale> querySpecifyDateBodyScale(long userId, long startTime, long endTime);

    List<BodyScale> getDateBySelectStamp(long userId, long startTime, long endTime);

    long queryMaxTimeBodyScale(long userId);

    long queryMinTimeBodyScale(long userId);

    BodyScale queryRecentlyBodyFatBodyScaleByGoalStartTs(long userId, long startTime);

    BodyScale queryRecentlyWeightBodyScaleByGoalStartTs(long userId, long timeStampDateStr);

    BodyScale queryFirstIncreaseBodyFatAchieveDataByUserId(long userId, long timeStampDateStr, float weightScale);

    /**
     * Another caller-built raw query, this one expecting a single BodyScale row as its result.
     */
    BodyScale rawQueryLatelyBodyScale(SupportSQLiteQuery sql);

    BodyScale queryFirstIncreaseWeightAchieveDataByUserId(long userId, long timestampdate, float weightScale);

    /**
     * The two long bounds are named timeStamp and increaseTimeStamp and are followed by a float,
     * an order shared with queryFirstLostBodyFatDataByUserId below; keep the argument order when
     * calling either one.
     */
    BodyScale queryFirstIncreaseBodyFatDataByUserId(long userId, long timeStamp, long increaseTimeStamp, float bodyScale);

    BodyScale queryFirstLostWeightAchieveDataByUserId(long userId, long timeStampDateStr, float bodyScale);

    BodyScale queryFirstLostBodyFatAchieveDataByUserId(long userId, long timeStampDateStr, float bodyScale);

    BodyScale findBodyScaleByTimeStamp(long timestampdate);

    BodyScale getLastWeight(long userId);

    BodyScale getLastFat(long userId);

    BodyScale queryFirstLostBodyFatDataByUserId(long userId, long timeStamp, long increaseTimeStamp, float bodyScale);

    BodyScale queryMinLostWeightDataByUserId(long userId, long timeStamp, float bodyScale);

    BodyScale querySmallestWeightByUserId(long userId, long timeStamp);

    BodyScale queryMaxIncreaseWeightDataByUserId(long userId, long startTime, float bodyScale);

    BodyScale queryGreatestWeightByUserId(long userId, long timeStamp);

    BodyScale queryFirstLostWeightDataByUserId(long userId, long startTime, long endTime, float value);

    BodyScale queryFirstIncreaseWeightDataByUserId(long userId, long startTime, long endTime, float value);

    /**
     * Overload of the no-argument deleteAll; the boxed Long means a null argument still selects
     * this version at compile time.
     */
    void deleteAll(Long userId);

    void deleteBodyScaleByAutoIds(List<Long> ids);

    List<Long> findBodyScaleDate(long userId);

    LiveData<List<BodyScale>> findBodyScaleLiveDataByIdDesc(Long id);

    /**
     * Has an overload with an added endTime; passing two longs after the user id selects this one,
     * and passing three selects the bounded version.
     */
    List<BodyScale> findRecentAllBodyScaleBodyFatByUserId(long userId, long startTime);

    List<BodyScale> findRecentAllBodyScaleBodyFatByUserId(long userId, long startTime, long endTime);

    List<BodyScale> findRecentAllBodyScaleDataWeightByUserId(long userId, long startTime);

    List<BodyScale> findRecentAllBodyScaleDataWeightByUserId(long userId, long startTime, long endTime);

    /**
     * The getAvg, getMax and getMin period methods take the date as a String first and the user id
     * second, the reverse of the userId-first order used elsewhere; because the types differ, a
     * swapped call does not compile.
     */
    float getAvgBmiMonth(String date, long userId);

    float getAvgBmiWeek(String date, long userId);

    float getAvgBmiYear(String date, long userId);

    /**
     * Bmr, Bodyage and Visfat aggregates are declared int while the other metrics are float, so
     * any fractional part is not available through these signatures.
     */
    int getAvgBmrMonth(String date, long userId);

    int getAvgBmrWeek(String date, long userId);

    int getAvgBmrYear(String date, long userId);

    int getAvgBodyageMonth(String date, long userId);

    int getAvgBodyageWeek(String date, long userId);

    int getAvgBodyageYear(String date, long userId);

    float getAvgBodyfatMonth(String date, long userId);

    float getAvgBodyfatWeek(String date, long userId);

    float getAvgBodyfatYear(String date, long userId);

    float getAvgBoneMonth(String date, long userId);

    float getAvgBoneWeek(String date, long userId);

    float getAvgBoneYear(String date, long userId);

    float getAvgLbmMonth(String date, long userId);

    float getAvgLbmWeek(String date, long userId);

    float getAvgLbmYear(String date, long userId);

    float getAvgMuscleMonth(String date, long userId);

    float getAvgMuscleWeek(String date, long userId);

    float getAvgMuscleYear(String date, long userId);

    float getAvgProteinMonth(String date, long userId);

    float getAvgProteinWeek(String date, long userId);

    float getAvgProteinYear(String date, long userId);

    float getAvgSinewMonth(String date, long userId);

    float getAvgSinewWeek(String date, long userId);

    float getAvgSinewYear(String date, long userId);

    float getAvgSubfatMonth(String date, long userId);

    float getAvgSubfatWeek(String date, long userId);

    float getAvgSubfatYear(String date, long userId);

    int getAvgVisfatMonth(String date, long userId);

    int getAvgVisfatWeek(String date, long userId);

    int getAvgVisfatYear(String date, long userId);

    float getAvgWaterMonth(String date, long userId);

    float getAvgWaterWeek(String date, long userId);

    float getAvgWaterYear(String date, long userId);

    float getAvgWeightMonth(String date, long userId);

    float getAvgWeightWeek(String date, long userId);

    float getAvgWeightYear(String date, long userId);

    /**
     * The getBabyLatest methods come in pairs: the LiveData version is for observers, and the
     * ByList version returns the BodyScale directly at call time.
     */
    LiveData<BodyScale> getBabyLatestBabyPicture(long userId);

    LiveData<BodyScale> getBabyLatestHead(long userId);

    BodyScale getBabyLatestHeadByList(long userId);

    LiveData<BodyScale> getBabyLatestHeight(long userId);

    BodyScale getBabyLatestHeightByList(long userId);

    /**
     * The timeStamp and float value arguments are passed in alongside the user id; the Height and
     * Weight variants below share this same three-argument shape.
     */
    BodyScale getBabyLatestTheTwoLatestHead(long userId, long timeStamp, float value);

    BodyScale getBabyLatestTheTwoLatestHeight(long userId, long timeStamp, float value);

    BodyScale getBabyLatestTheTwoLatestWeight(long userId, long timeStamp, float value);

    LiveData<BodyScale> getBabyLatestWeight(long userId);

    BodyScale getBabyLatestWeightByList(long userId);

    /**
     * Shares the Long userId, long start, long end shape with getSelectedCount and
     * getSelectedDataId; the boxed user id allows null while the bounds do not.
     */
    List<Long> getBodyScaleIds(Long userId, long startTime, long endTime);

    int getCount();

    int getCountBySelectUser(Long userId);

    int getCountByUserId(Long userId);

    List<Long> getDayCountByUserId(long userId, long startTime, long endTime);

    int getHistoryCountByUserId(long userId);

    float getMaxBmiMonth(String date, long userId);

    float getMaxBmiWeek(String date, long userId);

    float getMaxBmiYear(String date, long userId);

    int getMaxBmrMonth(String date, long userId);

    int getMaxBmrWeek(String date, long userId);

    int getMaxBmrYear(String date, long userId);

    int getMaxBodyageMonth(String date, long userId);

    int getMaxBodyageWeek(String date, long userId);

    int getMaxBodyageYear(String date, long userId);

    float getMaxBodyfatMonth(String date, long userId);

    float getMaxBodyfatWeek(String date, long userId);

    float getMaxBodyfatYear(String date, long userId);

    float getMaxBoneMonth(String date, long userId);

    float getMaxBoneWeek(String date, long userId);

    float getMaxBoneYear(String date, long userId);

    float getMaxLbmMonth(String date, long userId);

    float getMaxLbmWeek(String date, long userId);

    float getMaxLbmYear(String date, long userId);

    float getMaxMuscleMonth(String date, long userId);

    float getMaxMuscleWeek(String date, long userId);

    float getMaxMuscleYear(String date, long userId);

    float getMaxProteinMonth(String date, long userId);

    float getMaxProteinWeek(String date, long userId);

    float getMaxProteinYear(String date, long userId);

    float getMaxSinewMonth(String date, long userId);

    float getMaxSinewWeek(String date, long userId);

    float getMaxSinewYear(String date, long userId);

    float getMaxSubfatMonth(String date, long userId);

    float getMaxSubfatWeek(String date, long userId);

    float getMaxSubfatYear(String date, long userId);

    int getMaxVisfatMonth(String date, long userId);

    int getMaxVisfatWeek(String date, long userId);

    int getMaxVisfatYear(String date, long userId);

    float getMaxWaterMonth(String date, long userId);

    float getMaxWaterWeek(String date, long userId);

    float getMaxWaterYear(String date, long userId);

    float getMaxWeightMonth(String date, long userId);

    float getMaxWeightWeek(String date, long userId);

    float getMaxWeightYear(String date, long userId);

    float getMinBmiMonth(String date, long userId);

    float getMinBmiWeek(String date, long userId);

    float getMinBmiYear(String date, long userId);

    int getMinBmrMonth(String date, long userId);

    int getMinBmrWeek(String date, long userId);

    int getMinBmrYear(String date, long userId);

    int getMinBodyageMonth(String date, long userId);

    int getMinBodyageWeek(String date, long userId);

    int getMinBodyageYear(String date, long userId);

    float getMinBodyfatMonth(String date, long userId);

    float getMinBodyfatWeek(String date, long userId);

    float getMinBodyfatYear(String date, long userId);

    float getMinBoneMonth(String date, long userId);

    float getMinBoneWeek(String date, long userId);

    float getMinBoneYear(String date, long userId);

    float getMinLbmMonth(String date, long userId);

    float getMinLbmWeek(String date, long userId);

    float getMinLbmYear(String date, long userId);

    float getMinMuscleMonth(String date, long userId);

    float getMinMuscleWeek(String date, long userId);

    float getMinMuscleYear(String date, long userId);

    float getMinProteinMonth(String date, long userId);

    float getMinProteinWeek(String date, long userId);

    float getMinProteinYear(String date, long userId);

    float getMinSinewMonth(String date, long userId);

    float getMinSinewWeek(String date, long userId);

    float getMinSinewYear(String date, long userId);

    float getMinSubfatMonth(String date, long userId);

    float getMinSubfatWeek(String date, long userId);

    float getMinSubfatYear(String date, long userId);

    int getMinVisfatMonth(String date, long userId);

    int getMinVisfatWeek(String date, long userId);

    int getMinVisfatYear(String date, long userId);

    float getMinWaterMonth(String date, long userId);

    float getMinWaterWeek(String date, long userId);

    float getMinWaterYear(String date, long userId);

    float getMinWeightMonth(String date, long userId);

    float getMinWeightWeek(String date, long userId);

    float getMinWeightYear(String date, long userId);

    /**
     * Returns a count for the same arguments that getSelectedDataId takes, so the two can be
     * called with identical bounds when a count and its ids are both needed.
     */
    int getSelectedCount(Long userId, long startTime, long endTime);

    List<Long> getSelectedDataId(Long userId, long startTime, long endTime);

    int getUserBmiCount(Long userId);

    int getUserBmrCount(Long userId);

    int getUserBodyAgeCount(Long userId);

    int getUserBoneCount(Long userId);

    int getUserLbmCount(Long userId);

    int getUserMuscleCount(Long userId);

    int getUserProteinCount(Long userId);

    int getUserSinewCount(Long userId);

    int getUserSubFatCount(Long userId);

    int getUserVisFatCount(Long userId);

    int getUserWaterCount(Long userId);

    /**
     * These return only the float value, unlike getWeightTrendMax and getWeightTrendMin, which
     * return the whole row.
     */
    float getWeightTrendMaxValue(long userId);

    float getWeightTrendMinValue(long userId);

    /**
     * Keyed by timeStamp, not by id, and observed through LiveData, so the observer receives
     * String values rather than BodyScale rows.
     */
    LiveData<String> obsBodyScaleNote(long timeStamp);

    /**
     * Takes three separate lists; nothing in the signature ties their lengths or orders together,
     * so callers must keep types, values and ids aligned themselves.
     */
    BodyScale queryBodyScaleByType(List<Integer> types, List<String> values, List<Long> ids);

    List<BodyScale> querySpecifyDateBodyScaleDesc(long userId, long startTime, long endTime);

    /**
     * All arguments except state are long (id, serverId, timeStamp), so misordering them still
     * compiles; pass them in exactly the declared order.
     */
    void updateSyncNote(long id, int state, long serverId, long timeStamp);
}
