/*
 * Stand-in for Anko's AnkoInternals (org.jetbrains.anko:anko-commons, which no registry here serves):
 * only the member that GuessBrainsActivity.Launcher calls.
 */
package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    /**
     * Starts the activity with each pair as an extra of its value's own type.
     */
    public static void internalStartActivity(Context context, Class<?> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            // A Bundle or other non-Serializable Parcelable throws ClassCastException here, unlike
            // Anko, which puts it as Parcelable.
            if (value instanceof Integer)
                intent.putExtra(param.getFirst(), (int) (Integer) value);
            else if (value instanceof String)
                intent.putExtra(param.getFirst(), (String) value);
            else
                intent.putExtra(param.getFirst(), (Serializable) value);
        }
        context.startActivity(intent);
    }
}
