/*
 * Tests the credential cache use cases on an in-memory TelmetiaDatabase. They cover creating a
 * credential linked to lock ids, looking it up by user, by lock or by a set of users, clearing its
 * payload, and deleting one credential or everything. Each use case takes the database in its
 * constructor and is then invoked like a function. runBlocking(Dispatchers.IO) moves the Room
 * calls off the test thread, which Robolectric treats as the main thread where Room refuses
 * queries.
 */
package ai.homebase.telmetia

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.DeleteAllTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialByDeviceUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.InvalidatePayloadTelmetiaCredentialUseCase
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelmetiaCredentialCacheTest {
    /**
     * The in-memory database is built per test instance, so nothing written in one test is visible
     * to another.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TelmetiaDatabase::class.java).build()
    private val user = UUID.randomUUID()
    private val lockA = UUID.randomUUID()
    private val lockB = UUID.randomUUID()
    private val lockC = UUID.randomUUID()

    /**
     * Every credential belongs to the same user and differs only in its badge number, so a second
     * create acts on the same user's record.
     */
    private fun credential(badge: Int) = TelmetiaMobileCredential(user, "jwt", "access", "integration", badge, "payload")

    @Test
    fun credentialIsCachedLinkedToItsLocksAndDeleted() = runBlocking(Dispatchers.IO) {
        // The created record is nullable, so !! fails the test if creation returns nothing. Its
        // lockIds are compared as a set, so their order does not matter.
        val created = CreateTelmetiaCredentialUseCase(db)(credential(1), listOf(lockA, lockB))!!
        assertEquals(setOf(lockA, lockB), created.lockIds.toSet())
        // about three months ahead
        val days = (db.credentialDao().getCredentialByUserId(user)!!.credential.expiration.time - Date().time) / 86_400_000
        assertTrue("expires in $days days", days in 89..90)

        // Recreating for the same user replaces its lock links, so lockA is dropped. Only lockB
        // and lockC remain, and a lookup by lockA finds nothing.
        CreateTelmetiaCredentialUseCase(db)(credential(2), listOf(lockB, lockC))
        assertEquals(setOf(lockB, lockC), GetTelmetiaCredentialUseCase(db)(user)!!.lockIds.toSet())
        assertEquals(user, GetTelmetiaCredentialByDeviceUseCase(db)(lockC)!!.userId)
        assertNull(GetTelmetiaCredentialByDeviceUseCase(db)(lockA))
        // The set lookup returns only users that exist; the random extra id contributes no entry.
        assertEquals(listOf(user), GetTelmetiaCredentialUseCase(db)(setOf(user, UUID.randomUUID())).map { it.userId })

        // Invalidation takes the user id as a String and nulls the payload while keeping the
        // record itself.
        InvalidatePayloadTelmetiaCredentialUseCase(db)(user.toString())
        assertNull(GetTelmetiaCredentialUseCase(db)(user)!!.payload)

        // Deleting the credential also removes its lock links, so the lookup by lockB returns null
        // too.
        DeleteTelmetiaCredentialUseCase(db)(user)
        assertNull(GetTelmetiaCredentialUseCase(db)(user))
        assertNull(GetTelmetiaCredentialByDeviceUseCase(db)(lockB))
    }

    @Test
    fun deleteAllEmptiesEveryTable() = runBlocking(Dispatchers.IO) {
        CreateTelmetiaCredentialUseCase(db)(credential(1), listOf(lockA))
        DeleteAllTelmetiaCredentialUseCase(db)()
        // Adds up the row counts of all three tables in one query, so a single zero proves every
        // table is empty.
        val left = db.openHelper.readableDatabase.query("SELECT (SELECT count(*) FROM telmetia_credentials) + " +
            "(SELECT count(*) FROM telmetia_credential_lock_ids) + (SELECT count(*) FROM telmetia_credential_lock_id_ref)")
        left.moveToFirst()
        assertEquals(0, left.getInt(0))
    }
}
