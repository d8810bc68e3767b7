/*
 * Handles drops by requesting drag-and-drop permissions for the event, wrapping its ClipData in a
 * content payload with source 3, and passing that payload to ViewCompat.performReceiveContent. On
 * API 31 and above the platform builder is used; below that, the compat builder's fields are set
 * directly. The TextView variant first moves the cursor to the drop point inside a batch edit.
 * Both methods always return true.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DragDropHandler {

    public static boolean handleTextViewDrop(@NonNull DragEvent event, @NonNull TextView textView,
            @NonNull Activity activity) {
        int dropOffset;
        Spannable spannable;
        ClipData clipData;
        ContentPayload.Builder builder;

        activity.requestDragAndDropPermissions(event);
        // Collapsing the selection to the character offset under the drop coordinates puts the
        // cursor there before the content is received.
        dropOffset = textView.getOffsetForPosition(event.getX(), event.getY());
        textView.beginBatchEdit();
        try {
            // getText must return a Spannable; any other CharSequence throws ClassCastException.
            spannable = (Spannable) textView.getText();
            Selection.setSelection(spannable, dropOffset);

            clipData = event.getClipData();

            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ContentPayload.PlatformBuilder(clipData, 3);
            } else {
                ContentPayload.CompatBuilder compatBuilder = new ContentPayload.CompatBuilder();
                builder = compatBuilder;
                compatBuilder.clip = clipData;
                compatBuilder.source = 3;
            }
            ViewCompat.performReceiveContent(textView, builder.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }

    public static boolean handleViewDrop(@NonNull DragEvent event, @NonNull View currentView,
            @NonNull Activity activity) {
        ClipData clipData;
        ContentPayload.Builder builder;

        activity.requestDragAndDropPermissions(event);

        clipData = event.getClipData();

        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentPayload.PlatformBuilder(clipData, 3);
        } else {
            ContentPayload.CompatBuilder compatBuilder = new ContentPayload.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 3;
        }
        ViewCompat.performReceiveContent(currentView, builder.build());
        return true;
    }
}
