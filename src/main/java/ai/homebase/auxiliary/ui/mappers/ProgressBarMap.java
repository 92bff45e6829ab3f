/*
 * Declares showing and hiding a progress bar for whoever implements it.
 */
package ai.homebase.auxiliary.ui.mappers;

public interface ProgressBarMap {
    void showProgressBar();

    void hideProgressBar();
}
