/*
 * Status choices for filtering payments: all, paid or unpaid.
 */
package com.jaldazo.core.data.models.payments

enum class StatusFilterEnum {
    ALL, PAID, UNPAID;
}
