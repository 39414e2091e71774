/*
 * Tracks which scale slots are registered but not yet assigned, and which local user each assigned
 * slot belongs to. initRegisterUserList must run first: it reads the register bitmap and empties
 * the assignment map. Assigning a slot moves it from the free list into the slot-to-user map, and
 * removing it moves it back. Readers can get the slots grouped per user or a copy of the map.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.ByteUtils
import java.util.concurrent.ConcurrentHashMap

object RmsbSlotDistributionManager {
    // 注册用户列表
    private val registerUsers: MutableList<Int> = mutableListOf()
    // 用户分配关系 slot --> user
    private val distributionRelationMap = ConcurrentHashMap<Int, User>()

    fun initRegisterUserList(registerSlot: Byte) {
        val userList = mutableListOf<Int>()
        // Bit i marks slot i + 1, so a byte with bits 0 and 2 set gives slots 1 and 3.
        for (i in 0 until 8) {
            if (ByteUtils.getBit(registerSlot, i) != 0) {
                userList.add(i + 1)
            }
        }

        initRegisterUserList(userList)
    }

    // 设置注册用户列表
    private fun initRegisterUserList(registerUserList: List<Int>) {
        distributionRelationMap.clear()
        registerUsers.clear()
        registerUsers.addAll(registerUserList)
    }

    // 获取注册用户列表
    fun getRegisterList(): List<Int> {
        // This returns the live list, so later add or remove calls change what the caller holds.
        return registerUsers
    }

    // 添加分配关系
    fun addDistribution(slot: Int, user: User) {
        // A slot already in the map gets the new user in place of the old one.
        distributionRelationMap[slot] = user
        registerUsers.remove(slot)
    }

    // 批量添加分配关系
    fun addDistributions(slots: List<Int>, user: User) {
        slots.forEach {
            addDistribution(it, user)
        }
    }

    // 批量移除分配关系
    fun removeDistributions(slots: List<Int>) {
        slots.forEach {
            removeDistribution(it)
        }
    }

    // 移除分配关系
    fun removeDistribution(slot: Int) {
        distributionRelationMap.remove(slot)
        registerUsers.add(slot)
    }

    // 获取用户分配关系
    fun getUserDistributions(): List<Pair<User, List<Int>>> {
        val distributionList = mutableListOf<Pair<User, MutableList<Int>>>()
        // Entries are grouped by user id in the map's iteration order, so the order of users and
        // of their slots is not fixed.
        distributionRelationMap.forEach { slot, user ->
            val slots = distributionList.firstOrNull {
                it.first.id == user.id
            }
            if (slots != null) {
                slots.second.add(slot)
            } else {
                distributionList.add(Pair(user, mutableListOf(slot)))
            }
        }

        return distributionList
    }

    fun getDistributionRelation(): ConcurrentHashMap<Int, User> {
        // Callers get a copy, so changing it leaves the stored assignments as they are.
        val newRelationMap = ConcurrentHashMap<Int, User>()
        newRelationMap.putAll(distributionRelationMap)

        return newRelationMap
    }
}
