/*
 * Declares back-stack operations: pop the top entry, pop to a named fragment, or clear all.
 */
package ai.homebase.auxiliary.ui.map;

public interface FragmentPopBackStackMap {
    void popBackStack();
    void popBackStack(String fragmentName, boolean goInclusive);

    void clearBackStack();
}
