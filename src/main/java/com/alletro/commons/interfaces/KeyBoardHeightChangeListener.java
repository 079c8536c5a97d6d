/*
 * Callback receiving keyboard height with and without the navigation bar, plus a soft-input
 * visibility query.
 */
package com.alletro.commons.interfaces;

public interface KeyBoardHeightChangeListener {
    void onKeyBoardHeightChanged(int keyboardHeight, int keyboardHeightWithoutNavBar);
    boolean isSoftInputShowed();
}
