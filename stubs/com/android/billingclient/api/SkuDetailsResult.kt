// Stand-in for billing-ktx 4.0.0's SkuDetailsResult (billing-ktx 4.x is not on Maven Central; the
// app uses billing 4.0.0 and fills this from querySkuDetailsAsync).
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
