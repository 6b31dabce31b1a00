package D1;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/** View-model component: a() maps each view model's class name to its provider. */
public interface d_2 {
    Map<String, Provider<ViewModel>> a();
}
