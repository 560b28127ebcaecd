package d.t

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.reflect.KClass

object f_2 {
    /**
     * A one-element class array naming Bundle.
     */
    val a = arrayOf(Bundle::class.java)

    val b = ArrayMap<KClass<out NavArgs>, Method>()
}
