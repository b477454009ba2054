/*
 * One process-wide map lives in this singleton; the two getters return that same instance rather
 * than a copy, so a change made through any of the names shows in all.
 */
package ads

import app.ads.BaseAdController

/**
 * The ad controllers by ad unit id, registered by MainActivity on a fresh start. controllers and
 * adControllers are other names some screens use for the same map.
 */
object AdRegistry {
    @JvmField
    val ads = HashMap<String, BaseAdController>()

    val controllers: HashMap<String, BaseAdController>
        get() = ads

    val adControllers: HashMap<String, BaseAdController>
        get() = ads
}
