package ai.homebase.auxiliary.uc;

import ai.homebase.auxiliary.network.api.TelmetiaUserApi;
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateTelmetiaCredentialInfo on every get().
 */
public final class UpdateTelmetiaCredentialInfo_Factory implements Factory<UpdateTelmetiaCredentialInfo> {
  private final Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialProvider;

  private final Provider<TelmetiaUserApi> telmetiaUserApiProvider;

  public UpdateTelmetiaCredentialInfo_Factory(
      Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialProvider,
      Provider<TelmetiaUserApi> telmetiaUserApiProvider) {
    this.createTelmetiaCredentialProvider = createTelmetiaCredentialProvider;
    this.telmetiaUserApiProvider = telmetiaUserApiProvider;
  }

  @Override
  public UpdateTelmetiaCredentialInfo get() {
    return newInstance(createTelmetiaCredentialProvider.get(), telmetiaUserApiProvider.get());
  }

  public static UpdateTelmetiaCredentialInfo_Factory create(
      Provider<CreateTelmetiaCredentialUseCase> createTelmetiaCredentialProvider,
      Provider<TelmetiaUserApi> telmetiaUserApiProvider) {
    return new UpdateTelmetiaCredentialInfo_Factory(createTelmetiaCredentialProvider, telmetiaUserApiProvider);
  }

  public static UpdateTelmetiaCredentialInfo newInstance(
      CreateTelmetiaCredentialUseCase createTelmetiaCredential, TelmetiaUserApi telmetiaUserApi) {
    return new UpdateTelmetiaCredentialInfo(createTelmetiaCredential, telmetiaUserApi);
  }
}
