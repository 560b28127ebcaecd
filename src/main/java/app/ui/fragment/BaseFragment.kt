/*
 * Base fragment that injects dependencies, creates its view model, registers play-toggle and
 * error-message observers, binds a layout and sets toolbar icons on the host activity. In onCreate
 * the view model must be assigned before the observeEvent calls, since observeEvent reads it.
 * onActivityCreated casts the host to MainActivity, so any other host activity throws
 * ClassCastException.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.event.Event
import app.network.observer.event.PlayToggleState
import app.ui.message.ErrorMessage
import com.gallaria.ui.activity.main.MainActivity
import com.gallaria.ui.fragment.homescreen.HomeScreenFragment
import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment
import com.gallaria.ui.viewmodel.BaseVM
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseFragment<out B : ViewDataBinding, VM : BaseVM> : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: @UnsafeVariance B
        private set
    lateinit var viewModel: VM
        private set

    abstract val viewModelClass: KClass<VM>
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Passes this fragment as the lifecycle owner, not the view's owner, so these observers follow
     * the fragment's lifecycle.
     */
    fun <T : Event> observeEvent(eventClass: KClass<T>, eventObserver: Observer<T>) {
        viewModel.observeEvent(this, eventClass, eventObserver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity as MainActivity
        // Shown unless shouldShowLogo returns false, which by default happens only for
        // HomeScreenFragment.
        activity.binding.includedLayout.rightIcon.visibility =
            if (shouldShowLogo()) View.VISIBLE else View.GONE
        // The logo is hidden only while a SelectedImgFragment is showing.
        activity.binding.logoIcon.visibility =
            if (this is SelectedImgFragment) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass.java)
        lifecycle.addObserver(viewModel)

        observeEvent(
            PlayToggleState::class,
            PlaybackToggleObserver(this@BaseFragment)
        )
        observeEvent(ErrorMessage::class, SnackbarObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs after onCreate, so viewModel is already set when it is bound here.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding.setVariable(2, viewModel)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /**
     * Subclasses may override; the default is true for every fragment except a HomeScreenFragment.
     */
    open fun shouldShowLogo(): Boolean {
        return !(this is HomeScreenFragment)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
