package ai.homebase.auxiliary.services;

import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothCredentialService_Factory implements Factory<BluetoothCredentialService> {
  private final Provider<Context> appContextProvider;

  private final Provider<TelmetiaUserApi> telmetiaUserApiProvider;

  private final Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialProvider;

  public BluetoothCredentialService_Factory(Provider<Context> appContextProvider,
      Provider<TelmetiaUserApi> telmetiaUserApiProvider,
      Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialProvider) {
    this.appContextProvider = appContextProvider;
    this.telmetiaUserApiProvider = telmetiaUserApiProvider;
    this.createTelmetiaCredentialProvider = createTelmetiaCredentialProvider;
  }

  @Override
  public BluetoothCredentialService get() {
    return newInstance(appContextProvider.get(), telmetiaUserApiProvider.get(), createTelmetiaCredentialProvider.get());
  }

  public static BluetoothCredentialService_Factory create(Provider<Context> appContextProvider,
      Provider<TelmetiaUserApi> telmetiaUserApiProvider,
      Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialProvider) {
    return new BluetoothCredentialService_Factory(appContextProvider, telmetiaUserApiProvider, createTelmetiaCredentialProvider);
  }

  public static BluetoothCredentialService newInstance(Context appContext,
      TelmetiaUserApi telmetiaUserApi, CreateTelmetiaCredentialUseCase createTelmetiaCredential) {
    return new BluetoothCredentialService(appContext, telmetiaUserApi, createTelmetiaCredential);
  }
}
