/*
 * Base dialog fragment that injects dependencies, creates its view model in onCreate, inflates a
 * data-bound layout in onCreateView and styles the dialog. Because the view model exists before
 * the view is inflated, onCreateView can bind it. The binding stays unset until onCreateView runs,
 * so reading it earlier throws.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.gallaria.ui.viewmodel.BaseVM
import cz.anywhere.radiospin.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseDialogFragment<out B : ViewDataBinding, VM : BaseVM> : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: @UnsafeVariance B
        private set
    lateinit var viewModel: VM
        private set

    abstract val viewModelClass: KClass<VM>
    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass.java)
        lifecycle.addObserver(viewModel)

        // Called in onCreate, before the dialog is built, so DialogTheme applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view's lifecycle, so layout observers stop when the view is destroyed even if
        // the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding.setVariable(2, viewModel)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists; if the dialog or window is null, nothing
        // changes.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
    }
}
