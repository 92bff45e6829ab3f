/*
 * Defines the _all field id that ActivityMainBindingImpl compares in onChangeToolbar.
 */
package ai.homebase.resident.app;

public class BR {
  public static final int _all = 0;
}
