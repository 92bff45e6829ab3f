/*
 * Builds the object graph that fills SplashActivity's ApplicationApi field. Builder collects a
 * SplashApiModule and an AppComponent, and build() hands both to SplashComponentImpl. Its
 * initialize method chains four SingleCheck providers: the login OkHttpClient and Gson feed the
 * login Retrofit, which feeds the module's ApplicationApi. inject(activity) then takes the
 * ApplicationApi from its provider and writes it into the activity through
 * SplashActivity_MembersInjector.
 */
package ai.homebase.resident.app.di;

import ai.homebase.auxiliary.di.AppComponent;
import ai.homebase.auxiliary.di.module.GsonModule_Companion_ProvideGsonFactory;
import ai.homebase.auxiliary.di.module.NetworkModule;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvideLoginOkHttpClientFactory;
import ai.homebase.auxiliary.di.module.NetworkModule_Companion_ProvidesLoginRetrofitFactory;
import ai.homebase.auxiliary.network.api.ApplicationApi;
import ai.homebase.resident.app.ui.SplashActivity;
import ai.homebase.resident.app.ui.SplashActivity_MembersInjector;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<OkHttpClient> provideLoginOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> providesLoginRetrofitProvider;

    private Provider<ApplicationApi> provideApplicationApiProvider;

    /**
     * All providers are wired once, at construction, so every inject call made on this instance
     * shares them.
     */
    private SplashComponentImpl(SplashApiModule splashApiModuleParam,
        AppComponent appComponentParam) {

      initialize(splashApiModuleParam, appComponentParam);

    }

    private void initialize(final SplashApiModule splashApiModuleParam,
        final AppComponent appComponentParam) {
      // Each SingleCheck wrapper keeps the first value it obtains and returns that value on later
      // get() calls made through this component.
      this.provideLoginOkHttpClientProvider = SingleCheck.provider(NetworkModule_Companion_ProvideLoginOkHttpClientFactory.create());
      this.provideGsonProvider = SingleCheck.provider(GsonModule_Companion_ProvideGsonFactory.create());
      // Must stay below the two lines above. create() captures the provider fields as they are at
      // this moment, so if this line ran first it would capture unassigned fields.
      this.providesLoginRetrofitProvider = SingleCheck.provider(NetworkModule_Companion_ProvidesLoginRetrofitFactory.create(provideLoginOkHttpClientProvider, provideGsonProvider));
      // Placed last because it depends on the Retrofit provider set on the previous line.
      this.provideApplicationApiProvider = SingleCheck.provider(SplashApiModule_ProvideApplicationApiFactory.create(splashApiModuleParam, providesLoginRetrofitProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The first injection runs the whole chain: ApplicationApi needs Retrofit, which needs the
      // OkHttpClient and Gson. Later injections from this component reuse the cached
      // ApplicationApi.
      SplashActivity_MembersInjector.injectApplicationApi(instance, provideApplicationApiProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private SplashApiModule splashApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashApiModule(SplashApiModule splashApiModule) {
      // A null argument throws at once, not later at build time.
      this.splashApiModule = Preconditions.checkNotNull(splashApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // A null is still rejected, but nothing is stored, because the network factories used in
      // initialize take no module instance.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // A missing SplashApiModule is not an error: build() falls back to a default instance,
      // unlike appComponent.
      if (splashApiModule == null) {
        this.splashApiModule = new SplashApiModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(splashApiModule, appComponent);
    }
  }
}
