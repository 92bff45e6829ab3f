package ai.homebase.auxiliary.network.authenticator

import ai.homebase.auxiliary.data.local.CacheUserDataSource
import ai.homebase.auxiliary.model.User
import ai.homebase.auxiliary.model.dao.AppDatabase
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.essential.util.Logger
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [AuthInterceptor] adds the cached access token to in-coming requests as a Bearer Authorization header.
 * Falls back to the default user stored in the database when the current user can't be loaded.
 */
class AuthInterceptor @Inject constructor(
  private val appDatabase: AppDatabase,
  @Named("Simple")
  private val cacheUserDataSource: CacheUserDataSource
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // intercept is synchronous, so runBlocking holds the OkHttp thread until the token lookup
    // finishes.
    val accessToken = runBlocking {
      // A Success with a null value yields no token and skips the database fallback. Any other
      // result uses the default user.
      when (val user = cacheUserDataSource.getCurrentUser()) {
        is ResultWrapper.Success -> user.value?.apiAccessToken
        else -> appDatabase.cachedUserDao().getDefaultUser()?.let {
          Gson().fromJson(it.userJson, User::class.java).sessionData.accessToken.token
        }
      }
    }

    val builder = chain.request().newBuilder()

    // Without a token the request still goes out, just with no Authorization header.
    if (!accessToken.isNullOrEmpty()) {
      builder.addHeader("Authorization", "Bearer " + accessToken)
    } else {
      Logger.info("AccessToken was null/empty")
    }

    return chain.proceed(builder.build())
  }
}
