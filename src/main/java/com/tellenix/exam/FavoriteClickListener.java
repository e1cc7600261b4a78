/*
 * Tapping the mode label opens the favorites screen's mode popup, passing it the tapped view.
 */
package com.tellenix.exam;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {

    final FavoriteShowList activity;

    FavoriteClickListener(FavoriteShowList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showModePopup(v);
    }
}
