package com.elnorel.sdk.core.di;

import com.elnorel.sdk.core.module.NetModule;
import com.elnorel.sdk.core.module.OkHttpClientModule;

import javax.inject.Named;

import dagger.Component;
import retrofit2.Retrofit;

/**
 * The network objects for one API domain: a plain (Moshi) and a JSON:API Retrofit.
 */
@UserScope
@Component(dependencies = AppComponent.class, modules = {NetModule.class, OkHttpClientModule.class})
public interface UserComponent {
    @Named("default")
    Retrofit getRetrofit();

    @Named("json_api")
    Retrofit getRetrofitJsonAPI();
}
