/*
 * Checks the encrypted Room store of per-PO security tokens on its own, with no screens. Three
 * tokens are inserted for two POs: two for PO 100 (one dated getOffsetDate(31), one dated now) and
 * one for PO 200 dated getOffsetDate(29). Purging with getOffsetDate(30) as the cut-off must
 * remove exactly one token. After that, PO 100 resolves to its newer value and the full listing is
 * "new" then "recent".
 */
package com.jaldazo.core

import android.app.Application
import com.jaldazo.core.data.database.SecurityEncryptedRoomDatabase
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.utils.CoreCommonUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The security-token store that the splash housekeeping purges with a 30-day cut-off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityTokenDaoTest {

    @Test
    fun purgeRemovesTokensPastTheCutOffAndTheNewestTokenOfAPoWins() = runBlocking {
        val dao = SecurityEncryptedRoomDatabase
            .getDatabase(RuntimeEnvironment.getApplication(), "database-key")
            .securityTokenDao()
        dao.insertSecurityToken(LoadSecurityToken(1, 100, "old", CoreCommonUtils.getOffsetDate(31)))
        dao.insertSecurityToken(LoadSecurityToken(2, 100, "new", Date()))
        dao.insertSecurityToken(LoadSecurityToken(3, 200, "recent", CoreCommonUtils.getOffsetDate(29)))

        // purgeOldSecurityTokens returns the number of rows removed. Only the 31-offset token lies
        // past the 30 cut-off, while the 29-offset one stays.
        assertEquals(1, dao.purgeOldSecurityTokens(CoreCommonUtils.getOffsetDate(30)))

        assertEquals("new", dao.getSecurityTokenByPO(100)?.tokenValue)
        assertEquals(listOf("new", "recent"), dao.getSecurityTokens().map { it.tokenValue })
    }
}
