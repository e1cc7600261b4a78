/*
 * Popup choice for mode 2 that writes 2 to ExamManager.questionType, shows its label and reloads
 * favorites. If loading throws a padding or block-size error, the trace is printed and the popup
 * still closes.
 */
package com.tellenix.exam;

import android.view.View;
import android.widget.PopupWindow;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

class FavoriteModeTwoListener implements View.OnClickListener{

    final FavoriteShowList activity;
    final PopupWindow popupWindow;

    FavoriteModeTwoListener(FavoriteShowList activity,PopupWindow popupWindow){
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        ExamManager.questionType = 2;
        activity.modeTextView.setText(ExamManager.typeTwoLabel);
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
