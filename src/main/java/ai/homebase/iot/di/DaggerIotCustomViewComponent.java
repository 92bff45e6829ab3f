/*
 * Creates IotCustomViewComponent instances that fill the haptic service field of ClimateButton and
 * DeviceButton views. A caller gets a Builder, supplies a CustomViewModule, and calls build, which
 * checks that the module was set. The resulting component keeps that module and, on each inject
 * call, asks it for a haptic service to store on the given view.
 */
package ai.homebase.iot.di;

import ai.homebase.iot.presentation.climate.cv.ClimateButton;
import ai.homebase.iot.presentation.climate.cv.ClimateButton_MembersInjector;
import ai.homebase.iot.presentation.cv.DeviceButton;
import ai.homebase.iot.presentation.cv.DeviceButton_MembersInjector;
import ai.homebase.view.di.CustomViewModule;
import ai.homebase.view.di.CustomViewModule_GetHapticServiceFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerIotCustomViewComponent {
  private DaggerIotCustomViewComponent() {
  }

  /**
   * The class constructor is private, so builder is the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class IotCustomViewComponentImpl implements IotCustomViewComponent {
    private final CustomViewModule customViewModule;

    private final IotCustomViewComponentImpl iotCustomViewComponentImpl = this;

    private IotCustomViewComponentImpl(CustomViewModule customViewModuleParam) {

      this.customViewModule = customViewModuleParam;
    }

    @Override
    public void inject(ClimateButton view) {
      injectClimateButton(view);
    }

    @Override
    public void inject(DeviceButton view) {
      injectDeviceButton(view);
    }

    @CanIgnoreReturnValue
    private ClimateButton injectClimateButton(ClimateButton instance) {
      // A haptic service is requested from the module on every injection; this class caches
      // nothing, so whether views share one service depends on the module.
      ClimateButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private DeviceButton injectDeviceButton(DeviceButton instance) {
      DeviceButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
      return instance;
    }
  }

  public static final class Builder {
    private CustomViewModule customViewModule;

    private Builder() {
    }

    public Builder customViewModule(CustomViewModule customViewModule) {
      // A null module is rejected here at the call rather than later in build.
      this.customViewModule = Preconditions.checkNotNull(customViewModule);
      return this;
    }

    public IotCustomViewComponent build() {
      // Throws if customViewModule was never set, so a component never holds a null module.
      Preconditions.checkBuilderRequirement(customViewModule, CustomViewModule.class);
      return new IotCustomViewComponentImpl(customViewModule);
    }
  }
}
