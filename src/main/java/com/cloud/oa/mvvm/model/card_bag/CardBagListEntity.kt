/*
 * Immutable card bag list record of four Strings; equality compares all four.
 */
package com.cloud.oa.mvvm.model.card_bag

data class CardBagListEntity (
    val id: String,
    val name: String,
    val number: String,
    val type: String,
    )
