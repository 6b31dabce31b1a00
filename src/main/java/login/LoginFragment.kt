/*
 * Shows the login form and hands the name and password to LoginVm. Once loggedIn emits, it pops
 * the top back-stack entry.
 */
package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectorBase
import base.BaseFragment
import xk.xkfilm.app.R
import xk.xkfilm.app.modules.loginregister.login.vm.LoginVm

class LoginFragment : BaseFragment() {
    override fun inject(component: FragmentInjectorBase) = component.injectLoginFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        // Goes through BaseFragment's default factory, so LoginVm comes from the component map
        // when it is registered there.
        val vm = ViewModelProvider(this).get(LoginVm::class.java)
        // When login was added last, popping undoes LoginHelper.start's replace and brings back
        // the page underneath.
        vm.loggedIn.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
        view.findViewById<View>(R.id.login_button).setOnClickListener {
            vm.login(
                view.findViewById<TextView>(R.id.login_name).text.toString(),
                view.findViewById<TextView>(R.id.login_password).text.toString()
            )
        }
        return view
    }
}
