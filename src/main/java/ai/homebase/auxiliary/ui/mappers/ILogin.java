/*
 * Login callbacks: a next-button click, plus a wider callback that also toggles that button and
 * sets the keyboard input mode.
 */
package ai.homebase.auxiliary.ui.mappers;

public interface ILogin {

  interface LoginNextButton {
    void onNextButtonClicked();
  }

  interface Callback extends LoginNextButton {
    void hideNextButton();
    void showNextButton();

    void setSoftKeyboardInputMode(int mode);
    void updateNextButton(boolean enabled, boolean loading);
  }
}
