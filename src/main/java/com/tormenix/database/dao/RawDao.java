/*
 * Declares a Room DAO whose one method runs a caller-built query and maps the resulting rows to
 * BodyScale objects.
 */
package com.tormenix.database.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.tormenix.database.daoEntity.BodyScale;

import java.util.List;

@Dao
public interface RawDao {
    @RawQuery
    List<BodyScale> getBodyScales(SupportSQLiteQuery query);
}
