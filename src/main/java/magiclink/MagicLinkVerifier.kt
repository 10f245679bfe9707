/*
 * Checks a three-part, dot-separated signed token and turns it into a MagicLink. parseToken splits
 * the token, decodes the middle part into a MagicLinkPayload with Gson, checks its expiry and
 * issuer, and then verifies an SHA256withRSA signature using a public key read from a raw
 * resource. Each failure is tracked in analytics and thrown, and a success is tracked before
 * returning.
 */
package magiclink

import analytics.trackFailure
import analytics.trackVerified

import android.content.Context
import android.content.res.Resources
import android.util.Base64

import clock.AppClock

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.wellavel.lpg.data.models.MagicLinkPayload

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec
import java.util.Date

import javax.inject.Inject

import uk.co.omobile.thelondonpass.R

class MagicLinkVerifier @Inject constructor(
    private val context: Context,
    private val systemClock: AppClock,
    private val resources: Resources,
) {

    // Timestamps arrive as seconds since the epoch.
    private val dateDeserializer = JsonDeserializer { json, _, _ ->
        json?.let {
            // The fraction is dropped before scaling, so 1700000000.9 becomes 1700000000 s and
            // then 1700000000000 ms.
            Date(json.asDouble.toLong() * 1000)
        }
    }

    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, dateDeserializer)
        .create()

    /**
     * The signature covers the header and payload text exactly as it appears in the token, joined
     * by a dot, not the decoded bytes.
     */
    private fun verifySignature(header: String, payload: String, signature: String): Boolean =
        Signature.getInstance("SHA256withRSA").apply {
            initVerify(loadPublicKey())
            update(header.toByteArray())
            update(".".toByteArray())
            update(payload.toByteArray())
        }.verify(Base64.decode(signature, Base64.URL_SAFE))

    private fun decodePayload(payload: String): MagicLinkPayload =
        Base64.decode(payload, Base64.URL_SAFE).let { jsonArray ->
            gson.fromJson(jsonArray.decodeToString(), MagicLinkPayload::class.java)
        }

    private fun loadPublicKey(): PublicKey {
        // The key is read again from the resource on every verification, and only the PEM header
        // and footer markers are removed before the X.509 bytes are decoded.
        val publicKeyPEM = resources.openRawResource(R.raw.magic_links_public_key)
            .reader()
            .buffered()
            .use { it.readText() }
            .replace("-----BEGIN PUBLIC KEY-----\n", "")
            .replace("-----END PUBLIC KEY-----", "")

        val encoded = Base64.decode(publicKeyPEM, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(encoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }

    private fun checkPayload(payload: MagicLinkPayload): Boolean {
        // Both checks always run and each failing check is tracked on its own, so an expired token
        // from a wrong issuer reports two failures.
        val isExpikryTokenValid = systemClock.isNotExpired(payload.expiry.time)
        val isIssuerValid = payload.issuer == "com.gocity.magic-links"
        if (!isExpikryTokenValid) {
            trackFailure(context, "token-expired")
        }
        if (!isIssuerValid) {
            trackFailure(context, "issuer-invalid")
        }
        return isExpikryTokenValid && isIssuerValid
    }

    @Throws(SignatureException::class)
    fun parseToken(token: String): MagicLink {
        val tokenParts = token.split('.')
        // Any token without exactly two dots is rejected here: "a.b" gives two parts and "a.b.c.d"
        // gives four.
        if (tokenParts.size != 3) {
            trackFailure(context, "token-invalid")
            throw IllegalArgumentException("Invalid number of elements")
        }
        val (tokenHeader, tokenPayload, tokenSignature) = tokenParts

        // Malformed Base64 or JSON makes this call throw an exception that is not listed in
        // @Throws, and the payload is checked before the signature.
        val payload = decodePayload(tokenPayload)
        if (!checkPayload(payload)) {
            throw IllegalArgumentException("Unexpected issuer or expired token")
        }

        if (!verifySignature(tokenHeader, tokenPayload, tokenSignature)) {
            trackFailure(context, "signature-invalid")
            throw SignatureException("Token appears to have been tampered with")
        }

        trackVerified(context, payload.slug, payload.order)
        // The header is used only for the signature check, and the result keeps just the order,
        // email and slug.
        return MagicLink(payload.order, payload.email, payload.slug)
    }

    companion object
}
