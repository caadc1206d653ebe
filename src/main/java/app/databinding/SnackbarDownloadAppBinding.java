/*
 * Declares the abstract binding for a download snackbar whose progress bar shows an int progress
 * value. The subclass writes mProgress in its setter and copies it to the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.xstreamredline.R;

public abstract class SnackbarDownloadAppBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written only by the subclass setter and returned by getProgress. It stays 0 until that
     * setter runs.
     */
    public int mProgress;
    public final ProgressBar loadingProgress;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The image view and header are accepted but not kept. Only the progress bar is stored.
     */
    public SnackbarDownloadAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView, ProgressBar loadingProgress, AppCompatTextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
    }

    public abstract void setProgress(int progress);

    public int getProgress() {
        return mProgress;
    }

    /**
     * Binds a view that is already inflated, using the default component and the
     * snackbar_download_app layout id.
     */
    public static SnackbarDownloadAppBinding bind(View view) {
        return (SnackbarDownloadAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.snackbar_download_app);
    }
}
