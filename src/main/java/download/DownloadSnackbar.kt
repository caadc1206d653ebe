package download

import app.databinding.SnackbarDownloadAppBinding
import com.google.android.material.snackbar.Snackbar

/** The download snackbar of the update flow and the binding of its custom layout (snackbar_download_app). */
class DownloadSnackbar(val snackbar: Snackbar, val binding: SnackbarDownloadAppBinding)
