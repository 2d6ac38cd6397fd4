package com.belravel.common.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Alert dialogs, shown on the UI thread whichever thread asks.
 */
public class Popup {

    public static void popup(Context context, String title, String message) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null));
    }

    public static void actionPopup(Context context, String title, String message, Runnable positive, String positiveLabel,
                                   Runnable negative, String negativeLabel) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveLabel, run(positive))
                .setNegativeButton(negativeLabel, run(negative)));
    }

    private static DialogInterface.OnClickListener run(final Runnable action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                action.run();
            }
        };
    }

    private static void show(final AlertDialog.Builder builder) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            builder.show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    builder.show();
                }
            });
        }
    }
}
