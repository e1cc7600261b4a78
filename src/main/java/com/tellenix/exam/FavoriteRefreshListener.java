/*
 * Dialog button handler that calls the favorites screen's refresh and ignores both the dialog and
 * the button index.
 */
package com.tellenix.exam;

import android.content.DialogInterface;

class FavoriteRefreshListener implements DialogInterface.OnClickListener {
    final FavoriteShowList activity;

    FavoriteRefreshListener(FavoriteShowList activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.refresh();

    }
}
