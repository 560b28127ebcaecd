package app.common.util.config

/**
 * Which home menu flavour the app shows: the Radio One menu when the Java system property
 * radiospin.flavor is "radioOne", otherwise the default menu.
 */
object FlavorConfig {
    fun isRadioOneEnabled() = System.getProperty("radiospin.flavor") == "radioOne"
}
