package d.t

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

object f_2 {
    /**
     * A one-element class array naming Bundle.
     */
    val a = arrayOf(Bundle::class.java)

    val b = d.e.a<KClass<out d_2>, Method>()
}
