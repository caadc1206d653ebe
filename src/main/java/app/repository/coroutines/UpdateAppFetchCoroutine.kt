/*
 * Fetches the app update descriptor: emits loading, requests the update URL, and on success
 * decrypts the hex-encoded body, trims it and parses the JSON into UpdateApp; a failed status
 * becomes an error.
 */
package app.repository.coroutines

import com.melvetia.xstreamredline.api.model.update.UpdateApp
import repository.UpdateRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import resource.Resource
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Lowercase hex alphabet, indexed by a nibble value from 0 to 15.
 */
private val DIGITS = "0123456789abcdef".toCharArray()

/**
 * @suppress
 */
suspend fun FlowCollector<Resource<*>>.updateAppFetchCoroutine(updateRepository: UpdateRepository) {
  /* send loading data */
  emit(Resource.loading(data = null))
  val res = updateRepository.api.getUpdateApp(updateRepository.updateUrl)
  if (res.isSuccessful) {
    /* Get hex encoded AES encrypted string */
    val encryptedString = res.body()!!
    /* Parse secret key from its hex form */
    val secretKey = SecretKeySpec("4290B35695489AB6ECC5F6FF6DC0D836".hexToByteArray(), "AES")
    /* Create AES Decipher from above and init */
    val aesDecipher = Cipher.getInstance("AES/ECB/NoPadding")
    // NoPadding leaves any filler bytes of the last block in the output.
    aesDecipher.init(Cipher.DECRYPT_MODE, secretKey)
    /* Decrypt the AES encrypted string */
    val decryptedData = aesDecipher.update(encryptedString.hexToByteArray())
    // Two hex characters per byte, so 16 decrypted bytes give 32 chars.
    val hexChars = CharArray(decryptedData.size shl 1)
    var index = 0
    /* Hex encode the decrypted data bytes */
    for (c in decryptedData.indices) {
      // The masks undo sign extension: byte 0xA7 becomes -89, and with 0xf0 that gives 0xA0, ushr
      // 4 gives 10, so 'a'; the next line gives '7'.
      hexChars[index++] = DIGITS[(decryptedData[c].toInt() and 0xf0) ushr 4]
      hexChars[index++] = DIGITS[decryptedData[c].toInt() and 0xf]
    }
    /* Decode back to text and remove padding */
    val rawJson = String(hexChars).hexToByteArray()
    // Strips leading and trailing chars at or below space, which removes NUL filler.
    val rawJsonString = String(rawJson, Charsets.UTF_8).trim { it <= ' ' }
    /* Convert to json format */
    val updatePayload = updateRepository.json.decodeFromString<UpdateApp>(rawJsonString)
    emit(Resource.success(data = updatePayload))
  } else {
    /* An answer that is no success (404, 500...) is an error, with its status */
    emit(Resource.error(message = "${res.code()} ${res.message()}", data = null))
  }
}
