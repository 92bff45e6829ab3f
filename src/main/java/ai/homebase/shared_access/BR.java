/*
 * Holds data binding variable ids; only _all, id 0, is defined.
 */
package ai.homebase.shared_access;

public class BR {
    public static final int _all = 0;
}
