// Stand-in for the Stripe Android SDK's models (com.stripe:stripe-android, whose servers can't be reached from here): payment/setup intents, payment methods, card brands and the create/confirm params, with just the members the app calls.
package com.stripe.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A payment intent as Stripe answers it: amount in cents (the amount asked plus the fee). */
@Parcelize
data class PaymentIntent(val id: String?, val amount: Long?) : Parcelable

/** A setup intent; paymentMethod is set once a method (a bank account collected) is attached to it. */
@Parcelize
data class SetupIntent(val id: String?, val clientSecret: String?, val status: Status?, val paymentMethod: PaymentMethod?) : Parcelable {
    enum class Status(val code: String) {
        RequiresPaymentMethod("requires_payment_method"), RequiresConfirmation("requires_confirmation"),
        RequiresAction("requires_action"), Processing("processing"), Succeeded("succeeded"), Canceled("canceled");

        companion object {
            fun of(code: String?): Status? = values().firstOrNull { it.code == code }
        }
    }
}

/** A card or a US bank account, whichever the method is. */
@Parcelize
data class PaymentMethod(val id: String?, val card: Card? = null, val usBankAccount: USBankAccount? = null) : Parcelable {
    @Parcelize
    data class Card(val brand: CardBrand, val last4: String?) : Parcelable

    @Parcelize
    data class USBankAccount(val accountType: USBankAccountType, val bankName: String?, val last4: String?) : Parcelable {
        enum class USBankAccountType(val code: String) {
            UNKNOWN("unknown"), CHECKING("checking"), SAVINGS("savings");

            companion object {
                fun of(code: String?): USBankAccountType = values().firstOrNull { it.code == code } ?: UNKNOWN
            }
        }
    }
}

/** The card networks told apart by the number's leading digits (IIN ranges), with the length each allows. */
enum class CardBrand(val displayName: String, private val prefixes: List<IntRange>, val lengths: IntRange, val cvcLength: Int = 3) {
    AmericanExpress("American Express", listOf(34..34, 37..37), 15..15, 4),
    Discover("Discover", listOf(6011..6011, 644..649, 65..65), 16..19),
    JCB("JCB", listOf(3528..3589), 16..19),
    DinersClub("Diners Club", listOf(300..305, 36..36, 38..39), 14..19),
    Visa("Visa", listOf(4..4), 13..19),
    MasterCard("Mastercard", listOf(51..55, 2221..2720), 16..16),
    UnionPay("UnionPay", listOf(62..62), 16..19),
    Unknown("Unknown", emptyList(), 12..19);

    companion object {
        fun fromNumber(digits: String): CardBrand = values().firstOrNull { brand ->
            brand.prefixes.any { range -> digits.length >= range.first.toString().length && digits.take(range.first.toString().length).toInt() in range }
        } ?: Unknown
    }
}

class PaymentMethodCreateParams private constructor(val card: Card) {
    class Card(val number: String, val expiryMonth: Int, val expiryYear: Int, val cvc: String)

    companion object {
        fun create(card: Card) = PaymentMethodCreateParams(card)
    }
}

class ConfirmSetupIntentParams private constructor(val paymentMethodId: String, val clientSecret: String, val mandateData: MandateDataParams) {
    companion object {
        fun create(paymentMethodId: String, clientSecret: String, mandateData: MandateDataParams) =
            ConfirmSetupIntentParams(paymentMethodId, clientSecret, mandateData)
    }
}

/** The customer's acceptance of the debit mandate; online acceptance takes its address and agent from the client. */
class MandateDataParams(val type: Type) {
    sealed class Type(val code: String) {
        class Online(val inferFromClient: Boolean) : Type("online") {
            companion object {
                val DEFAULT = Online(inferFromClient = true)
            }
        }
    }
}
