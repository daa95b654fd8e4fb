/*
 * Static helpers that each forward one call to a platform builder setter or to
 * View.setOnReceiveContentListener, so callers reach these framework calls through one class.
 */
package app.textstyle;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public abstract class BuilderCompat {
    /**
     * Always passes true; this helper cannot clear the expedited flag.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setReceiveContentMimeTypes(View view, String[] mimeTypes) {
        // The listener argument is fixed at null, so only the MIME type array varies.
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
