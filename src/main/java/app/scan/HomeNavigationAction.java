/*
 * Turns a selection index from the home screen into a started screen, first sending the user to
 * PermissionActivity when storage permission is missing. type chooses between two menus. Type 0
 * opens RecoveryActivity with a "main message" extra naming the selected media kind. Any other
 * type opens ContactActivity, RemoveActivity or SummaryActivity.
 */
package app.scan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;

import com.tallelio.melbenex.screen.contact.ContactActivity;
import com.tallelio.melbenex.screen.home.MainActivity;
import com.tallelio.melbenex.screen.home.PermissionActivity;
import com.tallelio.melbenex.screen.recovery.RecoveryActivity;
import com.tallelio.melbenex.screen.remove.RemoveActivity;
import com.tallelio.melbenex.screen.summary.SummaryActivity;

import permissions.PermissionUtils;

public final class HomeNavigationAction implements Function1 {

    public final int type;
    public final MainActivity activity;

    public HomeNavigationAction(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        // p must be an Integer. A select value outside 0..3 starts nothing, but the method still
        // returns Unit.INSTANCE.
        int select = (Integer) p;
        // The permission check runs on every call, so a selection made after permission is granted
        // goes straight to its target screen.
        boolean hasPermission = PermissionUtils.hasStoragePermission(activity);
        Context context = activity;
        if (!hasPermission) {
            // Without permission the selection is dropped; nothing here stores it or replays it
            // after PermissionActivity.
            context.startActivity(new Intent(context, PermissionActivity.class));
            p = Unit.INSTANCE;
        } else {

            // Every type other than 0 takes the default menu, so types 1, 2 and -1 all behave the
            // same.
            switch (type) {
                case 0:
                    // Select 0 to 3 map to images, videos, audios and documents; for example
                    // select 2 starts RecoveryActivity with the extra "select audios".
                    if (select != 0) {
                        if (select != 1) {
                            if (select != 2) {
                                if (select != 3) {
                                    ;
                                } else {
                                    Intent recoveryIntent = new Intent(context, RecoveryActivity.class);
                                    recoveryIntent.putExtra("main message", "select documents");
                                    context.startActivity(recoveryIntent);
                                }
                            } else {
                                Intent recoveryIntent = new Intent(context, RecoveryActivity.class);
                                recoveryIntent.putExtra("main message", "select audios");
                                context.startActivity(recoveryIntent);
                            }
                        } else {
                            Intent recoveryIntent = new Intent(context, RecoveryActivity.class);
                            recoveryIntent.putExtra("main message", "select videos");
                            context.startActivity(recoveryIntent);
                        }
                    } else {
                        Intent recoveryIntent = new Intent(context, RecoveryActivity.class);
                        recoveryIntent.putExtra("main message", "select images");
                        context.startActivity(recoveryIntent);
                    }
                    p = Unit.INSTANCE;
                    break;
                default: {
                    // Select 1 and 2 open RemoveActivity with "select images" and "select audios",
                    // and select 3 opens SummaryActivity with no extra.
                    if (select != 0) {
                        if (select != 1) {
                            if (select != 2) {
                                if (select != 3) {
                                    ;
                                } else {
                                    context.startActivity(new Intent(context, SummaryActivity.class));
                                }
                            } else {
                                Intent removeIntent = new Intent(context, RemoveActivity.class);
                                removeIntent.putExtra("main message", "select audios");
                                context.startActivity(removeIntent);
                            }
                        } else {
                            Intent removeIntent = new Intent(context, RemoveActivity.class);
                            removeIntent.putExtra("main message", "select images");
                            context.startActivity(removeIntent);
                        }
                    } else {
                        // Select 0 opens ContactActivity with the same "select images" extra that
                        // select 1 sends to RemoveActivity.
                        Intent contactIntent = new Intent(context, ContactActivity.class);
                        contactIntent.putExtra("main message", "select images");
                        context.startActivity(contactIntent);
                    }
                    p = Unit.INSTANCE;
                    break;
                }
            }
        }
        // p is reassigned on every branch, so this always returns Unit.INSTANCE.
        return p;
    }
}
