/*
 * Dialog button handler that calls the favorites screen's reload, whichever dialog button was
 * pressed.
 */
package com.tellenix.exam;

import android.content.DialogInterface;

class FavoriteReloadListener implements DialogInterface.OnClickListener {

    final FavoriteShowList activity;

    FavoriteReloadListener(FavoriteShowList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.reload();
    }
}
