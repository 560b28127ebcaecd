/*
 * Base activity that injects dependencies, gets a typed view model from the injected factory, ties
 * it to the activity lifecycle and sets a data-bound layout as its content. Subclasses supply only
 * the view model class and the layout id, and the order in onCreate matters: the factory must be
 * injected, then the view model created, then the layout bound.
 */
package app.ui.activity.toggle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.network.observer.event.PlayToggleState
import com.gallaria.ui.viewmodel.BaseVM
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseActivity<B : ViewDataBinding, VM : BaseVM> : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: B
        private set
    lateinit var viewModel: VM
        private set

    abstract val viewModelClass: KClass<VM>
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the lateinit factory is read a few lines below, and reading
        // it unset would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Held in the activity's ViewModelStore, so the view model is kept across activity
        // recreation and cleared when the activity finishes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass.java)
        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.setContentView(this, layoutId)
        // With an owner set, LiveData used in the layout updates while the activity is active.
        binding.setLifecycleOwner(this)
        // binding variable id of the view model
        binding.setVariable(2, viewModel)

        // PlayToggleState events from the view model go to ServiceToggleObserver, with this
        // activity as owner.
        val serviceToggleObserver = ServiceToggleObserver(this)
        viewModel.observeEvent(this, PlayToggleState::class, serviceToggleObserver)
    }

    override fun onDestroy() {
        // Balances the addObserver call in onCreate.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
