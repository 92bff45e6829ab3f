package ai.homebase.auxiliary;

/**
 * A utility class to provide references to properties defined in the data used with data binding.
 */
public class BR {
  /**
   * Id 0 is the only entry; DataBinderMapperImpl maps it back to "_all".
   */
  public static final int _all = 0;
}
