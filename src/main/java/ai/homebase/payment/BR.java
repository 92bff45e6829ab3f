/*
 * Declares one binding property id, _all, with value 0, for this module.
 */
package ai.homebase.payment;

public class BR {
  public static final int _all = 0;
}
