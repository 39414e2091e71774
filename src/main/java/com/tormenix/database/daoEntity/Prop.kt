/*
 * Room entity for the data_card table, where each row is one card with its type, name, group,
 * usage flag, current and initial sort positions, value, unit and state. id, userId and ext are
 * declared in the body, so they are columns but not part of the generated data-class members. The
 * hand-written equals and hashCode also cover only constructor fields, so two rows that differ
 * only in id, userId or ext compare equal.
 */
package com.tormenix.database.daoEntity

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@SuppressLint("ParcelCreator")
@Entity(tableName = "data_card")
data class Prop(
	@ColumnInfo(name = "cardType")
	val cardType: String,
	@ColumnInfo(name = "isUse")
	var isUse: Int,
	@ColumnInfo(name = "name")
	val name: String,
	@ColumnInfo(name = "outerSort")
	var outerSort: Int,
	@ColumnInfo(name = "initOuterSort")
	var initOuterSort: Int,
	@ColumnInfo(name = "innerSort")
	var innerSort: Int,
	@ColumnInfo(name = "initSort")
	val initSort: Int,
	@ColumnInfo(name = "time")
	var time: Long?,
	@ColumnInfo(name = "unit")
	val unit: String?,
	@ColumnInfo(name = "value")
	var value: String?,
	@ColumnInfo(name = "group")
	val group: String,
	@ColumnInfo(name = "calculation")
	val calculation: String?,
	@ColumnInfo(name = "state")
	var state: Int,
	@ColumnInfo(name = "displayModuleType")
	var displayModuleType: Int = 0,
	@ColumnInfo(name = "dataSource")
	var dataSource: Int? = 0
) {
	/**
	 * Room assigns the id on insert while it is 0, so new cards are built without one.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var id: Int = 0

	/**
	 * Not a constructor parameter, so it is set after construction and defaults to 0L.
	 */
	@ColumnInfo(name = "userId")
	var userId: Long = 0L

	@ColumnInfo(name = "ext")
	var ext: String? = null

	/**
	 * Prints the body fields id, userId and ext alongside the constructor fields.
	 */
	override fun toString(): String {
		return "Prop(cardType='$cardType', isUse=$isUse, name='$name', outerSort=$outerSort, initOuterSort=$initOuterSort, innerSort=$innerSort, initSort=$initSort, time=$time, unit=$unit, value=${value}, group='$group', calculation=$calculation, state=$state, displayModuleType=$displayModuleType, id=$id, userId=$userId, ext=$ext)"
	}


	/**
	 * Identity short-circuits first, then any differing constructor field returns false; nullable
	 * fields such as time compare equal when both are null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is Prop) return false

		if (cardType != other.cardType) return false
		if (isUse != other.isUse) return false
		if (name != other.name) return false
		if (outerSort != other.outerSort) return false
		if (initOuterSort != other.initOuterSort) return false
		if (innerSort != other.innerSort) return false
		if (initSort != other.initSort) return false
		if (time != other.time) return false
		if (unit != other.unit) return false
		if (value != other.value) return false
		if (group != other.group) return false
		if (calculation != other.calculation) return false
		if (state != other.state) return false
		if (displayModuleType != other.displayModuleType) return false
		if (dataSource != other.dataSource) return false

		return true
	}

	override fun hashCode(): Int {
		// Folds the same fields as equals with multiplier 31, e.g. a running value of 1 followed
		// by isUse 2 gives 31*1+2 = 33; null fields add 0.
		var result = cardType.hashCode()
		result = 31 * result + isUse
		result = 31 * result + name.hashCode()
		result = 31 * result + outerSort
		result = 31 * result + initOuterSort
		result = 31 * result + innerSort
		result = 31 * result + initSort
		result = 31 * result + (time?.hashCode() ?: 0)
		result = 31 * result + (unit?.hashCode() ?: 0)
		result = 31 * result + (value?.hashCode() ?: 0)
		result = 31 * result + group.hashCode()
		result = 31 * result + (calculation?.hashCode() ?: 0)
		result = 31 * result + state
		result = 31 * result + displayModuleType
		result = 31 * result + (dataSource?.hashCode() ?: 0)
		return result
	}


}
