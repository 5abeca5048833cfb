/*
 * Keeps a context so that any message can be shown as a short Android toast.
 */
package com.mitavel.mdabali.Utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToastNew {

    Context context;

    public CustomToastNew(Context context) {
        this.context = context;
    }

    public void showErrorToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
