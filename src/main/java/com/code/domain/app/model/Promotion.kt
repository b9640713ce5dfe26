package com.code.domain.app.model

/**
 * A promotion dialog from the remote config: texts, buttons, images and the links they open, and its rules
 * (PromotionCheck): shown again after intervalHours, until it was acted on or dismissed dismissMax times.
 */
data class Promotion(
    var id: String? = null,
    var title: String? = null,
    var message: String? = null,
    var cta: String? = null,
    var btnNeu: String? = null,
    var btnNeg: String? = null,
    var link: String? = null,
    var headerImageUrl: String? = null,
    var iconUrl: String? = null,
    var banners: List<String>? = null,
    var bannerLinks: List<String>? = null,
    var intervalHours: Int = 24,
    var dismissMax: Int = 3
)
