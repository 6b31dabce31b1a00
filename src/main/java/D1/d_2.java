package D1;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/** View-model component: a() maps each view model's class name to its provider. */
public interface d_2 {
    Map<String, U1.a_2<ViewModel>> a();
}
