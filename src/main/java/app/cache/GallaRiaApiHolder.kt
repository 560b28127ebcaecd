package app.cache

import app.network.ApiProvider

/**
 * Holds the ApiProvider through which every call to the radio's API goes.
 */
class GallaRiaApiHolder(@JvmField val gallaRiaApi: ApiProvider)
