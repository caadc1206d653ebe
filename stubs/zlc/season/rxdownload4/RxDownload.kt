// Replacement for RxDownload4 (zlc.season.rxdownload4, not served): the called members of RxDownloadKt and Progress.
// A download is one OkHttp GET (no ranges, one connection) into the task's file, with progress at each whole percent.
package zlc.season.rxdownload4

import android.app.ActivityThread
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.storage.Storage
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.validator.Validator
import zlc.season.rxdownload4.watcher.Watcher
import java.io.File
import java.io.IOException

val DEFAULT_SAVE_PATH: String by lazy { ActivityThread.currentApplication().filesDir.path }
val RANGE_CHECK_HEADER = mapOf("Range" to "bytes=0-")
private val client by lazy { OkHttpClient() }

class Progress(val downloadSize: Long, val totalSize: Long, val isChunked: Boolean)

fun Task.file(storage: Storage): File = File(savePath, saveName.ifEmpty { url.substringBefore('?').substringAfterLast('/').ifEmpty { "download" } })

fun Task.delete(storage: Storage) {
    file(storage).let { it.delete(); File(it.path + ".tmp").delete() }
}

fun Task.download(
    header: Map<String, String>, maxConCurrency: Int, rangeSize: Long, dispatcher: Dispatcher, validator: Validator,
    storage: Storage, request: zlc.season.rxdownload4.request.Request, watcher: Watcher
): Flowable<Progress> = Flowable.create({ emitter ->
    val call = client.newCall(Request.Builder().url(url).apply { header.forEach { (k, v) -> addHeader(k, v) } }.build())
    emitter.setCancellable(call::cancel)
    call.execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val body = response.body!!
        val total = body.contentLength()
        val file = file(storage).apply { parentFile?.mkdirs() }
        val tmp = File(file.path + ".tmp")
        var done = 0L
        var percent = -1L
        // The .tmp file is opened fresh on every run, so an interrupted download always starts
        // again from byte zero, unlike RxDownload4, which resumes from where it stopped.
        body.byteStream().use { input ->
            tmp.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    if (total <= 0 || done * 100 / total != percent) {
                        if (total > 0) percent = done * 100 / total
                        emitter.onNext(Progress(done, total, total < 0))
                    }
                }
            }
        }
        if (!tmp.renameTo(file)) throw IOException("cannot write $file")
    }
    emitter.onComplete()
}, BackpressureStrategy.LATEST)
