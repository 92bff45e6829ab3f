/*
 * Calls three REST use cases in order against HomebaseBackend's lock service: fetching an app
 * token, saving an MT20W serial for a site and listing that site's serials. It checks each Result
 * and then the exact requests the service logged. runBlocking lets the suspend invocations run
 * from a plain test method.
 */
package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.usecase.GetLockAppTokenUc
import ai.homebase.telmetia.domain.usecase.GetMt20wBySiteUc
import ai.homebase.telmetia.domain.usecase.SaveMt20wUc
import android.app.Application
import backend.HomebaseBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockRestUseCasesTest {
    private val backend = HomebaseBackend(HomebaseBackend.seedFile()).start()
    private val service = backend.lockService

    @After
    fun tearDown() = backend.stop()

    @Test
    fun appTokenAndMt20wCallsReachTheLockService() = runBlocking {
        val config = RestClientConfig(service.url, "b3e9a7c2-5d41-4f0e-8a6b-2c9d1e7f4a10", "tm-ana-8c41f2")
        // GetLockAppTokenUc takes a lock id, a phone id and the config, and wraps the token pair
        // the service returns for that pair in Result.Success.
        assertEquals(Result.Success(ai.homebase.telmetia.domain.model.AppToken("at-front-ana-5f20", "tk-front-ana-91c3")),
            GetLockAppTokenUc()("4f7d2c1a-8e3b-4a6f-9c05-1b2e3d4f5a60", "phone-ana", config))
        assertEquals(Result.Success(Unit), SaveMt20wUc()("site-elm", "ab12", config))
        // The saved "ab12" comes back left-padded with 28 zeros to 32 characters, after the site's
        // existing serial. The POST body already carries the padded form.
        assertEquals(listOf("000000000000000000000000004C0B21", "0".repeat(28) + "ab12"),
            (GetMt20wBySiteUc()("site-elm", config) as Result.Success).value.map { it.serial })
        // requests holds every call in arrival order, one entry per use case invocation.
        assertEquals(listOf("GET locks/4f7d2c1a-8e3b-4a6f-9c05-1b2e3d4f5a60/appToken/phone-ana", "POST sites/site-elm/mt20w {\"serial\":\"${"0".repeat(28)}ab12\"}",
            "GET sites/site-elm/mt20w"), service.requests.toList())
    }
}
