/*
 * Declares status bar modes, transparent or default, plus toolbar padding.
 */
package ai.homebase.auxiliary.ui.mappers;

public interface StatusBarMap {
    void setStatusBarTransparent();

    void addToolbarPadding();

    void setStatusBarDefault();
}
