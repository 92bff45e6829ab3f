/*
 * Builds two Retrofit instances from NetModule: a JSON:API one using the module's converter
 * factory, and a plain one using its default converter factory. Both use Moshi taken from the
 * parent AppComponent. The JSON:API instance is cached with DoubleCheck, so its OkHttpClient and
 * converter are obtained only once. getRetrofit caches nothing and calls the module methods again
 * on every call.
 */
package com.elnorel.sdk.core.di;

import com.elnorel.sdk.core.module.NetModule;
import com.elnorel.sdk.core.module.NetModule_ConverterFactoryDefaultFactory;
import com.elnorel.sdk.core.module.NetModule_ConverterFactoryFactory;
import com.elnorel.sdk.core.module.NetModule_RetrofitFactory;
import com.elnorel.sdk.core.module.NetModule_RetrofitJsonAPIFactory;
import com.elnorel.sdk.core.module.OkHttpClientModule;
import com.elnorel.sdk.core.module.OkHttpClientModule_OkHttpClientFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerUserComponent implements UserComponent {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private Provider<Moshi> getMoshiProvider;

  private Provider<Retrofit> retrofitJsonAPIProvider;

  /**
   * The modules and parent component are kept as fields because getRetrofit and
   * getNamedConverterFactory call them directly, without providers.
   */
  private final NetModule netModule;

  private final OkHttpClientModule okHttpClientModule;

  private final AppComponent appComponent;

  private DaggerUserComponent(NetModule netModuleParam, OkHttpClientModule okHttpClientModuleParam, AppComponent appComponentParam) {
    this.okHttpClientModule = okHttpClientModuleParam;
    this.appComponent = appComponentParam;
    this.netModule = netModuleParam;
    initialize(netModuleParam, okHttpClientModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looks up Moshi from the parent on each call and throws if it is null.
   */
  private Converter.Factory getNamedConverterFactory() {
    return NetModule_ConverterFactoryDefaultFactory.converterFactoryDefault(netModule, Preconditions.checkNotNull(appComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetModule netModuleParam, final OkHttpClientModule okHttpClientModuleParam, final AppComponent appComponentParam) {
    // Not scoped; the module is asked for a client whenever this provider is read, which happens
    // only inside the cached JSON:API Retrofit.
    this.okHttpClientProvider = OkHttpClientModule_OkHttpClientFactory.create(okHttpClientModuleParam);
    this.getMoshiProvider = new MoshiProvider(appComponentParam);
    // This factory is the one used for the JSON:API instance, while getRetrofit uses the default
    // factory from getNamedConverterFactory.
    this.converterFactoryProvider = NetModule_ConverterFactoryFactory.create(netModuleParam, getMoshiProvider);
    // Reads the client and converter providers, so both must be assigned before this line.
    this.retrofitJsonAPIProvider = DoubleCheck.provider(NetModule_RetrofitJsonAPIFactory.create(netModuleParam, okHttpClientProvider, converterFactoryProvider));
  }

  @Override
  public Retrofit getRetrofit() {
    // Rebuilds from the module methods on every call, so repeated calls are not guaranteed to
    // return the same Retrofit.
    return NetModule_RetrofitFactory.retrofit(netModule, OkHttpClientModule_OkHttpClientFactory.okHttpClient(okHttpClientModule), getNamedConverterFactory());
  }

  @Override
  public Retrofit getRetrofitJsonAPI() {
    // Returns the same Retrofit on every call, created on the first one.
    return retrofitJsonAPIProvider.get();
  }

  public static final class Builder {
    private NetModule netModule;

    private OkHttpClientModule okHttpClientModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserComponent build() {
      // NetModule and AppComponent must be set, while OkHttpClientModule gets a default instance
      // if missing.
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(netModule, okHttpClientModule, appComponent);
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class MoshiProvider implements Provider<Moshi> {
    private final AppComponent appComponent;

    MoshiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Moshi get() {
      // A null Moshi from the parent fails here with this message instead of reaching the
      // converter factory.
      return Preconditions.checkNotNull(appComponent.getMoshi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
