/*
 * Immutable pair of card type and prop lists, compared by value.
 */
package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.Prop

data class UserCardData(val cardType:List<CardType>,val prop: List<Prop>)
