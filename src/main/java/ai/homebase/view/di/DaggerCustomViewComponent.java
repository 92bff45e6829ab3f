/*
 * Builds the component that fills injectable members of the custom views. A Builder must receive a
 * non-null CustomViewModule before build, and the resulting component keeps that module for every
 * injection. HBPillButton, HBButton, HBModalItem and HBSelectLine get a HapticService through
 * their members injectors, while the other nine inject methods do nothing. The service is fetched
 * from the module anew on each inject call rather than held by the component.
 */
package ai.homebase.view.di;

import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBButton_MembersInjector;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBImageLabel;
import ai.homebase.view.ui.HBImageTextLineItem;
import ai.homebase.view.ui.HBInfoLineH;
import ai.homebase.view.ui.HBInputLine;
import ai.homebase.view.ui.HBModalItem;
import ai.homebase.view.ui.HBModalItem_MembersInjector;
import ai.homebase.view.ui.HBPillButton;
import ai.homebase.view.ui.HBPillButton_MembersInjector;
import ai.homebase.view.ui.HBSegmentedProgressBar;
import ai.homebase.view.ui.HBSelectLine;
import ai.homebase.view.ui.HBSelectLine_MembersInjector;
import ai.homebase.view.ui.LoadingSpinner;

import dagger.internal.Preconditions;

public final class DaggerCustomViewComponent {
  private DaggerCustomViewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomViewModule customViewModule;

    private Builder() {
    }

    public Builder customViewModule(CustomViewModule customViewModule) {
      // A null module is rejected here with a NullPointerException.
      this.customViewModule = Preconditions.checkNotNull(customViewModule);
      return this;
    }

    public CustomViewComponent build() {
      // Throws IllegalStateException when customViewModule was never set, so build cannot produce
      // a component without a module.
      Preconditions.checkBuilderRequirement(customViewModule, CustomViewModule.class);
      // Each call to build creates a separate component that shares the same module.
      return new CustomViewComponentImpl(customViewModule);
    }
  }

  private static final class CustomViewComponentImpl implements CustomViewComponent {
    private final CustomViewComponentImpl customViewComponentImpl = this;

    private final CustomViewModule customViewModule;

    private CustomViewComponentImpl(CustomViewModule customViewModuleParam) {
      this.customViewModule = customViewModuleParam;
    }

    @Override
    public void inject(HBPillButton hbPillButton) {
      injectHBPillButton(hbPillButton);
    }

    @Override
    public void inject(HBButton hbButton) {
      injectHBButton(hbButton);
    }

    /**
     * Does nothing for this type; the view receives no HapticService from this component.
     */
    @Override
    public void inject(HBInputLine hbInputLine) {
    }

    @Override
    public void inject(HBSegmentedProgressBar hbSegmentedProgressBar) {
    }

    @Override
    public void inject(HBEmptyState hbEmptyState) {
    }

    @Override
    public void inject(HBInfoLineH hbInfoLineH) {
    }

    @Override
    public void inject(LoadingSpinner loadingSpinner) {
    }

    @Override
    public void inject(HBModalItem hbModalItem) {
      injectHBModalItem(hbModalItem);
    }

    @Override
    public void inject(HBImageTextLineItem hbImageTextLineItem) {
    }

    @Override
    public void inject(HBSelectLine hbSelectLine) {
      injectHBSelectLine(hbSelectLine);
    }

    @Override
    public void inject(HBCUserAvatar hbcUserAvatar) {
    }

    @Override
    public void inject(HBDeviceLine hbDeviceLine) {
    }

    @Override
    public void inject(HBImageLabel hbImageLabel) {
    }

    private HBPillButton injectHBPillButton(HBPillButton instance) {
      // getHapticService checks the module's result for null before it is stored in the button.
      HBPillButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
      return instance;
    }

    private HBButton injectHBButton(HBButton instance) {
      HBButton_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
      return instance;
    }

    private HBModalItem injectHBModalItem(HBModalItem instance) {
      HBModalItem_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
      return instance;
    }

    /**
     * Like the other three helpers, this returns the same instance it was given; the inject
     * overrides ignore that return value.
     */
    private HBSelectLine injectHBSelectLine(HBSelectLine instance) {
      HBSelectLine_MembersInjector.injectHapticService(instance, CustomViewModule_GetHapticServiceFactory.getHapticService(customViewModule));
      return instance;
    }
  }
}
