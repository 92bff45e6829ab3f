/*
 * Binds a String, the app version name, by calling provideAppVersionName on the AppModule given at
 * construction; the value is requested from the module on each get(), and a null value is rejected
 * with an exception.
 */
package ai.homebase.auxiliary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAppVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersionName(module);
  }

  public static AppModule_ProvideAppVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionNameFactory(module);
  }

  public static String provideAppVersionName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionName());
  }
}
