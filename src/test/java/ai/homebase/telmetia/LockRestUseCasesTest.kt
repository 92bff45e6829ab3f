package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.usecase.GetLockAppTokenUc
import ai.homebase.telmetia.domain.usecase.GetMt20wBySiteUc
import ai.homebase.telmetia.domain.usecase.SaveMt20wUc
import android.app.Application
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockRestUseCasesTest {
    @Test
    fun appTokenAndMt20wCallsReachTheLockService() = runBlocking {
        LockServiceStub(mapOf(
            "/locks/L1/appToken/D1" to """{"appToken":"tok","tempKey":"key"}""",
            "/sites/S1/mt20w" to """{"mt20ws":[{"id":"m1","serial":"00AB"}]}"""
        )).use { service ->
            val config = RestClientConfig(service.url, "user", "token")
            assertEquals(Result.Success(ai.homebase.telmetia.domain.model.AppToken("tok", "key")), GetLockAppTokenUc()("L1", "D1", config))
            assertEquals(listOf("m1"), (GetMt20wBySiteUc()("S1", config) as Result.Success).value.map { it.id })
            assertEquals(Result.Success(Unit), SaveMt20wUc()("S1", "ab12", config))
            assertEquals("GET /locks/L1/appToken/D1 ", service.requests.poll(1, TimeUnit.SECONDS))
            assertEquals("GET /sites/S1/mt20w ", service.requests.poll(1, TimeUnit.SECONDS))
            assertEquals("POST /sites/S1/mt20w {\"serial\":\"${"0".repeat(28)}ab12\"}", service.requests.poll(1, TimeUnit.SECONDS))
        }
    }
}
