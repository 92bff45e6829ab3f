/*
 * Supplies WidgetTutorialVideoViewModel objects, which take no constructor arguments, so the
 * factory itself holds no state.
 */
package ai.homebase.lockwidget.ui.vm;

import dagger.internal.Factory;

public final class WidgetTutorialVideoViewModel_Factory implements Factory<WidgetTutorialVideoViewModel> {
  @Override
  public WidgetTutorialVideoViewModel get() {
    return newInstance();
  }

  public static WidgetTutorialVideoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetTutorialVideoViewModel newInstance() {
    return new WidgetTutorialVideoViewModel();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class, and the same factory
   * is returned on every later call.
   */
  private static final class InstanceHolder {
    private static final WidgetTutorialVideoViewModel_Factory INSTANCE = new WidgetTutorialVideoViewModel_Factory();
  }
}
