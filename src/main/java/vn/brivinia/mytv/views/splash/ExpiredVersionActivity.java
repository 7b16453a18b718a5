/*
 * Shows a version-expired screen whose wording and button depend on an is_force extra, and
 * downloads an updated APK into the external cache. onCreate fills the bound layout once and hands
 * the button to DownloadClickListener along with the force flag. The manifest is fetched as a
 * string from the mytv.url.apk property plus "manifest" and handled by ManifestCallback.
 * downloadApk writes the named file through DownloadCallback. The static accessors let those
 * helper classes call back into this activity.
 */
package vn.brivinia.mytv.views.splash;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import unnamed.ChannelFavoriteStore;
import androidx.databinding.DataBindingUtil;
import unnamed.DownloadCallback;
import unnamed.DownloadClickListener;
import unnamed.PropertyHelper;
import unnamed.ExpiredVersionBinding;
import com.koushikdutta.ion.builder.RequestBuilder;
import com.koushikdutta.async.future.FutureCallback;
import kotlin.jvm.internal.Intrinsics;
import com.koushikdutta.ion.Ion;
import unnamed.ManifestCallback;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.ToastUtils;
import com.koushikdutta.ion.builder.Builders;

import vn.brivinia.mytv.R;
import brivinia.mytv.data.model.response.Manifest;
import vn.brivinia.mytv.views.base.activity.BaseActivity;

public final class ExpiredVersionActivity extends BaseActivity {

    /**
     * Stays null until onCreate inflates the layout. The null check there stops the views from
     * being set up twice on the same instance.
     */
    public ExpiredVersionBinding binding;

    // Accessors used by the click listener and the download callbacks.
    public static final void downloadApk(ExpiredVersionActivity activity, Manifest manifest) {
        activity.downloadApk(manifest);
    }

    public static final void refreshManifest(ExpiredVersionActivity activity) {
        activity.refreshManifest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_expired_version);
            // Kept in a Ref.IntRef because this same holder is passed to DownloadClickListener.
            Ref.IntRef isForceFlag = new Ref.IntRef();
            // A missing extra gives 0, which is treated as not forced; only the value 1 means
            // forced.
            isForceFlag.element = getIntent().getIntExtra("is_force", 0);
            String endDate = getIntent().getStringExtra("end_date");
            Map<String, String> loginProfile = ChannelFavoriteStore.INSTANCE.getLoginProfile();
            if (loginProfile != null) {
                TextView usernameTextView = binding.text2;
                Intrinsics.checkExpressionValueIsNotNull(usernameTextView, "binding!!.text2");
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = getString(R.string.text_force_update);
                Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.text_force_update)");
                // The login profile's username and password fill the two placeholders of
                // text_force_update, and the result is rendered as HTML.
                Object[] args = {loginProfile.get("username"), loginProfile.get("password")};
                format = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                usernameTextView.setText(Html.fromHtml(format));
            }
            TextView contentForceUpdate = binding.text1;
            Intrinsics.checkExpressionValueIsNotNull(contentForceUpdate, "binding!!.text1");
            if (isForceFlag.element == 1)
                contentForceUpdate.setText(Html.fromHtml(getString(R.string.text_warning_force_update_2)));
            else {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = getString(R.string.text_warning_force_update_1);
                Intrinsics.checkExpressionValueIsNotNull(format, "getString(R.string.text_warning_force_update_1)");
                Object[] args = {endDate};
                // endDate is reused to hold the formatted message. A missing end_date extra passes
                // null into the format.
                endDate = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(endDate, "java.lang.String.format(format, *args)");
                contentForceUpdate.setText(Html.fromHtml(endDate));
            }
            TextView contentExtras = binding.text3;
            Intrinsics.checkExpressionValueIsNotNull(contentExtras, "binding!!.text3");
            contentExtras.setText(Html.fromHtml(getString(R.string.text_warning_force_update_3)));
            // When not forced, the divider and text3 become visible and the button reads Cancel.
            // When forced, they keep their layout visibility and the button reads Exit.
            if (isForceFlag.element != 1) {
                View divider = binding.divider;
                Intrinsics.checkExpressionValueIsNotNull(divider, "binding!!.divider");
                divider.setVisibility(View.VISIBLE);
                Button actionButton = binding.buttonAction;
                Intrinsics.checkExpressionValueIsNotNull(actionButton, "binding!!.buttonAction");
                actionButton.setText(getString(R.string.text_cancel));
                contentExtras = binding.text3;
                Intrinsics.checkExpressionValueIsNotNull(contentExtras, "binding!!.text3");
                contentExtras.setVisibility(View.VISIBLE);
            } else {
                Button actionButton = binding.buttonAction;
                Intrinsics.checkExpressionValueIsNotNull(actionButton, "binding!!.buttonAction");
                actionButton.setText(getString(R.string.text_button_exit));
            }
            binding.buttonAction.setOnClickListener(new DownloadClickListener(this, isForceFlag));
        }
    }

    public final void fetchManifest() {
        // The manifest URL is the mytv.url.apk property with "manifest" appended, and noCache
        // makes Ion skip any stored response.
        RequestBuilder ionRequest = (Builders.Any.B) Ion.with(this).load(PropertyHelper.getInstance().getPropStringByKey("mytv.url.apk") + "manifest");
        ionRequest.setLogging("Ion", Log.DEBUG);
        ((Builders.Any.B) ((Builders.Any.B) ionRequest).noCache()).asString()
                .setCallback((FutureCallback) new ManifestCallback(this));
    }

    public final void refreshManifest() {

        fetchManifest();
    }

    public final void downloadApk(Manifest manifest) {
        File cacheDir = getExternalCacheDir();
        File apkDownload = new File(cacheDir, manifest.getName());
        // Rejects manifest names that resolve outside the cache directory, so nothing is written
        // elsewhere.
        if (!isInsideDir(cacheDir, apkDownload)) {
            return;
        }
        // A null cache directory counts as no free space, which leads to the no-space toast.
        long spaceAvailable = cacheDir != null ? cacheDir.getFreeSpace() : 0;
        // Requires more than 20 × 1024 × 1024 = 20,971,520 bytes free before the download starts;
        // the file is downloaded from the same base URL plus the manifest name.
        if (spaceAvailable > 20 * 1024 * 1024) {
            ((Builders.Any.B) Ion.with(this).load(PropertyHelper.getInstance().getPropStringByKey("mytv.url.apk") + manifest.getName()))
                    .write(apkDownload).setCallback((FutureCallback) new DownloadCallback(this, manifest));
        } else {
            ToastUtils.showToast(this, R.string.error_no_space);
        }
    }

    /**
     * Compares canonical paths. With dir /cache and name app.apk, the target /cache/app.apk starts
     * with "/cache/" and is longer, so the result is true. A name like ../app.apk resolves to
     * /app.apk and fails. A name that resolves to the directory itself fails the length test. A
     * null dir falls back to the canonical path of new File(""), and an IOException gives false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            String target = file.getCanonicalPath();
            // Appending the separator stops a sibling such as /cache2/app.apk from matching the
            // prefix /cache.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix) && target.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

}
