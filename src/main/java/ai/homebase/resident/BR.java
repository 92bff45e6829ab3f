/*
 * Holds the data-binding property ids; the only one is _all, with id 0.
 */
package ai.homebase.resident;

public class BR {
  public static final int _all = 0;
}
