package ai.homebase.auxiliary.ui.mappers;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;

public interface ToolbarMap extends TitleMap {

    // used when we don't want to display any options menu
    int MENU_EMPTY = 0;

    void showToolbar();

    void hideToolbar();

    void showToolbarElevation();

    void hideToolbarElevation();

//     * Note: pass {@link #MENU_EMPTY} if a fragment doesn't require any Toolbar menu
    void setOptionsMenu(@MenuRes int menuResId);

    void setNavigationIcon(@DrawableRes int kFluxLogo);

    void removeNavigationIconTint();

//     * Set the visibility for Toolbar elements:
//     * <ul>
//     *     <li>{@link View#VISIBLE}</li>
//     *     <li>{@link View#INVISIBLE}</li>
//     *     <li>{@link View#GONE}</li>
//     * </ul>
    void setToolbarVisibility(int visibility);

//     * Override fragment's default Toolbar background color
//     * with the given colorId
    void setToolbarColor(@ColorInt int colorId);
}
