package d.t.y

import androidx.navigation.ui.AppBarConfiguration

class e_2(private val provider: () -> Any?) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp() = provider() as Boolean
}
