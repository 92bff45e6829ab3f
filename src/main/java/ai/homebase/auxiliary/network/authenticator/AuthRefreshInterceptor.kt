/*
 * Resolves the refresh token synchronously, first from the cache data source and otherwise by
 * parsing the default user's stored JSON, then forwards a rebuilt request carrying it.
 */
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
 * [AuthRefreshInterceptor] adds the cached refresh token to in-coming requests as a Bearer Authorization header.
 * This is used for refreshing access and refresh token
 */
class AuthRefreshInterceptor @Inject constructor(
  private val appDatabase: AppDatabase,
  @Named("Simple")
  private val cacheUserDataSource: CacheUserDataSource
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // runBlocking holds the network thread until the suspend lookups finish, because intercept
    // must return synchronously.
    val refreshToken = runBlocking {
      // Only a non-Success result reaches the database fallback; a Success holding a null user
      // yields a null token.
      when (val user = cacheUserDataSource.getDefaultCachedUser()) {
        is ResultWrapper.Success -> user.value?.apiRefreshToken
        else -> appDatabase.cachedUserDao().getDefaultUser()?.let {
          Gson().fromJson(it.userJson, User::class.java).sessionData.refreshToken.token
        }
      }
    }

    val builder = chain.request().newBuilder()

    // A null or empty token lets the request proceed with no header rather than failing.
    if (!refreshToken.isNullOrEmpty()) {
      builder.addHeader("Authorization", "Bearer " + refreshToken)
    } else {
      Logger.info("RefreshToken was null/empty")
    }

    return chain.proceed(builder.build())
  }
}
