package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * The B2C extra packages (Danet, FimPlus, Fafilm, K+, VTVcab, Pay50; codes in PackageType) on the
 * B2C backend: the list and details, and the register/cancel steps (phone, OTP, verification code,
 * password). Paths are not in the sources; each is the name its method implies under
 * "b2c/extra/". A step answers the server's message; a refused step (for instance an unpaid
 * account) arrives as a B2CError with the server's message.
 */
class ExtraRepository {
    private val gson = Gson()

    fun getExtraPackages(): Observable<MutableList<PackageItem>> =
        ApiConfig.request("b2c/extra/packages").map { packages(it) }

    fun fetchPackage(code: Int): Observable<PackageModel> = packageInfo(code)

    fun getPackageInfo(code: Int): Observable<PackageModel> = packageInfo(code)

    fun registerPackage(code: Int): Observable<String> = step("register", mapOf("code" to code.toString()))

    /** Registers (action "" or "upgrade") a FimPlus package by its id. */
    fun registerPackage(packageId: String, action: String): Observable<String> =
        step("register", mapOf("code" to PackageType.FIMPLUS.toString(), "package_id" to packageId, "action" to action))

    fun registerFreePackage(packageId: String): Observable<String> =
        step("register", mapOf("code" to PackageType.FIMPLUS.toString(), "package_id" to packageId, "free" to "1"))

    /** Cancels a FimPlus package by its id, with the password its step typed. */
    fun cancelPackage(packageId: String, password: String): Observable<String> =
        step("cancel", mapOf("code" to PackageType.FIMPLUS.toString(), "package_id" to packageId, "password" to password))

    fun verifyCode(code: Int): Observable<String> = step("verify-code", mapOf("code" to code.toString()))

    /** The Danet cancel, with the password its step typed. */
    fun submitPassword(code: Int, password: String): Observable<String> = step("cancel", mapOf("code" to code.toString(), "password" to password))

    /** The Fafilm cancel, with the password its step typed. */
    fun checkPassword(code: Int, password: String): Observable<String> = step("cancel", mapOf("code" to code.toString(), "password" to password))

    /** Sends the phone for the K+ OTP; answers the pairing data (pairing_code, sequence_id, security_code) as JSON text. */
    fun registerPhone(phone: String): Observable<String> =
        ApiConfig.request("b2c/extra/register-phone", mapOf("code" to PackageType.KPLUS.toString(), "phone" to phone)).map { it.toString() }

    fun verifyOtp(params: Map<String, String>): Observable<String> = step("verify-otp", params)

    /** The K+ cancel, with the password its step typed (sent in the login's place, as submitInfo sends it). */
    fun registerPassword(password: String): Observable<String> = step("cancel", mapOf("code" to PackageType.KPLUS.toString(), "password" to password))

    fun registerPay50(): Observable<String> = step("register", mapOf("code" to PackageType.PAY50.toString()))

    /** The Pay50 cancel, with the password its step typed. */
    fun cancelPay50(password: String): Observable<String> = step("cancel", mapOf("code" to PackageType.PAY50.toString(), "password" to password))

    fun registerVtvCab(): Observable<String> = step("register", mapOf("code" to PackageType.VTVCAB.toString()))

    /** The VTVcab cancel, with the password its step typed. */
    fun cancelVtvCab(password: String): Observable<String> = step("cancel", mapOf("code" to PackageType.VTVCAB.toString(), "password" to password))

    fun submitInfo(password: String): Observable<String> =
        step("submit-info", mapOf("code" to PackageType.FIMPLUS.toString(), "password" to password))

    /** The HTML introduction of the FimPlus packages. */
    fun fetchIntro(): Observable<String> = packageInfo(PackageType.FIMPLUS).map { it.description }

    /** The FimPlus packages (FimPlus, FimPlus VIP) of the FimPlus movie-package tab. */
    fun loadMovies(): Observable<MutableList<Movie>> =
        ApiConfig.request("b2c/extra/fimplus-packages").map { data ->
            if (data.isJsonArray) gson.fromJson<MutableList<Movie>>(data, object : TypeToken<MutableList<Movie>>() {}.type) else mutableListOf()
        }

    private fun packageInfo(code: Int): Observable<PackageModel> =
        ApiConfig.request("b2c/extra/package-info", mapOf("code" to code.toString())).map { gson.fromJson(it, PackageModel::class.java) }

    private fun step(name: String, fields: Map<String, String>): Observable<String> =
        ApiConfig.request("b2c/extra/$name", fields).map { data ->
            if (data.isJsonObject && data.asJsonObject.has("message")) data.asJsonObject.get("message").asString else ""
        }

    private fun packages(data: JsonElement): MutableList<PackageItem> =
        if (data.isJsonArray) gson.fromJson(data, object : TypeToken<MutableList<PackageItem>>() {}.type) else mutableListOf()
}
