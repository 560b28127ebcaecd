package app.ui.activity.toggle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.network.observer.event.ConnectivityState
import com.gallaria.ui.viewmodel.BaseVM
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseActivity<B : ViewDataBinding, VM : BaseVM> : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: B
    private lateinit var viewModel: VM

    abstract val viewModelClass: KClass<VM>
    abstract val layoutId: Int

    fun getViewModel(): VM {
        return viewModel
    }

    fun getBinding(): B {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before viewModelFactory is read; the lateinit field
        // throws if read first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Calling the factory directly skips ViewModelProvider, so this view model is held in no
        // ViewModelStore and is not kept across activity recreation.
        viewModel = viewModelFactory.create(viewModelClass.java)
        lifecycle.addObserver(getViewModel())

        // The view model is assigned first because the binding receives it just below.
        binding = DataBindingUtil.setContentView(this, layoutId)
        getBinding().setLifecycleOwner(this)
        // binding variable id of the view model
        getBinding().setVariable(2, getViewModel())

        val playbackToggleObserver = ServiceToggleObserver(this)
        getViewModel().observeEvent(this, ConnectivityState::class, playbackToggleObserver)
    }

    override fun onDestroy() {
        // Undoes the addObserver from onCreate.
        lifecycle.removeObserver(getViewModel())
        super.onDestroy()
    }
}
