/*
 * Room access to LoadSecurityToken rows in SecurityTokenTable, matched by poNumber. Tokens are
 * upserted, fetched newest id first, and have their time refreshed; purgeOldSecurityTokens drops
 * every token whose time is at or before the cutoff.
 */
package com.jaldazo.core.data.database.dao.security

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import java.util.Date

@Dao
interface SecurityTokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSecurityToken(loadSecurityToken: LoadSecurityToken): Long

    /**
     * Deletes only when both id and poNumber match; returns the number of rows removed.
     */
    @Query("DELETE FROM SecurityTokenTable WHERE id = :tokenId AND poNumber = :poNumber")
    suspend fun removeSecurityToken(tokenId: Long, poNumber: Int): Int

    /**
     * With several tokens for one PO, the highest id wins; null when none exists.
     */
    @Query("SELECT * FROM SecurityTokenTable WHERE poNumber = :poNumber ORDER BY id DESC")
    suspend fun getSecurityTokenByPO(poNumber: Int): LoadSecurityToken?

    @Query("SELECT * FROM SecurityTokenTable ORDER BY time DESC")
    suspend fun getSecurityTokens(): List<LoadSecurityToken>

    /**
     * Refreshes time on every token for that PO, by default to the current epoch milliseconds.
     */
    @Query("UPDATE SecurityTokenTable SET time = :time WHERE poNumber = :poNumber")
    suspend fun updateSecurityTokenTime(poNumber: Int, time: Long = System.currentTimeMillis())

    /**
     * A token whose time was refreshed after the cutoff escapes this purge.
     */
    @Query("DELETE FROM SecurityTokenTable WHERE time <= :cutOffDate")
    suspend fun purgeOldSecurityTokens(cutOffDate: Date): Int
}
