/*
 * Immutable record of five String bank card values, compared by value.
 */
package com.cloud.oa.mvvm.model.card_bag

data class BankCardEntity (
    val name: String,
    val bankName: String,
    val number: String,
    val homePage: String,
    val id: String,
)
