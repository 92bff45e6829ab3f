/*
 * Declares the one binding variable id this module knows, _all, with value 0.
 */
package ai.homebase.login;

public class BR {
  public static final int _all = 0;
}
