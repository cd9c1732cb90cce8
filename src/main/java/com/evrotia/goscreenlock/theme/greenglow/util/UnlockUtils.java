/*
 * Starts the activity for one of four named unlock targets and gives a short vibration; both are
 * static helpers that keep no state.
 */
package com.evrotia.goscreenlock.theme.greenglow.util;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.MediaStore;

public final class UnlockUtils {

    /**
     * Opens "phone", "sms", "home" or "camera" as a new task, since the context may be the
     * locker's and not an Activity. Any other name opens nothing.
     */
    public static void openTarget(Context context, String target) {
        // Each branch builds a different kind of intent: "sms" gets a main-launcher intent whose
        // selector carries the messaging category, and the others get a plain action or category.
        Intent intent;
        if ("phone".equals(target)) {
            intent = new Intent(Intent.ACTION_DIAL);
        } else if ("sms".equals(target)) {
            intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
        } else if ("home".equals(target)) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        } else if ("camera".equals(target)) {
            intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        } else {
            return;
        }
        // The flag is added after the branch, so every target gets it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * One short vibration, which the manifest's VIBRATE permission allows.
     */
    public static void vibrate(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40);
    }
}
