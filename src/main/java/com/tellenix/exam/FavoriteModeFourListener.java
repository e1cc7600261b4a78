/*
 * Popup choice for mode 4 that sets ExamManager.questionType, shows the matching label, reloads
 * favorites and closes the popup. Padding and block-size errors from loading are printed and
 * swallowed, so the label changes and the popup closes anyway.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.PopupWindow;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

class FavoriteModeFourListener implements View.OnClickListener {

    final FavoriteShowList activity;
    final PopupWindow popupWindow;

    FavoriteModeFourListener(FavoriteShowList activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        ExamManager.questionType = 4;
        activity.modeTextView.setText(ExamManager.typeFourLabel);

        try {
            activity.loadFavorites();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        popupWindow.dismiss();
    }
}
