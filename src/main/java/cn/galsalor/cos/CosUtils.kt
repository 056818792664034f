/*
 * Uploads a local JPEG file to an object-storage host with an HTTP PUT carrying an HMAC-SHA1
 * Authorization header. uploadMonitorImg compares the stored expiry with network time. It either
 * asks the live-room controller for a temporary token or calls putObject with the stored
 * credentials. putObject sets the request headers and orders them with sortMapByKey. The companion
 * helpers turn them into a header-name list and an encoded name=value string, which are signed
 * with a key derived from getKeyTime.
 */
package cn.galsalor.cos

import cn.galsalor.control.basicController
import cn.galsalor.control.liveRoomController
import cn.galsalor.utils.AccountUtils
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.UUID

class CosUtils {

    private var SECRET_ID: String = ""

    private var SECRET_KEY: String = ""

    /**
     * Expiry in Unix seconds, checked against network milliseconds divided by 1000.
     */
    private var EXP_TIMESTAMEP: Long = 0

    /**
     * Signing window as "start;end" in seconds from the device clock, two hours long: a start of
     * 1000 gives "1000;8200".
     */
    private fun getKeyTime(): String {
        val start = System.currentTimeMillis() / 1000
        val end = start + 3600 * 2
        return "$start;$end"
    }

    fun uploadMonitorImg(path: String) {
        // When the stored expiry is already past, only the token request runs, so this call
        // uploads nothing.
        if (EXP_TIMESTAMEP < basicController { currentNetworkTime } / 1000)
            liveRoomController { getCosTempToken(AccountUtils.getCurrentLoginId()) { it.isSuccess } }
        else
            putObject(path, SECRET_KEY, SECRET_ID, EXP_TIMESTAMEP)
    }

    fun putObject(path: String, secretKey: String, secretId: String, expTimeStamp: Long) {
        val file = File(path)
        // A missing file makes the whole call a silent no-op.
        if (file.exists()) {
            val serverTime = basicController { currentNetworkTime }
            // The key has the form "/yyyyMMdd/<uuid>.jpg" and is also the path hashed into the
            // signature, so the two must stay identical.
            val fileName =
                "/" + SimpleDateFormat("yyyyMMdd").format(serverTime) + "/" + UUID.randomUUID() + ".jpg"
            val url =
                "https://" + (basicController { monitorImgUpload } ?: "upload.example") + fileName

            var inputStream: FileInputStream? = null
            var dataOutputStream: DataOutputStream? = null
            var url1: URL? = null
            var connection1: HttpURLConnection? = null

            try {

                url1 = URL(url)
                connection1 = url1.openConnection() as HttpURLConnection
                connection1.requestMethod = "PUT"
                connection1.doOutput = true
                connection1.connectTimeout = 30000
                connection1.readTimeout = 30000
                // Only headers set before the signing step are signed; Authorization is added
                // afterwards and is therefore outside its own header list.
                connection1.setRequestProperty("Content-Length", "${file.length()}")
                connection1.setRequestProperty("Content-Type", "image/jpeg")
                connection1.setRequestProperty("Content-MD5", DigestUtils.getMD5(path))
                connection1.setRequestProperty("Date", DateUtils.toString(serverTime))
                connection1.setRequestProperty("User-Agent", "${file.length()}")

                // Sign the sorted request headers with a key derived from the key time
                val sortMap = sortMapByKey(connection1.requestProperties)
                // Lowercased, URL-encoded names and values joined by "&", such as
                // "content-type=image%2Fjpeg&...".
                val urlParamsString = getUrlParamsByMap(sortMap)
                val urlKeysString = getUrlKeysByMap(sortMap)
                val keyTime = getKeyTime()
                val signKey = DigestUtils.getHmacSha1(keyTime, secretKey)
                // Canonical request: method, path, an empty URL-parameter section (matching the
                // empty q-url-param-list below), then the header string.
                val sha1Temp =
                    DigestUtils.getSha1("put\n$fileName\n\n" + urlParamsString + "\n")
                val stringToSign = "sha1\n" +
                        keyTime + "\n" +
                        sha1Temp + "\n"
                // Two-level HMAC: the key time is signed with the secret key, and that result
                // signs the string-to-sign.
                val heSha1 = DigestUtils.getHmacSha1(stringToSign, signKey)

                val authorization = "q-sign-algorithm=" +
                        "sha1" + "&q-ak=" +
                        secretId + "&q-sign-time=" +
                        keyTime + "&q-key-time=" +
                        keyTime + "&q-header-list=" +
                        urlKeysString + "&q-url-param-list=" +
                        "" + "&q-signature=" +
                        heSha1

                connection1.setRequestProperty("Authorization", authorization)
                connection1.connect()

                // The body is streamed only after connect, with the file copied byte for byte.
                dataOutputStream = DataOutputStream(connection1.outputStream)
                inputStream = FileInputStream(file)
                inputStream.copyTo(dataOutputStream)
                dataOutputStream.flush()
                // Reading the response code completes the exchange; the value is discarded, so
                // HTTP error statuses never reach the caller.
                connection1.responseCode

            } catch (ex: Exception) {
                // Network and signing failures are only printed; the caller gets no result either
                // way.
                ex.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                    dataOutputStream?.close()
                    connection1?.disconnect()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    companion object {

        /**
         * Joins lowercased, encoded keys with ";" in the map's iteration order, so callers pass
         * the sorted map; {"Date", "Content-Type"} sorted gives "content-type;date", and an empty
         * map gives "".
         */
        fun getUrlKeysByMap(map: Map<String, List<String>>): String {
            val buffer = StringBuffer()
            try {
                for ((key, _) in map) {
                    buffer.append(URLEncoder.encode(key, "utf-8").lowercase(Locale.getDefault()))
                    buffer.append(";")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            var result = buffer.toString()
            if (result.endsWith(";"))
                result = result.substring(0, result.length - 1)
            return result
        }

        /**
         * Uses only the first value of each entry; URLEncoder turns a space into "+", which is
         * rewritten to "%20", so "a b" becomes "a%20b".
         */
        fun getUrlParamsByMap(map: Map<String, List<String>>): String {
            val buffer = StringBuffer()
            try {
                for ((key, value) in map) {
                    buffer.append(
                        URLEncoder.encode(key, "utf-8").lowercase(Locale.getDefault()) + "=" +
                                URLEncoder.encode(value[0], "utf-8").replace("+", "%20")
                    )
                    buffer.append("&")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            var result = buffer.toString()
            if (result.endsWith("&"))
                result = result.substring(0, result.length - 1)
            return result
        }

        /**
         * The returned TreeMap orders keys by case-sensitive String comparison, so "Content-MD5"
         * comes before "Content-Type", and uppercase initials sort before lowercase ones.
         */
        fun sortMapByKey(map: Map<String, List<String>>): Map<String, List<String>> {
            val sortMap: TreeMap<String, List<String>> = TreeMap(map)
            val sortMapByValues = ArrayList<Map.Entry<String, List<String>>>(sortMap.entries)
            Collections.sort(sortMapByValues, object : Comparator<Map.Entry<String, List<String>>> {
                override fun compare(
                    o1: Map.Entry<String, List<String>>,
                    o2: Map.Entry<String, List<String>>
                ): Int {
                    return o1.key.compareTo(o2.key)
                }
            })
            return sortMap
        }
    }
}
