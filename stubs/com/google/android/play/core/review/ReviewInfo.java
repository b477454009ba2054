// Stand-in for Play in-app review's ReviewInfo (com.google.android.play.core.review.ReviewInfo); the library is
// not available here.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
