/*
 * Supplies the Gson instance from the companion's provideGson, which takes no inputs.
 */
package ai.homebase.auxiliary.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonModule_Companion_ProvideGsonFactory create() {
    // Only one factory object exists: the holder class is initialized when create() first touches
    // it, so the instance is built lazily and once, per JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(GsonModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    private static final GsonModule_Companion_ProvideGsonFactory INSTANCE = new GsonModule_Companion_ProvideGsonFactory();
  }
}
