// Stands in for the Fabric SDK, which is not served: a kit Fabric starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected void onStart(Context context) {
    }
}
