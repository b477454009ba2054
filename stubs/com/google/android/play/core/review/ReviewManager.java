// Stand-in for Play in-app review's ReviewManager (com.google.android.play.core.review.ReviewManager); the
// library is not available here. The request completes with a ReviewInfo and the launch completes at once
// without showing anything (no Play Store here).
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        // Always succeeds, whereas Play's request can fail with a ReviewException.
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
