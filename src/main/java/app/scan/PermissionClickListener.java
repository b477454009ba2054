/*
 * Handles clicks on PermissionActivity, with type choosing the action. Type 0 asks for storage
 * permission; on API 33 or higher, when permission is already held, it finishes the activity with
 * RESULT_OK instead. Any other type finishes the activity at once with RESULT_OK and an empty
 * Intent, without checking permission.
 */
package app.scan;

import permissions.PermissionUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.tallelio.melbenex.screen.home.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {

    public final int type;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity host = activity;
        switch (type) {
            default: {
                host.setResult(Activity.RESULT_OK, new Intent());
                host.finish();
                break;
            }
            case 0: {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (PermissionUtils.hasStoragePermission(host)) {
                        host.setResult(Activity.RESULT_OK, new Intent());
                        host.finish();
                    } else {
                        PermissionUtils.requestStoragePermission(host);
                    }
                } else {
                    // Below API 33 the request is made even when permission is already held;
                    // getClass only null-checks the activity.
                    host.getClass();
                    PermissionUtils.requestStoragePermission(host);
                }
                break;
            }
        }
    }
}
