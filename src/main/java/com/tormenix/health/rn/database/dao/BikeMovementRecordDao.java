/*
 * Package-private persistence contract that inserts one bike movement record.
 */
package com.tormenix.health.rn.database.dao;

import com.tormenix.health.rn.database.entity.BikeMovementRecord;

interface BikeMovementRecordDao {
    void insertRecord(BikeMovementRecord record);
}
