/*
 * Room data-access interface for the cardBean table. Reads come as a paged factory over every row,
 * a full per-user list, or a single row by cardId, and each is sorted by the `order` column except
 * the lookup. Inserts replace conflicting rows, updates go through Room's @Update, and deletes
 * remove rows by cardId, by user_id, where cardType is not 0, or all of them.
 */
package com.tormenix.database.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tormenix.database.daoEntity.CardBean;

import java.util.List;

/**
 * Room generates the implementation. Unlike getAll, the paged factory applies no user filter, so
 * it pages through the cards of every user.
 */
@Dao
public interface CardDao {

    /**
     * 指标排序
     */
    @Query("SELECT * FROM cardBean order by `order`")
    DataSource.Factory<Integer, CardBean> allCardByName();

    /**
     * 一次性查询所有
     * @param userId
     */
    @Query("SELECT * FROM cardBean where user_id= :userId order by `order` ")
    List<CardBean> getAll(long userId);

    /**
     * 通过cardId查询CardBean
     * @param cardId
     */
    @Query("SELECT * FROM cardBean where cardId = :cardId limit 1")
    CardBean queryCard(long cardId);

    /**
     * A conflicting row is overwritten instead of making the insert fail, so inserting a card
     * twice leaves one row holding the later values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CardBean cardBean);

    /**
     *  插入多条数据
     * @param list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<CardBean> list);

    /**
     * 指标数据更新
     * @param cardBean
     */
    @Update
    void updateCard(CardBean cardBean);

    /**
     * 更新多条数据
     * @param cardBeans
     */
    @Update
    public void updateCardList(List<CardBean> cardBeans);


    /**
     * 删除指定的指标
     */
    @Query("DELETE From cardBean Where cardId = :cardId")
    void deleteCard(long cardId);

    /**
     * 删除用户对应指标
     */
    @Query("DELETE From cardBean Where user_id = :userId")
    void deleteCardByUserId(long userId);


    /**
     *  删除游客以外的指标
     */
    @Query("DELETE From cardBean Where cardType != 0")
    void deleteCardExceptTourist();

    /**
     * 删除所有指标
     */
    @Query("DELETE From cardBean")
    void deleteAll();
}
